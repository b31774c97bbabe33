/*
 * Keeps an event id and colours text with that event's primary colour. setTextWithColor sets the
 * text and then asks EventColorManager for the colour of the stored id, so setEventId must come
 * first for the right colour.
 */
package com.jalnono.eccore.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jalnono.eccore.base.EventColorManager;

/**
 * A text view that writes its text in the primary colour of its event.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Starts as "" rather than null.
     */
    private String eventId = "";

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setTextWithColor(String text) {
        setText(text);
        // setEventId accepts null; this turns it into "" so the colour lookup never gets null.
        setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId == null ? "" : eventId));
    }
}
