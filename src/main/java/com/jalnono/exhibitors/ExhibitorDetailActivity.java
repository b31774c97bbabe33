/*
 * Shows one exhibitor taken from the launch extras: photo, name, role text, HTML description,
 * attached files and a grid of action buttons (favourite, share, web, social links, note, mail).
 * onCreate reads the extras, queues a files request and a share request, and fills the views. The
 * activity is the listener for those replies, so the onResponse overloads rebuild the button list
 * and the favourite icon when data arrives. Inherited flags such as hasWebsite and hasShare are
 * filled before getActivityButtonsArray builds the items. A banner receiver is registered in
 * onResume and removed in onPause, and back navigation opens either the exhibitor list or the
 * favourites menu.
 */
package com.jalnono.exhibitors;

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

import com.jalnono.attendees.adapter.DetailButtonAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseDetailActivity;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.BannerCache;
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
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.eccore.model.Files;
import com.jalnono.eccore.model.Note;
import com.jalnono.eccore.model.SessionPonent;
import com.jalnono.eccore.model.Share;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.FileRequests;
import com.jalnono.eccore.request.ShareRequests;
import com.jalnono.eccore.util.RecyclerClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.ponents.adapters.FilesAdapter;
import com.jalnono.ponents.adapters.SessionPonentAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class ExhibitorDetailActivity extends BaseDetailActivity
		implements MenuClickListener,
		RefreshListener,
		UserRegistrationListener,
		ResponseListener, TaggedResponseListener {

	/**
	 * Views for the banner
	 */
	ImageView bannerImage;
	/**
	 * The banner container, this bottom margin and the main scroll view are handed to
	 * BannerManager.startService in onCreate and again on every onResume.
	 */
	LinearLayout bottomMarginLayout;
	/**
	 * Comma-separated filter text from the extras. onCreate strips its spaces and splits it into
	 * results, which onBackPressed formats and passes back to the exhibitor list.
	 */
	String result;
	private RelativeLayout bannerLayout;
	private ScrollView mainScroll;
	ArrayList<String> results = new ArrayList<>();

	private Exhibitor exhibitor;
	private ListView filesList;
	private RecyclerView buttonsRecycler;
	private WebView descriptionView;
	private SessionPonentAdapter sessionAdapter;
	/**
	 * After onCreate, these four listener fields and activity all point at this activity. The
	 * anonymous click handlers use them because inside those handlers "this" would be the handler
	 * itself.
	 */
	private TaggedResponseListener favoritesListener;
	private RefreshListener notesListener;
	private UserRegistrationListener loginListener;
	private ResponseListener shareListener;
	private Note note;
	/**
	 * Event id from the extras, used for privileges, analytics, action bar and status bar styling,
	 * the files request and the note status check.
	 */
	private String eventId3;

	private LinearLayout mediaLayout;
	private RelativeLayout descriptionLayout;
	private DetailButtonAdapter buttonsAdapter;
	private ExhibitorDetailActivity activity = null;

	/**
	 * True when the screen was opened from favourites. It picks the back destination and the mode
	 * value passed to NotesDialog (6 instead of 5).
	 */
	private boolean fromFavs = false;
	/**
	 * Listener for updating UI when a broadcast banner is created
	 */
private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		updateUI(intent);
	}
};

	/**
	 * This method sets the flags for the favs, website, mail, twitter, youtube, linkedin and instagram buttons.
	 */
	private void addButtonDetails() {

		// hasFavs comes from the event privileges, not from the exhibitor. Every other flag is
		// true only for a non-null, non-empty field, so a blank string hides its button the same
		// way null does.
		hasFavs = getEventPrivileges(eventId3).getFavs();

		if (exhibitor.getLink() != null && !exhibitor.getLink().equals("")) {
			hasWebsite = true;
		} else {
			hasWebsite = false;
		}

		if (exhibitor.getEmail() != null && !exhibitor.getEmail().equals("")) {
			hasEmail = true;
		} else {
			hasEmail = false;
		}

		if (exhibitor.getTwitter() != null && !exhibitor.getTwitter().equals("")) {
			hasTwitter = true;
		} else {
			hasTwitter = false;
		}

		if (exhibitor.getYoutube() != null && !exhibitor.getYoutube().equals("")) {
			hasYoutube = true;
		} else {
			hasYoutube = false;
		}

		if (exhibitor.getLinkedin() != null && !exhibitor.getLinkedin().equals("")) {
			hasLinkedin = true;
		} else {
			hasLinkedin = false;
		}

		if (exhibitor.getInstagram() != null && !exhibitor.getInstagram().equals("")) {
			hasInstagram = true;
		} else {
			hasInstagram = false;
		}
	}

	/**
	 * This method sets the correct represent to the buttonfavs depending if the user has the resource as a favourite or not.
	 */
	private void refreshFavs() {

		// If there is no favourite item in the button list, nothing changes. Otherwise the icon
		// switches between the pressed and plain drawables, based on the local favourites store.
		if (getFavItem() != null) {

			if (getFavoriteManager().isFavouriteExhibitors(exhibitor.getId())) {

				getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs_presses);
			} else {

				getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs);
			}
		}
	}

	/**
	 * This method updates the UI of the activity when a broadcast message is received.
	 * It shows the banner sent by the broadcast, or hides the banner view if the banner is not found.
	 *
	 * @param intent
	 * 		Intent brought by the broadcast that launched the banners
	 */
	private void updateUI(Intent intent) {
		intent.getStringExtra("eventId");

		String idBanner = intent.getStringExtra("banner");
		// The banner id is resolved against the local BannerCache. An id the cache does not know
		// hides the banner area instead of showing old content.
		Banner banner = BannerCache.getInstance(this).getBannerById(idBanner);

		if (banner != null) {
			bannerLayout.setVisibility(View.VISIBLE);

			CommonUtils.uploadColoredbanner(getApplicationContext(), bannerImage, banner.getImagePath());
		} else {
			bannerLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {

		// Before the default back handling finishes this screen, it opens the main activity. That
		// is either the exhibitor list with the current filter, or menu entry 14 when the screen
		// was launched from favourites.
		if (!fromFavs) {
			Navigator.getInstance().openMainActivityAndExhibitors(getApplicationContext(), CommonUtils.formatFilterResult(results.toString()), null);
		} else {
			Navigator.getInstance().openMainActivityAndMenu(this, 14);
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources2.Layout.activity_exhibitors_detail2);

		Intent intent = getIntent();

		Bundle bundle = intent.getExtras();

		if (bundle != null) {
			// onCreate expects these extras: exhibitor, eventId and fromfavs are used below
			// without further checks.
			exhibitor = (Exhibitor) bundle.getSerializable("exhibiotr");
			eventId3 = (String) bundle.get("eventId");
			// The inherited eventId is read by the privilege lookups of getActivityButtonsArray.
			eventId = eventId3;
			fromFavs = (Boolean) bundle.get("fromfavs");

			result = (String) bundle.get("result");
		}
		// Example: " a, b,c" loses its spaces to become "a,b,c", then the list [a, b, c]. A null
		// or empty result leaves results as the empty list it started as.
		if ((result != null) && (!result.equals(""))) {
			String[] temp = result.replace(" ", "").split(",");
			if (temp.length > 0) {
				results = new ArrayList<>(Arrays.asList(temp));
			}
		}
		favoritesListener = this;
		activity = this;
		notesListener = this;
		loginListener = this;
		shareListener = this;
		// Analytics
		setFirebaseAnalitycs(eventId3, exhibitor.getId());
		setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(this).exhibitorsGeneralDetail, eventId3, exhibitor.getId());
		// get action bar & set color
		setActionBarStyle(eventId3, this);

		// get files
		RequestQueueManager.getInstance(this).addToRequestQueue(FileRequests.getRequest(this, this, eventId3, exhibitor.getId(), 3));
		// get shared data
		RequestQueueManager.getInstance(this).addToRequestQueue(ShareRequests.getShareSpeakerRequest(activity, shareListener, exhibitor.getEvent_id(), exhibitor.getId()));
		// notedResources, an inherited field, takes what NoteStore reports for exhibitors with
		// notes. note is this exhibitor's own note or null, and it later tells NotesDialog whether
		// a note already exists.
		notedResources = NoteStore.getInstance(this.getApplicationContext()).getResourcesWithNotes("exhibitor");

		note = NoteStore.getInstance(this).getNoteByResourceId(exhibitor.getId(), "exhibitor");
		this.setTitle(exhibitor.getName());

		ImageView mImageView = (ImageView) findViewById(Resources2.Id.exhibitor_detail_image);

		TextView mCompany = (TextView) findViewById(Resources2.Id.exhibitor_detail_company);
		TextView mStand = (TextView) findViewById(Resources2.Id.exhibitor_detail_stand);
		buttonsRecycler = (RecyclerView) findViewById(Resources2.Id.exhibitors_detail_buttons);
		descriptionLayout = (RelativeLayout) findViewById(Resources2.Id.exhibitor_detail_description_layout);
		mediaLayout = (LinearLayout) findViewById(Resources2.Id.exhibitor_detail_media_layout);
		descriptionView = (WebView) findViewById(Resources2.Id.exhibitor_detail_description);
		CommonUtils.setStatusBarCustomColor(this, eventId3);
		filesList = (ListView) findViewById(Resources2.Id.exhibitor_files);
		bannerImage = (ImageView) findViewById(Resources2.Id.content_banner);
		bannerLayout = (RelativeLayout) findViewById(Resources2.Id.view_banner);
		bottomMarginLayout = (LinearLayout) findViewById(Resources2.Id.mainlayout_bot_margin);
		mainScroll = (ScrollView) findViewById(Resources2.Id.mainScroll_ehx);
		BannerManager.getInstance(this).startService(bannerLayout, bottomMarginLayout, mainScroll);

		// The photo is loaded with Picasso unless the URL is null or equals a fixed URL string. In
		// either of those cases the image view is hidden.
		if (exhibitor.getPhoto_url() != null && !exhibitor.getPhoto_url().equals("https://portal.example")) {

			String mImagePath = "" + exhibitor.getPhoto_url();
			Picasso.with(this.getApplicationContext()).load(mImagePath).into(mImageView);
		} else {
			mImageView.setVisibility(View.GONE);
		}

		// The link and social flags must be set here so they are in place when the button array is
		// built further down.
		addButtonDetails();

		filesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int index,
					long id) {
				FilesAdapter filesAdapter = (FilesAdapter) adapterView.getAdapter();
				Files file = filesAdapter.getItem(index);

				Intent filesIntent = new Intent(Intent.ACTION_VIEW);

				// Tapping a file opens its URL, built from the file and the current user, with
				// whatever app handles ACTION_VIEW.
				filesIntent.setData(Uri.parse(file.getUrl(UserDatabase.getInstance(view.getContext()).getUser())));

				startActivity(filesIntent);
			}

		});

		// The description is rendered as UTF-8 HTML in the WebView. A null or empty description
		// hides the whole description block.
		if (exhibitor.getDescription() != null && !exhibitor.getDescription().equals("")) {
			descriptionView.loadData(exhibitor.getDescription(), "text/html; charset=utf-8", "utf-8");
		} else {
			descriptionLayout.setVisibility(View.GONE);
		}

		if (exhibitor != null) {
			// An empty name or role string hides its text view instead of leaving a blank line.
			if(exhibitor.getName().equals("")){
				mCompany.setVisibility(View.GONE);
			} else {
				mCompany.setVisibility(View.VISIBLE);
				mCompany.setText(exhibitor.getName());
			}
			if(exhibitor.getRoleString().equals("")) {
				mStand.setVisibility(View.GONE);
			}else {
				mStand.setVisibility(View.VISIBLE);
				mStand.setText(exhibitor.getRoleString());
			}

		}
		// Exhibitor shares are stored and looked up under type "speaker", the same as the share
		// request queued above and the share button handler below.
		hasShare = ShareStore.getInstance(this).hasShare("speaker", exhibitor.getId());
		favorited = getFavoriteManager().isFavouriteExhibitors(exhibitor.getId());
		// The items are built only after the link flags, hasShare and favorited are all set.
		items = getActivityButtonsArray("detailExhibitor");
		buttonsAdapter = new DetailButtonAdapter(activity, items, eventId3);
		buttonsRecycler.setAdapter(buttonsAdapter);

		// The grid has one column per button, so all buttons sit in a single row; for example, 4
		// items give a 4-column grid. With no buttons the recycler is hidden, because
		// GridLayoutManager needs at least one span.
		if (items.size() > 0) {
			RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(activity, items.size());
			buttonsRecycler.setLayoutManager(mLayoutManager);
			buttonsRecycler.setItemAnimator(new DefaultItemAnimator());
		} else {
			buttonsRecycler.setVisibility(View.GONE);
		}
		buttonsRecycler.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), buttonsRecycler, new RecyclerClickListener.ClickListener() {
			@Override
			public void onClick(View view, int position) {

				// Each tap is dispatched on the detail id of the tapped item, not on its position,
				// so button order can change without affecting this code.
				long identifier = ((DetailButtonAdapter) buttonsRecycler.getAdapter()).getItem(position).getIdDetail();
				// Fav
				if (identifier == Resources2.Id.detail_fav) {

					// FavouritesManager toggles the favourite, with this activity acting as both
					// favourites listener and login listener.
					FavouritesManager.getInstance(activity).manageFavourites(eventId3, 5, exhibitor.getId(), favoritesListener, loginListener, getFavItem());
					buttonsAdapter.notifyDataSetChanged();

				} else if (identifier == Resources2.Id.detail_share) {
					// The share button opens the stored share URL. A missing share or an empty URL
					// does nothing.
					Share mShared = ShareStore.getInstance(view.getContext()).getShare(exhibitor.getId(), "speaker");
					if (mShared != null && !mShared.getUrl().equals("")) {

						Navigator.getInstance().shareIntent(view.getContext(), mShared.getUrl(), "");
					}
				} else if (identifier == Resources2.Id.detail_web) {
					// The website opens only if URLUtil accepts the link. The social links below
					// are opened without that check.
					if (URLUtil.isValidUrl(exhibitor.getLink())){
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.getLink()));
					startActivity(intent);}

				} else if (identifier == Resources2.Id.detail_linkedin) {

					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.getLinkedin()));
					startActivity(intent);
				} else if (identifier == Resources2.Id.detail_youtube) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.getYoutube()));
					startActivityForResult(intent, 3322);
				} else if (identifier == Resources2.Id.detail_instagram) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.getInstagram()));
					startActivity(intent);
				} else if (identifier == Resources2.Id.detail_twitter) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.getTwitter()));
					startActivity(intent);
				} else if (identifier == Resources2.Id.detail_note) {

					int status = UserDatabase.getInstance(view.getContext()).statusOfUserForThisEvent(eventId3, activity);

					// 2: logged in and attendee, 0: not logged in, 1: logged in but not attendee
					if (status == 2) {

						// The last argument tells the dialog whether this exhibitor already has a
						// note.
						NotesDialog addNote = NotesDialog.newInstance("exhibitor", exhibitor.getId(), eventId3, fromFavs ? 6 : 5, note != null);
						addNote.setListener(notesListener);
						addNote.show(getSupportFragmentManager(), "NotesDialog");
					} else if (status == 0) {
						DialogUtils.showAlertUserLogged(getString(Resources2.StringIds.you_must_be_logged), loginListener, activity);
					} else if (status == 1) {
						DialogUtils.showAlertNotAttendee(activity);
					}
					buttonsAdapter.notifyDataSetChanged();
				} else if (identifier == Resources2.Id.detail_mail) {
					// ACTION_SENDTO with a mailto: URI is answered only by apps that handle
					// e-mail.
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					intent.setData(Uri.parse("mailto:" + exhibitor.getEmail().toString()));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}

			@Override
			public void onLongClick(View view, int position) {

			}

		}));
	}

	/**
	 * Inflates the main menu, hides the search and filter items and sets the title and menu icon of the action bar.
	 *
	 * @param menu
	 * 		{@link Menu}
	 *
	 * @return boolean
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(Resources2.MenuIds.main, menu);
		final MenuItem SEARCH = menu.findItem(Resources2.Id.s_action_search);
		final MenuItem FILTER = menu.findItem(Resources2.Id.s_action_filter);
		SEARCH.setVisible(false);
		FILTER.setVisible(false);
		ActionBar mActionBar = getSupportActionBar();
		// The action bar title and menu icon come from the stored event for eventId3.
		Event mEvent = EventDatabase2.getInstance(this).getEventById(eventId3);
		setTitle(mActionBar, mEvent.getTitle(), mEvent.getId());
		setMenuIcon(mActionBar, this, mEvent.getId());
		return true;
	}

	@Override
	public void onError(String error) {
		// Even after a failed request, the favourite icon, button list and sessions are refreshed
		// so the screen matches local state.
		refreshFavs();

		buttonsAdapter.refreshlist(getUpdatedItemsArray(exhibitor.getId(), "exhibitor", buttonsRecycler));
		buttonsAdapter.notifyDataSetChanged();

		refreshAdapter();
	}

	@Override
	public void onMenuClicked() {
		saveState(ParamKeys.STATUSCODE2);
		onBackPressed();
	}

	@Override
	public void onRefreshRequest() {
		refreshAdapter();
		buttonsAdapter.refreshlist(getUpdatedItemsArray(exhibitor.getId(), "exhibitor", buttonsRecycler));
		refreshFavs();
		buttonsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResponse(Object response, int code) {
		dismissProgress();

		// Code 25 brings the files, 33 a share failure, and 14 share data, which is passed on to
		// the tagged overload.
		if (code == 25) {
			// The files are read back from MediaStore2 under resource type 3, matching the files
			// request, rather than from the response. An empty list hides the media block.
			ArrayList<Files> lista = MediaStore2.getInstance(this).getMediaFromResource(3, exhibitor.getId());
			if (lista.size() == 0) {
				mediaLayout.setVisibility(View.GONE);
			}

			CommonUtils.exportDatabase(getApplicationContext());

			FilesAdapter adapter = new FilesAdapter(getApplicationContext(), eventId3);
			adapter.refresh(lista);

			// The ListView sits inside a ScrollView, so it is sized to show every row at 120dp
			// each; 3 files give the pixel value of 360dp. The posted runnable scrolls back to the
			// top once layout has run.
			float height = CommonUtils.convertDpToPx(getBaseContext(), 120) * lista.size();

			ViewGroup.LayoutParams params = filesList.getLayoutParams();
			params.height = (int) height;
			filesList.setLayoutParams(params);

			filesList.setAdapter(adapter);
			filesList.post(new Runnable() {
				@Override
				public void run() {
					mainScroll.scrollTo(0, 0);
				}
			});
		} else if (code == 33) {

			showUserAlert(getString(Resources2.StringIds.error_no_share), this);
		} else if (code == 14) {
			// The share link (kept as the speaker share request stores it) turns the button on.
			onResponse(response, code, null);
		}

		// String responses return here, so they do not rebuild the buttons, favourites or
		// sessions.
		if ((response instanceof String)) {

			return;
		}

		buttonsAdapter.refreshlist(getUpdatedItemsArray(exhibitor.getId(), "exhibitor", buttonsRecycler));
		refreshFavs();
		refreshAdapter();
		buttonsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResponse(Object response, int code, String favid) {
		dismissProgress();
		// Code 8 removes favid from the local favourites and 9 adds it, so the refreshFavs call at
		// the end shows the new state.
		if (code == 8) {
			getFavoriteManager().removeExhibitorFromFavorites(favid);
		} else if (code == 9) {
			getFavoriteManager().addExhibitorToFavorites(favid, "0");
		} else if (code == 3) {

			refreshAdapter();
			buttonsAdapter.notifyDataSetChanged();
		} else if (code == 14) {
			// Setting hasShare before rebuilding the items is what makes the share button appear.
			hasShare = true;
			buttonsAdapter.refreshlist(getUpdatedItemsArray(exhibitor.getId(), "exhibitor", buttonsRecycler));
			buttonsAdapter.notifyDataSetChanged();
		}

		refreshAdapter();
		refreshFavs();
	}

	@Override
	protected void onPause() {
		// Pairs with registerReceiver in onResume.
		unregisterReceiver(bannerReceiver);
		super.onPause();
	}

	@Override
	protected void onResume() {

		BannerManager.getInstance(this).startService(bannerLayout, bottomMarginLayout, mainScroll);
		// The receiver is registered on every resume and unregistered on every pause. Banner
		// broadcasts use the action "com.jalnono.banner".
		registerReceiver(bannerReceiver, new IntentFilter("com.jalnono.banner"));

		super.onResume();
		// The buttons and favourite icon are rebuilt on every resume, so changes to favourites or
		// notes made while paused are shown.
		buttonsAdapter.refreshlist(getUpdatedItemsArray(exhibitor.getId(), "exhibitor", buttonsRecycler));
		refreshFavs();
		buttonsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onUserRegistrationRequest(Context context) {
		// Login opens inside the main activity with value 1. The event-id variant below does
		// nothing.
		Navigator.getInstance().openMainActivityAndLogin(this, 1);
	}

	@Override
	public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

	}

	public void refreshAdapter() {
		// Sessions are read with an empty first argument and the exhibitor id. The first call only
		// creates the adapter, and later calls refresh it with the list.
		ArrayList<SessionPonent> list = getDatabaseHandler(getApplicationContext()).getSessionBySpeaker("", exhibitor.getId());
		list.size();
		if (sessionAdapter == null) {
			sessionAdapter = new SessionPonentAdapter(this, exhibitor.getEvent_id());
		} else {
			sessionAdapter.refresh(list);
		}
	}
}
