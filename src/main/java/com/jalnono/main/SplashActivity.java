/*
 * Shows the splash image, with its background tinted from the image's dominant palette colour, and
 * starts an anonymous Firebase sign-in. Routing happens one second after each resume. Notification
 * extras lead to a chat, session, speaker, sponsor or web page; anything else starts the token
 * flow through manageToken, whose answers come back to onResponse. onResponse may first show a
 * cached full-screen banner for the current event for its preview time, and onFullBannerShownOK
 * then continues according to the route type. Pausing drops the pending one-second routing step.
 */
package com.jalnono.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Request;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.SponsorDao;
import com.jalnono.eccore.listeners.FullBannerListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Client;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.Token;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.BannerRequests;
import com.jalnono.eccore.request.RoomRequests;
import com.jalnono.eccore.request.SessionRequests;
import com.jalnono.eccore.request.StreamRequests;
import com.jalnono.events.EventsFragment;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.schedule.SessionDetailActivity;
import com.jalnono.sponsors.SponsorsDetailActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class SplashActivity extends BaseActivity implements EventsFragment.FragmentInteractionListener, FullBannerListener, ResponseListener {


	/**
	 * Self reference set in onCreate; onError passes it to showUserAlert.
	 */
	public SplashActivity activity;
	public ImageView splashBanner;
	private ImageView backgroundView;
	private Context context;
	private ResponseListener tokenListener;
	private String eventId;
	@Override
	public void onFragmentInteraction(int i) {
	}
	private Boolean isBannerShown = false;
	private Boolean isRouting = false;
	/**
	 * Passed to every manageToken call here. It is set back to false when a Token answer arrives,
	 * before the token flow resumes.
	 */
	public boolean needsToken  = false;
	/**
	 * Taken from the notification's "id" extra. The value "organizer" is replaced by fixed ids for
	 * both the chat and its target before the room lookup.
	 */
	String chatId;
	String chatTarget;

	/**
	 * Called once the banner wait ends, or at once when no banner is shown. Types 1 and 3 route by
	 * user status. Type 2 hands back to manageToken with this activity as listener, so the token
	 * flow goes on. The banner view is hidden afterward in every case, and an unknown type does
	 * nothing else.
	 */
	@Override
	public void onFullBannerShownOK(int routeType) {


		switch (routeType) {
			case 1:
				Navigator.getInstance().RouteByStatus(this, this);
				break;
			case 2:

				MainApplication.getCurrent().manageToken(this, needsToken, this);
				break;
			case 3:
				Navigator.getInstance().RouteByStatus(this, this);
				break;
		}

		if (splashBanner != null) {
			splashBanner.setVisibility(View.GONE);
		}

	}

	/**
	 * The current event from EventInfoStore decides whether a banner comes first; null, empty and
	 * "-1" all mean no event. Code 31 signs in anonymously, sets the user status, then shows a
	 * banner with type 3 or routes directly. A Client is stored and gets the same sign-in and
	 * status, then banner type 1 or direct routing. Code 16 without a Client stops. The code 31
	 * check stands apart from the chain below, so a Client or Token answer that carries code 31
	 * runs both.
	 */
	@Override
	public void onResponse(Object object, int responseCode) {

		String eventToLoadBanner = EventInfoStore.getInstance(this).getEventActual();
		System.out.println("XX ONRESPONSE " + responseCode);
		if(responseCode == 31){
			FirebaseManager.getInstance().SignAnonymouslyWithOutUser();
			CommonUtils.setUserStatus(getBaseContext());
			if(eventToLoadBanner!=null && !eventToLoadBanner.equals("") && !eventToLoadBanner.equals("-1")){
					callForBanner(eventToLoadBanner, 3);
			}
			else{
				Navigator.getInstance().RouteByStatus(this, this);
			}
		}
		if(object instanceof Client || responseCode == 16){
			int routeType;
			if (object instanceof Client ) {
				client = (Client) object;
				FirebaseManager.getInstance().SignAnonymouslyWithOutUser();
				CommonUtils.setUserStatus(getBaseContext());
				if(eventToLoadBanner==null || eventToLoadBanner.equals("") || eventToLoadBanner.equals("-1")){
					Navigator.getInstance().RouteByStatus(this, this);
					return;
				}
				routeType = 1;
			}
			else {
				return;
			}
			callForBanner(eventToLoadBanner, routeType);
		}
		  else if (object instanceof Token ) {
			// Cleared so that manageToken is called with false below or after the banner.
			needsToken = false;
			// As in the Client branch, "-1" is treated as no event here, so the token flow
			// continues.
			if(eventToLoadBanner==null || eventToLoadBanner.equals("") || eventToLoadBanner.equals("-1")){
				MainApplication.getCurrent().manageToken(this, needsToken, this);
				return;
			}
			// Type 2 makes the banner callback resume the token flow instead of routing.
			int routeType = 2;
			callForBanner(eventToLoadBanner, routeType);
		}

	}

	/**
	 * A message containing UnknownHostException, or exactly "EXIT", shows the no-connection alert;
	 * any other error exits through the Navigator.
	 */
	@Override
	public void onError(String message) {
		boolean isExit = message.equals("EXIT");

		if (message.contains("java.net.UnknownHostException") | isExit) {

			showUserAlert(getString(R.string.error_no_connection), activity);
		} else {
			Navigator.getInstance().exit(this);
		}
	}

	@Override
	public void onBackPressed() {

		finish();

		super.onBackPressed();
	}

	/**
	 * Set to this in onCreate. callForBanner reports banner completion through it, including from
	 * its delayed runnable.
	 */
	public FullBannerListener bannerCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The no-title feature has to be requested before the content view is set, so this comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		splashBanner = (ImageView)findViewById(R.id.imgbanner);
		activity = this;
		bannerCallback = this;
		backgroundView = (ImageView) findViewById(R.id.back);
		backgroundView.setImageDrawable(getDrawable(R.drawable.splash));

		context = this;
		tokenListener = this;


		// Generation runs asynchronously and falls back to white when the palette has no dominant
		// swatch. Any failure while decoding is only printed, which leaves the background as it
		// was.
		try{
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
			Bitmap alphabitmap = bitmap.extractAlpha();

			Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
				@Override
				public void onGenerated(Palette palette) {


					Palette.Swatch dominant = palette.getDominantSwatch();
					if (dominant == null) {
						backgroundView.setBackgroundColor(Color.WHITE);
					} else {
						backgroundView.setBackgroundColor(dominant.getRgb());
					}
				}
			});
		}
		catch(Exception e){
			e.printStackTrace();
		}

		FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();


		// The completion callback is empty, so routing never waits for this sign-in.
		firebaseAuth.signInAnonymously()
				.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
					}
				});

	}


	/**
	 * Queues a refresh of the event's banner list. Unless the event is "-1", it then shows a
	 * random cached "full" banner and reports bannerType once the banner's preview time has
	 * passed; with no such banner or no banner view it reports at once. For "-1" nothing is
	 * reported at all. eventActual must not be null, and the onResponse callers filter null, empty
	 * and "-1" first.
	 */
	public void callForBanner(String eventActual, int bannerType) {
		EventStringRequest req1 = BannerRequests.getCachedRequest(this, null, eventActual);
		if(req1!=null)
			RequestQueueManager.getInstance(this).getRequestQueue().add(req1);

		if(!eventActual.equals("-1")) {
			if (BannerCache.getInstance(this).getCountBannerWithType(eventActual, "full") > 0 && splashBanner != null) {
				Banner splashBannerData = BannerCache.getInstance(this).getRandomBanner(eventActual, "full");
				CommonUtils.uploadColoredbanner(this.getApplicationContext(), splashBanner, splashBannerData.getImagePath());
				splashBanner.setVisibility(View.VISIBLE);
				Long timeBanner = splashBannerData.getTimePreviewLong();
				// A zero preview time becomes 1000 ms, so a banner with preview 0 stays for one
				// second.
				if (timeBanner.longValue() == 0) {
					timeBanner = new Long(1000);
				}
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						bannerCallback.onFullBannerShownOK(bannerType);
					}
				}, timeBanner.longValue());
			} else {
				bannerCallback.onFullBannerShownOK(bannerType);
			}
		}
	}

	/**
	 * Opens what a notification names ("NOTIFICATION" 2 session, 3 speaker, 4 sponsor, 5 web page;
	 * "ID" the item, "OBJECT" the page's address) as the app's lists and menu open it; false when
	 * the stores hold nothing to open. Sessions are stored only when the agenda opens, so a session
	 * that isn't stored is asked for first, with the event's rooms and streams that its detail
	 * shows. Once the item is open, the splash is done.
	 */
	private boolean openNotified(Bundle extras, String eventId) {
		final String id = extras.getString("ID");
		switch (extras.getInt("NOTIFICATION")) {
			case 2:
				if (openSession(id)) return true;
				// Counts the requests still outstanding; it is held in an array so the anonymous
				// listener can change it. Each answer lowers it. When the last one returns, the
				// session is looked up again, and the token flow starts if it still isn't stored.
				// For example, if the room request is null, two requests are queued and the second
				// answer triggers the lookup.
				final int[] waiting = {0};
				ResponseListener whenAnswered = new ResponseListener() {
					@Override
					public void onResponse(Object response, int code) {
						if (--waiting[0] == 0 && !openSession(id)) MainApplication.getCurrent().manageToken(tokenListener, needsToken, context);
					}

					@Override
					public void onError(String message) {
						// An error counts as an answer, so one failed request doesn't hold up the
						// countdown.
						onResponse(null, 0);
					}
				};
				for (Request<?> request : new Request<?>[]{SessionRequests.getRequest(context, whenAnswered, eventId),
						RoomRequests.getCachedRequest(context, whenAnswered, eventId), StreamRequests.getCachedRequest(context, whenAnswered, eventId)}) {
					// A null request isn't counted, so the countdown waits only for the requests
					// actually queued.
					if (request == null) continue;
					waiting[0]++;
					RequestQueueManager.getInstance(context).addToRequestQueue(request);
				}
				return true;
			case 3:
				// Compares each stored speaker's id for the event with the notified id and opens
				// the first match.
				for (Ponent ponent : getDatabaseHandler(context).getPonentsList(eventId)) {
					if (ponent.getId().equals(id)) {
						Navigator.getInstance().openPonentsDetailActivity(context, ponent, false);
						finish();
						return true;
					}
				}
				return false;
			case 4:
				if (id == null || SponsorDao.getInstance(context).getSponsor(id) == null) return false;
				Intent sponsorDetails = new Intent(context, SponsorsDetailActivity.class);
				sponsorDetails.putExtra("sponsor", id);
				// NO_HISTORY keeps the sponsor detail out of the back stack once it is left.
				sponsorDetails.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(sponsorDetails);
				finish();
				return true;
			case 5:
				String webUrl = extras.getString("OBJECT");
				// A missing or empty address opens nothing, and the caller falls back to the token
				// flow.
				if (webUrl == null || webUrl.equals("")) return false;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
				finish();
				return true;
			default:
				return false;
		}
	}

	/**
	 * Opens the stored session's detail and ends the splash. Returns false when no session has
	 * this id, leaving the caller to fetch it or fall back.
	 */
	private boolean openSession(String id) {
		Session session = getDatabaseHandler(context).getSessionsbyId(id);
		if (session == null) return false;
		Intent intent = new Intent(context, SessionDetailActivity.class);
		intent.putExtra("fromfavs", false);
		intent.putExtra("client", session);
		startActivity(intent);
		finish();
		return true;
	}

	/**
	 * Last Client answer received from the token flow.
	 */
	private Client client;
	/**
	 * Owns the one-second routing runnable posted in onResume, so onPause can cancel it.
	 */
	private final Handler handler = new Handler();
	@Override
	protected void onResume(){

		getSupportActionBar().hide();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Starts as the stored current event; a notification's EVENTID replaces it inside the
		// runnable.
		eventId = EventInfoStore.getInstance(this).getEventActual();

		SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
		spinKitView.setColor(Color.parseColor("#FFFFFF"));
		final Bundle extras = getIntent().getExtras();
		getSupportActionBar().hide();

		// Runs one second after each resume. A pause before then cancels it, and the next resume
		// posts it again.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				// Extras with EVENTID come from a notification. Action "chat" opens that chat for
				// an attendee, or else the chat list; other notifications open their item. Extras
				// without EVENTID or naming nothing to open, or no extras at all, fall back to the
				// token flow.
				if(extras!=null){
					String eventId = extras.getString("EVENTID");
					if(eventId!=null){
						SplashActivity.this.eventId= eventId;
						SplashActivity.this.chatId = extras.getString("id");
						String action = extras.getString("action");
						final String id_event = SplashActivity.this.eventId;

						if(action!=null&&action.equals("chat") && SplashActivity.this.eventId!=null){
							// A chat link needs a stored user; without one the token flow takes
							// over.
							final User user = getDatabaseHandler(context).getUser();
							if(user!=null) {
								AttendeeDatabase attendeeDatabase = AttendeeDatabase.getInstance(SplashActivity.this.context);
								// If the user already attends the event, it becomes the current
								// event and the chat opens directly. Otherwise attendees are
								// fetched first, and the same steps run on the answer.
								if (attendeeDatabase.isUserAttendee(user.getId(), SplashActivity.this.eventId)) {
									EventInfoStore.getInstance(SplashActivity.this.context).inserEventActual(SplashActivity.this.eventId);

									chatTarget = null;

									if (!chatId.equals("organizer")) {
										chatTarget = chatId;
									} else {
										chatTarget = "0000";
										chatId = "00000000";
									}


									// A room the chat store knows opens its chat; an unknown room
									// opens the event's chat list instead.
									if (ChatDatabase.getInstance(SplashActivity.this.context).getRoomById(chatId) != null) {
										Navigator.getInstance().openChatActivity(SplashActivity.this.context, chatId, chatTarget, SplashActivity.this.eventId, 12);
									} else {
										Navigator.getInstance().openListChatActivity(SplashActivity.this.context, eventId);
									}
								} else {
									// If the fetched attendees still don't include the user,
									// nothing is opened. A failed fetch opens the main activity
									// with menu 2.
									RequestQueueManager.getInstance(SplashActivity.this.context).addToRequestQueue(AttendeeRequests.getAttRequest(SplashActivity.this.context, new ResponseListener() {
										@Override
										public void onResponse(Object response, int code) {
											AttendeeDatabase attendeeDatabase = AttendeeDatabase.getInstance(SplashActivity.this.getApplicationContext());
											if (attendeeDatabase.isUserAttendee(user.getId(), id_event)) {
												EventInfoStore.getInstance(SplashActivity.this.getApplicationContext()).inserEventActual(id_event);

												chatTarget = null;

												if (!chatId.equals("organizer")) {
													chatTarget = chatId;
												} else {
													chatTarget = "0000";
													chatId = "00000000";

												}

												if (ChatDatabase.getInstance(SplashActivity.this.getApplicationContext()).getRoomById(chatId) != null) {
													Navigator.getInstance().openChatActivity(SplashActivity.this.getApplicationContext(), chatId, chatTarget, id_event, 12);
												} else {
													Navigator.getInstance().openListChatActivity(SplashActivity.this.getBaseContext(), id_event);
												}
											}
										}

										@Override
										public void onError(String message) {
											Navigator.getInstance().openMainActivityAndMenu(SplashActivity.this.getApplicationContext(), 2);

										}

									}, SplashActivity.this.eventId));

								}
							} else {
								MainApplication.getCurrent().manageToken(tokenListener, needsToken, context);
							}
						} else if (!openNotified(extras, eventId)) {
							MainApplication.getCurrent().manageToken(tokenListener, needsToken, context);
						}

					}else{
						MainApplication.getCurrent().manageToken(tokenListener, needsToken, context);
					}
				}else{
					System.out.println("-->> Splash onresume");
					MainApplication.getCurrent().manageToken(tokenListener, needsToken, context);
					System.out.println("XX ON  Splash");

				}
				// eventId here is the field, which may have been replaced by EVENTID above. A null
				// value is skipped.
				if(eventId!=null && !eventId.equals("")){
					// Refreshes the banner list in the background, with no listener, for whichever
					// event is current at this point.
					EventStringRequest req2 = BannerRequests.getCachedRequest(context,null,eventId);
					if(req2!=null)
						RequestQueueManager.getInstance(context).getRequestQueue().add(req2);

				}
			}
		}, 1000);


		super.onResume();
	}

	@Override
	protected void onPause() {
		// Cancels only this handler's routing step. Delays posted by callForBanner use their own
		// Handler and still fire.
		handler.removeCallbacksAndMessages(null);
		super.onPause();
	}
}
