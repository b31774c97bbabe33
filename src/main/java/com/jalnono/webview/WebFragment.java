/*
 * Shows one web page inside an embedded WebView, using an event id and a URL passed in through the
 * fragment arguments. newInstance packs both values into a Bundle, and onCreate reads them back to
 * set up analytics, the action bar style and the options menu. onCreateView configures the
 * WebView, shows a progress dialog and starts loading the URL. The progress dialog field is shared
 * with the WebViewClient callbacks, which dismiss it when a page finishes or fails. Downloads,
 * mailto links and tel links are handed to other apps through intents, and the menu button
 * navigates back to the main activity.
 */
package com.jalnono.webview;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

public class WebFragment extends EventBaseFragment implements MenuClickListener {

    public static final String TAG = "b";

    private WebView webView;
    private String url;
    private String eventId;
    LayoutInflater inflater;
    private ProgressDialog progressDialog4;

    /**
     * Callers use this factory instead of the constructor because the system restores a fragment's
     * arguments Bundle after recreation but not its fields.
     */
    public static WebFragment newInstance(String eventId, String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyOther, eventId);
        args.putString(ParamKeys.webValue, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, eventId and url both stay null and are passed on as null to
        // analytics, to the action bar setup and to loadUrl.
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyOther);
            url = getArguments().getString(ParamKeys.webValue);
        }

        setFirebaseAnalitycs(eventId, "");

        hideActionbar(false);
        setActionBarStyle(eventId, getContext());
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The shared main menu is reused here, and its search and filter items are hidden so that
        // only the remaining items show on this screen.
        inflater.inflate(Resources2.MenuIds.main, menu);
        final LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final MenuItem search = menu.findItem(Resources2.Id.s_action_search);
        final MenuItem filter = menu.findItem(Resources2.Id.s_action_filter);

        search.setVisible(false);
        filter.setVisible(false);

        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here and again in onCreateView.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        setTitle("", this.eventId, actionBar, 0);

        setMenuIcon(actionBar, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(Resources2.Layout.fragment_one_two_one, container, false);
        webView = (WebView) view.findViewById(Resources2.Id.onetwoone_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // handling of mixed content.
        if (Build.VERSION.SDK_INT >= 21)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setDomStorageEnabled(true);

        // The dialog is shown before loading begins and can be cancelled with back. Otherwise it
        // stays until onPageFinished or onReceivedError in the WebViewClient dismisses it.
        progressDialog4 = new ProgressDialog(getActivity());
        progressDialog4.show();
        progressDialog4.setContentView(Resources2.Layout.custom_progress_dialog);
        progressDialog4.setCancelable(true);

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog4.dismiss();
            }
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                    e.printStackTrace();
                }
                progressDialog4.dismiss();
            }
        });

        //Загрузки открываются во внешнем приложении
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The download URL is handed to whichever app handles ACTION_VIEW for it, and
                // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(i,1234);
            }
        });

        //Чтоб не вылазил хром
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog4.dismiss();

            }

            // In this client an error only closes the dialog and shows no message to the user.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressDialog4.dismiss();
            }

                //mailto: и tel: открываются внешними приложениями, остальное грузится здесь
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Every branch returns true, which tells the WebView the app has handled the URL.
                // Web links are then loaded explicitly with view.loadUrl so they stay in this
                // WebView. For example, "tel:123" opens the dialer with the number filled in, and
                // no call is placed.
                if(url.startsWith("mailto:"))
                {
                    final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        // If no app can handle the intent, the exception is caught and logged, and
                        // tapping the link does nothing.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else if(url.startsWith("tel:"))
                {
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else {
                    view.loadUrl(url);
                }
                return true;
            }


        });


        // Loading starts only after the client and the download listener are attached, so the
        // callbacks for the first page reach them.
        webView.loadUrl(url);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("web", this.eventId, actionBar, 0);
        return view;
    }

    @Override
    public void onMenuClicked() {
        // Saves the ParamKeys.statusCode2 state through the base class before the Navigator opens
        // the main activity with menu argument 2.
        saveState(ParamKeys.statusCode2);
        Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
