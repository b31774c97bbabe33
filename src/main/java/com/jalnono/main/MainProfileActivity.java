/*
 * Hosts the user's own profile screen. On create it reads an optional eventId extra, styles the
 * action bar with it, hides the banner views in the shared layout and asks the Navigator to place
 * the profile fragment. Back saves state under ParamKeys.statusCode2 and opens the main activity
 * with menu 2 before the activity finishes.
 */
package com.jalnono.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.profile.MyProfileFragment;
import com.jalnono.profile.MyProfileTabsFragment;
import com.jalnono.resources.AppResources;

public class MainProfileActivity extends BaseActivity implements MyProfileFragment.OnFragmentInteractionListener,
		MyProfileTabsFragment.ProfileHost
{

	@Override
	public void onBackPressed()
	{

		saveState(ParamKeys.statusCode2);
		Navigator.getInstance().openMainActivityAndMenu(this, 2);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getSharedPreferences("", Context.MODE_PRIVATE);

		Bundle b = getIntent().getExtras();
		String eventId = null;
		if (b != null){
			eventId = b.getString("eventId");
			// The field keeps the event id for the rest of the activity. When there are no extras,
			// both the field and the local stay null, and null is what the action bar and fragment
			// receive.
			this.eventId = eventId;
		}


		setActionBarStyle(eventId, this);

		hideBanner();
		Navigator.getInstance().openMyProfileFragment(getSupportFragmentManager(), eventId);

	}


	private ImageView contentBanner;
	private RelativeLayout bannerView;
	private LinearLayout marginLayout;
	private String eventId;


	/**
	 * Looks up both banner views in the layout. Either may be absent, so each is hidden only when
	 * it is found.
	 */
	private void hideBanner() {

		contentBanner = (ImageView) findViewById(R.id.content_banner);
		bannerView = (RelativeLayout) findViewById(R.id.view_banner);
		marginLayout = (LinearLayout) findViewById(AppResources.IdResources.margin_layout);

		if(contentBanner != null)
			contentBanner.setVisibility(View.GONE);
		if(bannerView != null)
			bannerView.setVisibility(View.GONE);

	}
}
