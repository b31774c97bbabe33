/*
 * Draws five star outlines across its width and fills them from the left up to the rating. A lift
 * of the finger becomes a new rating. setRating(float, boolean) rounds to the nearest half, clamps
 * to 0..5, redraws, and then notifies the listener. onDraw clips each star's fill to the fraction
 * of that star the rating covers.
 */
package com.jalnono.eccore.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars to show and set a rating in half steps. Touching a star sets the rating and tells the
 * listener (fromUser true); while disabled, a touch is a plain click, so the screen can say why
 * rating is not possible.
 */
public class SimpleRatingBar extends View {

    /**
     * Called after every setRating, from code (fromUser false) or from a touch (true), even when
     * the value did not change.
     */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser);
    }

    /** The same listener under its other name. */
    public interface OnRatingChangedListener extends OnRatingBarChangeListener {
    }

    private static final int NUM_STARS = 5;

    /**
     * Always a multiple of 0.5 from 0 to 5, because setRating(float, boolean) is the only place
     * that writes it.
     */
    private float rating;
    private int starsColor = Color.parseColor("#ba9660");
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        super(context);
        init();
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        // Example: 3.3 * 2 = 6.6 rounds to 7, giving 3.5. A value of -1 gives 0 and 7 gives 5.
        rating = Math.max(0f, Math.min(NUM_STARS, Math.round(value * 2f) / 2f));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    /** Stars in the full colour, for a user who may rate. */
    public void setStarsColor(int color) {
        starsColor = color;
        invalidate();
    }

    /** Stars in a faded colour, for a user who may not rate. */
    public void setColorForAttendeeNotLoggedIn(int color) {
        // Keeps the colour's red, green and blue but sets alpha to 90 of 255, about 35% opaque.
        starsColor = Color.argb(90, Color.red(color), Color.green(color), Color.blue(color));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, the touch sets no rating. Only the finger lift becomes a click, so a
        // click listener fires once per tap.
        if (!isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            // Returning true consumes ACTION_DOWN, which Android requires before it delivers the
            // later ACTION_UP to this view.
            return true;
        }
        // Only the lift counts, and a view not yet laid out (width 0) is skipped so the division
        // below cannot be by zero. On a 500 px bar, a lift at x = 230 gives 230 * 5 / 500 = 2.3,
        // which rounds to 2.5.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating(event.getX() * NUM_STARS / getWidth(), true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32 dp per star. At density 2 that is 64 px, so 320 x 64. resolveSize lets the
        // parent's spec cap or override it.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) NUM_STARS;
        // Radius is 90% of half the smaller of a star's cell width and the view height, which
        // leaves a small gap between neighbouring stars.
        float r = Math.min(w, getHeight()) / 2f * 0.9f;
        fillPaint.setColor(starsColor);
        borderPaint.setColor(starsColor);
        for (int i = 0; i < NUM_STARS; i++) {
            float cx = w * i + w / 2f;
            float cy = getHeight() / 2f;
            buildStar(cx, cy, r);
            // Fraction of star i that the rating covers. For rating 2.5, stars 0 and 1 get 1, star
            // 2 gets 0.5, and stars 3 and 4 get 0.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                // Keeps the left part of the star's bounding square, fill times its width. The
                // outline after restore() is drawn unclipped, so empty stars still show their
                // border.
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(star, borderPaint);
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            // Ten points alternate between the outer radius and 0.45 of it. They start at the top
            // (90 degrees) and step 36 degrees. y is subtracted because the canvas y axis points
            // down.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float rad = k % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (rad * Math.cos(angle));
            float y = cy - (float) (rad * Math.sin(angle));
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
