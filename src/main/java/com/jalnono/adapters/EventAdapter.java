package com.jalnono.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.User;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

/**
 * List adapter for events that shows title, date range, image, and an unread-chat badge; it
 * recycles rows through EventViewHolder.
 */
public class EventAdapter extends BaseAdapter{

	ArrayList<Event> events = new ArrayList<Event>();
	private Context context;
	private LayoutInflater inflater;
	private User user;

	public EventAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return events.size();
	}

	@Override
	public Event getItem(int position) {
		return events.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the event's hash code, so equal events share an id.
		return events.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Event current = getItem(position);
		EventViewHolder viewHolder = null;
		View rowView = null;

		// A recycled view is reused only if it carries an EventViewHolder tag; any other view is
		// discarded and a fresh row is inflated.
		if (convertView != null && convertView.getTag() instanceof EventViewHolder) {
			rowView = convertView;
			viewHolder = (EventViewHolder) rowView.getTag();
		}else{
			rowView = inflater.inflate(
					Resources2.Layout.item_event_view, null);
			viewHolder = new EventViewHolder();
			viewHolder.imageView = (ImageView) rowView
					.findViewById(Resources2.Id.item_image_event);
			viewHolder.titleText = (TextView) rowView
					.findViewById(Resources2.Id.item_text1);
			viewHolder.subtitleText = (TextView) rowView
					.findViewById(Resources2.Id.item_text2);
			viewHolder.dateText = (TextView) rowView
					.findViewById(Resources2.Id.item_text3);

			viewHolder.favouriteButton = (CustomImageView) rowView.findViewById(Resources2.Id.item_favourite);
			// The tag is set only when the row is first inflated, so after recycling the button
			// still carries the event it was created for, not current.
			viewHolder.favouriteButton.setTag(current);
			rowView.setTag(viewHolder);
		}

		// user is set only in refresh, so it stays null until refresh has run at least once.
		if (ChatDatabase.getInstance(context).isAnyChatNotReadWithOrWithoutUser(current.getId(),user)) {
			viewHolder.favouriteButton
					.setVisibility(View.VISIBLE);
			viewHolder.favouriteButton.setImageColorDrawable(
					context.getResources().getDrawable(Resources2.Drawable2.ic_icon_alert_menu),
					EventColorManager.getInstance().getPrimaryColorAsString("-1"));
		} else {
			viewHolder.favouriteButton.setVisibility(View.GONE);
		}

		// A new listener that does nothing is installed on every bind and replaces whatever
		// listener the recycled row had before.
		viewHolder.favouriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		viewHolder.titleText.setText(Html.fromHtml(current.getTitle()));

		viewHolder.dateText.setVisibility(View.VISIBLE);

		// Start and end are compared after formatting, so an event that ends later on the same
		// formatted date shows only one date, and otherwise the row shows "start - end".
		if (CommonUtils.getFormattedDate(current.getStart_time()).equals(CommonUtils.getFormattedDate(current.getEnd_time()))) {
			viewHolder.dateText.setText(Html.fromHtml(CommonUtils.getFormattedDate(current.getStart_time())));
		} else {
			// Only the start date goes through Html.fromHtml, and concatenation turns it back into
			// a plain String, so the end date is shown as raw text.
			viewHolder.dateText.setText(Html.fromHtml(CommonUtils.getFormattedDate(current.getStart_time())) + " - " + CommonUtils.getFormattedDate(current.getEnd_time()));
		}

		viewHolder.titleText.setMaxLines(2);
		viewHolder.subtitleText.setMaxLines(2);
		viewHolder.dateText.setMaxLines(2);

		// With no image the load is skipped, so a recycled row can keep the previous event's
		// picture.
		if (current.getImage() != null) {

			Picasso.with(context)
					.load("" + current.getImage())
					.placeholder(Resources2.Drawable2.ic_default)
					.into(viewHolder.imageView); // the view in which the image will be loaded
		}

		return rowView;
	}

	/**
	 * Reloads the signed-in user every time so the unread check in getView uses the current
	 * account; a null list still refreshes the user and notifies.
	 */
	public void refresh(ArrayList<Event> v){
		if(v != null){
			// When the list is null it is only recreated empty, and the entries of v are not added
			// on that call.
			if(events == null){
				events = new ArrayList<Event>();
			}else{
				events.clear();
				events.addAll(v);
			}
		}
		user = UserDatabase.getInstance(context).getUser();
		notifyDataSetChanged();
	}

	static class EventViewHolder {
		TextView titleText;
		TextView subtitleText;
		TextView dateText;
		ImageView imageView;
		CustomImageView favouriteButton;
	}

}
