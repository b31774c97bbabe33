package com.jalnono.linkedin;

import android.os.Bundle;

import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.main.navigation.Navigator;

/**
 * The LinkedIn step after login, opened by Navigator.openLinkedInActivity when the hasLinkedin
 * setting is on. LinkedIn's own sign-in is not part of the app here, so the screen goes straight
 * on by its "status" extra: "1" to the event list, "2" to "4" to the menu.
 */
public class LinkedinActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String status = getIntent().getStringExtra("status");
		// Comparing from the literal also handles a missing status.
		if ("1".equals(status)) {
			Navigator.getInstance().openMainActivityAndEvents(this);
		} else if ("2".equals(status) || "3".equals(status) || "4".equals(status)) {
			Navigator.getInstance().openMainActivityAndMenu(this, 2);
		}
		// Always closes, so the screen never stays open. Any other or missing status simply
		// returns to the previous screen.
		finish();
	}
}
