/*
 * Feeds a ListView with Registration rows. Each row shows a registration's question and response
 * in a shared item layout whose image, favourite and third text views are hidden. refresh replaces
 * the held entries with a copy of the given list and notifies the view. getView recycles rows
 * through a ViewHolder kept in each row's tag.
 */
package com.jalnono.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.model.Registration;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

public class RegistrationAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String eventId = "";

    /**
     * Owned by the adapter: refresh copies entries in instead of keeping the caller's list, so
     * callers can keep changing their own list.
     */
    ArrayList<Registration> registrations = new ArrayList<>();

    ArrayList<String> labels = new ArrayList<>();

    /**
     * Instantiates a new Registration adapter.
     *
     * @param context  the context
     * @param eventID  the event id
     * @param listener the listener
     */
    public RegistrationAdapter(Context context, String eventID, RefreshListener listener) {
        this.context = context;
        // The inflater is taken from the given context once and reused for every new row.
        this.inflater = LayoutInflater.from(context);
        this.eventId = eventID;
    }

    @Override
    public int getCount() {
        return registrations.size();
    }

    @Override
    public Registration getItem(int position) {
        return registrations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each Registration's hashCode, so they are only as distinct as those hash
        // codes.
        return registrations.get(position).hashCode();
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        final Registration business = getItem(position);
        // A recycled row is reused only when its tag holds a ViewHolder. Otherwise a new row is
        // inflated and its child views are looked up once.
        if (itemView != null && itemView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) itemView.getTag();
        } else {
            // Inflated with a null parent, so the layout parameters on the layout's root element
            // are not applied by the list.
            itemView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);
            holder = new ViewHolder();
            holder.image = (CustomImageView) itemView.findViewById(Resources2.Id.item_image);
            holder.questionText = (TextView) itemView.findViewById(Resources2.Id.item_text1);
            holder.responseText = (TextView) itemView.findViewById(Resources2.Id.item_text2);
            holder.thirdText = (TextView) itemView.findViewById(Resources2.Id.item_text3);
            holder.favourite = (CustomImageView) itemView.findViewById(Resources2.Id.item_favourite);

            itemView.setTag(holder);
        }

        // Every row sets its visibility and text again, so a recycled row never keeps values from
        // the entry it showed before.
        holder.image.setVisibility(View.GONE);
        holder.favourite.setVisibility(View.GONE);
        holder.questionText.setText(business.getQuestion());
        holder.responseText.setText(business.getResponse());
        holder.thirdText.setVisibility(View.GONE);

        return itemView;
    }

    /**
     * Refresh.
     *
     * @param regList the reg list
     */
    public void refresh(ArrayList<Registration> regList) {

        // A null list empties the adapter; otherwise the held list is cleared and refilled.
        // Example: refreshing with 4 entries after 2 leaves getCount at 4.
        if (regList != null) {
            if (registrations != null)
                registrations.clear();
            else
                registrations = new ArrayList<>();
            registrations.addAll(regList);
        } else {
            registrations = new ArrayList<>();
        }

        // Notifies in every case, so the ListView redraws even for a null or unchanged list.
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so getView skips findViewById on recycled rows.
     */
    static class ViewHolder {
        CustomImageView image;
        TextView questionText;
        TextView responseText;
        TextView thirdText;
        CustomImageView favourite;
    }
}
