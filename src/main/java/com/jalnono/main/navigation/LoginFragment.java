/*
 * Shows an event app's login form and runs the sign-in sequence that follows a successful
 * credential check. A tap on the login button, or Enter on the password field, calls doLogin,
 * which queues a user request with this fragment as listener. onResponse then branches on the
 * action code and reply type to fetch attendee data, subscribe to push topics, sign into Firebase
 * and preload speaker, exhibitor and sponsor lists. The eventId field is read in onCreateView from
 * the stored current event or the arguments, and it is shared by these branches: when it is empty,
 * the flow goes to event selection instead of loading one event. Error handlers re-enable the
 * login button that doLogin disables, so the user can try again.
 */
package com.jalnono.main.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalnono.resources2.AppConfig;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ChatLoggedListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.ChatGroupRequests;
import com.jalnono.eccore.request.ExhibitorRequests2;
import com.jalnono.eccore.request.MenuRequests;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.eccore.request.SpeakerRequests;
import com.jalnono.eccore.request.SponsorRequests;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.manager.TopicManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.User;
import com.jalnono.main.R;

import java.util.ArrayList;

/**
 * Acts as its own ResponseListener for the user, attendee, registration and menu requests it
 * queues, and as its own ChatLoggedListener for the Firebase sign-in that ends a successful login.
 */
public class LoginFragment extends EventBaseFragment implements ChatLoggedListener, ResponseListener {
    LayoutInflater inflater;
    ToggleButton passToggle ;
    private EditText emailInput;
    private EditText passwordInput;
    private TextView loginButton;
    private TextView forgotPasswordLink;
    private   ImageView poweredImage;
    /**
     * Set to this in onCreateView so the anonymous attendee listener can hand the fragment to the
     * Firebase sign-in, because inside that inner class `this` is the listener.
     */
    private ChatLoggedListener chatLoginListener;
    private CustomImageView loginImage;
    public static final String TAG = "a";
    /**
     * An empty string means no event is chosen; onResponse then follows the multi-event or
     * first-configured-event path instead of loading attendee data.
     */
    private String eventId;
    /**
     * Self reference set in onCreateView and passed as the listener of the login request.
     */
    private LoginFragment loginFragment;

    // Shows the password as visible text while the toggle is checked
    private void togglePass(final boolean on)
    {
        if(on)
        {
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        }
        else
        {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the typed text after the input type change.
        passwordInput.setSelection(passwordInput.length());
    }


    /**
     * Handles replies by action code. Action 18 with a non-empty user token runs the post-login
     * sequence. Any other code except 23 either chains an attendee request after a User reply or
     * resends the login after an ArrayList reply. Action 23 is ignored, and so is any reply that
     * arrives after the fragment lost its context.
     */
    @Override
    public void onResponse(Object response,int action) {
        // Hides the progress dialog first; branches that keep loading show it again.
        dismissProgress();
        if(action == 18 && getContext() != null) {
            User usuario = (User) response;
            if (usuario.getUser_token() != null && !usuario.getUser_token().isEmpty()) {
                // The stored user, not the response object, supplies the id for topics and
                // attendee lookups below.
                User userAux = UserDatabase.getInstance(getContext()).getUser();
                // A failed subscription is only printed, so the login continues.
                try {
                    TopicManager.getInstance().suscribreToTopic(TopicManager.getUserTopic(userAux.getId()), getActivity());
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(userAux.getUser_token() != null && !userAux.getUser_token().isEmpty()) {
                    RequestQueueManager.getInstance(getContext()).getRequestQueue().add(AttendeeRequests.getBasicAttRequest(getContext(), this, eventId, userAux));
                }
                // Both flags default to false when they are absent from the preferences.
                boolean ismultievent = getContext().getSharedPreferences("", 0).getBoolean("ismultievent", false);
                boolean privat = getContext().getSharedPreferences("", 0).getBoolean("ISPRIVATE", false);
                if (!eventId.equals("")) {
                    // A locally stored attendee for this user lets loading start at once;
                    // otherwise the attendee list is fetched first and checked again in its
                    // callback.
                    if (AttendeeDatabase.getInstance(getActivity()).getAttendeeInfo((userAux.getId())) != null) {
                        UserDatabase.getInstance(getContext()).updateEventLogged(eventId, usuario.getId(), getContext());
                        showProgress(getResources().getString(R.string.loadingData), getResources().getString(R.string.please_wait));
                        Attendee at = AttendeeDatabase.getInstance(getActivity()).getAttendeeInfo((userAux.getId()));
                        // The registration reply returns to this fragment's onResponse under that
                        // request's own action code.
                        final EventStringRequest homeDataRequest = UserRequests.getMyRegistrationRequest(getContext(), this, eventId,false);
                        if (homeDataRequest != null) {
                            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(homeDataRequest);
                        }
                        // Success is reported to onChatLoggedOK, which finishes the activity and
                        // opens the next screen.
                        FirebaseManager.getInstance().SignAnonymouslyWithUser(eventId, userAux, getActivity(),this);

                        // Subscribes to the user topic and to ticket, attendee and delegate topics
                        // built from the attendee's ticket id, id and category id.
                        TopicManager.getInstance().suscribreToTopic(TopicManager.getUserTopic(userAux.getId()),getActivity());
                        TopicManager.getInstance().suscribreToTopic(TopicManager.getTicketTopic(eventId,at.getTicket_id()),getActivity());
                        TopicManager.getInstance().suscribreToTopic(TopicManager.getAttendeeTopic(eventId,at.getId()),getActivity());
                        TopicManager.getInstance().suscribreToTopic(TopicManager.getDelegateTopic(eventId,at.getCategory_id()),getActivity());

                        // May return null, so it is queued only when present.
                        EventStringRequest cacheRequest = ChatGroupRequests.getCachedRequest(getActivity(), null, eventId, at.getId());

                        if (cacheRequest!= null) {
                            RequestQueueManager.getInstance(getActivity()).addToRequestQueue(cacheRequest);
                        }
                        // Preload requests with null listeners; their results are not handled in
                        // this fragment.
                        RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SpeakerRequests.getShortRequest(getContext(), null, "", "", "speaker",eventId, true));
                        RequestQueueManager.getInstance(getContext()).getRequestQueue().add(ExhibitorRequests2.getShortRequest(getContext(), null, "", "", "exhibitor",eventId, true));
                        RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SponsorRequests.getSponsorCategoriesRequest(getContext(), null, eventId));
                        RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SponsorRequests.getRequest(getContext(), null, eventId));
                    } else {
                        showProgress(getResources().getString(R.string.loadingData), getResources().getString(R.string.please_wait));
                        // No local attendee: fetch the event's attendees, then repeat the lookup
                        // inside the callback.
                        RequestQueueManager.getInstance(getContext()).addToRequestQueue(AttendeeRequests.getAttRequest(getContext(), new ResponseListener() {

                            @Override
                            public void onResponse(Object response, int action) {

                                // Stores the event as current before the attendee check, whatever
                                // the check finds.
                                EventInfoStore.getInstance(getContext()).inserEventActual(eventId);
                               // Same sequence as the found-attendee branch above, but the sign-in
                               // uses chatLoginListener because `this` here is the anonymous
                               // listener.
                               if(AttendeeDatabase.getInstance(getActivity()).getAttendeeInfo((userAux.getId()))!=null) {
                                   UserDatabase.getInstance(getContext()).updateEventLogged(eventId, userAux.getId(), getContext());
                                   FirebaseManager.getInstance().SignAnonymouslyWithUser(eventId, userAux, getActivity(), chatLoginListener);
                                   TopicManager.getInstance().suscribreToTopic(TopicManager.getUserTopic(userAux.getId()), getActivity());
                                   Attendee at = AttendeeDatabase.getInstance(getActivity()).getAttendeeInfo((userAux.getId()));

                                   TopicManager.getInstance().suscribreToTopic(TopicManager.getTicketTopic(eventId, at.getTicket_id()), getActivity());
                                   TopicManager.getInstance().suscribreToTopic(TopicManager.getDelegateTopic(eventId, at.getCategory_id()), getActivity());
                                   TopicManager.getInstance().suscribreToTopic(TopicManager.getAttendeeTopic(eventId, at.getId()), getActivity());

                                   EventStringRequest cacheRequest = ChatGroupRequests.getCachedRequest(getActivity(), null, eventId, at.getId());

                                   if (cacheRequest != null) {
                                       RequestQueueManager.getInstance(getActivity()).addToRequestQueue(cacheRequest);
                                   }
                                   RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SpeakerRequests.getShortRequest(getContext(), null, "", "", "speaker", eventId, true));
                                   RequestQueueManager.getInstance(getContext()).getRequestQueue().add(ExhibitorRequests2.getShortRequest(getContext(), null, "", "", "exhibitor", eventId, true));
                                   RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SponsorRequests.getSponsorCategoriesRequest(getContext(), null, eventId));
                                   RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SponsorRequests.getRequest(getContext(), null, eventId));
                               }else{
                                   // The user is not an attendee of this event, so the login is
                                   // undone: topics are dropped, the stored user is deleted and
                                   // Firebase is signed out.
                                   dismissProgress();
                                   TopicManager.getInstance().unSubscribreToTopic("user_" + getDatabaseHandler(getContext()).getUser().getId(), getActivity());
                                   TopicManager.getInstance().unSubscribreToAllEvents(getActivity());
                                   UserDatabase.getInstance(getContext()).deleteUser();
                                   FirebaseManager.getInstance().signOut();
                                   EventConfig evConfig  = EventDatabase.getInstance(getContext()).getConfigFromEvent(eventId);

                                   // A private event, set either by the preference flag or by the
                                   // config's isprivate string "true", keeps the user on the login
                                   // screen to try other credentials.
                                   if(privat || (evConfig != null && evConfig.getIsprivate().equals("true"))) {
                                       loginButton.setEnabled(true);
                                       CommonUtils.showAlert(getString(R.string.error_user_not_allow), getActivity());
                                   }else {
                                       // Public event: after the alert, the menu is refreshed when
                                       // a config exists and the app still moves on to the main
                                       // activity with menu argument 2.
                                       CommonUtils.showAlert(getString(R.string.error_user_not_allow), getActivity());
                                       if(EventDatabase.getInstance(getContext()).getConfigFromEvent(eventId)!= null) {
                                           // Both callbacks are empty, so the request is queued
                                           // only for what it does by itself.
                                           RequestQueueManager.getInstance(getContext()).getRequestQueue().add(MenuRequests.getRequest(getContext(), new ResponseListener() {
                                               @Override
                                               public void onResponse(Object response, int action) {
                                               }

                                               @Override
                                               public void onError(String error) {

                                               }
                                           }, EventDatabase.getInstance(getContext()).getConfigFromEvent(eventId).getMenuurl(), eventId));
                                       }

                                       getActivity().finish();
                                       loginButton.setEnabled(true);
                                       EventInfoStore.getInstance(getContext()).inserEventActual(eventId);
                                       UserDatabase.getInstance(getContext()).updateEventLogged(eventId, userAux.getId(), getContext());
                                       Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2);
                                   }
                               }

                            }

                            @Override
                            public void onError(String error) {
                                // The error text is matched for an auth failure to tell
                                // unregistered users apart from connection problems.
                                if (error.contains("AuthFailureError")) {
                                    CommonUtils.showAlert(getString(R.string.user_registration_required), getContext());

                                } else {
                                    CommonUtils.showAlert(getString(R.string.error_no_connection), getContext());
                                }
                                dismissProgress();
                                loginButton.setEnabled(true);
                                // Deleting the stored user makes the next attempt start from a
                                // fresh login.
                                UserDatabase.getInstance(getContext()).deleteUser();
                            }
                        }, eventId));

                    }
                } else {
                    // No event id and a multi-event app: go to the event list.
                    if(ismultievent){
                        if(getActivity()!=null) {
                            getActivity().finish();
                        }
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                    }else{
                        ArrayList<EventConfig> list = EventDatabase.getInstance(getContext()).getConfigList();
                        // Index of the chosen config. For example, configs ["-1", "42"] give id 1
                        // and select event "42", while a list holding only "-1" gives id 1 with
                        // size 1, which stops at the check below.
                        int id = 0;
                        // An entry with event id "-1" in first place is skipped
                        if(list!= null && list.size()>0 && list.get(0).getEventId().equals("-1")) {
                            id = 1;
                        }
                        // An empty or null list stops here and enables the button again.
                        if(list == null || list.size() <= id) {
                            loginButton.setEnabled(true);
                            return;
                        }
                        EventInfoStore.getInstance(getContext()).inserEventActual(list.get(id).getEventId());
                        // commit writes synchronously, so the chosen event id is stored before the
                        // requests and navigation that follow.
                        SharedPreferences.Editor editor = getContext().getSharedPreferences("", 0).edit();
                        editor.putString("eventId", list.get(id).getEventId());
                        editor.commit();
                        // The menu reply comes back to this fragment's onResponse.
                        RequestQueueManager.getInstance(getContext()).getRequestQueue().add(MenuRequests.getRequest(getContext(), this, list.get(id).getMenuurl(), list.get(id).getEventId()));
                        // The sign-in gets an empty listener, so navigation happens right below
                        // instead of in onChatLoggedOK.
                        FirebaseManager.getInstance().SignAnonymouslyWithUser(list.get(id).getEventId(), userAux, getActivity(), new ChatLoggedListener() {
                            @Override
                            public void onChatLoggedOK(FragmentActivity activity) {

                            }
                        });
                        loginButton.setEnabled(true);
                        // The eventId field passed here is still empty on this path; the chosen
                        // event was stored above.
                        Navigator.getInstance().openLinkedInActivity(getActivity(), eventId, "2");
                    }
                }
            }
        }else if(action != 23 && getContext() != null){
            // A User reply under another action code: for an event, the basic attendee request is
            // chained when a token came back.
            if (response instanceof User) {
                User usuario = (User) response;
                if (!eventId.equals("")) {
                    if(usuario.getUser_token() != null && !usuario.getUser_token().isEmpty() ) {
                        RequestQueueManager.getInstance(getContext()).getRequestQueue().add(AttendeeRequests.getBasicAttRequest(getContext(), this, eventId, usuario));
                    }
                }else{
                    // With no event, the user status is set and the next screen opens with
                    // argument "1".
                    CommonUtils.setUserStatus(getActivity());
                    Navigator.getInstance().openLinkedInActivity(getActivity(),eventId,"1");
                }
            }else  if (response instanceof ArrayList){
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(UserRequests.getRequest(getContext(), loginFragment, emailInput.getText().toString(), passwordInput.getText().toString(), eventId,"163"));
            }
        }
    }

    /**
     * Switches the window to resize mode and hides the keyboard attached to the given view's
     * window.
     */
    public void doHideKeyBoard(View v) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean enterPressed=false;

    /**
     * Puts the event id in the arguments, which onCreateView prefers over the stored current
     * event.
     */
    public static LoginFragment newInstance(String eventId) {
        LoginFragment fragment = new LoginFragment();
        Bundle b = new Bundle();
        b.putString("eventId", eventId);
        fragment.setArguments(b);
        return fragment;
    }
    /**
     * Binds the views, colours them with the event's primary colour and wires the key and click
     * handlers that lead to doLogin.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // The stored current event is the fallback; any arguments bundle overrides it.
        eventId = EventInfoStore.getInstance(getContext()).getEventActual();
        if(getArguments()!=null) {
            eventId = getArguments().getString("eventId");
        }
        setFirebaseAnalitycs(eventId,"");
        // Set before any handler can queue a request that uses it.
        loginFragment = this;
        emailInput = view.findViewById(R.id.input_email);
        passwordInput = view.findViewById(R.id.input_password);
        forgotPasswordLink = view.findViewById(R.id.login_forgot_password);
        poweredImage = view.findViewById(R.id.powered);
        passToggle = view.findViewById(R.id.toggle_pass);
        TextView version = view.findViewById(R.id.version_label);
        version.setText("v1.0.0");
        version.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        hideActionbar(true);
        final ScrollView scroll = (ScrollView)view.findViewById(R.id.main_scroll);

        forgotPasswordLink.setMovementMethod(LinkMovementMethod.getInstance());
        loginButton = view.findViewById(R.id.btn_login);
        loginImage = (CustomImageView)view.findViewById(R.id.login_img_login);
        // Tints the toggle with the event's primary colour.
        passToggle.setBackgroundTintList(ColorStateList.valueOf(EventColorManager.getInstance().getPrimaryColor(eventId)));
        passToggle.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                togglePass(isChecked);
            }
        });

            forgotPasswordLink.setText(getString(R.string.textWithHtml));
             // With no event, the forgot-password address uses a fixed base; otherwise it uses the
             // event config's wl value as the base.
             String url = eventId.equals("")?String.format("%s/account/forgot_password_mobile", "https://portal.example"):String.format("%s/account/forgot_password_mobile",EventDatabase.getInstance(getContext()).getConfigFromEvent(eventId).getWl(),getResources().getString(R.string.textWithHtml));
        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.getInstance().openPasswordForgottedFragment(getFragmentManager(), eventId, url);
            }
        });

        // Shows the powered-by image only when the SHOW_POWERED setting is true.
        if(AppConfig.SHOW_POWERED.equals(true)){
            poweredImage.setImageDrawable(getResources().getDrawable(R.drawable.powered));
            poweredImage.setVisibility(View.VISIBLE);
        }else{
            poweredImage.setVisibility(View.GONE);
        }

        forgotPasswordLink.setPaintFlags(forgotPasswordLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // parseColor needs a colour string such as "#RRGGBB" and throws on a malformed value.
        loginButton.setTextColor(Color.parseColor(EventColorManager.getInstance().getPrimaryColorAsString(eventId)));


        chatLoginListener = this;

        loginImage.setImageDrawable(getResources().getDrawable(R.drawable.img_user_default),eventId);

        emailInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resize mode keeps the form visible above the keyboard once the email field is
                // tapped.
                getActivity()
                        .getWindow()
                        .setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        );
            }
        });

        // Enter or DPAD center on key down hides the keyboard and logs in. enterPressed then makes
        // the matching key up hide the keyboard rather than show it. Other key ups, except key
        // code 67, show the keyboard again.
        passwordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Reset on every key down, so only the Enter and DPAD center keys leave it set
                    // for the key up.
                    enterPressed = false;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        doHideKeyBoard(view);
                        enterPressed=true;
                        doLogin(view);
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        doHideKeyBoard(view);
                        enterPressed=true;
                        doLogin(view);
                        return true;
                    }

                    return false;
                } else if (event.getAction() == KeyEvent.ACTION_UP && keyCode!=67) {
                    if (enterPressed) {
                        doHideKeyBoard(view);
                        return false;
                    }
                    doShowKeyBoard(view);
                    return false;
                }
                return false;
            }
        });

        // Enter or DPAD center moves focus to the password field. Returning true consumes the key.
        emailInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        enterPressed=false;
                        passwordInput.requestFocus();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterPressed=false;
                        passwordInput.requestFocus();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                doLogin(view);
            }
        });

        return view;
    }

    /**
     * Disables the button to stop repeated submissions; the button stays disabled until an error
     * path or a later step turns it back on.
     */
    public void doLogin(View view){
        loginButton.setEnabled(false);
        boolean hasConnection = CommonUtils.isOnline(view.getContext());
        if(hasConnection) {
            // Clears any progress dialog left from an earlier attempt before the new request goes
            // out.
            dismissProgress();

                // Sends the email, password, eventId and the fixed "163" argument; the reply goes
                // to onResponse or onError.
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(UserRequests.getRequest(getContext(), loginFragment, emailInput.getText().toString(), passwordInput.getText().toString(), eventId,"163"));

        }
        else{
            // When offline, no request is sent and the button is enabled again at once.
            CommonUtils.showAlert(getString(R.string.error_no_connection), view.getContext());
            loginButton.setEnabled(true);
        }
    }

    public void doShowKeyBoard(final View v)
    {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Posting delays showSoftInput until the password view's queued work runs, after the
        // current key event is finished.
        passwordInput.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Final step of a successful login: re-enables the button, finishes the host activity,
     * subscribes to the event topic and opens the next screen with argument "4".
     */
    @Override
    public void onChatLoggedOK(FragmentActivity activity) {
        loginButton.setEnabled(true);
        if(getActivity()!= null) {
            getActivity().finish();
        }
        TopicManager.getInstance().suscribreToTopic(TopicManager.getEventTopic(eventId), getActivity());
        Navigator.getInstance().openLinkedInActivity(getActivity(),eventId,"4");
    }

    /**
     * Shows the raw error text unless it contains "volley". ATTNOTFOUND also shows the localized
     * alert, removes the stored user, signs out and opens the main activity with menu argument 2.
     */
    @Override
    public void onError(String error) {
        dismissProgress();
        if(!error.contains("volley")) {
            CommonUtils.showAlert(error, getActivity());
        }
        if(error.equals("ATTNOTFOUND")){
            CommonUtils.showAlert(getString(R.string.error_user_not_allow), getActivity());
            TopicManager.getInstance().unSubscribreToTopic("user_" + getDatabaseHandler(getContext()).getUser().getId(),getActivity());
            UserDatabase.getInstance(getContext()).deleteUser();
            FirebaseManager.getInstance().signOut();
            Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2);
        }
        // Runs for every error, so the user can try again.
        loginButton.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any progress dialog still showing from before the fragment was paused.
        dismissProgress();
    }
}
