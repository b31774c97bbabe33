package com.jalnono.eccore.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.jalnono.eccore.base.EventColorManager;

/**
 * An image view painted in the colours of an event: icons take the event's primary colour, a
 * shape border can frame it, and it hides itself when the event's privileges leave its feature
 * out.
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawable in the primary colour of the event. */
    public void setImageDrawable(Drawable drawable, String eventId) {
        // mutate() gives this drawable its own state, so tinting it does not recolour other users
        // of the same resource.
        setImageDrawable(EventColorManager.getInstance().getDrawableColorEvent(drawable.mutate(), eventId));
    }

    /** Shows the drawable in the given colour ("#rrggbb"); a null colour leaves it as it is. */
    public void setImageColorDrawable(Drawable drawable, String color) {
        // mutate() keeps the new colour off other users of the same drawable resource.
        setImageDrawable(EventColorManager.getInstance().getDrawableSetColor(drawable.mutate(), color));
    }

    /** Frames the image with a border in the primary colour of the event. */
    public void setShapeBorder(String eventId) {
        setBackground(EventColorManager.getInstance().getShapeColorEvent(eventId));
    }

    /** Shown only when the event grants the privilege. */
    public void setVisibleByPrivileges(boolean allowed) {
        // GONE rather than INVISIBLE, so a hidden image takes no room in the layout.
        setVisibility(allowed ? View.VISIBLE : View.GONE);
    }
}
