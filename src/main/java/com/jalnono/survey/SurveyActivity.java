/*
 * Shows a web survey page in a WebView, styled for one event. onCreate reads the event id and page
 * URL from the launching intent. It applies the event's action bar and status bar styling and logs
 * an analytics entry. It then loads the page with request headers built from the stored user. The
 * menu icon closes this screen and reopens the main activity.
 */
package com.jalnono.survey;

import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.model.User;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;

public class SurveyActivity extends BaseActivity {

    private int source;
    private String eventId;
    private String webUrl;

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Resources2.Layout.fragment_one_two_one);

        // With no extras, all three fields keep their defaults (null id and URL, source 0), so the
        // styling calls receive a null event id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            eventId = bundle.getString("eventId");
            webUrl = bundle.getString("web");
            source = bundle.getInt("from");
        }

        setActionBarStyle(eventId, this);
        setFirebaseAnalitycs(eventId, "");

        WebView webview = (WebView) findViewById(Resources2.Id.onetwoone_webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Setting a client makes the WebView load pages itself instead of handing them to a
        // browser. Its error callback has an empty body, so load failures add nothing on screen.
        webview.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // The survey page is only loaded for a signed-in user, with that user's request headers
        User activeUser = UserDatabase.getInstance(SurveyActivity.this).getUser();
        Map<String, String> headers = new HashMap<>();
        if (activeUser != null) {
            headers = CommonUtils.getHeaders(activeUser, SurveyActivity.this);
            webview.loadUrl(webUrl, headers);
        }

        CommonUtils.setStatusBarCustomColor(this, eventId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);

        setMenuIcon(getSupportActionBar(), new MenuClickListener() {
            @Override
            public void onMenuClicked() {
                // Finishing before navigating takes this screen off the back stack, so leaving the
                // main menu does not return to the survey.
                SurveyActivity.this.finish();
                Navigator.getInstance().openMainActivityAndMenu(SurveyActivity.this.getBaseContext(), 2, true);
            }
        }, eventId);

        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
