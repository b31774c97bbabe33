/*
 * Binds the rows of the chat room list and opens a room on tap. For each room the title and photo
 * come from one of three local stores: the event for the organizer room, the group for a group
 * room, or the other participant's attendee record otherwise. The row also shows the room's last
 * message for the current user, its time and an unread badge. The static helpers isNotRead and
 * formatTime are shared with ChatMessageAdapter.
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
import com.jalnono.eccore.database.ChatGroupDao;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ChatRequestListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.ChatGroup;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.Event;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.resources.AppResources;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Rows of the chat room list: the other participant (or the group, or the event for the organizer
 * room), the last message, its time and an unread mark. A row opens its room.
 */
public class ChatRoomAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChatRoom> rooms;
    private String eventId;
    private String userId;
    private LayoutInflater inflater;

    public ChatRoomAdapter(Context context, ArrayList<ChatRoom> rooms, String eventId, ChatRequestListener listener, String userId) {
        this.context = context;
        // A null room list becomes empty and a null user id becomes "", so the equals calls below
        // do not fail on them.
        this.rooms = rooms == null ? new ArrayList<ChatRoom>() : rooms;
        this.eventId = eventId;
        this.userId = userId == null ? "" : userId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a room id.
        return position;
    }

    // the participant of a dialog room who is not the current user
    private String getOtherUser(ChatRoom room) {
        // Example: sender "a", receiver "b", current user "a" gives "b"; with current user "b" it
        // gives "a". The room's sender must be non-null.
        return room.getSender().equals(userId) ? room.getReceiver() : room.getSender();
    }

    // a message is unread for this user when it came from someone else and is not marked read
    static boolean isNotRead(ChatMessage message, String userId) {
        // All three must hold: non-empty text, not marked read, and a sender other than the
        // current user, so the user's own last message never shows the badge.
        return message.getMessage() != null && !message.getMessage().equals("")
                && !message.isRead() && !userId.equals(message.getUser());
    }

    /**
     * Zero or negative timestamps give an empty string instead of a date near the epoch.
     */
    static String formatTime(long timeStamp) {
        if (timeStamp <= 0) {
            return "";
        }
        // messages written by the app keep seconds, those kept from a push keep milliseconds
        long millis = timeStamp < 100000000000L ? timeStamp * 1000 : timeStamp;
        return new SimpleDateFormat("dd/MM HH:mm").format(new Date(millis));
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.LayoutResources.item_message_list_users, parent, false);
        }
        ImageView photo = (ImageView) convertView.findViewById(AppResources.IdResources.ivUserChat);
        TextView name = (TextView) convertView.findViewById(AppResources.IdResources.txtMessage);
        TextView lastMessage = (TextView) convertView.findViewById(AppResources.IdResources.txtSubMessage);
        TextView time = (TextView) convertView.findViewById(AppResources.IdResources.timestamp);
        ImageView badge = (ImageView) convertView.findViewById(AppResources.IdResources.ivbadget);

        final ChatRoom room = rooms.get(position);
        // A missing event, group or attendee leaves the title empty and the photo at the default
        // image.
        String title = "";
        String photoUrl = null;
        if (room.isOrganizerRoom()) {
            Event event = EventDatabase2.getInstance(context).getEventById(eventId);
            if (event != null) {
                title = event.getTitle();
            }
        } else if (room.isGroupRoom()) {
            ChatGroup group = ChatGroupDao.getInstance(context).getChatRoomById(room.getId());
            if (group != null) {
                title = group.getName();
            }
        } else {
            Attendee attendee = AttendeeDatabase.getInstance(context).getAttendeeInfo(getOtherUser(room));
            if (attendee != null) {
                title = attendee.getFullName();
                photoUrl = attendee.getPhoto_url();
            }
        }
        name.setText(title);
        // Only dialog rooms carry a photo URL; group and organizer rooms and unknown attendees get
        // the default image, set explicitly so recycled rows do not keep an old picture.
        if (photoUrl != null) {
            Glide.with(context).load(photoUrl).placeholder(AppResources.DrawableResources.img_user_default).into(photo);
        } else {
            photo.setImageResource(AppResources.DrawableResources.img_user_default);
        }

        // The last message is chosen by the room for the currently stored user.
        ChatMessage message = room.getLastCorrectMessage(UserDatabase.getInstance(context).getUser(), context);
        String text = message.getMessage() == null ? "" : message.getMessage();
        lastMessage.setText(text);
        // The time is shown only when there is message text, so an empty room shows neither.
        time.setText(text.equals("") ? "" : formatTime(message.getTimeStamp()));
        badge.setVisibility(isNotRead(message, userId) ? View.VISIBLE : View.GONE);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // back from the room returns to this list (code 2)
                Navigator.getInstance().openChatActivity(parent.getContext(), room.getId(), getOtherUser(room), eventId, 2);
            }
        });
        return convertView;
    }
}
