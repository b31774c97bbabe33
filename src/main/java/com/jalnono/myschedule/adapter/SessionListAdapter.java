/*
 * Backs a card list of the sessions of one event day, read from the local database with a stream
 * filter, and draws for each session its title, favourite heart, notes icon, schedule, speaker
 * count, room and stream colours. The `sessions`, `favouriteIds` and `noteIds` lists are in-memory
 * copies filled in the constructor; `refresh` replaces the sessions and reloads the favourites,
 * and `refreshFavs` reloads only the favourite ids, each ending with `notifyDataSetChanged`.
 * Tapping a heart hands the session to FavouritesManager, reloads the day's sessions and, when
 * online, queues a like request. Request results come back to this adapter, and the tagged
 * `onResponse` adds or removes the favourite according to the request code before redrawing.
 * `noteIds` is read only in the constructor, so notes added later show only in a new adapter.
 */
package com.jalnono.myschedule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.PrivilegeStore;
import com.jalnono.eccore.database.RoomStore;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.main.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SessionListAdapter extends BaseListAdapter implements UserRegistrationListener, ResponseListener, TaggedResponseListener {

    private Context context;
    private LayoutInflater inflater;
    private String streamFilterId;
    private UserRegistrationListener favouritesListener;
    /**
     * Always this adapter; the anonymous click listener in getView passes this field, because
     * `this` inside that listener would be the listener itself.
     */
    private SessionListAdapter responseListener;
    private String eventId = "";
    private String eventDayId = "";
    private String isoLanguage = "";
    /**
     * Replaced in place by refresh, never reassigned while it is non-null, so the same list object
     * backs getCount, getItem and getView.
     */
    ArrayList<Session> sessions = new ArrayList<Session>();
    /**
     * Session ids checked in getView to choose the filled heart or the outlined heart; reloaded by
     * refreshFavs.
     */
    ArrayList<String> favouriteIds = new ArrayList<String>();
    ArrayList<String> noteIds = new ArrayList<String>();
    private DatabaseHandler sessionDb;

    public SessionListAdapter(Context context, String eventDayId, String eventId, UserRegistrationListener favouritesListener, String streamFilterId) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.eventDayId = eventDayId;
        DatabaseHandler db = new DatabaseHandler(this.context);
        // The first load uses the stream filter passed in to the constructor.
        sessions.addAll(db.getFavsSessionsbyEventDayBySearchWordByStream("", eventDayId, streamFilterId));
        // The stream filter kept here is the one each favourite click reuses when it reloads the
        // day; nothing in this adapter changes it later.
        this.eventId = eventId;
        this.streamFilterId = streamFilterId;
        DatabaseHandler db2 = new DatabaseHandler(context);
        noteIds.addAll(NoteStore.getInstance(this.context).getResourcesWithNotes("session"));
        responseListener = this;
        if (favouriteIds != null) {
            favouriteIds.clear();
            favouriteIds.addAll(FavouritesManager.getInstance(this.context).getFavouriteSessionAsArray());
        }
        this.favouritesListener = favouritesListener;
        // refresh clears sessions before copying, so a copy of the list is passed as the source.
        refresh(new ArrayList<Session>(sessions));
        notifyDataSetChanged();
        isoLanguage = CommonUtils.getISOLanguage(context);
    }

    public int getCount() {
        return sessions.size();
    }

    public Session getItem(int i) {
        return sessions.get(i);
    }

    public long getItemId(int i) {
        // Ids come from Session.hashCode, so two sessions with equal hash codes report the same
        // id.
        return sessions.get(i).hashCode();
    }

    // If the day is today, returns the index of the last session that has already started
    public int getPosition(Context context) {
        // The day and session times are stored as seconds, so they are multiplied by 1000 to get
        // milliseconds; a value that is not numeric makes parseLong throw NumberFormatException.
        // The two dates are compared as dd-MM-yyyy strings in the device time zone.
        Long dayLong = Long.parseLong(new DatabaseHandler(context).getDaybyEventDay(eventDayId).getDay());
        Date date = new Date(dayLong * 1000);
        Long now = new Date().getTime();
        boolean createInvite = false;
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        if (currentDateFormat.format(now).equals(currentDateFormat.format(date))) {
            createInvite = true;
        }
        int pos = 0;
        if (createInvite) {
            // The loop has no break, so the result is the highest index whose start has passed.
            // For example, with session times 100, 200 and 300 and now = 250000 ms, only indexes 0
            // and 1 pass, and the method returns 1. If the day is not today, or no session has
            // started, it returns 0.
            for(int i = 0; i < sessions.size(); i++) {
                Long sessionLong = Long.parseLong(sessions.get(i).getTime());
                if (now > (sessionLong * 1000)) {
                    pos = i;
                }
            }
        }
        return pos;
    }


    /**
     * Each call inflates a fresh row and ignores the recycled view, so visibility set to GONE
     * below never carries over to another session's row.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        final Session session = getItem(i);
        View rowView = inflater.inflate(AppResources.LayoutResources.item_session_cardview, null);
        SessionViewHolder holder = new SessionViewHolder();
        holder.titleView = (TextView) rowView.findViewById(AppResources.IdResources.session_tittle);
        holder.dateView = (TextView) rowView.findViewById(AppResources.IdResources.session_date);
        holder.scheduleView = (TextView) rowView.findViewById(AppResources.IdResources.session_schedule);
        holder.roomView = (TextView) rowView.findViewById(AppResources.IdResources.session_room);
        holder.speakersView = (TextView) rowView.findViewById(AppResources.IdResources.session_ponents);
        holder.mainView = (RelativeLayout) rowView.findViewById(AppResources.IdResources.main);
        holder.favouriteView = (CustomImageView) rowView.findViewById(AppResources.IdResources.session_favourite);
        holder.streamLayout = (RelativeLayout) rowView.findViewById(AppResources.IdResources.rlstream);
        holder.streamView = (TextView) rowView.findViewById(AppResources.IdResources.session_stream);
        holder.mainLayout = (RelativeLayout) rowView.findViewById(AppResources.IdResources.mainlayout);
        holder.notesView = (CustomImageView) rowView.findViewById(AppResources.IdResources.session_hasnotes);
        holder.mainLayout.setBackgroundColor(Color.WHITE);
        rowView.setTag(holder);
        holder.mainLayout.setBackgroundColor(Color.WHITE);
        holder.mainView.setBackgroundColor(Color.WHITE);
        holder.notesView.setVisibleByPrivileges(PrivilegeStore.getInstance(context).getPrivilegesList(eventId).getNote());
        // The session is attached to the heart view so the click handler reads the session of the
        // row that was tapped.
        holder.favouriteView.setTag(session);

        holder.favouriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a tap, the favourite change goes to FavouritesManager first, then the day is
                // reloaded from the database with the adapter's stream filter. The like request is
                // queued only when the device is online. The trailing 1 is the same code the
                // tagged onResponse treats as a removal.
                sessionDb = new DatabaseHandler(v.getContext());
                Session session = (Session) v.getTag();
                FavouritesManager.getInstance(v.getContext()).manageFavourites(session.getEventId(), 0, session.getId(), responseListener, favouritesListener, null);
                sessionDb = new DatabaseHandler(v.getContext());
                refresh(sessionDb.getFavsSessionsbyEventDayBySearchWordByStream("",session.getEvent_day_id(),streamFilterId));
                if (CommonUtils.isOnline(v.getContext())) {
                    RequestQueueManager.getInstance(v.getContext()).addToRequestQueue(LikeRequests.getDeleteLikeRequest(v.getContext(), responseListener, session.getId(), "https://app-backend.example/api/v1/users/%s/like_session/%s", 1));
                }
            }
        });

        holder.titleView.setText(session.getTitle());
        // The notes icon depends on the snapshot of noted sessions taken in the constructor.
        if (noteIds.contains(session.getId())) {
            holder.notesView.setVisibility(View.VISIBLE);
        } else {
            holder.notesView.setVisibility(View.GONE);
        }

        // Meetings never show a heart. Other sessions show one according to the event's favourites
        // privilege, filled when the id is in favouriteIds.
        if(session.isMeeting()==true){
            holder.favouriteView.setVisibility(View.GONE);
        }else {
            holder.favouriteView.setVisibleByPrivileges(getEventPrivileges(eventId, context).getFavs());
            if (favouriteIds.contains(session.getId())) {
                holder.favouriteView.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
            } else {
                holder.favouriteView.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), eventId);
            }
        }

        // An empty formatted opening/closing string hides the schedule row.
        if (session.getFormattedOpeningCLose(isoLanguage).equals("")) {
            holder.scheduleView.setVisibility(View.GONE);
        } else {
            holder.scheduleView.setText(session.getFormattedOpeningCLose(isoLanguage));
        }

        // The count is compared as a string, so only the exact value "0" hides it; a resource flag
        // can also hide it.
        if (!session.getNumspeakers().equals("0") && context.getResources().getBoolean(com.jalnono.main.Resources2.Bool.show_num_speakers)) {
            holder.speakersView.setText(session.getNumspeakers() + " " + context.getResources().getString(AppResources.StringResources.label_speakers));
        } else {
            holder.speakersView.setVisibility(View.GONE);
        }

        // The room field holds an id that RoomStore turns into a display name for this event; a
        // null or empty room hides the row.
        if (session.getRoom() != null && !session.getRoom().equals("")) {
            holder.roomView.setVisibility(View.VISIBLE);
            String room = RoomStore.getInstance(rowView.getContext()).getRoomName(session.getRoom(), eventId);
            holder.roomView.setText(room);
        } else {
            holder.roomView.setVisibility(View.GONE);
        }


        CommonUtils.setStreamColors(session.getStream(), holder.streamView, holder.streamLayout);

        return rowView;
    }

    static class SessionViewHolder {
        TextView titleView;
        TextView dateView;
        TextView scheduleView;
        TextView roomView;
        TextView speakersView;
        RelativeLayout mainView;
        CustomImageView favouriteView;
        RelativeLayout streamLayout;
        TextView streamView;
        RelativeLayout mainLayout;
        CustomImageView notesView;
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Uses the adapter's own context, not the one passed in.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    public void refresh(ArrayList<Session> items) {
        if (sessions != null) {
            sessions.clear();
        }else{
            sessions = new ArrayList<Session>();
        }
        sessions.addAll(items);
        refreshFavs();
        notifyDataSetChanged();
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        refreshFavs();

    }

    public void refreshFavs() {
        if (favouriteIds != null) {
            favouriteIds.clear();
            favouriteIds.addAll(FavouritesManager.getInstance(this.context).getFavouriteSessionAsArray());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    @Override
    public void onResponse(Object response, int requestCode, String tag) {
        FavouritesManager manager = FavouritesManager.getInstance(context);
        if (requestCode == 1) {
            manager.removeSessionFromFavorites(tag);
        } else if (requestCode == 0) {
            manager.addSessionToFavorites(tag, "0");
        }
        refreshFavs();
    }
}
