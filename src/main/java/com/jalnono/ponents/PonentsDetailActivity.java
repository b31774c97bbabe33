/*
 * Shows the detail screen for one speaker (a Ponent read from the launching intent): photo, name,
 * role, company, HTML description, a rating bar, the sessions they appear in, attached files and a
 * grid of action buttons such as favourite, note, web, survey, mail and share. onCreate reads the
 * Ponent, sets the inherited has* flags that getActivityButtonsArray uses to build the buttons,
 * wires every click listener and queues the files, rating and sessions requests. onResume queues
 * the share request, starts banner rotation and registers the banner receiver, and onPause undoes
 * the last two. Network and dialog results come back through the two onResponse overloads, keyed
 * by integer status codes or resource types. Each result redraws the favourite icon, the button
 * grid and the session list from local stores. All four listener fields point at this activity.
 */
package com.jalnono.ponents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalnono.attendees.adapter.DetailButtonAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.BaseDetailActivity;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.SimpleRatingBar;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.MediaStore2;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.ShareStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.dialogs.NotesDialog;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.manager.UserStatusManager;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.Files;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.SessionPonent;
import com.jalnono.eccore.model.Share;
import com.jalnono.eccore.request.FileRequests;
import com.jalnono.eccore.request.RateRequests;
import com.jalnono.eccore.request.ShareRequests;
import com.jalnono.eccore.request.SpeakerRequests;
import com.jalnono.eccore.request.SurveyRequests;
import com.jalnono.eccore.util.RecyclerClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.ponents.adapters.FilesAdapter;
import com.jalnono.ponents.adapters.SessionPonentAdapter;
import com.jalnono.schedule.SessionDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements five callback interfaces so that requests, the notes dialog and the favourites
 * manager can all report back to this one instance.
 */
public class PonentsDetailActivity extends BaseDetailActivity implements MenuClickListener, RefreshListener, UserRegistrationListener, ResponseListener, TaggedResponseListener {
    private RefreshListener favsListener;
    private UserRegistrationListener userAlertListener;
    /**
     * Set from the optional "fromfavs" extra. It picks menu 11 rather than 7 in onBackPressed and
     * note dialog type 6 rather than 5.
     */
    private boolean fromFavs = false;
    /**
     * Event id copied from the ponent in onCreate. Most database lookups, colours and requests are
     * keyed by it.
     */
    private String eventId5;
    private ImageView background;
    private CircleImageView profileImage;
    private ScrollView scrollView;
    private TextView nameText;
    private TextView roleText;
    private TextView companyText;
    private TextView descriptionLabel;
    private SimpleRatingBar ratingBar;
    private ImageView bannerImage;
    private RecyclerView buttonsList;
    private WebView descriptionWebView;
    /**
     * User status for this event, read once in onCreate. Only the value 2 counts as an attendee,
     * both for the rating bar click and for the star colour in onResume.
     */
    private int userStatus3;
    private RelativeLayout descriptionLayout;
    private RelativeLayout speakerMediaLayout;
    private RelativeLayout sessionLayout;
    private RelativeLayout bannerView;
    private ListView sessionList;
    /**
     * Created only when the button list is non-empty.
     */
    private GridLayoutManager gridLayoutManager;
    private ListView filesList;
    /**
     * Deserialized from the "attendee" extra. Nearly every method dereferences it.
     */
    private Ponent ponent;
    /**
     * Self reference, so anonymous listener classes can pass the activity where this would mean
     * the listener.
     */
    private PonentsDetailActivity activity;
    /**
     * Created lazily by refreshAdapter and reused on later refreshes.
     */
    private SessionPonentAdapter sessionAdapter;
    private TaggedResponseListener favouriteListener;
    private ResponseListener shareListener;
    private DetailButtonAdapter buttonsAdapter;

    /**
     * Registered in onResume for the "com.jalnono.banner" action and unregistered in onPause, so
     * it only swaps banner images while the activity is in the foreground.
     */
    private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * Does nothing when the event has no favourites privilege. Otherwise it picks the pressed or
     * plain favourite drawable from the current favourites state. Without braces, the outer if
     * covers the whole inner if/else.
     */
    private void refreshFavs() {
        if (hasFavs)
            if (getFavoriteManager().isFavouritePonents(ponent.getId())) {
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs_presses);
            } else {
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs);
            }
    }

    /**
     * The broadcast carries only a banner id. The image path comes from BannerCache, and an id
     * with no cached banner leaves the current image unchanged.
     */
    private void updateUI(Intent intent) {
        String bannerID = intent.getStringExtra("banner");
        Banner m = BannerCache.getInstance(PonentsDetailActivity.this).getBannerById(bannerID);
        if (m != null)
            CommonUtils.uploadColoredbanner(getApplicationContext(), bannerImage, m.getImagePath());
    }

    /**
     * Reopens the main activity on the favourites menu (11) when launched from favourites,
     * otherwise on menu 7. It then refreshes the favourite icon before the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (fromFavs) {
            Navigator.getInstance().openMainActivityAndMenu(this, 11);
        } else
            Navigator.getInstance().openMainActivityAndMenu(this, 7);
        refreshFavs();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_ponents_detail2);
        // Everything after this block reads ponent, which only this branch assigns.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ponent = (Ponent) extras.getSerializable("attendee");
            eventId5 = ponent.getEvent_id();
            // The inherited eventId is read by the privilege lookups of getActivityButtonsArray.
            eventId = eventId5;
            // The flag is read only when the key exists, so a missing key keeps the default false.
            if (extras.get("fromfavs") != null) {
                fromFavs = ((Boolean) extras.get("fromfavs"));
            }
        }

        setActionBarStyle(eventId5, this);
        CommonUtils.setStatusBarCustomColor(this, eventId5);
        // Requests the speaker's files with resource type 1, the same type onResponse uses under
        // status code 25 to read media from MediaStore2.
        RequestQueueManager.getInstance(this).addToRequestQueue(FileRequests.getRequest(this, this, eventId5, ponent.getId(), 1));
        setFirebaseAnalitycs(eventId5, ponent.getId());
        setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(this).speakersGeneralDetail, eventId5, ponent.getId());
        userStatus3 = UserStatusManager.getInstance(getApplicationContext()).userStatus(eventId5);
        // The listener fields are all bound to this activity before any click handler can use
        // them.
        favouriteListener = this;
        activity = this;
        favsListener = this;
        userAlertListener = this;
        shareListener = this;
        filesList = (ListView) findViewById(Resources2.Id.speaker_files);
        // Loads the ids of speaker resources that already carry notes into the inherited field.
        notedResources = NoteStore.getInstance(getApplicationContext()).getResourcesWithNotes("speaker");

        setTitle(ponent.getFullName());

        background = (ImageView) findViewById(Resources2.Id.detail_ponents_bg);
        profileImage = (CircleImageView) findViewById(Resources2.Id.ponent_detail_profileimage);
        scrollView = (ScrollView) findViewById(Resources2.Id.scroll_ponents_detail);
        nameText = (TextView) findViewById(Resources2.Id.ponent_detail_name);
        roleText = (TextView) findViewById(Resources2.Id.ponent_detail_role);
        companyText = (TextView) findViewById(Resources2.Id.ponent_detail_company);
        ratingBar = (SimpleRatingBar) findViewById(Resources2.Id.ratingBarPonents);
        buttonsList = (RecyclerView) findViewById(Resources2.Id.ponents_detail_buttons);
        descriptionWebView = (WebView) findViewById(Resources2.Id.ponent_detail_description);
        bannerView = (RelativeLayout) findViewById(Resources2.Id.view_banner);
        bannerImage = (ImageView) findViewById(Resources2.Id.content_banner);
        descriptionLayout = (RelativeLayout) findViewById(Resources2.Id.session_detail_description_layout);
        speakerMediaLayout = (RelativeLayout) findViewById(Resources2.Id.speacker_media);
        sessionLayout = (RelativeLayout) findViewById(Resources2.Id.speaker_detail_session_layout);
        sessionList = (ListView) findViewById(Resources2.Id.ponent_detail_session_list);
        descriptionLabel = (TextView) findViewById(Resources2.Id.ponent_detail_description_label);

        // These inherited flags are all assigned before getActivityButtonsArray runs further down.
        // Chat is fixed to false on this screen.
        hasFavs = getEventPrivileges(eventId5).getFavs();
        hasSurvey = EventDatabase.getInstance(this).getSurveySessionOrSpeaker(eventId5, false);
        extraFlag = getEventPrivileges(eventId5).getRate();
        hasChat = false;

        favorited = getFavoriteManager().isFavouritePonents(ponent.getId());
        // An email or link counts only when it is non-null and non-empty, so "" gives false.
        if (ponent.getEmail() != null && !ponent.getEmail().equals(""))
            hasEmail = true;
        else
            hasEmail = false;

        if (ponent.getLink() != null && !ponent.getLink().equals(""))
            hasWebsite = true;
        else
            hasWebsite = false;


        // With rating allowed and no survey, the bar is shown and enabled. With rating allowed and
        // a survey, the bar is hidden. With rating not allowed, the bar is hidden and hasSurvey is
        // forced false, so the survey flag depends on the rate privilege.
        if (extraFlag) {
            if (!hasSurvey) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setEnabled(true);
            } else {
                ratingBar.setVisibility(View.GONE);
                ratingBar.setEnabled(false);
            }
        } else {
            hasSurvey = false;
            ratingBar.setVisibility(View.GONE);
            ratingBar.setEnabled(false);
        }

        // True when a share record for this speaker already exists locally. It becomes true later
        // when status code 14 arrives.
        hasShare = ShareStore.getInstance(this).hasShare("speaker", ponent.getId());

        items = getActivityButtonsArray("detailPonentes");


        buttonsAdapter = new DetailButtonAdapter(activity, items, eventId5);
        buttonsList.setAdapter(buttonsAdapter);

        // An empty button list gets no layout manager and is simply hidden.
        if (items.size() > 0) {
            gridLayoutManager = new GridLayoutManager(activity, gridColumns);
            buttonsList.setLayoutManager(gridLayoutManager);
            buttonsList.setItemAnimator(new DefaultItemAnimator());
        } else {
            buttonsList.setVisibility(View.GONE);
        }

        // The description is treated as HTML. A null or empty description hides the whole
        // description section.
        if (ponent.getDescription() != null && !ponent.getDescription().equals("")) {
            descriptionLayout.setVisibility(View.VISIBLE);
            descriptionWebView.loadData(ponent.getDescription(), "text/html; charset=utf-8", "utf-8");
        } else
            descriptionLayout.setVisibility(View.GONE);


        // Each tap is resolved by the idDetail of the tapped adapter item, not by its position.
        buttonsList.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), buttonsList, new RecyclerClickListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                long resourceSelected = ((DetailButtonAdapter) buttonsList.getAdapter()).getItem(position).getIdDetail();
                // Type 1 marks a speaker. The manager reports back through the tagged onResponse,
                // which updates the local favourites.
                if (resourceSelected == Resources2.Id.detail_fav) {
                    FavouritesManager.getInstance(activity).manageFavourites(eventId5, 1, ponent.getId(), favouriteListener, userAlertListener, getFavItem());
                    refreshFavs();
                } else if (resourceSelected == Resources2.Id.detail_note) {
                    // Status 2 opens the notes dialog, 0 asks the user to log in and 1 warns that
                    // they are not an attendee. Any other value does nothing.
                    int statusUser = UserDatabase.getInstance(activity).statusOfUserForThisEvent(ponent.getEvent_id(), view.getContext());
                    if (statusUser == 2) {
                        int typeOfResponseDialog = 5;
                        if (fromFavs)
                            typeOfResponseDialog = 6;

                        NotesDialog notesDialog = NotesDialog.newInstance(ponent.getType(), ponent.getId(), ponent.getEvent_id(), typeOfResponseDialog, hasNote);
                        // Registers this activity as the dialog's RefreshListener;
                        // onRefreshRequest reloads the buttons only when hasNote is set.
                        notesDialog.setListener(favsListener);
                        notesDialog.show(getSupportFragmentManager(), "NotesDialog");
                    } else if (statusUser == 0) {
                        DialogUtils.showAlertUserLogged(getString(Resources2.StringIds.you_must_be_logged), userAlertListener, activity);
                    } else if (statusUser == 1) {
                        DialogUtils.showAlertNotAttendee(activity);
                    }
                } else {
                    Intent actionIntent;
                    if (resourceSelected == Resources2.Id.detail_web) {
                        // A link that URLUtil rejects is ignored silently.
                        if (!URLUtil.isValidUrl(ponent.getLink())) {
                            return;
                        }
                        actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ponent.getLink()));
                    } else if (resourceSelected == Resources2.Id.detail_survey) {
                        // A logged-in user gets the speaker survey fetched and the survey activity
                        // opened with the String result. Errors are ignored, and the early return
                        // skips startActivity below.
                        if (getDatabaseHandler(view.getContext()).getUser() != null) {
                            ResponseListener responseListener = new ResponseListener() {
                                @Override
                                public void onError(String error) {
                                }

                                @Override
                                public void onResponse(Object data, int statusCode) {
                                    String result = (String) data;
                                    Navigator.getInstance().openSurveyActivity(getApplicationContext(), eventId5, result, 1);
                                }
                            };
                            SurveyRequests.getEventSpeakerSurveysRequest(getApplicationContext(), responseListener,
                                    ponent.getEvent_id(), ponent.getId(),
                                    getDatabaseHandler(view.getContext()).getUser().getId());
                            return;
                        } else {
                            showUserAlertForLogin(userAlertListener, activity);
                            return;
                        }
                    } else if (resourceSelected == Resources2.Id.detail_mail) {

                        actionIntent = new Intent(Intent.ACTION_SENDTO);
                        actionIntent.setData(Uri.parse("mailto:" + ponent.getEmail().toString()));
                        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } else if (resourceSelected == Resources2.Id.detail_share) {
                        // Sharing happens only when a stored share exists and its URL is
                        // non-empty; otherwise the tap does nothing.
                        Share sharePonent = ShareStore.getInstance(view.getContext()).getShare(ponent.getId(), "speaker");
                        if (sharePonent != null && !sharePonent.getUrl().equals("")) {
                            Navigator.getInstance().shareIntent(view.getContext(), sharePonent.getUrl(), "");
                        }
                        return;
                    } else
                        return;
                    startActivity(actionIntent);
                    return;
                }
                // Reached only after the favourite or note branch, because every path in the else
                // branch returns first.
                buttonsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }) {
        });

        // Opens the tapped file's URL, which is built from the file together with the current
        // user, in whatever app handles ACTION_VIEW.
        filesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Files file = ((FilesAdapter) adapterView.getAdapter()).getItem(i);
                Intent actionIntent;
                actionIntent = new Intent(Intent.ACTION_VIEW);
                actionIntent.setData(Uri.parse(file.getUrl(UserDatabase.getInstance(view.getContext()).getUser())));
                startActivity(actionIntent);
            }
        });
        // The list item carries only an id. The full Session is loaded from the database and given
        // its stream before being passed to SessionDetailActivity as "client".
        sessionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                SessionPonent session = (SessionPonent) adapterView.getAdapter().getItem(position);
                Session client = activity.getDatabaseHandler(getApplicationContext()).getSessionsbyId(session.getId());
                client.setStream(getDatabaseHandler(getApplicationContext()).getStreamsbyStreamId(client.getEvent_stream_id()));
                Intent i = new Intent(v.getContext(), SessionDetailActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("client", client);
                v.getContext().startActivity(i);
            }
        });
        // A click without a logged-in user asks for login. A logged-in user whose status is not 2
        // gets the attendance-required alert, and an attendee gets no action here.
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if (getDatabaseHandler(getApplicationContext()).getUser() == null) {
                        showUserAlertForLogin(userAlertListener, activity);
                    } else {
                        if (userStatus3 != 2) {
                            showUserAlert(getString(AppResources.StringResources.user_attendance_required), activity);
                        }
                    }


            }

        });
        // Sends the new rating only when a user is logged in, as the float's String form, so 3.5
        // becomes "3.5".
        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                if (getDatabaseHandler(getApplicationContext()).getUser() != null) {
                    RequestQueueManager.getInstance(getApplicationContext()).getRequestQueue().
                            add(RateRequests.getPutUpdatePonentRateRequest(getApplicationContext(), String.valueOf(rating), ponent.getId(), getDatabaseHandler(getApplicationContext()).getUser().getId()));
                }
            }
        });

        // Both requests are queued only when online, and the user's own rating only when someone
        // is logged in.
        if (CommonUtils.isOnline(this)) {

            if (getDatabaseHandler(this).getUser() != null) {
                RequestQueueManager.getInstance(this).getRequestQueue().
                        add(RateRequests.getPonentRateRequest(getApplicationContext(), this,
                                getDatabaseHandler(this).getUser().getId(),
                                ponent.getId()));
            }

            RequestQueueManager.getInstance(this).getRequestQueue().
                    add(SpeakerRequests.getSessionOfPonentsRequest(getApplicationContext(), this,
                            ponent.getEvent_id(),
                            ponent.getId()));
        }

        // String concatenation turns a null photo URL into the text "null". The placeholder is the
        // default user image tinted with the event colour.
        Picasso.with(getApplicationContext()).
                load("" + ponent.getPhoto_url()).
                placeholder(EventColorManager.getInstance().getDrawableColorEvent(getResources().getDrawable(Resources2.Drawable2.img_user_default), eventId5)).into(profileImage);

        // An empty company or role string hides its TextView instead of leaving a blank line.
        if (ponent != null) {
            if (ponent.getCompanyString().equals(""))
                companyText.setVisibility(View.GONE);
            else
                companyText.setVisibility(View.VISIBLE);

            if (ponent.getRoleString().equals(""))
                roleText.setVisibility(View.GONE);
            else
                roleText.setVisibility(View.VISIBLE);

            nameText.setText(ponent.getFullName());
            companyText.setText(ponent.getCompanyString());
            roleText.setText(ponent.getRoleString());
        }

        CommonUtils.exportDatabase(getApplicationContext());
    }

    /**
     * Reuses the shared main menu but hides search and filter. The action bar title comes from the
     * event record, not from the speaker.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);
        MenuItem searchViewItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem searchFilterItem = menu.findItem(Resources2.Id.s_action_filter);
        searchViewItem.setVisible(false);
        searchFilterItem.setVisible(false);

        ActionBar bar = getSupportActionBar();
        Event currentEvent = EventDatabase2.getInstance(this).getEventById(eventId5);
        setTitle(bar, currentEvent.getTitle(), currentEvent.getId());
        setMenuIcon(bar, this, eventId5);

        return true;
    }

    /**
     * On failure the screen is still redrawn from local stores, exactly as after a success.
     */
    @Override
    public void onError(String message) {
        refreshFavs();
        buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
        refreshAdapter();
    }

    /**
     * Saves state under ParamKeys.statusCode2 and then follows the same path as the back button.
     */
    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        onBackPressed();
    }

    /**
     * Pairs with onResume, which registers the receiver and starts the banner service.
     */
    @Override
    protected void onPause() {
        unregisterReceiver(bannerReceiver);
        BannerManager.getInstance(this).stopService();
        super.onPause();
    }

    /**
     * The favourite icon is always refreshed. Buttons and sessions are rebuilt only when hasNote
     * is set.
     */
    @Override
    public void onRefreshRequest() {
        refreshFavs();
        if (hasNote) {
            buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
            refreshAdapter();
            buttonsAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Dispatches on the status code. 1 and 3 redraw the favourite icon and sessions. 20 opens the
     * survey, 11 carries the user's rating and 14 marks a share as available. 10 updates notes,
     * and 25 delivers the media files.
     */
    @Override
    public void onResponse(Object data, int statusCode) {
        dismissProgress();
        if (statusCode == 1) {
            refreshFavs();
            refreshAdapter();
            buttonsAdapter.notifyDataSetChanged();
        }
        if (statusCode == 20) {
            Navigator.getInstance().openSurveyActivity(getApplicationContext(), eventId5, (String) data, 1);
        } else if (statusCode == 11) {
            String realData = (String) data;
            // The rating arrives as a string, for example "4.0", which parses to 4.0f.
            float dataValue = Float.parseFloat(realData);
            ratingBar.setRating(dataValue);
            refreshFavs();
            buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
            refreshAdapter();
            buttonsAdapter.notifyDataSetChanged();
        } else if (statusCode == 14) {
            hasShare = true;
            buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
            refreshAdapter();
            buttonsAdapter.notifyDataSetChanged();
            CommonUtils.exportDatabase(getApplicationContext());
        } else if (statusCode == 10) {
            // A note update is ignored unless the speaker already has a note.
            if (!hasNote)
                return;
            buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
            refreshAdapter();
            buttonsAdapter.notifyDataSetChanged();
        } else if (statusCode == 25) {
            ArrayList<Files> files = MediaStore2.getInstance(this).getMediaFromResource(1, ponent.getId());
            // onResume hid the section while the store was still empty, so it is shown again here.
            speakerMediaLayout.setVisibility(files.size() == 0 ? View.GONE : View.VISIBLE);
            CommonUtils.exportDatabase(getApplicationContext());
            FilesAdapter filesAdapter = new FilesAdapter(getApplicationContext(), eventId5);
            filesList.setAdapter(filesAdapter);
            filesAdapter.refresh(files);
            // Each file row gets 80 dp, so if 80 dp converts to 160 px, three files give a 480 px
            // list.
            float height = (CommonUtils.convertDpToPx(getBaseContext(), 80)) * files.size();
            ViewGroup.LayoutParams layoutParams = filesList.getLayoutParams();
            layoutParams.height = (int) height;
            filesList.setLayoutParams(layoutParams);
        }


        else if (statusCode == 3) {
            refreshFavs();
            refreshAdapter();
            buttonsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resource type 3 removes the speaker from favourites and 2 adds it with "0". Any other type
     * only redraws.
     */
    @Override
    public void onResponse(Object data, int resourceType, String idDetail) {
        dismissProgress();
        if (resourceType == 3) {
            getFavoriteManager().removePonentFromFavorites(idDetail);
        } else if (resourceType == 2) {
            getFavoriteManager().addPonentToFavorites(idDetail, "0");
        }
        refreshFavs();
        buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
        refreshAdapter();
    }

    /**
     * Runs on every resume, so the share request is queued again each time. The stars use the
     * primary colour fully only for a logged-in attendee (status 2).
     */
    @Override
    protected void onResume() {
        RequestQueueManager.getInstance(this).addToRequestQueue(ShareRequests.getShareSpeakerRequest(activity, shareListener, ponent.getEvent_id(), ponent.getId()));
        if (getDatabaseHandler(getApplicationContext()).getUser() != null && userStatus3 == 2) {
            ratingBar.setStarsColor(EventColorManager.getInstance().getPrimaryColor(eventId5));
        } else {
            ratingBar.setColorForAttendeeNotLoggedIn(EventColorManager.getInstance().getPrimaryColor(eventId5));
        }
        // Hides the media section while MediaStore2 has no files for this speaker. Status code 25
        // in onResponse sets the visibility again.
        if (MediaStore2.getInstance(this).getMediaFromResource(1, ponent.getId()).size() == 0)
            speakerMediaLayout.setVisibility(View.GONE);
        BannerManager.getInstance(this).startService(bannerView, null, scrollView);
        registerReceiver(bannerReceiver, new IntentFilter("com.jalnono.banner"));
        buttonsAdapter.refreshlist(getUpdatedItemsArray(ponent.getId(), "speaker", buttonsList));
        refreshFavs();
        refreshAdapter();
        buttonsAdapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * Finishes the activity whenever it stops, so coming back to it means launching it again.
     */
    @Override
    protected void onStop() {
        this.finish();
        super.onStop();
    }

    /**
     * Opens the main activity with login using code 22.
     */
    @Override
    public void onUserRegistrationRequest(Context context) {
        Navigator.getInstance().openMainActivityAndLoginFromFavs(this, 22);
    }

    /**
     * Reloads the speaker's sessions from the database, refreshes the reused adapter and hides the
     * section when there are none. For the height, three rows measuring 100 px each give 300 + 200
     * = 500 px.
     */
    public void refreshAdapter() {
        ArrayList<SessionPonent> sessionsBySpeaker = getDatabaseHandler(getApplicationContext()).getSessionBySpeaker(eventId5, ponent.getId());
        if (sessionAdapter == null)
            sessionAdapter = new SessionPonentAdapter(this, ponent.getEvent_id());
        sessionAdapter.refresh(sessionsBySpeaker);
        sessionList.setAdapter(sessionAdapter);
        if (sessionsBySpeaker.size() > 0) {
            sessionLayout.setVisibility(View.VISIBLE);
            // Grow the list to the summed row heights so it shows fully inside the scroll view
            int totalHeight = 0;
            View view = null;
            for (int i = 0; i < sessionsBySpeaker.size(); i++) {
                // The previous row view is passed back in for reuse. The first one gets explicit
                // MATCH_PARENT params before it is measured.
                view = sessionAdapter.getView(i, view, sessionList);
                if (i == 0)
                    view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                view.measure(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                totalHeight += view.getMeasuredHeight();

                // The height is written on each pass, so the last pass leaves the full sum plus
                // 200.
                ViewGroup.LayoutParams layoutParams = sessionList.getLayoutParams();
                layoutParams.height = totalHeight + 200;
                sessionList.setLayoutParams(layoutParams);
            }
        } else {
            sessionLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty; this screen does not use the event-specific registration callback.
     */
    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String id) {
    }

}
