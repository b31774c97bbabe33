/*
 * Keeps the user's favourite sessions, speakers, attendees, sponsors and exhibitors in local
 * tables and sends each change to the server as a like request. getInstance must run before any
 * other method, because it sets the static database handler and context that everything else
 * reads. manageFavourites toggles one item: it sets the local row's flag to "1" when adding or "2"
 * when removing, then queues the matching POST or DELETE request. sincro queues batch add/delete
 * requests for rows the database reports as pending, plus unsent notes, and getAllSincroFavs
 * queues the cached list requests. The response callbacks here are empty, so this class does
 * nothing with those results.
 */
package com.jalnono.eccore.manager;

import android.content.Context;

import com.jalnono.eccore.R;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.customviews.ButtonInfo;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.LikeAttendees;
import com.jalnono.eccore.model.LikeExhibitors;
import com.jalnono.eccore.model.LikePonents;
import com.jalnono.eccore.model.LikePostSession;
import com.jalnono.eccore.model.LikeSession;
import com.jalnono.eccore.model.LikeSponsor;
import com.jalnono.eccore.model.Note;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.eccore.request.NoteRequests;

import java.util.ArrayList;

/**
 * Implements both listener interfaces so the instance can be passed as the callback for its own
 * sync and list requests. Every callback body is empty.
 */
public class FavouritesManager implements ResponseListener, TaggedResponseListener {

    /**
     * Static and shared by the single instance. Each getInstance call replaces it with a handler
     * built from that call's context, and it stays null until the first call.
     */
    private static DatabaseHandler favouritesDb;
    /**
     * Context from the latest getInstance call. manageFavourites uses it for the status check,
     * dialogs, strings and the request queue.
     */
    public static Context appContext;
    /**
     * Created eagerly, and the constructor is private, so this is the only instance.
     */
    private static FavouritesManager instance = new FavouritesManager();

    private FavouritesManager() {

    }

    /**
     * Always returns the same object, but rebuilds favouritesDb and overwrites appContext on every
     * call. The last caller's context is used for all later work, including every internal
     * getInstance(appContext) call below.
     */
    public static FavouritesManager getInstance(Context context) {
        favouritesDb = new DatabaseHandler(context);
        appContext = context;
        return instance;

    }

    /**
     * Toggles one item for the current user. With status 2, like_type picks the table: 0 session,
     * 1 speaker (ponent), 2 attendee, 4 sponsor, 5 exhibitor. Any other value, such as 3, changes
     * nothing. In every branch, an item already marked favourite gets its row flagged "2" and a
     * delete request queued. Otherwise the row is flagged "1" and a post request queued. The local
     * write comes first, so the local table shows the new state before any response arrives.
     */
    public void manageFavourites(String TAG, int like_type, String idLikeItem, TaggedResponseListener taggedResponseListener, UserRegistrationListener listenerUserRegistration, ButtonInfo detailButtonInfo) {
        // The case labels handle 0, 1 and 2. Any other status falls to default and does nothing,
        // with no dialog and no change.
        int status = UserStatusManager.getInstance(appContext).userStatus(TAG);
        switch (status) {
            case 2: // logged in
                if (like_type == 0) {  //Session         ---------------------------------------------------------------------------------------------------------------------------------------------------------------


                    // Boolean.TRUE.equals only boxes the primitive result, so this is the plain
                    // boolean. It reads the local table, not the server.
                    if (Boolean.TRUE.equals(FavouritesManager.getInstance(appContext).isFavouriteSession(idLikeItem))) {

                        // The two-argument remove does not delete the row. It keeps or creates the
                        // row and sets its flag to "2".
                        FavouritesManager.getInstance(appContext).removeSessionFromFavorites(idLikeItem, "2");
                        // The template has two %s slots, which are filled inside LikeRequests. The
                        // trailing int is different for each branch and for add versus delete, for
                        // example 1 here and 0 in the add below.
                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getDeleteLikeRequest(appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_session/%s", 1));
                        // Checked for null because a caller may have no detail button. The icon is
                        // reset to the not-favourite drawable.
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs);
                    } else {
                        // Inserts the row if it is missing, otherwise updates it, with flag "1".
                        FavouritesManager.getInstance(appContext).addSessionToFavorites(idLikeItem, "1");
                        // Unlike the delete, the post request also receives TAG and the
                        // registration listener.
                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostLikeRequest(TAG, appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_session/%s", 0, listenerUserRegistration));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs_presses);

                    }


                } else if (like_type == 1) { //Ponent       ---------------------------------------------------------------------------------------------------------------------------------------------------------------

                    // Speaker branch. It follows the session pattern with the like_speaker
                    // template, using 3 for delete and 2 for post.
                    if (Boolean.TRUE.equals(FavouritesManager.getInstance(appContext).isFavouritePonents(idLikeItem))) {
                        FavouritesManager.getInstance(appContext).removePonentFromFavorites(idLikeItem, "2");

                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getDeleteLikeRequest(appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_speaker/%s", 3));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs);

                    } else {
                        FavouritesManager.getInstance(appContext).addPonentToFavorites(idLikeItem, "1");

                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostLikeRequest(TAG, appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_speaker/%s", 2, listenerUserRegistration));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs_presses);


                    }

                } else if (like_type == 2) {  //Attendee as user         ---------------------------------------------------------------------------------------------------------------------------------------------------------------


                    // Attendee branch. It uses the follow_user template, with 7 for delete and 6
                    // for post.
                    if (Boolean.TRUE.equals(FavouritesManager.getInstance(appContext).isFavouriteAttendees(idLikeItem))) {
                        FavouritesManager.getInstance(appContext).removeAttendeeFromFavorites(idLikeItem, "2");

                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getDeleteLikeRequest(appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/follow_user/%s", 7));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs);

                    } else {
                        FavouritesManager.getInstance(appContext).addAttendeeToFavorites(idLikeItem, "1");

                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostLikeRequest(TAG, appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/follow_user/%s", 6, listenerUserRegistration));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs_presses);

                    }

                } else if (like_type == 4) {
                    // Sponsor branch. It uses the like_sponsor template, with 5 for delete and 4
                    // for post.
                    if (Boolean.TRUE.equals(FavouritesManager.getInstance(appContext).isFavouriteSponsor(idLikeItem))) {
                        FavouritesManager.getInstance(appContext).removeSponsorFromFavorites(idLikeItem, "2");

                        //Sponsor         ---------------------------------------------------------------------------------------------------------------------------------------------------------------
                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getDeleteLikeRequest(appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_sponsor/%s", 5));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs);


                    } else {
                        FavouritesManager.getInstance(appContext).addSponsorToFavorites(idLikeItem, "1");

                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostLikeRequest(TAG, appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_sponsor/%s", 4, listenerUserRegistration));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs_presses);

                    }

                } else if (like_type == 5) {
                    // Exhibitor branch, with 8 for delete and 9 for post. The add path checks
                    // existence with a different database query than this one.
                    if (Boolean.TRUE.equals(FavouritesManager.getInstance(appContext).isFavouriteExhibitors(idLikeItem))) {
                        FavouritesManager.getInstance(appContext).removeExhibitorFromFavorites(idLikeItem, "2");

                        //Exhibitor         ---------------------------------------------------------------------------------------------------------------------------------------------------------------
                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getDeleteLikeRequest(appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_speaker/%s", 8));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs);

                    } else {
                        FavouritesManager.getInstance(appContext).addExhibitorToFavorites(idLikeItem, "1");

                        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostLikeRequest(TAG, appContext, taggedResponseListener, idLikeItem, "https://api.example/api/v1/users/%s/like_speaker/%s", 9, listenerUserRegistration));
                        if (detailButtonInfo != null)
                            detailButtonInfo.setButtonResource(R.drawable.ic_detail_favs_presses);

                    }

                }


                // Without this break the logged-in path would fall into the login alert below.
                break;
            case 0: // not logged in

                // Shows the login alert with the caller's registration listener. No local or
                // network change is made.
                DialogUtils.showAlertUserLogged(appContext.getString(R.string.you_must_be_logged), listenerUserRegistration, appContext);
                break;
            case 1: // not an attendee

                // Shows the alert for a user who is not an attendee of the event. No local or
                // network change is made.
                DialogUtils.showAlertNotAttendee(appContext);
                break;
            default:
                break;
        }
    }

    /**
     * A pass-through to the local table. Here and in the similar getters below, the ...ToSincro
     * variants return typed like objects for the batch requests, and the others return plain id
     * strings.
     */
    public ArrayList<String> getFavouriteSessionAsArray() {
        return favouritesDb.getMySessionsString();
    }

    /**
     * Used by sincro to build the batch add request for sessions.
     */
    public ArrayList<LikePostSession> getFavouriteSessionPostAsArrayToSincro() {
        return favouritesDb.getMySessionsPostStringToSincro();
    }

    /**
     * Used by sincro to build the batch delete request for sessions.
     */
    public ArrayList<LikePostSession> getFavouriteSessionDeleteAsArrayToSincro() {
        return favouritesDb.getMySessionDeleteStringToSincro();
    }

    public ArrayList<String> getFavouriteAttendeesArray() {
        return favouritesDb.getMyAttendeeString();
    }

    /**
     * Used by sincro to build the batch delete request for attendees.
     */
    public ArrayList<LikeAttendees> getFavouriteAttendeesDeleteAsArrayToSincro() {
        return favouritesDb.getMyAttendeesDeleteStringToSincro();
    }

    public ArrayList<LikeAttendees> getFavouriteAttendeesPostAsArrayToSincro() {
        return favouritesDb.getMyAttendeesPostStringToSincro();
    }


    public ArrayList<String> getFavouritePonentsAsArray() {
        return favouritesDb.getMyPonentsString();
    }

    /**
     * Used by sincro to build the batch delete request for speakers.
     */
    public ArrayList<LikePonents> getFavouritePonentsDeleteAsArrayToSincro() {
        return favouritesDb.getMyPonentsDeleteStringToSincro();
    }

    public ArrayList<LikePonents> getFavouritePonentsPostAsArrayToSincro() {
        return favouritesDb.getMyPonentsPostStringToSincro();

    }

    /*SPONSORS*/
    public void removeSponsorFromFavorites(String divid, String fromOnline) {

        // This upserts instead of deleting. A missing row is inserted and an existing one updated,
        // both with fromOnline as the flag. For example, removing id X that was never stored still
        // creates a row X flagged "2".
        boolean updateSponsor = favouritesDb.isSponsorFavourite(divid);

        if (!updateSponsor) {
            favouritesDb.insertSponsorLike(new LikeSponsor(divid), fromOnline);
        } else {

            favouritesDb.updateSponsorLike(divid, fromOnline);
        }

    }

    //sponsor
    public void removeSponsorFromFavorites(String divid) {
        // The one-argument overload is the only sponsor path that physically deletes the row, and
        // it only does so if the row exists.
        if (favouritesDb.isSponsorFavourite(divid)) {
            favouritesDb.deleteSponsorLike(divid);
        }

    }

    //ADQ ADD
    public void addSponsorToFavorites(String divid, String addOrUpdate) {

        // Same upsert as the two-argument remove; only the flag value passed in differs. Example:
        // add(X, "1") inserts X flagged "1", then remove(X, "2") finds it and updates the flag to
        // "2".
        boolean updateSponsor = favouritesDb.isSponsorFavourite(divid);

        if (!updateSponsor) {

            LikeSponsor sponsor = new LikeSponsor(divid);
            favouritesDb.insertSponsorLike(sponsor, addOrUpdate);

        } else {

            favouritesDb.updateSponsorLike(divid, addOrUpdate);
        }
    }

    //sponsor
    public boolean isFavouriteSponsor(String divId) {
        // True whenever a sponsor row exists for the id. manageFavourites treats that as
        // "currently favourite" when choosing between delete and post.
        boolean isSession = favouritesDb.isSponsorFavourite(divId);
        return isSession;
    }

    //sponsor
    public ArrayList<String> getFavouriteSponsorsAsArray() {
        // A pass-through to the local table, returning sponsor ids as strings.
        return favouritesDb.getMySponsorsString();
    }

    //sponsores
    public ArrayList<LikeSponsor> getFavouriteSponsorsDeleteAsArrayToSincro() {
        // Used by sincro for the sponsor batch delete request.
        return favouritesDb.getMySponsorsDeleteStringToSincro();
    }

    //sponsores
    public ArrayList<LikeSponsor> getFavouriteSponsorsPostAsArrayToSincro() {
        // Used by sincro for the sponsor batch add request.
        return favouritesDb.getMySponsorsPostStringToSincro();
    }

    /*SESSIONS*/
    //session
    public void removeSessionFromFavorites(String divid, String addOrUpdate) {

        // Upsert with the given flag. manageFavourites passes "2" here, so the session row is kept
        // and marked rather than removed.
        boolean updateSession = favouritesDb.isSessionFavourite(divid);

        if (!updateSession) {
            favouritesDb.insertSessionLike(new LikeSession(divid), addOrUpdate);
        } else {

            favouritesDb.updateSessionLike(divid, addOrUpdate);
        }

    }

    //session
    public void removeSessionFromFavorites(String divid) {
        // Physically deletes the session row, and only if isSessionFavourite finds it.
        if (favouritesDb.isSessionFavourite(divid)) {
            favouritesDb.deleteSessionLike(divid);
        }
    }

    //session
    public void addSessionToFavorites(String divid, String addOrUpdate) {

        // The same existence check as the remove path, so add and remove on the same id both
        // update one row.
        boolean updateSession = favouritesDb.isSessionFavourite(divid);

        if (!updateSession) {

            LikeSession session = new LikeSession(divid);
            favouritesDb.insertSessionLike(session, addOrUpdate);

        } else {

            favouritesDb.updateSessionLike(divid, addOrUpdate);
        }
    }

    //session
    public boolean isFavouriteSession(String divId) {
        // manageFavourites uses this result to decide between queuing a delete or a post request.
        boolean isSession = favouritesDb.isSessionFavourite(divId);
        return isSession;
    }

    /*PONENTS*/
    //Ponent
    public void removePonentFromFavorites(String divid, String fromAdq) {

        // Upsert for speakers using isPonentFavourite. A missing row is inserted with the flag
        // rather than skipped.
        boolean updatePonents = favouritesDb.isPonentFavourite(divid);

        if (!updatePonents) {
            favouritesDb.insertPonentLike(new LikePonents(divid), fromAdq);
        } else {

            favouritesDb.updatePonentLike(divid, fromAdq);
        }

    }

    //Ponent
    public void removePonentFromFavorites(String divid) {
        // Physically deletes the speaker row, only when isPonentFavourite finds it.
        if (favouritesDb.isPonentFavourite(divid)) {
            favouritesDb.deletePonentsLike(divid);
        }
    }

    //Ponent
    public void addPonentToFavorites(String divid, String addOrUpdate) {

        // Uses isPonentFavouriteForAddOfflineAndOnline instead of isPonentFavourite, so whether
        // this inserts or updates depends on that separate query, not on the check
        // manageFavourites used.
        boolean updatePonent = favouritesDb.isPonentFavouriteForAddOfflineAndOnline(divid);

        if (!updatePonent) {

            LikePonents ponentsLike = new LikePonents(divid);
            favouritesDb.insertPonentLike(ponentsLike, addOrUpdate);

        } else {

            favouritesDb.updatePonentLike(divid, addOrUpdate);
        }
    }

    //ponents
    public boolean isFavouritePonents(String divId) {
        // manageFavourites uses this to choose the speaker delete or post path.
        boolean isPonent = favouritesDb.isPonentFavourite(divId);
        return isPonent;
    }

    /*EXHIBITORS*/
    //exhibitor
    public void removeExhibitorFromFavorites(String divid, String fromOnline) {

        // Upsert for exhibitors. A missing row is inserted with the flag, an existing one updated.
        boolean updateSponsor = favouritesDb.isExhibitorFavourite(divid);

        if (!updateSponsor) {
            favouritesDb.insertExhibitorLike(new LikeExhibitors(divid), fromOnline);
        } else {

            favouritesDb.updateExhibitorLike(divid, fromOnline);
        }

    }

    //exhibitor
    public void removeExhibitorFromFavorites(String divid) {
        // Physically deletes the exhibitor row, only when it exists.
        if (favouritesDb.isExhibitorFavourite(divid)) {
            favouritesDb.deleteExhibitorsLike(divid);
        }
    }

    //ADQ ADD
    public void addExhibitorToFavorites(String divid, String addOrUpdate) {

        // Like the speaker add, this uses the ...ForAddOfflineAndOnline query instead of
        // isExhibitorFavourite to choose between insert and update.
        boolean updateSession = favouritesDb.isExhibitortFavouriteForAddOfflineAndOnline(divid);

        if (!updateSession) {
            LikeExhibitors exhibitor = new LikeExhibitors(divid);
            favouritesDb.insertExhibitorLike(exhibitor, addOrUpdate);
        } else {
            favouritesDb.updateExhibitorLike(divid, addOrUpdate);
        }
    }

    //exhibitor
    public boolean isFavouriteExhibitors(String divId) {
        // manageFavourites uses this to choose the exhibitor delete or post path.
        boolean isSession = favouritesDb.isExhibitorFavourite(divId);
        return isSession;
    }

    //exhibitor
    public ArrayList<String> getFavouriteExhibitorsAsArray() {
        // A pass-through to the local table, returning exhibitor ids as strings.
        return favouritesDb.getMyExhibitorsString();
    }

    /*ATTENDEES*/
    //Attendees
    public void removeAttendeeFromFavorites(String divid, String fromAdq) {
        // Upsert for attendees. Both add and remove use isAttendeeFavourite, so they share one row
        // per id.
        boolean updateAttendee = favouritesDb.isAttendeeFavourite(divid);
        if (!updateAttendee) {
            favouritesDb.insertAttendeeLike(new LikeAttendees(divid), fromAdq);
        } else {
            favouritesDb.updateAttendeeLike(divid, fromAdq);
        }

    }

    //Attendees
    public void removeAttendeeFromFavorites(String divid) {
        // Physically deletes the attendee row, only when it exists.
        if (favouritesDb.isAttendeeFavourite(divid)) {
            favouritesDb.deleteAttendeeLike(divid);
        }
    }

    //Attendees
    public void addAttendeeToFavorites(String divid, String addOrUpdate) {

        // Inserts a new attendee row with the flag, or updates the existing one.
        boolean updateAttendee = favouritesDb.isAttendeeFavourite(divid);

        if (!updateAttendee) {
            LikeAttendees attendeesLike = new LikeAttendees(divid);
            favouritesDb.insertAttendeeLike(attendeesLike, addOrUpdate);
        } else {
            favouritesDb.updateAttendeeLike(divid, addOrUpdate);
        }
    }

    //attendees
    public boolean isFavouriteAttendees(String divId) {
        // manageFavourites uses this to choose the attendee delete or post path.
        boolean isAttendee = favouritesDb.isAttendeeFavourite(divId);
        return isAttendee;
    }

    /**
     * Queues the five cached list requests for the event, plus the sponsor like request. Every
     * request gets this instance as listener, so responses reach the empty callbacks below. The
     * appContext parameter hides the static field, so queuing here uses the context that is passed
     * in.
     */
    public void getAllSincroFavs(Context appContext, String eventID) {
        EventJsonArrayRequest ArrsessionsGets = LikeRequests.getCachedSessionsRequest(appContext, FavouritesManager.this, eventID);
        EventJsonArrayRequest ArrattendeesGets = LikeRequests.getCachedAttendeesRequest(appContext, FavouritesManager.this, eventID);
        EventJsonArrayRequest ArrparentsGets = LikeRequests.getCachedSpeakersRequest(appContext, FavouritesManager.this, eventID);
        EventJsonArrayRequest ArrexhibitorsGets = LikeRequests.getCachedExhibitorsRequest(appContext, FavouritesManager.this, eventID);
        EventJsonArrayRequest ArrsponsorsGets = LikeRequests.getCachedSponsorsRequest(appContext, FavouritesManager.this, eventID);

        // Any cached request builder may return null, and nulls are skipped. The sponsor like
        // request after these is queued without a null check.
        if (ArrsessionsGets != null)
            RequestQueueManager.getInstance(appContext).addToRequestQueue(ArrsessionsGets);
        if (ArrattendeesGets != null)
            RequestQueueManager.getInstance(appContext).addToRequestQueue(ArrattendeesGets);
        if (ArrparentsGets != null)
            RequestQueueManager.getInstance(appContext).addToRequestQueue(ArrparentsGets);
        if (ArrexhibitorsGets != null)
            RequestQueueManager.getInstance(appContext).addToRequestQueue(ArrexhibitorsGets);
        if (ArrsponsorsGets != null)
            RequestQueueManager.getInstance(appContext).addToRequestQueue(ArrsponsorsGets);
        //others GetRequests
        RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getSponsorsLikeRequest(appContext, FavouritesManager.this, eventID));
    }

    /**
     * Pushes pending local changes to the server. It runs only when the stored user has a
     * non-empty logged-in event value. For each kind, it queues one batch add and one batch delete
     * request when the database reports anything pending, then queues notes. The local flags are
     * not cleared here, and the callbacks are empty.
     */
    public void sincro(Context appContext) {

        // Starts empty so that a missing user makes the guard below skip all work.
        String currentUserIdAttendees = "";

        UserDatabase db = UserDatabase.getInstance(appContext);
        // getUser may return null, for example when no one is stored, so the field is read only
        // behind the check.
        User currentUser = db.getUser();
        if (currentUser != null) {
            currentUserIdAttendees = currentUser.getEventLoggedIn();
        }


        // This covers both the null value getEventLoggedIn may return and the empty default.
        if (currentUserIdAttendees != null && !currentUserIdAttendees.equals("")) {

            // The attendee batch requests, unlike the other kinds, are built without the user id
            // value.
            if (favouritesDb.isAnyFavoriteAttendeePending()) {

                ArrayList<LikeAttendees> attendeesGetToSincro = getFavouriteAttendeesPostAsArrayToSincro();
                ArrayList<LikeAttendees> attendeesDeleteToSincro = getFavouriteAttendeesDeleteAsArrayToSincro();

                // The add and delete lists are each sent whole, even if one of them is empty, once
                // anything in the table is pending.
                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostAddSincroAttendeesRequest(appContext, FavouritesManager.this, attendeesGetToSincro));
                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostDeleteSincroAttendeesRequest(appContext, FavouritesManager.this, attendeesDeleteToSincro));

            }


            // Speaker batches pass currentUserIdAttendees to the request builders.
            if (favouritesDb.isAnyFavoritePonentPending()) {

                ArrayList<LikePonents> ponentsGetToSincro = getFavouritePonentsPostAsArrayToSincro();
                ArrayList<LikePonents> ponentsDeleteToSincro = getFavouritePonentsDeleteAsArrayToSincro();

                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostAddSincroPonentsRequest(appContext, FavouritesManager.this, ponentsGetToSincro, currentUserIdAttendees));
                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostDeleteSincroPonentsRequest(appContext, FavouritesManager.this, ponentsDeleteToSincro, currentUserIdAttendees));

            }

            // Sponsor batches, built the same way as speakers.
            if (favouritesDb.isAnyFavoriteSponsorPending()) {

                ArrayList<LikeSponsor> sponsorsLikesGetToSincro = getFavouriteSponsorsPostAsArrayToSincro();
                ArrayList<LikeSponsor> sponsorsLikesDeleteToSincro = getFavouriteSponsorsDeleteAsArrayToSincro();

                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostAddSincroSponsorsRequest(appContext, FavouritesManager.this, sponsorsLikesGetToSincro, currentUserIdAttendees));
                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostDeleteSincroSponsorsRequest(appContext, FavouritesManager.this, sponsorsLikesDeleteToSincro, currentUserIdAttendees));

            }

            // Session batches use the LikePostSession lists from the two ...ToSincro getters.
            if (favouritesDb.isAnyFavoriteSessionPending()) {

                ArrayList<LikePostSession> sessionsLikesGetToSincro = getFavouriteSessionPostAsArrayToSincro();
                ArrayList<LikePostSession> sessionsLikesDeleteToSincro = getFavouriteSessionDeleteAsArrayToSincro();

                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostAddSincroSessionsRequest(appContext, FavouritesManager.this, sessionsLikesGetToSincro, currentUserIdAttendees));
                RequestQueueManager.getInstance(appContext).addToRequestQueue(LikeRequests.getPostDeleteSincroSessionsRequest(appContext, FavouritesManager.this, sessionsLikesDeleteToSincro, currentUserIdAttendees));

            }

            // Notes come from NoteStore, not favouritesDb. New notes are posted and edited notes
            // are sent as PUT requests.
            if(NoteStore.getInstance(appContext).isAnyNoteToSincro()) {

                ArrayList<Note> notesPost = NoteStore.getInstance(appContext).getNotesPostToSincro();
                ArrayList<Note> notesPut = NoteStore.getInstance(appContext).getNotesUpdateToSincro();

              // One request per note, with a null listener, so nothing observes whether each one
              // succeeds.
              for(Note note: notesPost){
                  RequestQueueManager.getInstance(appContext).addToRequestQueue(NoteRequests.getPostRequest(appContext, null, note.getNote(), note.getResource_type(), note.getResource_id(), null));
              }
                // Updates also pass the note's own id so the request can target the existing note.
                for(Note note: notesPut){
                    RequestQueueManager.getInstance(appContext).addToRequestQueue(NoteRequests.getPut3Request(appContext, null,note.getNote(), note.getResource_type(), note.getResource_id(), note.getId()));
                }

            }
        }
    }

    /**
     * Errors from the sync and list requests are ignored, and local flags are left as they were.
     */
    @Override
    public void onError(String tag) {

    }

    /**
     * This two-argument response is ignored.
     */
    @Override
    public void onResponse(Object response, int typeRequest) {

    }

    /**
     * Tagged responses are ignored as well, so the results of getAllSincroFavs are not written
     * anywhere by this class.
     */
    @Override
    public void onResponse(Object response, int typeRequest, String TAG) {

    }
}
