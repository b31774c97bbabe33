/*
 * Feeds a list of event categories to an Android list view, one row per category showing its name
 * in white. refresh replaces the held list and asks the view to redraw, and getCount, getItem and
 * getItemId all read that same list by position.
 */
package com.jalnono.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.eccore.model.EventCategory;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

public class EventCategoryAdapter extends BaseAdapter{

	ArrayList<EventCategory> eventCategories = new ArrayList<>();
	private Context context;
	private LayoutInflater inflater;

	public EventCategoryAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return eventCategories.size();
	}

	@Override
	public EventCategory getItem(int position) {
		return eventCategories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the element's hashCode widened to long, not its position, so it depends on how
		// EventCategory computes hashCode.
		return eventCategories.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final EventCategory current = getItem(position);
		// A new row is inflated on every call with no parent attached, and convertView is not
		// reused.
		View rowView = inflater.inflate(Resources2.Layout.item_eventcategory_view, null);
		final ViewHolder viewHolder = new ViewHolder();
		viewHolder.titleText = (TextView) rowView.findViewById(Resources2.Id.item_title);

		viewHolder.rootLayout = (RelativeLayout) rowView
				.findViewById(Resources2.Id.cew_rl);

		rowView.setTag(viewHolder);
		viewHolder.titleText.setText(current.getName());
		viewHolder.titleText.setTextColor(Color.WHITE);
		
		return rowView;
	}

	/**
	 * Swaps the contents of the existing list in place with those of v. A null v leaves the list
	 * as it was but still triggers a redraw.
	 */
	public void refresh(ArrayList<EventCategory> v){
		if(v != null){
			if(eventCategories == null){
				eventCategories = new ArrayList<EventCategory>();
			}else{
				eventCategories.clear();
				eventCategories.addAll(v);
			}
		}
		notifyDataSetChanged();
	}
	static class ViewHolder {
		TextView titleText;
		RelativeLayout rootLayout;
	}

}
