package com.jalnono.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnono.attendees.fragment.AttendeesChatFragment;
import com.jalnono.attendees.fragment.AttendeesFragment;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.events.EventsFragment;
import com.jalnono.events.EventsFragment2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.main.navigation.LoginFragment;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.myleads.MyLeadsFragment;
import com.jalnono.ponents.fragments.SpeakerListFragment;
import com.jalnono.profile.MyProfileFragment;
import com.jalnono.profile.MyProfileTabsFragment;
import com.jalnono.schedule.agenda.AgendaFragment;
import com.jalnono.schedule.agenda.ScheduleFragment;
import com.jalnono.sponsors.fragments.SponsorsFragment;
import com.jalnono.webview.MenuWebFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hosts the app's screens in content_frame. The "fragmenttype" extra of the intent that starts it
 * (or that reaches it again through onNewIntent) names the screen; see openScreen.
 */
public class MainActivity extends BaseActivity implements EventsFragment.FragmentInteractionListener,
		AttendeesFragment.AttendeesFragmentListener, AttendeesChatFragment.ChatFragmentListener,
		SponsorsFragment.SponsorsFragmentListener, SpeakerListFragment.Callbacks,
		ScheduleFragment.ScheduleHost, AgendaFragment.AgendaHost, MyLeadsFragment.MyLeadsHost,
		MyProfileFragment.OnFragmentInteractionListener, MyProfileTabsFragment.ProfileHost {

	private ImageView contentBanner;
	private RelativeLayout bannerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		contentBanner = (ImageView) findViewById(R.id.content_banner);
		bannerView = (RelativeLayout) findViewById(R.id.view_banner);
		// After a re-creation the fragment manager restores the screen itself.
		if (savedInstanceState == null) {
			openScreen(getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent() keeps returning the first intent, so later reads would
		// see the old screen type.
		setIntent(intent);
		openScreen(intent);
	}

	/**
	 * 1, 21, 22, 23, 25 login; 2 menu; 3 attendees; 4 event list; 5, 19 attendees to chat with;
	 * 6 agenda; 16 my schedule; 7 speakers; 8 exhibitors with a search and filter; 9 sponsors;
	 * 10, 11, 12, 14 favourites (the detail screens opened from there go back to it); 13 my
	 * profile; 15 event categories; 17, 18 my leads. Any other value opens the menu.
	 */
	private void openScreen(Intent intent) {
		Bundle extras = intent.getExtras();
		// With no extras at all, or no "fragmenttype", the menu opens.
		int type = 2;
		int pagination = 0;
		boolean forceMenuRefresh = false;
		if (extras != null) {
			type = extras.getInt("fragmenttype", 2);
			pagination = extras.getInt("pagination", 0);
			forceMenuRefresh = extras.getBoolean("forcemenurefresh", false);
		}
		String eventId = MainApplication.getCurrent().getEventId();
		FragmentManager manager = getSupportFragmentManager();
		Navigator navigator = Navigator.getInstance();
		switch (type) {
			case 1:
			case 21:
			case 22:
			case 23:
			case 25:
				navigator.openLoginFragment(manager, eventId);
				break;
			case 3:
				navigator.openAttendeesFragment(manager, eventId, false, pagination);
				break;
			case 4:
				navigator.openEventsFragment(manager, "", this);
				break;
			case 5:
			case 19:
				navigator.openAttendeesChatFragment(manager, eventId, false, 0);
				break;
			case 6:
				navigator.openScheduleFragment(manager, eventId);
				break;
			case 16:
				navigator.openMyScheduleFragment(manager, eventId);
				break;
			case 7:
				navigator.openPonentsFragment(manager, eventId, false);
				break;
			case 8:
				// Type 8 can only come from the extras, so extras is not null here. A missing
				// "bundle" leaves map null.
				Bundle bundle = extras.getBundle("bundle");
				HashMap<String, ArrayList<String>> map = null;
				if (bundle != null) {
					// Whatever is stored under "map" must be a HashMap; any other Serializable
					// throws ClassCastException here.
					map = (HashMap<String, ArrayList<String>>) bundle.getSerializable("map");
				}
				navigator.openExhibitorsFragment(manager, eventId, extras.getString("result"), map);
				break;
			case 9:
				navigator.openSponsorsFragment(manager, eventId);
				break;
			case 10:
			case 11:
			case 12:
			case 14:
				navigator.openFavsFragment(manager, eventId);
				break;
			case 13:
				navigator.openMyProfileFragment(manager, eventId);
				break;
			case 15:
				navigator.openCategoryEventsFragment(manager, this);
				break;
			case 17:
			case 18:
				navigator.openMyLeadsFragment(manager, eventId);
				break;
			default:
				// The menu is shown with the action bar hidden. The other cases here do not show
				// it again.
				getSupportActionBar().hide();
				navigator.openMenuFragment(manager, forceMenuRefresh);
				break;
		}
	}

	/**
	 * Back from a section screen opens the event's menu, as MainProfileActivity does; the menu, the
	 * event lists and login (with its password page) go back as before.
	 */
	@Override
	public void onBackPressed() {
		// Only the fragment in content_frame decides; a fragment shown elsewhere does not count.
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		if (shown == null || shown instanceof MenuFragment || shown instanceof EventsFragment
				|| shown instanceof EventsFragment2 || shown instanceof LoginFragment || shown instanceof MenuWebFragment) {
			super.onBackPressed();
		} else {
			// 2 is the menu's fragmenttype.
			Navigator.getInstance().openMainActivityAndMenu(this, 2);
		}
	}

	/**
	 * Key 1 comes from the event list, which belongs to no event: the event banner is hidden.
	 */
	@Override
	public void onFragmentInteraction(int key) {
		if (key == 1) {
			if (contentBanner != null)
				contentBanner.setVisibility(View.GONE);
			if (bannerView != null)
				bannerView.setVisibility(View.GONE);
		}
	}

	/**
	 * Results of activities that the fragments start through this activity (the full banner,
	 * the exhibitor filter) are passed on to them; those that fragments start themselves reach
	 * them through super.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The support library puts a fragment's index in the upper 16 bits of the codes it starts;
		// super routes those. Only codes with the upper bits clear reach every added fragment, so
		// each fragment must ignore codes it did not ask for.
		if ((requestCode & 0xffff0000) == 0) {
			for (Fragment fragment : getSupportFragmentManager().getFragments()) {
				// The list from getFragments can hold null entries.
				if (fragment != null && fragment.isAdded()) {
					fragment.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}
}
