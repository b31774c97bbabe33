/*
 * Binds the messages of one chat room. Each message is classed as the current user's or another's
 * by comparing sender ids, and that class picks both the view type and the layout. Other people's
 * messages also get the sender's photo from the local attendee store. Times are formatted by
 * ChatRoomAdapter.formatTime.
 */
package com.jalnono.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.listeners.ChatRequestListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.resources.AppResources;

import java.util.ArrayList;

/**
 * Messages of one room: the current user's own on the right, the others' on the left with the
 * sender's photo.
 */
public class ChatMessageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChatMessage> messages;
    private Attendee attendee;
    private LayoutInflater inflater;

    /**
     * @param attendee the current user as attendee of the event, or null (then no message is his)
     */
    public ChatMessageAdapter(Context context, ArrayList<ChatMessage> messages, String eventId, ChatRequestListener listener, Attendee attendee, String userKey) {
        this.context = context;
        // A null list becomes an empty one; a given list is stored as it is, not copied, so the
        // caller's later changes show after notifyDataSetChanged.
        this.messages = messages == null ? new ArrayList<ChatMessage>() : messages;
        this.attendee = attendee;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when messages are inserted above.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep right-hand and left-hand layouts in separate recycle pools, which is what
        // lets getView inflate by side only when convertView is null.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isMine(messages.get(position)) ? 1 : 0;
    }

    /**
     * True only when the attendee and its user id are both set and equal the message's user; with
     * no attendee, every message is drawn on the left.
     */
    boolean isMine(ChatMessage message) {
        return attendee != null && attendee.getUser_id() != null && attendee.getUser_id().equals(message.getUser());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = messages.get(position);
        boolean mine = isMine(message);
        // A recycled view already has the right layout because of getItemViewType, so only a new
        // view needs the side chosen.
        if (convertView == null) {
            convertView = inflater.inflate(mine ? AppResources.LayoutResources.item_message_right
                    : AppResources.LayoutResources.item_message_left, parent, false);
        }
        ((TextView) convertView.findViewById(AppResources.IdResources.txtMessage)).setText(message.getMessage());
        ((TextView) convertView.findViewById(AppResources.IdResources.timestamp)).setText(ChatRoomAdapter.formatTime(message.getTimeStamp()));
        // Only left-hand rows look up a photo view; own messages have no sender photo.
        if (!mine) {
            ImageView photo = (ImageView) convertView.findViewById(AppResources.IdResources.ivUserChat);
            // The sender is looked up on every bind. When it is missing or has no photo, the
            // default image is set explicitly so a recycled row does not keep an earlier sender's
            // picture.
            Attendee sender = AttendeeDatabase.getInstance(context).getAttendeeInfo(message.getUser());
            if (sender != null && sender.getPhoto_url() != null) {
                Glide.with(context).load(sender.getPhoto_url()).placeholder(AppResources.DrawableResources.img_user_default).into(photo);
            } else {
                photo.setImageResource(AppResources.DrawableResources.img_user_default);
            }
        }
        return convertView;
    }
}
