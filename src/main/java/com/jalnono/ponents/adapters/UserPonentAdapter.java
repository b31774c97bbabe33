/*
 * Lists speakers with a round photo, name, role, company, a favourite toggle and a notes marker.
 * The constructor stores the event id in the inherited text field and uses it for privileges, icon
 * styling and the placeholder colour. It also keeps the caller's registration listener in attendee
 * and copies the note ids. Favourite ids are first loaded by refresh through refreshFav, so the
 * list is empty until refresh runs. A click toggles the favourite in the icon, in
 * FavouritesManager and in favouriteIds together. onResponse changes only the manager.
 */
package com.jalnono.ponents.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

public class UserPonentAdapter extends BaseListAdapter implements UserRegistrationListener,TaggedResponseListener{

	ArrayList<Ponent> ponents = new ArrayList<>();
	ArrayList<String> noteIds = new ArrayList<>();
	ArrayList<String> favouriteIds = new ArrayList<>();

    private TaggedResponseListener callback;

    private LayoutInflater inflater;
    private Context context;
    private DatabaseHandler dataHelper;
    private boolean inverse;
    private int status;


    public UserPonentAdapter(Context context, String id, boolean tab, UserRegistrationListener listener, ArrayList<String> notes){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // The event id goes into the inherited text field, which later calls read as the event
        // key.
        this.text = id;
        dataHelper = new DatabaseHandler(this.context);
        callback = this;
        attendee = listener;
        inverse = tab;
        // notes must not be null, since refreshNotes copies it with addAll.
        refreshNotes(notes);
        status = UserDatabase.getInstance(this.context).statusOfUserForThisEvent(this.text, context);
        // The same status query fills both the private status and the inherited userStatus.
        userStatus = UserDatabase.getInstance(this.context).statusOfUserForThisEvent(this.text, context);
    }

    @Override
    public int getCount() {
        return ponents.size();
    }

    @Override
    public Ponent getItem(int position) {
        return ponents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ponents.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UserViewHolder holder;
        Ponent item = getItem(position);
        // A view is reused only when its tag is a UserViewHolder; otherwise a new row is inflated.
        if (convertView == null || !(convertView.getTag() instanceof UserViewHolder)) {

            convertView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);

            holder = new UserViewHolder();
            holder.image = (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
            holder.text1 = (TextView) convertView.findViewById(Resources2.Id.item_text1);
            holder.text2 = (TextView) convertView.findViewById(Resources2.Id.item_text2);
            holder.text3 = (TextView) convertView.findViewById(Resources2.Id.item_text3);
            holder.favourite = (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
            holder.hasNotes = (CustomImageView) convertView.findViewById(Resources2.Id.item_has_notes);
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }
        holder.favourite.setVisibleByPrivileges(getEventPrivileges(this.text, context).getFavs());
        // When notes are not permitted, the marker's visibility is left as it was, so a recycled
        // row keeps its earlier state.
        if(getEventPrivileges(text, context).getNote()){
            if (noteIds.contains(item.getId())) {
                holder.hasNotes.setVisibility(View.VISIBLE);
            } else {
                holder.hasNotes.setVisibility(View.GONE);
            }
        }

            holder.favourite.setTag(item);

        // inverse is fixed in the constructor, so either every row gets this background or none
        // does.
        if(inverse)
            convertView.setBackground(context.getResources().getDrawable(Resources2.Drawable2.bg_default_inverse_third_color_button_unsel));
        
        
        holder.hasNotes.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp), this.text);

        holder.favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ponent currentPonent = (Ponent) view.getTag();
                CustomImageView favButton = (CustomImageView) view;
                // Nothing changes unless isUserAllowed passes for the clicked view's context.
                if (isUserAllowed(view.getContext())) {
                    // The icon, the manager and favouriteIds are all updated here, so the row is
                    // correct without a redraw; the string passed to the manager is "2" on remove
                    // and "1" on add.
                    if (favouriteIds.contains(currentPonent.getId())) {
                        favButton.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), text);
                        FavouritesManager.getInstance(context).removePonentFromFavorites(currentPonent.getId(), "2");
                        favouriteIds.remove(currentPonent.getId());
                    } else {
                        favButton.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), text);
                        FavouritesManager.getInstance(context).addPonentToFavorites(currentPonent.getId(), "1");
                        favouriteIds.add(currentPonent.getId());

                    }
                }
            }
        });

        // The icon is set from favouriteIds on each bind, so a recycled row shows the state of its
        // current speaker.
        if(favouriteIds.contains(item.getId())) {
            holder.favourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), text);
        } else{
            holder.favourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), text);
        }
        
            
            holder.text1.setText(item.getFullName());
            holder.text2.setText(item.getRoleString());
            holder.text3.setText(item.getCompanyString());
            holder.text1.setMaxLines(2);
            holder.text2.setMaxLines(2);
            holder.text3.setMaxLines(2);
            // the default placeholder path is treated as having no photo
            String workplace = item.getPhoto_url();
            if(workplace.equals("/img/user2.png"))
            	workplace = "";
            // Glide loads the photo into the image view, cropped to a circle, with the default
            // user image tinted for this event as the placeholder.
            Glide.with(context).load("" + workplace).placeholder(EventColorManager.getInstance().getDrawableColorEvent(context.getResources().getDrawable(Resources2.Drawable2.img_user_default), this.text)).bitmapTransform(new CropCircleTransformation(context)).into(holder.image);
        
        return convertView;
    }

    static class UserViewHolder{
        CustomImageView image;
        TextView text1;
        TextView text2;
        TextView text3;
        CustomImageView favourite;

        CustomImageView hasNotes;
    }




    @Override
    public void onResponse(Object resultIds, int mode, String id){
        FavouritesManager fav = FavouritesManager.getInstance(context);
        if(mode==3){
            fav.removePonentFromFavorites(id);
        } else if(mode==2){
            fav.addPonentToFavorites(id, "0");
        }
    }

    /**
     * User registration listener
     */

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Passes the request to the listener given to the constructor.
        attendee.onUserRegistrationRequest(context);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String id) {

    }

    @Override
    public void onError(String message) {

    }
    /**
     * A null itemsNew leaves an empty list. In both cases the view is told to redraw and favourite
     * ids are reloaded.
     */
    public void refresh(ArrayList<Ponent> itemsNew){
        if(itemsNew!=null) {
            if (ponents != null) {
                ponents.clear();
            }else{
                ponents = new ArrayList<>();
            }
            ponents.addAll(itemsNew);
        } else {
            ponents = new ArrayList<>();
        }
        this.notifyDataSetChanged();
        refreshFav();
    }


    /**
     * Reloads speaker favourite ids from the manager without redrawing, so the caller must notify
     * the view if rows are already shown.
     */
    public void refreshFav(){
        if(favouriteIds!=null){
            favouriteIds.clear();
            favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouritePonentsAsArray());
        }
    }

    /**
     * Replaces the note ids without redrawing; ids must not be null.
     */
    public void refreshNotes(ArrayList<String> ids){
        if(noteIds!=null) {
            noteIds.clear();
            noteIds.addAll(ids);
        }
    }
}
