/*
 * Backs a ListView of attendees where the user can mark favourites and see which attendees have
 * notes. refreshFav reloads two id lists, favouriteUserIds from FavouritesManager and
 * attendeeIdsWithNotes from NoteStore, and getView reads them to pick the heart icon and toggle
 * the notes icon. Tapping a heart sends the attendee's user id to
 * FavouritesManager.manageFavourites with this adapter as callback. onResponse then adds or
 * removes the id in the manager and calls refreshFav, which redraws the list.
 */
package com.jalnono.attendees.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources2.AppConfig;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

public class FavouriteAttendeeAdapter extends BaseListAdapter 
	implements UserRegistrationListener, TaggedResponseListener
{
	private Context context;
	private LayoutInflater inflater;
	private TaggedResponseListener responseCallback;
	private UserRegistrationListener listener;
	private DatabaseHandler configStore;

	/**
	 * Rows are looked up by position. Notes are matched by getId, but favourites are matched by
	 * getUser_id.
	 */
	ArrayList<Attendee> attendees = new ArrayList<>();
	ArrayList<String> attendeeIdsWithNotes = new ArrayList<>();

	private String eventId = "";
	private boolean favouritesAllowed;

	ArrayList<String> favouriteUserIds = new ArrayList<String>();

	/**
	 * refreshFav runs before favouritesAllowed is read from the event privileges, so its first
	 * notify happens while favourites are still false.
	 */
	public FavouriteAttendeeAdapter(Context context, ArrayList<Attendee> dates, String eventId,
			UserRegistrationListener l)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.eventId = eventId;
		this.responseCallback = this;
		this.listener = l;
		this.configStore = new DatabaseHandler(context);
		if (dates != null)
			this.attendees.addAll(dates);
		this.refreshFav();
		this.favouritesAllowed = getEventPrivileges(eventId, context).getFavs();
	}

	@Override
	public int getCount()
	{
		return attendees.size();
	}

	@Override
	public Attendee getItem(int position)
	{
		return attendees.get(position);
	}
	
	public long getItemId(int position)
	{
		return attendees.get(position).hashCode();
	}

	static class FavouriteViewHolder
	{
		CustomImageView photo;
		TextView nameText;
		TextView roleText;
		TextView companyText;
		CustomImageView favouriteIcon;
		CustomImageView notesIcon;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final Attendee attendee = getItem(position);

		FavouriteViewHolder holder;
		if (convertView != null && convertView.getTag() instanceof FavouriteViewHolder)
		{
			holder = (FavouriteViewHolder) convertView.getTag();

		}
		else
		{
			convertView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);

			holder = new FavouriteViewHolder();
			holder.photo = (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
			holder.nameText = (TextView) convertView.findViewById(Resources2.Id.item_text1);
			holder.roleText = (TextView) convertView.findViewById(Resources2.Id.item_text2);
			holder.companyText = (TextView) convertView.findViewById(Resources2.Id.item_text3);
			holder.favouriteIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
			holder.notesIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_has_notes);
			convertView.setTag(holder);
		}

		holder.notesIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp),  eventId);
		
		// The notes icon is visible only when this attendee's getId was among the "user" resources
		// with notes at the last refreshFav.
		if(attendeeIdsWithNotes.contains(attendee.getId()))
			holder.notesIcon.setVisibility(View.VISIBLE);
		else
			holder.notesIcon.setVisibility(View.GONE);
		
		// The heart shows only when the attendee has a user id and the event's privileges allow
		// favourites.
		if (attendee.getUser_id() != null && favouritesAllowed)
			holder.favouriteIcon.setVisibility(View.VISIBLE);
		else
			holder.favouriteIcon.setVisibility(View.GONE);

		// The attendee is stored in the icon's tag and the listener is replaced on every bind, so
		// a tap on a recycled row acts on the attendee now shown there.
		holder.favouriteIcon.setTag(attendee);
		
		holder.favouriteIcon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CommonUtils.isOnline(v.getContext());

				Attendee attendee = (Attendee) v.getTag();

				// The result arrives later through onResponse, because this adapter is passed as
				// the callback. The refreshFav right after only rereads the manager's current
				// lists.
				FavouritesManager.getInstance(v.getContext())
						.manageFavourites(eventId, 2,
							attendee.getUser_id(), responseCallback, listener, null);
					
					refreshFav();				
			}
		});
		
		// A filled heart marks a user id already in favouriteUserIds; any other attendee gets the
		// outlined heart.
		if (favouriteUserIds.contains(attendee.getUser_id()))
			holder.favouriteIcon.setImageDrawable(
					context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp),  eventId);
		else
			holder.favouriteIcon.setImageDrawable(context.getResources()
					.getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp),  eventId);

		if(AppConfig.showLastNameFirst)
			holder.nameText.setText(attendee.getFullNameLastNameFirst());
		else
			holder.nameText.setText(attendee.getFullName());

		holder.roleText.setText(attendee.getRoleString());
		holder.companyText.setText(attendee.getCompanyString());
		
		holder.nameText.setMaxLines(2);
		holder.roleText.setMaxLines(2);
		holder.companyText.setMaxLines(2);
		
		// String concatenation turns a null photo URL into the text "null". The placeholder is the
		// default user image tinted for this event.
		Glide.with(context).
			load(attendee.getPhoto_url() + "").
			placeholder(EventColorManager.getInstance()
					.getDrawableColorEvent
					(
					context.getResources().getDrawable(Resources2.Drawable2.img_user_default), eventId)). 
			bitmapTransform(new CropCircleTransformation(context)).into(holder.photo);

		return convertView;
	}

	// From UserRegistrationListener
	@Override
	public void onUserRegistrationRequest(Context context)
	{
		Navigator.getInstance().openMainActivityAndLogin(context, 1);
	}

	@Override
	public void onUserRegistrationRequestWithEventId(Context context,String eventId){};

	@Override
	public void onResponse(Object data, int tag, String idOptional)
	{
		FavouritesManager manager = FavouritesManager.getInstance(context);

		// Tag 7 removes idOptional from the stored favourites, and tag 6 adds it with "0" as the
		// second argument. Any other tag only leads to the refresh below.
		switch (tag) {
		case 7:
			manager.removeAttendeeFromFavorites(idOptional);
			break;
		case 6:
			manager.addAttendeeToFavorites(idOptional, "0");
			break;
		}	
		this.refreshFav();
	}

	@Override
	public void onError(String message)
	{

	}

	public void refresh(ArrayList<Attendee> attendees, boolean canceled)
	{
		// A null list keeps the current rows. Either way, both id lists are reloaded and the view
		// is notified.
		if (attendees != null)
		{
			if (this.attendees != null)
				this.attendees.clear();
			else
				this.attendees = new ArrayList<Attendee>();
			
			this.attendees.addAll(attendees);
		}

		refreshFav();
		this.notifyDataSetChanged();
	}

	public void refreshFav()
	{
		// Each list is cleared and refilled in place, so getView keeps reading the same instances.
		if (favouriteUserIds != null)
		{
			favouriteUserIds.clear();
			favouriteUserIds.addAll(FavouritesManager.getInstance(context).getFavouriteAttendeesArray());	
		}
		
		if(attendeeIdsWithNotes != null)
		{
			attendeeIdsWithNotes.clear();
			attendeeIdsWithNotes.addAll((NoteStore.getInstance(context).getResourcesWithNotes("user")));	
		}
		
		this.notifyDataSetChanged();
	}
}
