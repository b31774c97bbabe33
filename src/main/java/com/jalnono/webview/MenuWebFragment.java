/*
 * Shows a page given as a URL inside a JavaScript-enabled WebView under the event's styled action
 * bar. newInstance stores the event id and URL in the arguments and onCreate reads them back.
 * onCreateView loads the URL while a cancelable progress dialog stays up until the page finishes
 * or an error toast appears. onMenuClicked picks where the menu button leads from three stored
 * flags and the event's own privacy setting.
 */
package com.jalnono.webview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jalnono.eccore.CommonUtils;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

public class MenuWebFragment extends EventBaseFragment implements MenuClickListener {

    public static final String TAG = "a";
    private WebView webView;
    /**
     * Page address from the arguments; it is loaded as given, with no extra headers.
     */
    private String url;
    private String eventId;
    LayoutInflater inflater;
    private ProgressDialog progressDialog3;
    
    public static MenuWebFragment newInstance(String eventId, String url) {
        MenuWebFragment fragment = new MenuWebFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyOther, eventId);
        args.putString(ParamKeys.webValue, url);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        inflater.inflate(Resources2.MenuIds.main, menu);
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        final MenuItem search = menu.findItem(Resources2.Id.s_action_search);
        final MenuItem action_filter = menu.findItem(Resources2.Id.s_action_filter);

        // The shared main menu is inflated, and search and filter are hidden for this page.
        search.setVisible(false);
        action_filter.setVisible(false);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setMenuIcon(actionBar, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        // Reuses the one-to-one layout only for its WebView.
        View view = inflater.inflate(Resources2.Layout.fragment_one_two_one, container, false);
        webView = (WebView) view.findViewById(Resources2.Id.onetwoone_webview);
        webView.getSettings().setJavaScriptEnabled(true);

        progressDialog3 = new ProgressDialog(getActivity());
        progressDialog3.show();
        // The custom layout goes in after show() so the dialog's default content does not replace
        // it.
        progressDialog3.setContentView(Resources2.Layout.custom_progress_dialog);
        progressDialog3.setCancelable(true);

        // Both the finish and the error callback close the dialog, so the spinner never outlives
        // the load attempt.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog3.dismiss();
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
                progressDialog3.dismiss();
            }
        });
        webView.loadUrl(url);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        return view;
    }

    @Override
    public void onMenuClicked() {
        // Updates the user status before choosing a destination.
        CommonUtils.setUserStatus(getActivity());
        // Three flags are read from the same preferences file, each defaulting to false when
        // absent.
        boolean isPrivate = getActivity().getSharedPreferences("", 0).getBoolean("ISPRIVATE", false);
        boolean ismultievent = getActivity().getSharedPreferences("", 0).getBoolean("ismultievent", false);
        boolean hasCategories = getActivity().getSharedPreferences("",0).getBoolean("hasCategories", false);
        // Needs a non-null eventId; an empty id or a private app goes straight to login.
        if (!isPrivate && !eventId.equals("")) {
            // A public event opens the main menu, or the category list when categories exist; this
            // needs a stored config for the event.
            if (!EventDatabase.getInstance(getContext()).getConfigFromEvent(eventId).getIsprivate().equals("true")) {
                if (!hasCategories) {
                    Navigator.getInstance().openMenuFragment(getFragmentManager());
                } else{
                    Navigator.getInstance().openCategoryEventsFragment(getFragmentManager(), getActivity());
                }
                return;
            }
            // A private event in a multi-event app goes back to the event list, or to categories
            // when they exist.
            if (ismultievent) {
                if (!hasCategories){
                    Navigator.getInstance().openEventsFragment(getFragmentManager(), "", getActivity());
                }else{
                    Navigator.getInstance().openCategoryEventsFragment(getFragmentManager(), getActivity());
                }
                return;
            }
        }
        // Everything else ends at login; for example, with isPrivate false, a private event and
        // ismultievent false, the login screen for this event opens.
        Navigator.getInstance().openLoginFragment(getFragmentManager(), eventId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
