/*
 * Shows one tab's HTML content in a WebView, using a Tabs object and an event id taken from the
 * launching intent's extras. onCreate opens a cancelable progress dialog, styles the action bar
 * and status bar by event id, and loads the content as inline HTML. The WebViewClient closes that
 * dialog when a page finishes or fails. It sends mailto and tel links to outside apps and keeps
 * other links in the view, while downloads go to a viewing app. The back key first walks the
 * WebView history and then, like the menu callback, opens the main screen with menu value 2.
 */
package com.jalnono.tabs;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnono.resources2.AppResources.StringIds;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.model.Tabs;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

public class TabsActivity extends BaseActivity implements MenuClickListener {

    /**
     * Assigned only in the tabs branch of onCreate, so it stays null when no Tabs extra arrived;
     * onKeyDown checks for that.
     */
    private WebView webView;
    /**
     * Shown before loading starts and dismissed by the page-finished or error callback; the user
     * may also cancel it.
     */
    private ProgressDialog progressDialog;
    private Tabs tabs;
    /**
     * Drives the action bar, title, menu icon and status bar styling, and may be null if the
     * intent had no extras.
     */
    private String eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_tabs);

        // Without extras both fields stay null and only the no-connection alert is shown.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            eventId = b.getString("eventId");
            // A missing "sss" key yields null, which leads to the else branch at the end of
            // onCreate.
            tabs = (Tabs) b.getSerializable("sss");
        }

        if (tabs != null) {
            progressDialog = new ProgressDialog(this);
            // The dialog is shown before its content is replaced, so the custom layout is set
            // after the dialog has built its own default view.
            progressDialog.show();
            progressDialog.setContentView(Resources2.Layout.custom_progress_dialog);
            progressDialog.setCancelable(true);

            setActionBarStyle(eventId, this);
            ActionBar actionBar = getSupportActionBar();
            setTitle("tabs", eventId, actionBar, this, tabs.getId());

            webView = (WebView) findViewById(AppResources.IdResources.tab_webview);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            // Downloads are not fetched inside the WebView; the URL goes in a new task to
            // whichever app handles ACTION_VIEW for it.
            webView.setDownloadListener(new DownloadListener() {
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {
                    Uri source = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, source);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 1234);
                }
            });
            webView.setWebViewClient(new WebViewClient() {

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after every finished page, including later in-view navigations, and
                    // dismissing a dialog that is already closed does nothing.
                    progressDialog.dismiss();
                }

                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {
                    // Closes the spinner so a failed load does not leave it covering the screen.
                    progressDialog.dismiss();
                }

                // Every URL returns true, so the WebView never navigates on its own: web links are
                // loaded explicitly with loadUrl and stay in this view. For mailto and tel, a
                // missing handler app is caught and the click does nothing.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    } else if (url.startsWith("tel:")) {
                        try {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                        }
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });

            if (tabs != null) {
                // For example, content "<p>Hi</p>" with a header image becomes a full page with
                // the image across the top, followed by a 10px-padded div holding "<p>Hi</p>";
                // without an image the content is loaded as given.
                String str = tabs.getContent();
                // With a header image, the content is wrapped in a page that shows the image on top
                if (tabs.getHeaderImage() != null && !tabs.getHeaderImage().equals(""))
                    try {
                        // The viewport meta fixes the page scale at 1.0 and turns off pinch zoom
                        // for this page, and the CSS removes body margins so the header image
                        // spans the full width.
                        str = "<html><head><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\" /><style type=\"text/css\">html,body{margin:0; padding:0; width:100%; height:100%} #app-header{width:100%}</style></head><body><img id=\"app-header\" src=\" " + tabs.getHeaderImage() + "\" /><div style=\"padding: 10px;\"> " + str + " </div></body></html>";
                    } catch (Exception e) {

                    }
                // With a null base URL, relative links and image paths in the content have no site
                // to resolve against.
                webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
            } else {
                AlertDialog.Builder alertBox = new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(StringIds.app_name_title))
                        .setMessage(getResources().getString(AppResources.StringResources.no_data_available))
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                TabsActivity.this.finish();
                            }
                        });

                AlertDialog alert = alertBox.create();
                alert.show();
            }

            // The up arrow is hidden, so this screen is left through the back key or
            // onMenuClicked.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            CommonUtils.setStatusBarCustomColor(this, eventId);
        } else {
            // With no Tabs, the WebView is never set up and only this alert appears.
            CommonUtils.showAlert(getString(AppResources.StringResources.error_no_connection), this);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared main menu is reused, and search and filter are hidden because they do not
        // apply to this screen.
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);

        MenuItem actionSearch = menu.findItem(AppResources.IdResources.s_action_search);
        MenuItem actionFilter = menu.findItem(AppResources.IdResources.s_action_filter);

        actionSearch.setVisible(false);
        actionFilter.setVisible(false);

        setMenuIcon(getSupportActionBar(), this, eventId);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first, then goes to the main screen; other keys get default handling
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Same call and argument as onMenuClicked, so both exits lead to the same main
                    // screen.
                    Navigator.getInstance().openMainActivityAndMenu(this, 2);
                    return true;
                }
            } else {
                Navigator.getInstance().openMainActivityAndMenu(this, 2);
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Reached only after goBack, which consumes the key so the activity stays open.
        return true;
    }

    @Override
    public void onMenuClicked() {
        // finish only schedules closing, so the save and navigation below still run in this call.
        finish();
        saveState(ParamKeys.statusCode2);
        Navigator.getInstance().openMainActivityAndMenu(this, 2);
    }
}
