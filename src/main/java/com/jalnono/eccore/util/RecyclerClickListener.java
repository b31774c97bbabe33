/*
 * Turns touches on a RecyclerView into item clicks and long clicks, each reported with the touched
 * child view and its adapter position. A GestureDetector decides which it is. A single tap makes
 * its onTouchEvent return true, which triggers onClick, while a detected long press triggers
 * onLongClick. Touches are never consumed, so scrolling keeps working.
 */
package com.jalnono.eccore.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerClickListener.ClickListener clickListener;

    public RecyclerClickListener(final Context context, final RecyclerView recyclerView, final RecyclerClickListener.ClickListener clickListener){
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes gestureDetector.onTouchEvent report the tap
                // back to onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(),e.getY());
                if(child != null && clickListener!=null){
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the child
                    // has no current adapter position, for example while it is being removed.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(),e.getY());
        // Because of the short-circuit order, the detector sees an event only when a child lies
        // under the touch and a listener is set.
        if(child!=null && clickListener != null && gestureDetector.onTouchEvent(e)){
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves every event to the RecyclerView, so scrolling is unaffected and
        // onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    public static interface ClickListener{
        public void onClick(View view, int position);
        public void onLongClick(View view, int position);
    }

}
