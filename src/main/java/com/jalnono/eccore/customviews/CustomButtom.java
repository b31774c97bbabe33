package com.jalnono.eccore.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.jalnono.eccore.base.EventColorManager;

/**
 * A button in the colours of an event: a white fill framed by the event's primary colour (or the
 * colour given), with text in that colour, so that callers that give the text the same colour
 * still show it.
 */
public class CustomButtom extends AppCompatButton {

    public CustomButtom(Context context) {
        super(context);
    }

    public CustomButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** color ("#rrggbb") overrides the event's primary colour when not null. */
    public void setColor(String eventId, String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as one
        // without the leading "#".
        int frame = color != null ? Color.parseColor(color) : EventColorManager.getInstance().getPrimaryColor(eventId);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.WHITE);
        // The frame is 2 dp in pixels: 6 px at density 3.0, 3 px at density 1.5.
        shape.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), frame);
        setBackground(shape);
        // The text takes the frame colour, so it stays readable on the white fill.
        setTextColor(frame);
    }
}
