/*
 * Shows the detail screen for one sponsor, looked up by the id in the "sponsor" intent extra: its
 * name, category, image, HTML description, attached files and a row of action buttons. onCreate
 * reads the sponsor and the per-event and per-user flags, builds the buttons, fills the views and
 * queues a file request. The activity is its own listener for every callback, so network answers,
 * favourite results, notes-dialog refreshes and login prompts all return to the methods below.
 * onResume queues a share request and starts the banner service and broadcast receiver, and
 * onPause stops both, so those two methods must stay paired.
 */
package com.jalnono.sponsors;

import android.annotation.TargetApi;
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
import android.util.DisplayMetrics;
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

import com.bumptech.glide.Glide;
import com.jalnono.attendees.adapter.DetailButtonAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseDetailActivity;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.MediaStore2;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.ShareStore;
import com.jalnono.eccore.database.SponsorDao;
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
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.Files;
import com.jalnono.eccore.model.Note;
import com.jalnono.eccore.model.Share;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.FileRequests;
import com.jalnono.eccore.request.ShareRequests;
import com.jalnono.eccore.util.RecyclerClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.sponsors.adapters.FilesAdapter;

import java.util.ArrayList;

/**
 * Implements five listener interfaces so that one instance can receive request responses, tagged
 * favourite responses, registration prompts and refresh requests.
 */
public class SponsorsDetailActivity extends BaseDetailActivity
        implements MenuClickListener, RefreshListener, UserRegistrationListener, ResponseListener, TaggedResponseListener {

    private TextView categoryLabel;
    private ImageView exhibitorImage;
    private TextView sponsorName;
    private LinearLayout mediaLayout;
    private RecyclerView buttonsRecycler;
    private DetailButtonAdapter buttonsAdapter;

    private RelativeLayout descriptionLayout;
    private WebView descriptionWebView;

    /**
     * Holds the user's stored note for this sponsor, or null; only its presence is used, through
     * hasNote.
     */
    Note note;

    private Sponsor sponsor;
    private String title = "";
    private String link = "";
    private String eventId6;
    private String categoryName = "";

    /**
     * These four fields are set to this activity in onCreate and are passed to managers and
     * dialogs from inside anonymous listeners, where this would mean the listener instead.
     */
    private ResponseListener menuListener;
    private TaggedResponseListener favoritesListener;
    private UserRegistrationListener errorListener;
    private RefreshListener notesListener;

    /**
     * Decides which main-menu entry onBackPressed opens; it stays false unless the "fromfavs"
     * extra is given.
     */
    private boolean fromFavorites = false;

    private ScrollView mainScroll;

    /**
     * Refers to this activity so the anonymous button listener can hand it to FavouritesManager.
     */
    private SponsorsDetailActivity activity;
    private int screenWidth;
    private ListView sponsorFilesList;

    private ImageView contentBanner;
    private RelativeLayout bannerView;
    private LinearLayout botMarginLayout;


    @Override
    @TargetApi(21)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_spon_detail);

        this.activity = this;

        menuListener = this;
        favoritesListener = this;
        errorListener = this;
        notesListener = this;

        // Everything after this block reads sponsor without a null check, so a launch without
        // extras, or with an unknown sponsor id, fails with a NullPointerException; the "sponsor"
        // extra is effectively required.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String sponsorID = extras.getString("sponsor");
            sponsor = SponsorDao.getInstance(this).getSponsor(sponsorID);
            title = sponsor.getTitle();
            link = sponsor.getLink();
            eventId6 = sponsor.getEventId();
            // The inherited eventId is read by the privilege lookups of getActivityButtonsArray.
            eventId = eventId6;
            categoryName = SponsorDao.getInstance(this).getSponsorCategoriesNameById(sponsor.getCategoryId());

            // The extra is optional; the cast unboxes it, so a value that is not a Boolean throws
            // ClassCastException.
            if (extras.get("fromfavs") != null) {
                fromFavorites = (boolean) extras.get("fromfavs");
            }
            this.setTitle(title);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        //firebase analytics messages
        setFirebaseAnalitycs(eventId6,sponsor.getId());
        setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(this).sponsorsGeneralDetail, sponsor.getEventId(), sponsor.getId());

        this.setActionBarStyle(sponsor.getEventId(),this);
        // This activity is passed as the listener, so the file list answer returns through
        // onResponse, where request code 25 fills the files list.
        RequestQueueManager.getInstance(this).addToRequestQueue(FileRequests.getRequest(this, this, sponsor.getEventId(), sponsor.getId(), 0));

        mainScroll = (ScrollView)findViewById(Resources2.Id.main_scroll);

        categoryLabel = (TextView)findViewById(Resources2.Id.category_label);
        exhibitorImage = (ImageView)findViewById(Resources2.Id.exhibitor_detail_image);
        sponsorName = (TextView)findViewById(Resources2.Id.sponsor_detail_name);
        buttonsRecycler = (RecyclerView)findViewById(Resources2.Id.sponsor_detail_buttons);
        descriptionLayout = (RelativeLayout)findViewById(Resources2.Id.sponsor_detail_description_layout);
        mediaLayout = (LinearLayout)findViewById(Resources2.Id.sponsor_detail_media_layout);

        bannerView = (RelativeLayout)findViewById(Resources2.Id.view_banner);
        contentBanner = (ImageView)findViewById(Resources2.Id.content_banner);

        // The flags set here, together with hasWebsite and hasShare below, must all be in place
        // before getActivityButtonsArray builds the button list.
        hasFavs = getEventPrivileges(this.eventId6).getFavs();
        favorited = getFavoriteManager().isFavouriteSponsor(sponsor.getId());
        EventColorManager.getInstance().getPrimaryColor(eventId6);
        // hasNote is true exactly when a note with resource type "sponsor" exists; it is later
        // passed to NotesDialog.
        note = NoteStore.getInstance(this).getNoteByResourceId(sponsor.getId(), "sponsor");
        if(note ==  null) hasNote = false;
        else hasNote = true;

        View catLine = findViewById(Resources2.Id.sponsor_category_line);
        View lineAboveDescription = findViewById(Resources2.Id.line_above_descrip);
        View colorView = findViewById(Resources2.Id.background_color_view);

        descriptionWebView = (WebView)findViewById(Resources2.Id.sponsor_detail_description);
        sponsorFilesList = (ListView)findViewById(Resources2.Id.sponsor_files);
        botMarginLayout = (LinearLayout)findViewById(Resources2.Id.mainlayout_bot_margin);

        CommonUtils.setStatusBarCustomColor(this,this.eventId6);

        // A link counts only when it is non-null and non-empty. The web button also checks
        // URLUtil.isValidUrl, so a non-empty but malformed link shows the button and a click on it
        // does nothing.
        if(sponsor.getLink() != null && !sponsor.getLink().equals("")) this.hasWebsite = true;
        else this.hasWebsite = false;

        ShareStore shareStore = ShareStore.getInstance(this);

        this.hasShare = shareStore.hasShare("sponsor",sponsor.getId());

        items = getActivityButtonsArray("detailSponsor");

        buttonsAdapter = new DetailButtonAdapter(getApplicationContext(), items, eventId6);
        buttonsRecycler.setAdapter(buttonsAdapter);

        // The span count equals the button count, so all buttons sit in one row; for example, 3
        // buttons give 3 columns. GridLayoutManager rejects a span count below 1, so an empty list
        // hides the recycler instead.
        if (items.size() > 0) {
            RecyclerView.LayoutManager linearLayoutManager = new GridLayoutManager(getApplicationContext(), items.size());
            buttonsRecycler.setLayoutManager(linearLayoutManager);
            buttonsRecycler.setItemAnimator(new DefaultItemAnimator());
        } else {
            buttonsRecycler.setVisibility(View.GONE);
        }
        buttonsRecycler.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), buttonsRecycler, new RecyclerClickListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                DetailButtonAdapter buttonsAdapter = (DetailButtonAdapter)buttonsRecycler.getAdapter();
                long id = buttonsAdapter.getItem(position).getIdDetail();
                if (id == Resources2.Id.detail_share) {
                    ShareStore store = ShareStore.getInstance(view.getContext());
                    Share share = store.getShare(sponsor.getId(), "sponsor");
                    // Sharing happens only when a stored share exists for this sponsor and its URL
                    // is not empty; otherwise the tap does nothing.
                    if (share != null && !share.getUrl().equals("")) {
                        Navigator.getInstance().shareIntent(view.getContext(), share.getUrl(), "");
                    }
                } else if (id == Resources2.Id.detail_web) {
                    if (URLUtil.isValidUrl(sponsor.getLink())) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sponsor.getLink()));
                        startActivity(browserIntent);
                    }
                } else if (id == Resources2.Id.detail_fav) {
                    // refreshFavs right after this call updates the icon from the current local
                    // state. The tagged onResponse updates the store and calls refreshFavs again
                    // once the answer arrives.
                    FavouritesManager.getInstance(activity).
                            manageFavourites(sponsor.getEventId(), 4, sponsor.getId(), favoritesListener, errorListener, getFavItem());
                    refreshFavs();
                    buttonsAdapter.notifyDataSetChanged();
                } else if (id == Resources2.Id.detail_note) {
                    UserDatabase db = UserDatabase.getInstance(view.getContext());
                    // Status 2 opens the notes dialog, 0 shows the must-be-logged alert with a
                    // login option, and 1 shows the not-attendee alert. Any other value does
                    // nothing.
                    int statusUser = db.statusOfUserForThisEvent(eventId6, view.getContext());

                    if (statusUser == 2) {
                        NotesDialog notesDialog = NotesDialog.newInstance("sponsor", sponsor.getId(), eventId6, 0, hasNote);
                        notesDialog.setListener(notesListener);
                        notesDialog.show(getSupportFragmentManager(), "NotesDialog");
                    } else if (statusUser == 0) {
                        DialogUtils.showAlertUserLogged(getString(Resources2.StringIds.you_must_be_logged),
                                errorListener, view.getContext());
                    } else if (statusUser == 1) {
                        DialogUtils.showAlertNotAttendee(view.getContext());
                    }

                } else {
                    showUserAlert(view.getContext().getString(Resources2.StringIds.error_no_connection), view.getContext());
                }
                buttonsAdapter.refreshlist(getUpdatedItemsArray(sponsor.getId(), "user", buttonsRecycler));
                buttonsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }) {
        });

        sponsorName.setText(sponsor.getTitle());

        // An empty or missing category hides both the label and its divider line; otherwise both
        // take the event's primary color.
        if(categoryName == null || categoryName.equals("")) {
            categoryLabel.setVisibility(View.GONE);
            catLine.setVisibility(View.GONE);
        } else {
            categoryLabel.setText(categoryName);
            catLine.setBackgroundColor(EventColorManager.getInstance().getPrimaryColor(eventId6));
            categoryLabel.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId6));
        }

        // Images that are null or equal to Sponsor's bare host are treated as absent. The line
        // above the description is hidden together with the image.
        if(sponsor.getImage() == null || sponsor.getImage().equals("https://app.example")) {
            exhibitorImage.setVisibility(View.GONE);
            lineAboveDescription.setVisibility(View.GONE);
        } else {
            // The empty-string concatenation turns the image value into a String before Glide
            // loads it into the view.
            Glide.with(getApplicationContext())
                    .load("" + sponsor.getImage())
                    .into(exhibitorImage);

        }

        // The colored background is hidden only when there is no description and MediaStore2 holds
        // no media of type 0 for this sponsor; either one alone keeps it.
        if((sponsor.getDescription() == null || sponsor.getDescription().equals(""))
                && MediaStore2.getInstance(this).getMediaFromResource(0,sponsor.getId()).size() <= 0) {
            colorView.setVisibility(View.GONE);
        }

        if(sponsor.getDescription() == null || sponsor.getDescription().equals("")) {
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionLayout.setVisibility(View.VISIBLE);
            String ss = sponsor.getDescription();
            ss = ss.replace("[","");
            ss = ss.replace("\\t"," ");

            // The transparent background lets the layout color show through. The charset in the
            // MIME type makes the WebView decode the HTML as UTF-8.
            descriptionWebView.getSettings().setDefaultTextEncodingName("utf-8");
            descriptionWebView.setBackgroundColor(0x00000000);
            descriptionWebView.loadData(sponsor.getDescription(), "text/html; charset=utf-8", null);
        }


        // Opens the tapped file with ACTION_VIEW; the URL is built by the file from the current
        // user.
        sponsorFilesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                FilesAdapter adapter = (FilesAdapter)parent.getAdapter();
                Files file = adapter.getItem(position);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                UserDatabase db = UserDatabase.getInstance(view.getContext());
                intent.setData(Uri.parse(file.getUrl(db.getUser())));
                startActivity(intent);
            }
        });

        refreshFavs();
    }

    /**
     * getFavItem is null when no favourite button was created, and then nothing changes. Otherwise
     * the pressed or plain icon is chosen from the favourites manager's current state.
     */
    private void refreshFavs() {
        if(getFavItem() != null) {
            if (getFavoriteManager().isFavouriteSponsor(sponsor.getId()))
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs_presses);
            else getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs);
        }
    }

    /**
     * Hides search and filter and titles the action bar with the sponsor's event, so the event
     * must exist in EventDatabase2 or getTitle throws.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);

        MenuItem search = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filter = menu.findItem(Resources2.Id.s_action_filter);

        search.setVisible(false);
        filter.setVisible(false);

        ActionBar actionbar = this.getSupportActionBar();

        EventDatabase2 eventdb = EventDatabase2.getInstance(this);
        Event event = eventdb.getEventById(sponsor.getEventId());

        this.setTitle(actionbar, event.getTitle(), event.getId());
        this.setMenuIcon(actionbar, this, event.getId());

        return true;
    }

    /**
     * Opens the main activity at menu entry 12 when the screen came from favourites and at entry 9
     * otherwise, then lets super finish this screen.
     */
    @Override
    public void onBackPressed() {
        if(fromFavorites) Navigator.getInstance().openMainActivityAndMenu(this, 12);
        else Navigator.getInstance().openMainActivityAndMenu(this, 9);
        super.onBackPressed();
    }

    /**
     * The state is saved before navigating back.
     */
    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        onBackPressed();
    }

    /**
     * Unregisters the receiver registered in onResume. Android throws IllegalArgumentException
     * when unregistering a receiver that is not registered, so the two calls must stay balanced.
     */
    @Override
    protected void onPause() {
        unregisterReceiver(bannerReceiver);
        BannerManager.getInstance(this).stopService();
        super.onPause();
    }

    /**
     * Looks up the banner named by the "banner" extra in BannerCache. It shows the banner image
     * when found and hides the banner view otherwise, including when the id is missing.
     */
    private void updateUI(Intent intent) {
        intent.getStringExtra("eventId");
        String bannerId = intent.getStringExtra("banner");
        Banner banner = BannerCache.getInstance(this).getBannerById(bannerId);
        if(banner != null) {
            bannerView.setVisibility(View.VISIBLE);
            CommonUtils.uploadColoredbanner(getApplicationContext(), contentBanner, banner.getImagePath());
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the button list from current state; this activity is the RefreshListener given to
     * NotesDialog.
     */
    @Override
    public void onRefreshRequest() {
        buttonsAdapter.refreshlist(getUpdatedItemsArray(sponsor.getId(), "sponsor", buttonsRecycler));
        buttonsAdapter.notifyDataSetChanged();
    }

    /**
     * Receives "com.jalnono.banner" broadcasts only between onResume and onPause.
     */
    private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * Request codes 14 and 33 are checked in one chain and 25 separately. Code 14 records that a
     * share exists and rebuilds the buttons so the share button can appear.
     */
    @Override
    public void onResponse(Object response, int request) {
        if (request == 14) {
            this.hasShare = true;
            buttonsAdapter.refreshlist(getUpdatedItemsArray(sponsor.getId(), "sponsor", buttonsRecycler));
            buttonsAdapter.notifyDataSetChanged();
        } else if (request == 33) {
            showUserAlert(getString(Resources2.StringIds.error_no_share), this);
        }

        // Reads the files from MediaStore2 rather than from the response object. The list height
        // is fixed at 100 dp per file so that the ListView inside the ScrollView shows every row
        // instead of scrolling on its own. For example, 3 files give 300 dp, which is 600 px at
        // density 2. The posted scrollTo runs after layout so the page starts at the top.
        if(request == 25) {
            MediaStore2 mediaStore = MediaStore2.getInstance(this);
            ArrayList<Files> files = mediaStore.getMediaFromResource(0,sponsor.getId());

            FilesAdapter filesAdapter = new FilesAdapter(getApplicationContext(), sponsor.getEventId());
            filesAdapter.refresh(files);

            if(files.size() == 0) mediaLayout.setVisibility(View.GONE);
            else mediaLayout.setVisibility(View.VISIBLE);

            float px = CommonUtils.convertDpToPx(getBaseContext(), 100);
            px = px * files.size();
            ViewGroup.LayoutParams params = sponsorFilesList.getLayoutParams();
            params.height = (int)px;
            sponsorFilesList.setLayoutParams(params);

            sponsorFilesList.setAdapter(filesAdapter);
            sponsorFilesList.post(new Runnable() {
                public void run() {
                    mainScroll.scrollTo(0, 0);
                }
            });
        }
    }


    /**
     * Request errors are ignored, so a failed file or share request leaves the screen as it was.
     */
    @Override
    public void onError(String error) {}

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Sends the user to the main activity's login flow when a favourite or note action needs
        // registration.
        Navigator.getInstance().openMainActivityAndLogin(this, 23);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    /**
     * Dismisses the progress indicator first. Code 5 removes and code 4 adds the sponsor in the
     * local favourites store; other codes only refresh the icon.
     */
    @Override
    public void onResponse(Object response, int requestcode, String sponsorId) {
        FavouritesManager manager = FavouritesManager.getInstance(activity);
        dismissProgress();
        if(requestcode == 5) {
            manager.removeSponsorFromFavorites(sponsorId);
        }
        else if (requestcode == 4) {
            manager.addSponsorToFavorites(sponsorId,"0");
        }

        refreshFavs();
    }

    @Override
    protected void onResume() {

        // A share request is queued on every resume. hasShare becomes true only when its answer
        // arrives with code 14.
        RequestQueueManager.getInstance(this).addToRequestQueue(ShareRequests.getShareSponsorRequest(this, this, eventId6, sponsor.getId()));

        buttonsAdapter.refreshlist(getUpdatedItemsArray(sponsor.getId(), "sponsor", buttonsRecycler));

        // The banner service and the receiver started here are stopped again in onPause.
        BannerManager.getInstance(this).startService(bannerView, botMarginLayout, mainScroll);
        registerReceiver(bannerReceiver, new IntentFilter("com.jalnono.banner"));

        // The media section is hidden when no files are stored. Only the code 25 response in
        // onResponse makes it visible again; super.onResume is called last, after this setup.
        if(MediaStore2.getInstance(this).getMediaFromResource(0,sponsor.getId()).size() <= 0) mediaLayout.setVisibility(View.GONE);

        super.onResume();
    }

}
