/*
 * Backs a ListView of attendees: refresh refills the shared attendees list and notifies the view,
 * and getView then binds one row per entry, either reusing a tagged AttendeeViewHolder or
 * inflating a new row. Each row shows the name, role and company, plus a circular photo that Glide
 * loads with a placeholder tinted for the event. The favourite and notes icons in the shared row
 * layout stay hidden. The class is also its own registration and response listener, and a
 * registration request opens the main screen for login.
 */
package com.jalnono.attendees.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources2.AppConfig;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

public class AttendeeAdapter extends BaseAdapter implements
        UserRegistrationListener, TaggedResponseListener
{
	private Context context;
	private LayoutInflater inflater;
	private TaggedResponseListener responseCallback;
	private UserRegistrationListener listener;
	private DatabaseHandler configStore;
	
	/**
	 * Backing list for getCount, getItem and getItemId. refresh clears and refills this same
	 * instance instead of keeping the caller's list, so later changes to the caller's list do not
	 * show up here.
	 */
	ArrayList<Attendee> attendees = new ArrayList<Attendee>();

	private String eventId = "";
	private boolean enabled = true;

	public AttendeeAdapter(Context context, ArrayList<Attendee> attendees,
			String eventId, UserRegistrationListener l)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.eventId = eventId;
		this.responseCallback = this;
		this.listener = l;
		this.configStore = new DatabaseHandler(context);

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
		// Ids come from Attendee.hashCode, so two attendees with equal hashes report the same id.
		return attendees.get(position).hashCode();
	}
	
	static class AttendeeViewHolder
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

		AttendeeAdapter.AttendeeViewHolder holder;
		// A recycled row is reused only when its tag is an AttendeeViewHolder. Any other view
		// falls through, and a fresh row is inflated and tagged so later binds can skip the
		// findViewById lookups.
		if(convertView != null && convertView.getTag() instanceof AttendeeAdapter.AttendeeViewHolder)
			holder = (AttendeeAdapter.AttendeeViewHolder) convertView.getTag();
		else
		{
			convertView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);
			holder = new AttendeeAdapter.AttendeeViewHolder();
			holder.photo 		= (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
			holder.nameText 	= (TextView) convertView.findViewById(Resources2.Id.item_text1);
			holder.roleText 	= (TextView) convertView.findViewById(Resources2.Id.item_text2);
			holder.companyText	= (TextView) convertView.findViewById(Resources2.Id.item_text3);
			holder.favouriteIcon= (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
			holder.notesIcon	= (CustomImageView) convertView.findViewById(Resources2.Id.item_has_notes);
			convertView.setTag(holder);
		}
		
		// The shared row layout carries favourite and notes icons, and this list hides both on
		// every bind.
		holder.favouriteIcon.setVisibility(View.GONE);
		
		holder.notesIcon.setVisibility(View.GONE);
		
		if(AppConfig.showLastNameFirst)
			holder.nameText.setText(attendee.getFullNameLastNameFirst());
		else
			holder.nameText.setText(attendee.getFullName());

		holder.roleText.setText(attendee.getRoleString());
		holder.companyText.setText(attendee.getCompanyString());
		
		holder.nameText.setMaxLines(2);
		holder.roleText.setMaxLines(2);
		holder.companyText.setMaxLines(2);
		
		// Appending an empty string turns a null photo URL into the text "null" rather than
		// passing null to load. The placeholder is the default user image tinted for this event,
		// and the loaded image is cropped to a circle.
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
		// Uses the Context passed in by the caller, not the adapter's own.
		Navigator.getInstance().openMainActivityAndLogin(context, 1);
	}

	@Override
	public void onUserRegistrationRequestWithEventId(Context context,String eventId){};

	@Override
	public void onResponse(Object data, int tag, String idOptional)
	{
		FavouritesManager.getInstance(context);
	}

	@Override
	public void onError(String message)
	{

	}

	public void refresh(ArrayList<Attendee> attendees, boolean canceled)
	{
		// A null list leaves the current rows untouched but still notifies the view. A non-null
		// list, even an empty one, replaces every row.
		if (attendees != null)
		{
			if (this.attendees != null)
				this.attendees.clear();
			else
				this.attendees = new ArrayList<Attendee>();
			
			this.attendees.addAll(attendees);
		}

		this.notifyDataSetChanged();
	}
}
