/*
 * Turns touch events on a view into horizontal swipe callbacks. Every event is passed to a
 * GestureDetector, whose listener inspects each fling and calls onSwipeRight or onSwipeLeft. Both
 * callbacks are empty here, so a subclass overrides them to act.
 */
package com.jalnono.eccore.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeListener implements View.OnTouchListener {

  private final GestureDetector gestureDetector;

  public SwipeListener(Context context) {
    gestureDetector = new GestureDetector(context, new SwipeGestureListener());
  }


  @Override
  public boolean onTouch(View v, MotionEvent event) {

    // The detector's result becomes the touch result, so the view consumes the events the detector
    // handles.
    return gestureDetector.onTouchEvent(event);
  }


  private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent event) {
      // Returning true for the down event keeps the detector tracking the gesture; with false it
      // would ignore the rest of the gesture and onFling would never run.
      return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      float diffX = e2.getX() - e1.getX();
      float diffY = e2.getY() - e1.getY();
      // Only mostly horizontal flings count, and both the distance and the horizontal speed must
      // exceed 100. For example, dx 150, dy 40 and vx 300 is a right swipe; dx -150 with the same
      // values is a left swipe; dx 80 returns false.
      if (Math.abs(diffX) > Math.abs(diffY)) {
        if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
          if (diffX > 0) {
            onSwipeRight();
          } else {
            onSwipeLeft();
          }
          return true;
        }
      }
      return false;
    }
  }

  public void onSwipeRight() {
  }

  public void onSwipeLeft() {
  }

}
