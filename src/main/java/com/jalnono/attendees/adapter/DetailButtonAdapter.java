/*
 * Feeds a RecyclerView with detail rows built from ButtonInfo values. Each row pairs event-aware
 * text with an icon whose background is tinted in the event's primary colour. The constructor and
 * refreshlist both copy the values of a TreeMap into items, so rows follow ascending key order,
 * and onBindViewHolder reads that list by position.
 */
package com.jalnono.attendees.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.ButtonInfo;
import com.jalnono.eccore.customviews.CustomTextView;
import com.jalnono.main.Resources2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

public class DetailButtonAdapter extends RecyclerView.Adapter<DetailButtonAdapter.DetailViewHolder>{

	private ArrayList<ButtonInfo> items;
	private Context context;
	private int primaryColor;

	private String eventId;
	public DetailButtonAdapter(Context context, TreeMap<Integer, ButtonInfo> detailInfo, String eventId){
		this.context = context;
		Collection<ButtonInfo> values = detailInfo.values();
		items = new ArrayList<ButtonInfo>(values); 
		this.eventId = eventId;
		// Read once here and reused for every bind.
		primaryColor = EventColorManager.getInstance().getPrimaryColor(eventId);
	}

	public ButtonInfo getItem(int position){
		return items.get(position);
	}

	@Override
	public int getItemCount(){
		return items.size();
	}

	@Override
	public void onBindViewHolder(final DetailViewHolder viewHolder, int position)
	{
			viewHolder.detailText.setEventId(eventId);
			viewHolder.detailText.setTextWithColor(items.get(position).getContent());
			
			// The icon's view id is taken from the bound ButtonInfo, so it changes whenever the
			// holder is rebound to another item.
			viewHolder.buttonIcon.setId(items.get(position).getIdDetail());
			
			viewHolder.buttonIcon.setBackground(
					context.getResources().getDrawable(items.get(position).getButtonResource()));
			// SRC_IN keeps the drawable's shape and alpha and replaces its colours with
			// primaryColor.
			viewHolder.buttonIcon.getBackground().
			setColorFilter(new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN));
	}

	@Override
	public DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		View itemView = LayoutInflater.from(viewGroup.getContext())
		                             .inflate(Resources2.Layout.item_detail, viewGroup, false);

		return new DetailViewHolder(itemView);
	}

	public void refreshlist(TreeMap<Integer, ButtonInfo> info)
	{
		// A null or empty map is ignored, and the previous items stay in place.
		if(info != null && info.size() != 0)
		{
			Collection<ButtonInfo> values = info.values();
			items = new ArrayList<ButtonInfo>(values); 
		}
	}

	public class DetailViewHolder extends RecyclerView.ViewHolder
	{
		public CustomTextView detailText;
		public ImageView buttonIcon;
		

		public DetailViewHolder(View view){
			super(view);
			detailText = (CustomTextView) view.findViewById(Resources2.Id.detail_item_button_text);
			buttonIcon = (ImageView) view.findViewById(Resources2.Id.detail_item_custombuttondetail);
		}
	}

}
