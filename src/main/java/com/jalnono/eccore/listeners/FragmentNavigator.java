/*
 * Navigation contract for opening the app's screens and the Ponent detail activity. Seven of its
 * ten methods take a FragmentManager, and six of those also take an event id.
 * openMainMyProfileFragment takes an activity instead, and openPonentsDetailActivity takes a
 * Context and a Ponent. Every method returns a boolean, whose meaning is left to the
 * implementation.
 */
package com.jalnono.eccore.listeners;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jalnono.eccore.model.Ponent;

public interface FragmentNavigator {

	boolean openScheduleFragment(FragmentManager fragmentManager, String eventId);

	boolean openMyScheduleFragment(FragmentManager fragmentManager, String eventId);

	boolean openMyProfileFragment(FragmentManager fragmentManager, String eventId);

	boolean openMainMyProfileFragment(FragmentActivity activity, String eventId);

	/**
	 * Besides the event id, takes flags for bringing the screen to the top and a grid icon margin.
	 */
	boolean openAttendeesFragment(FragmentManager fragmentManager, String eventId, boolean bringToTop, int gridIconMargin);

	boolean openFavsFragment(FragmentManager fragmentManager, String eventId);

	boolean openEventsFragment(FragmentManager fragmentManager);

	boolean openCategoryEventsFragment(FragmentManager fragmentManager);

	boolean openPonentsDetailActivity(Context context, Ponent ponent, boolean foundPonent);

	boolean openPonentsFragment(FragmentManager fragmentManager, String eventId, boolean foundPonent);
}
