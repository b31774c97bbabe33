package com.jalnono.eccore.listeners;

import android.content.Context;
import android.support.v4.app.h;
import android.support.v4.app.l;

import com.jalnono.eccore.model.Ponent;

/**
 * Opens app screens; the boolean each method returns is left to the implementation to define.
 */
public interface FragmentNavigator {

	boolean openScheduleFragment(l fragmentManager, String eventId);

	boolean openMyScheduleFragment(l fragmentManager, String eventId);

	boolean openMyProfileFragment(l fragmentManager, String eventId);

	boolean openMainMyProfileFragment(h activity, String eventId);

	/**
	 * bringToTop and gridIconMargin are passed to the implementation as they are.
	 */
	boolean openAttendeesFragment(l fragmentManager, String eventId, boolean bringToTop, int gridIconMargin);

	boolean openFavsFragment(l fragmentManager, String eventId);

	boolean openEventsFragment(l fragmentManager);

	boolean openCategoryEventsFragment(l fragmentManager);

	boolean openPonentsDetailActivity(Context context, Ponent ponent, boolean foundPonent);

	boolean openPonentsFragment(l fragmentManager, String eventId, boolean foundPonent);
}
