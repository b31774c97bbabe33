/*
 * Picks, tints and shows the local icon of a menu tile, and hides the tile's loading spinner.
 * setItemImageDrawable looks the icon up by the item's action in the map the caller supplies. It
 * falls back to the generic entry, tints a mutated copy with the item's title colour and sets it.
 * Items whose icon string is not empty get no image from this method.
 */
package com.jalnono.eccore.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.jalnono.eccore.model.Item;

import java.util.HashMap;

/**
 * The icon of one event menu tile. Without a remote icon, the tile shows the app's own icon for
 * its action ("ic_" + action, else "ic_other"), in the item's title colour.
 */
public class MenuItemImageView extends AppCompatImageView {

    public MenuItemImageView(Context context) {
        super(context);
    }

    public MenuItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemImageDrawable(Context context, Item item, HashMap<String, Drawable> drawables, ProgressBar progressBar) {
        // Only an item with an empty icon string takes a local drawable. For any other item the
        // image is left as it is, but the spinner is still hidden below.
        if (item.getIcon().equals("")) {
            // For action "agenda" the key is "ic_agenda". A missing key gives null and falls back
            // to "ic_other".
            Drawable drawable = drawables.get("ic_" + item.getAction());
            if (drawable == null) {
                drawable = drawables.get("ic_other");
            }
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the colour filter does not tint
                // other users of the same drawable from the map.
                drawable = drawable.mutate();
                String color = item.getTitleColor();
                if (color != null && !color.equals("")) {
                    // SRC_IN keeps the icon's shape and paints it in the title colour.
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
                }
                setImageDrawable(drawable);
            }
        }
        // Runs whether or not an icon was set, including when neither key is in the map.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
