package com.jalnono.eccore.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row (or the column of rows) of the event menu's tiles.
 */
public class MenuRowLayout extends LinearLayout {

    /**
     * Only the code and XML-inflation constructors; no style attribute constructor.
     */
    public MenuRowLayout(Context context) {
        super(context);
    }

    public MenuRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
