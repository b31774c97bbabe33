/*
 * Entry activity that sets up Firebase, records a first-run flag in private preferences and
 * reports that first open to analytics. It then forwards any launch extras to SplashActivity and
 * finishes itself. When request 222 comes back with RESULT_OK, onActivityResult also finishes this
 * screen and opens SplashActivity again.
 */
package com.jalnono.eventapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.main.SplashActivity;

public class MainEventappActivity extends AppCompatActivity {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 222) && (resultCode == RESULT_OK)) {

			final Intent nextActivity = new Intent(MainEventappActivity.this, SplashActivity.class);
			finish();
			startActivity(nextActivity);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("*******  MainEventappActivity  ******* ");
		com.google.firebase.FirebaseApp.initializeApp(this);
		SharedPreferences prefs = getSharedPreferences("", MODE_PRIVATE);
		// isFirst is true only while the "installled" flag is missing or false. The flag is
		// committed right away, so every later launch skips the analytics call.
		boolean isFirst = !prefs.getBoolean("installled", false);
		if (isFirst) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("installled", true);
			edit.commit();
			AnalyticsManager.getInstance(getApplicationContext()).updateFirebaseOpenOrInstall(false);
		}
		Intent intent = new Intent(this, SplashActivity.class);

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			intent.putExtras(extras);
		}

		// finish runs before startActivity, so this activity leaves no screen in the back stack.
		finish();
		startActivity(intent);
	}
}
