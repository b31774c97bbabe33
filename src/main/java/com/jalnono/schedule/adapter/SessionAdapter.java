package com.jalnono.schedule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.RoomStore;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Session;
import com.jalnono.main.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter to handle the session list view.
 */

public class SessionAdapter extends BaseListAdapter implements UserRegistrationListener , ResponseListener, TaggedResponseListener {

    private String streamId = "";

    private String eventDayId = "";

    ArrayList<Session> sessions = new ArrayList<Session>();
    ArrayList<String> favouriteIds = new ArrayList<String>();
    ArrayList<String> sessionIdsWithNotes = new ArrayList<String>();

    private Context context;
    private LayoutInflater inflater;
    private SessionAdapter adapter;
    private UserRegistrationListener listener;
    private String isoLanguage;

    /**
     * Public constructor
     * @param context2 Active context.
     * @param eventDayId2 Current working day.
     * @param streamId2 Current working stream.
     */
    public SessionAdapter(Context context2, String eventDayId2, String streamId2, UserRegistrationListener listener, String streamFilterLay) {
        this.context = context2;
        this.inflater = LayoutInflater.from(context);
        this.eventDayId = eventDayId2;


        DatabaseHandler databaseHandler = new DatabaseHandler(context);


        // The list is built with an empty search word and filtered by the stream given in
        // streamFilterLay, not by streamId2.
        sessions.addAll(databaseHandler.getSessionsbyEventDayBySearchWordByStream("", eventDayId, streamFilterLay));

        this.streamId = streamId2;


        DatabaseHandler databaseHandler2= new DatabaseHandler(context2);

        NoteStore noteStore = NoteStore.getInstance(context);
        List<String> sessionsWithNotes = noteStore.getResourcesWithNotes("session");


        this.sessionIdsWithNotes.addAll(sessionsWithNotes);

        adapter = this;

        if (favouriteIds != null) {
            favouriteIds.clear();
            favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteSessionAsArray());
        }

        this.listener = listener;

        // Pass a copy: refresh() clears the current list before adding the new one.
        refresh(new ArrayList<Session>(sessions));

        notifyDataSetChanged();

        isoLanguage = CommonUtils.getISOLanguage(context2);
    }

    /**
     * Returns the number of sessions in the list.
     * @return Number of sessions in the list.
     */
    @Override
    public int getCount() {
        return sessions.size();
    }

    /**
     * Returns the session in a position.
     * @param position Position of the item.
     * @return Session.
     */
    @Override
    public Session getItem(int position) {
        return sessions.get(position);
    }

    /**
     * Returns the id of a session in position.
     * @param position Position of the item.
     * @return Hash code of the session.
     */
    @Override
    public long getItemId(int position) {
        // The id is the session's hash code, so equal sessions share an id and it is not stable
        // across data reloads unless hashCode is.
        return sessions.get(position).hashCode();
    }

    /**
     * Obtains the position to auto scrolling the list.
     * @param context2 Active context.
     * @return 0 if the fragment's not showing today's agenda.
     * In other case returns the last session in today's agenda that has already started.
     */
    public int getPosition(Context context2) {

        Long unixDay;
        DatabaseHandler databaseHandler = new DatabaseHandler(context2);
        // Day and session times are stored as Unix seconds; they are multiplied by 1000 for Date
        // milliseconds, e.g. 1500000000 becomes 1500000000000.
        unixDay = Long.parseLong(databaseHandler.getDaybyEventDay(this.eventDayId).getDay());

        Date calendarDay = new Date(unixDay*1000);

        int position = 0;

        Date today = new Date();
        Long unixToday = today.getTime();

        if (new SimpleDateFormat("dd-MM-yyyy").format(unixToday).equals(new SimpleDateFormat("dd-MM-yyyy").format(calendarDay))){

            // The loop keeps the highest index whose start is before now, so with sessions sorted
            // by time it lands on the latest one already started; if none started it stays 0.
            for(int i = 0; i < this.sessions.size() ; i++){
                Session temporalSession = sessions.get(i);
                long tempTime = Long.parseLong(temporalSession.getTime());
                tempTime = tempTime*1000;

                if(unixToday > tempTime ){
                    position = i;
                }
            }
        }

        return position;
    }

    /**
     * Creates the view to show the item
     * @param position Position of the item shown.
     * @param convertView View to reuse if is possible.
     * @param parent Container of the view.
     * @return View to be shown af the item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the current session
        final Session session = getItem(position);

        // Load the layout
        View listItem = inflater.inflate(AppResources.LayoutResources.item_session_cardview, null);

        // Create a view holder
        SessionViewHolder sessionViewHolder = new SessionViewHolder();
        sessionViewHolder.titleView = (TextView) listItem.findViewById(AppResources.IdResources.session_tittle);
        sessionViewHolder.dateView = (TextView) listItem.findViewById(AppResources.IdResources.session_date);
        sessionViewHolder.scheduleView = (TextView) listItem.findViewById(AppResources.IdResources.session_schedule);
        sessionViewHolder.roomView = (TextView) listItem.findViewById(AppResources.IdResources.session_room);
        sessionViewHolder.speakersView = (TextView) listItem.findViewById(AppResources.IdResources.session_ponents);
        sessionViewHolder.mainLayout = (RelativeLayout) listItem.findViewById(AppResources.IdResources.mainlayout);
        sessionViewHolder.favouriteView = (CustomImageView) listItem.findViewById(AppResources.IdResources.session_favourite);
        sessionViewHolder.streamLayout = (RelativeLayout) listItem.findViewById(AppResources.IdResources.rlstream);
        sessionViewHolder.mainView = (RelativeLayout) listItem.findViewById(AppResources.IdResources.main);
        sessionViewHolder.streamView = (TextView) listItem.findViewById(AppResources.IdResources.session_stream);
        sessionViewHolder.notesView = (CustomImageView) listItem.findViewById(AppResources.IdResources.session_hasnotes);
        sessionViewHolder.separatorView = listItem.findViewById(AppResources.IdResources.separator_line);


        //Force the border color
        sessionViewHolder.mainView.setBackgroundColor(Color.WHITE);


        // Attach the holder to the view
        listItem.setTag(sessionViewHolder);



        sessionViewHolder.mainLayout.setBackgroundColor(Color.WHITE);


        // Privilege visibility is applied before the notes visibility below, which then overrides
        // the notes icon by whether the session has notes.
        sessionViewHolder.favouriteView.setVisibleByPrivileges(getEventPrivileges(text,context).getFavs());

        sessionViewHolder.notesView.setVisibleByPrivileges(getEventPrivileges(text, context).getNote());

        // Favs button.
        sessionViewHolder.favouriteView.setTag(session);
        sessionViewHolder.favouriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Session s = (Session) v.getTag();

                // Token 0 is passed with this adapter as listener; onResponse with a tag handles
                // the add/remove result.
                FavouritesManager.getInstance(v.getContext()).manageFavourites(s.getEventId(),0,s.getId(), adapter, listener,null);

                // Refreshes right away from local favourites, then again when the server response
                // arrives.
                refreshFavs();
            }
        });


        sessionViewHolder.titleView.setText(session.getTitle());


        if(sessionIdsWithNotes.contains(session.getId())){
            sessionViewHolder.notesView.setVisibility(View.VISIBLE);
        }
        else{
            sessionViewHolder.notesView.setVisibility(View.GONE);
        }

        // Check if the user favourited the item
        if (favouriteIds.contains(session.getId())) {
            sessionViewHolder.favouriteView.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp),streamId);

        } else {
            sessionViewHolder.favouriteView.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp),streamId);
        }


        // An empty formatted time hides the schedule line instead of showing a blank row.
        if (session.getFormattedOpeningCLose(isoLanguage).equals("")) {
            sessionViewHolder.scheduleView.setVisibility(View.GONE);
        } else {
            sessionViewHolder.scheduleView.setText(session.getFormattedOpeningCLose(isoLanguage));
        }

        // A count of "0" or the show_num_speakers flag off hides the speaker line.
        if (!session.getNumspeakers().equals("0") && context.getResources().getBoolean(com.jalnono.main.Resources2.Bool.show_num_speakers)) {
            sessionViewHolder.speakersView.setText(session.getNumspeakers() + " " + context.getResources().getString(AppResources.StringResources.label_speakers));
        } else {
            sessionViewHolder.speakersView.setVisibility(View.GONE);
        }

        if (!(session.getRoom() == null) && !session.getRoom().equals("")){

                sessionViewHolder.roomView.setVisibility(View.VISIBLE);
                String roomName = RoomStore.getInstance(listItem.getContext()).getRoomName(session.getRoom(),streamId);
                sessionViewHolder.roomView.setText(roomName);

        } else {
            sessionViewHolder.roomView.setVisibility(View.GONE);
        }

        CommonUtils.setStreamColors(session.getStream(), sessionViewHolder.streamView, sessionViewHolder.streamLayout);

        sessionViewHolder.separatorView.setVisibility(View.GONE);



        return listItem;
    }

    /**
     * Accepted response.
     * @param response Server response.
     * @param token Response type.
     */
    @Override
    public void onResponse(Object response, int token) {
        refreshFavs();
    }

    /**
     * Error response, ignored.
     * @param error Error cause text.
     */
    @Override
    public void onError(String error) {

    }

    /**
     * Refresss the data adapter with new dataset.
     * @param sessions2 New dataset.
     */
    public void refresh(ArrayList<Session> sessions2) {
        // Tolerates a null list by creating a new one, so the same instance is kept when possible.
        if (sessions != null) {
            sessions.clear();
        } else {
            sessions = new ArrayList<Session>();
        }
        // Favourites are reloaded on each data change so icons match the new rows.
        sessions.addAll(sessions2);
        refreshFavs();
        notifyDataSetChanged();

    }


    /**
     * Refresh the session favourites list.
     */
    public void refreshFavs() {

        if (favouriteIds != null){
            favouriteIds.clear();
            favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteSessionAsArray());
        }

        notifyDataSetChanged();
    }

    /**
     * Holds a session in the list.
     */
    static class SessionViewHolder {
        TextView titleView, dateView, scheduleView, roomView, speakersView, streamView; // Titulo, hora, abstract, sala, nº ponentes
        RelativeLayout mainLayout, mainView, streamLayout; // Background
        CustomImageView favouriteView, notesView; // Imagen de esta en favoritos
        View separatorView;

    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Uses the adapter's own context, not the argument, to open login.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    @Override
    public void onResponse(Object response, int token, String tag) {

        FavouritesManager favouritesManager = FavouritesManager.getInstance(context);

        // Token 1 removes the tagged session from favourites, token 0 adds it; other tokens only
        // redraw.
        if (token == 1) {
            // Remove.
            favouritesManager.removeSessionFromFavorites(tag);

        } else if (token == 0) {
            // Add.
            favouritesManager.addSessionToFavorites(tag, "0");
        }

        refreshFavs();


    }
}
