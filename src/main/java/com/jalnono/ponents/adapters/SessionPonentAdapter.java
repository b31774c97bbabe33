/*
 * Shows sessions as cards with title, date, schedule, room, stream colours, a favourite toggle and
 * a notes marker. The favourite and note id lists are read at construction from FavouritesManager
 * and NoteStore, and each row's state is drawn by checking those lists. A favourite click goes to
 * FavouritesManager.manageFavourites with this adapter as both response and registration listener.
 * onResponse applies an add or a remove and then reloads the favourite ids through refreshFavs.
 * Note ids are read only in the constructor, so notes added later show only in a new adapter.
 */
package com.jalnono.ponents.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.PrivilegeStore;
import com.jalnono.eccore.database.RoomStore;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.SessionPonent;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

public class SessionPonentAdapter extends BaseListAdapter implements UserRegistrationListener,TaggedResponseListener {

	ArrayList<SessionPonent> ponents = new ArrayList<>();
	ArrayList<String> favouriteIds = new ArrayList<>();
	ArrayList<String> noteIds = new ArrayList<>();
    TaggedResponseListener callback;
    UserRegistrationListener userListener;
    /**
     * Self-reference for the anonymous click listener, where this would mean the listener rather
     * than the adapter.
     */
    private SessionPonentAdapter sessionAdapter;

    private LayoutInflater inflater;
    private Context context;
    private DatabaseHandler dataHelper;
    private String eventId;
    private String language;

    public SessionPonentAdapter(Context context, String id){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        dataHelper = new DatabaseHandler(context);
        this.eventId = id;
        callback = this;
        favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteSessionAsArray());
        // Only ids of resources with notes of type session are loaded, and only once.
        noteIds.addAll(NoteStore.getInstance(this.context).getResourcesWithNotes("session"));
        userListener = this;
        sessionAdapter=this;
        this.notifyDataSetChanged();
        language = CommonUtils.getISOLanguage(context);
    }

    /**
     * Reloads favourite ids from the manager and redraws every row, so the icons match the stored
     * state.
     */
    private void refreshFavs(){
		if(favouriteIds!=null) {
            favouriteIds.clear();
			favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteSessionAsArray());
		}
		notifyDataSetChanged();
	}
    @Override
    public int getCount() {
        return ponents.size();
    }

    @Override
    public SessionPonent getItem(int position) {
        return ponents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ponents.get(position).hashCode();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SessionPonent item = getItem(position);
        // A new row is inflated on every call and convertView is not reused, so the holder set as
        // its tag is never read back here.
        convertView = inflater.inflate(AppResources.LayoutResources.item_session_cardview, null);
        
        SessionViewHolder holder = new SessionViewHolder();
        holder.title = (TextView) convertView.findViewById(AppResources.IdResources.session_tittle);
        holder.date = (TextView) convertView.findViewById(AppResources.IdResources.session_date);
        holder.schedule = (TextView) convertView.findViewById(AppResources.IdResources.session_schedule);
        holder.room = (TextView) convertView.findViewById(AppResources.IdResources.session_room);
        holder.stream = (TextView) convertView.findViewById(AppResources.IdResources.session_stream);
        holder.ponents=(TextView) convertView.findViewById(AppResources.IdResources.session_ponents);
        holder.favourite=(CustomImageView) convertView.findViewById(AppResources.IdResources.session_favourite);
        holder.streamLayout= (RelativeLayout) convertView.findViewById(AppResources.IdResources.rlstream);
        holder.hasNotes = (CustomImageView) convertView.findViewById(AppResources.IdResources.session_hasnotes);
        holder.mainLayout=(RelativeLayout)convertView.findViewById(AppResources.IdResources.mainlayout);

        holder.mainContainer=(RelativeLayout)convertView.findViewById(AppResources.IdResources.main);
        // The session is stored on the button so the click listener reads the right item from the
        // clicked view, not from the position captured when the row was built.
        holder.favourite.setTag(item);

        convertView.setTag(holder);
        holder.mainContainer.setBackground(context.getResources().getDrawable(AppResources.DrawableResources.bg_default_inverse_third_color_button_unsel));
        holder.mainLayout.setBackgroundColor(Color.parseColor("#fdfdfd"));

        // Favourite visibility comes from the privileges looked up with the inherited text field,
        // while the note marker uses PrivilegeStore with eventId.
        holder.favourite.setVisibleByPrivileges(getEventPrivileges(this.text, context).getFavs());
        holder.hasNotes.setVisibleByPrivileges(PrivilegeStore.getInstance(context).getPrivilegesList(eventId).getNote());

        if(favouriteIds.contains(item.getId())) {
           holder.favourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
        } else{
            holder.favourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), eventId);
        }
        holder.favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionPonent currentSession = (SessionPonent) view.getTag();
                // Mode 0 is passed together with this adapter as both listeners; refreshFavs then
                // redraws from whatever the manager holds at that moment.
                FavouritesManager.getInstance(view.getContext()).manageFavourites(currentSession.getEventId(), 0, currentSession.getId(), sessionAdapter, userListener, null);
                refreshFavs();
            }
        });
        
            holder.title.setText(item.getTitle());
            holder.date.setText(item.getFormattedDate());
            // The empty check uses the opening-close text, but the shown text is the longer form
            // that includes the day.
            if (item.getFormattedOpeningCLose(language).equals("")) {
                holder.schedule.setVisibility(View.GONE);
            } else {
                holder.schedule.setText(item.getFormattedDayPlusOpeningCLose(language));
            }

            // The speakers line is always hidden in this card.
            holder.ponents.setVisibility(View.GONE);

            if (noteIds.contains(item.getId())) {
                holder.hasNotes.setVisibility(View.VISIBLE);
            } else {
                holder.hasNotes.setVisibility(View.GONE);
            }
            
            // A null or empty room hides the room line; otherwise RoomStore maps the room id,
            // within this event, to a display name.
            if(item.getRoom()!=null && !item.getRoom().equals("")) {
				holder.room.setVisibility(View.VISIBLE);
				String roomName = RoomStore.getInstance(convertView.getContext()).getRoomName(item.getRoom(), this.eventId);
				holder.room.setText(roomName);
			} else
				holder.room.setVisibility(View.GONE);

            // A new DatabaseHandler is made for each row to fetch the stream by its id, and the
            // colours are applied to the stream label and its layout.
            DatabaseHandler dbHandler = new DatabaseHandler(this.context);
            CommonUtils.setStreamColors(dbHandler.getStreamsbyStreamId(item.getEvent_stream_id()), holder.stream, holder.streamLayout);
        return convertView;
    }

    static class SessionViewHolder{
        RelativeLayout mainContainer;
        RelativeLayout mainLayout;
        TextView title;
        TextView date;
        TextView schedule;
        TextView room;
        TextView stream;
        TextView ponents;
        CustomImageView favourite;
        RelativeLayout streamLayout;
        CustomImageView hasNotes;
    }

    @Override
    public void onResponse(Object resultIds, int mode, String id){
        FavouritesManager fav = FavouritesManager.getInstance(context);
        if(mode==1){
            fav.removeSessionFromFavorites(id);
        } else if(mode==0){
            fav.addSessionToFavorites(id, "0");
        }
        refreshFavs();
    }

    /**
     * User registration listener
     */

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Uses the adapter's own context rather than the one passed in.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String id) {

    }

    @Override
    public void onError(String message) {

    }
    
    /**
     * Both sides of the condition are the same test: a non-null itemsNew replaces the contents and
     * a null one empties the list, and the view is redrawn either way.
     */
    public void refresh(ArrayList<SessionPonent> itemsNew){
        if((itemsNew!=null&&ponents!=null)||(itemsNew!=null&&ponents!=null)) {

                ponents.clear();

            ponents.addAll(itemsNew);
        }else if(ponents!=null&&itemsNew==null){
        	ponents.clear();
        }
        this.notifyDataSetChanged();
    }
}
