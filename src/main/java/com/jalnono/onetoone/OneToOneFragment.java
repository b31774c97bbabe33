/*
 * Shows a one-to-one meeting page for an event inside a JavaScript-enabled WebView, entered
 * through an auto-login URL. newInstance packs the event and meeting ids into the arguments,
 * onCreate reads them back and styles the action bar, and onCreateView builds the URL from the
 * event's configured host and the stored user. It then loads that URL with bearer-token and
 * signature headers. A cancelable progress dialog covers the load until the WebView client sees
 * the page finish or fail. The action-bar button and onMenuClicked both leave this screen for the
 * navigation menu.
 */
package com.jalnono.onetoone;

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
import android.widget.ImageView;
import android.widget.Toast;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.TokenStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.util.Preferences;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.main.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;

public class OneToOneFragment extends EventBaseFragment implements MenuClickListener {

    public static final String TAG = "a";
    private WebView webView;
    private String eventId;
    private ProgressDialog progressDialog2;
    LayoutInflater inflater;
    private Context context;

    /**
     * Meeting id that goes into the auto-login URL path; it stays null when the fragment has no
     * arguments.
     */
    private String oneToOneId;


    public static OneToOneFragment newInstance(String eventId, String oneToOneId) {
        OneToOneFragment fragment = new OneToOneFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyLast, eventId);
        args.putString(ParamKeys.webValueAlt,oneToOneId);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
            oneToOneId=getArguments().getString(ParamKeys.webValueAlt);
        }

        setFirebaseAnalitycs(eventId, "");
        // Keeps the action bar visible and asks for onCreateOptionsMenu to be called, so the title
        // and menu button get set up there.
        hideActionbar(false);
        setHasOptionsMenu(true);
        setActionBarStyle(eventId, getContext());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);

        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        final MenuItem action_filter = menu.findItem(Resources2.Id.s_action_filter);

        setTitle("121", this.eventId, actionBar, 0);

        // Assumes the support action bar has a custom view holding the action-bar button; without
        // one this lookup throws a NullPointerException.
        final ImageView btnaction = (ImageView) actionBar.getCustomView().findViewById(AppResources.IdResources.action_bar_btn);
        btnaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuFragment menuFragment = MenuFragment.newInstance(false);
                actionBar.hide();

                // The transaction replaces whatever sits in content_frame and is not added to the
                // back stack, so Back does not return to this page.
                getFragmentManager().beginTransaction()
                        .replace(Resources2.Id.content_frame, menuFragment, "menuFragment.TAG").commit();


            }
        });




        setMenuIcon(actionBar, this);

        // The shared main menu is reused, and only its filter item is hidden here.
        action_filter.setVisible(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        View view = inflater.inflate(Resources2.Layout.fragment_one_two_one, container, false);
        webView = (WebView) view.findViewById(Resources2.Id.onetwoone_webview);
        webView.getSettings().setJavaScriptEnabled(true);

        progressDialog2 = new ProgressDialog(getActivity());
        progressDialog2.show();
        // The custom layout is set after show() because the dialog builds its default content when
        // first shown, which would replace a layout set earlier.
        progressDialog2.setContentView(Resources2.Layout.custom_progress_dialog);
        progressDialog2.setCancelable(true);

        context  = getContext();
        // Clears the cached "C_ONE" timestamp entry for this event each time the view is created.
        TimestampCache.getInstance(getActivity()).deleteCache("C_ONE", eventId);


        // The client closes the dialog on both outcomes, so a failed load does not leave the
        // spinner up.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog2.dismiss();

            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The WebView's error description is shown to the user as a short toast.
                Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
                progressDialog2.dismiss();
            }
        });

        EventConfig eventConfig = EventDatabase.getInstance(getContext()).getConfigFromEvent(eventId);
        String host = "";
        // A non-empty white-label host from the event config wins, with the API path appended; a
        // missing config, a null value or an empty value all fall back to the default portal.
        if(eventConfig != null && eventConfig.getWl() != null && !eventConfig.getWl().equals("")){
            host = eventConfig.getWl()  + "/api/v1/" ;
        }else{
            host="https://portal.example/";
        }
        // Auto-login page for the meeting, authenticated with the stored token and signature
        User user = UserDatabase.getInstance(getContext()).getUser();
        // The URL is the host, then onetoone/autologin/, the meeting id, and the user id and user
        // token as query parameters; getUser() must not return null here.
        String webUrl= String.format("%s/onetoone/autologin/%s/?user_id=%s&user_token=%s", host, oneToOneId, user.getId(), user.getUser_token());
        Map<String, String> myHeaders = new HashMap<String, String>();
        // Signature comes from preferences under "aut" and is sent as an empty header when nothing
        // is stored.
        String sig = Preferences.getString("aut", "", context);
        myHeaders.put("authorization", "Bearer " + TokenStore.getInstance(context).getToken());
        myHeaders.put("signature", sig);


        // The bearer token and signature headers are passed with this load call.
        webView.loadUrl(webUrl, myHeaders);


        return view;
    }

    @Override
    public void onMenuClicked() {
        try {
            // State is saved before navigating so it is recorded while this fragment is still
            // attached.
            saveState(ParamKeys.statusCode2);
            getFragmentManager().beginTransaction().remove(this);
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }


}
