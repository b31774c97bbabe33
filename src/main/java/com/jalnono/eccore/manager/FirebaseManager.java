/*
 * Handles Firebase anonymous sign-in and seeds chat data for an event through an eagerly created
 * singleton. SignAnonymouslyWithUser signs out, signs in anonymously, then runs chained
 * single-value reads. It writes a user record under users/<uid> if none exists and, depending on
 * what messages/<event> and rooms/<event>/<userId> already hold, may write a room under
 * rooms/<event>/<userId>/00000000, copying ChatRoom entries into the local ChatDatabase.
 * createOrganizerRoom builds the same kind of room from the latest organizer message. Each read
 * reports once through a callback, so every write happens after the calling method has returned,
 * and cancelled reads are ignored.
 */
package com.jalnono.eccore.manager;

import android.util.Log;

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.listeners.ChatLoggedListener;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.ChatUser;
import com.jalnono.eccore.model.DataFirebaseUser;
import com.jalnono.eccore.model.EmptyChatRoom;
import com.jalnono.eccore.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Date;

public class FirebaseManager {

    /**
     * Private; the only instance is the static field initialised when the class loads.
     */
    private FirebaseManager() {

    }

    /**
     * Fire-and-forget sign-in: the result is only logged and no user data is written.
     */
    public void SignAnonymouslyWithOutUser() {
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Log.d("FiremaseManager", "SignAnonymouslyWithOutUser:onComplete:" + task.isSuccessful());
                    }
                });
    }

    /**
     * activity supplies the context for ChatDatabase and is handed to the listener; user may be
     * null, in which case only the sign-in and the listener call happen.
     */
    public void SignAnonymouslyWithUser(final String eventString, final User user, final android.support.v4.app.FragmentActivity activity, final ChatLoggedListener listener) {

        // Signing out first leaves no current user, so the null check below passes and the SDK
        // signs in as a fresh anonymous account with a new uid each time.
        signOut();

        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            FirebaseAuth.getInstance().signInAnonymously()
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            // Seeding needs both an app user and a signed-in Firebase user; when
                            // sign-in fails the current user stays null and no data is read or
                            // written.
                            if (user != null) {
                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                    // A single read of the node. The record is written only
                                    // when the node is empty, so an existing user record is never
                                    // overwritten.
                                    FirebaseManager.getInstance().getFirebaseReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            if (dataSnapshot.getValue() == null) {
                                                String instanceToken = FirebaseInstanceId.getInstance().getToken();

                                                // The record links the app user id to the Firebase
                                                // uid, with the current time in milliseconds and the
                                                // instance token; the rooms below are keyed by the
                                                // app user id, not by the uid.
                                                FirebaseManager.getInstance().getFirebaseReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(new DataFirebaseUser(user.getId(), new Date().getTime(), instanceToken, FirebaseAuth.getInstance().getCurrentUser().getUid()));
                                            }
                                        }

                                        @Override
                                        public void onCancelled(DatabaseError databaseError) {
                                        }
                                    });


                                    // Whether anything exists under messages/<event>/00000000
                                    // picks the next step: nothing there gives the user an
                                    // EmptyChatRoom, otherwise the user's existing rooms are
                                    // inspected.
                                    FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventString).child("00000000").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            if (dataSnapshot.getValue() == null) {
                                                ChatUser chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                                                EmptyChatRoom chatRoom = new EmptyChatRoom("00000000", "0000", chatUser.getUserId());
                                                // This write is not copied into the local
                                                // ChatDatabase, unlike the ChatRoom writes further
                                                // down.
                                                FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(chatUser.getUserId()).child("00000000").setValue(chatRoom);
                                            } else {
                                                // Reads every room the user already has for this
                                                // event, keyed by the app user id.
                                                FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(user.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        if (dataSnapshot.getValue() == null) {
                                                            // orderByKey().limitToLast(1) returns at most one
                                                            // child, the one with the greatest key.
                                                            FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventString).child("organizer").getRef().orderByKey().limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                @Override
                                                                public void onDataChange(DataSnapshot dataSnapshot) {
                                                                    DataSnapshot childSnapshot = dataSnapshot;
                                                                    // No organizer message yet, so the room is written
                                                                    // with a null last message.
                                                                    if (childSnapshot.getValue() == null)
                                                                    {

                                                                        ChatUser chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                                                                        ChatRoom chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(),null,"organizer");
                                                                        FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(chatUser.getUserId()).child("00000000").setValue(chatRoom);
                                                                        // The same room is also stored in the local
                                                                        // ChatDatabase under this event.
                                                                        ChatDatabase.getInstance(activity.getBaseContext()).insertChat(chatRoom, eventString);
                                                                    }
                                                                    else {
                                                                        // Runs at most once because of limitToLast(1); the
                                                                        // room carries that message's text with timestamp 0.
                                                                        for (DataSnapshot messageSnapshot : childSnapshot.getChildren()) {
                                                                            ChatUser chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                                                                            ChatRoom chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(), new ChatMessage("0000",messageSnapshot.child("message").getValue().toString(),0L,false,"","" ),"organizer");
                                                                            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(chatUser.getUserId()).child("00000000").setValue(chatRoom);
                                                                            ChatDatabase.getInstance(activity.getBaseContext()).insertChat(chatRoom, eventString);
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onCancelled(DatabaseError databaseError) {
                                                                }
                                                            });
                                                        } else {
                                                            // Set when any existing room's id, run through
                                                            // CommonUtils.checkObjectForNull, is "00000000" or
                                                            // "organizer"; a user who already has such a room
                                                            // gets nothing new.
                                                            boolean exit = false;
                                                            for (DataSnapshot roomsSnapshot : dataSnapshot.getChildren())
                                                            {
                                                                String chatGeneral = CommonUtils.checkObjectForNull(roomsSnapshot.child("id").getValue());
                                                                if (chatGeneral.equals("00000000") || chatGeneral.equals("organizer")) {
                                                                    exit = true;
                                                                }
                                                            }

                                                            if (!exit) {
                                                                // Unlike the branch for a user with no rooms, this
                                                                // takes the latest message from
                                                                // messages/<event>/00000000, yet writes the same
                                                                // organizer room at the same key.
                                                                FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventString).child("00000000").getRef().orderByKey().limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                    @Override
                                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                                        DataSnapshot childSnapshot = dataSnapshot;
                                                                        if (childSnapshot.getValue() == null)
                                                                        {

                                                                            ChatUser chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                                                                            ChatRoom chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(),null,"organizer");
                                                                            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(chatUser.getUserId()).child("00000000").setValue(chatRoom);
                                                                            ChatDatabase.getInstance(activity.getBaseContext()).insertChat(chatRoom, eventString);
                                                                        }
                                                                        else {
                                                                            for (DataSnapshot messageSnapshot : childSnapshot.getChildren()) {
                                                                                ChatUser chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                                                                                ChatRoom chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(), new ChatMessage("0000",messageSnapshot.child("message").getValue().toString(),0L,false,"","" ),"organizer");
                                                                                FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(chatUser.getUserId()).child("00000000").setValue(chatRoom);
                                                                                ChatDatabase.getInstance(activity.getBaseContext()).insertChat(chatRoom, eventString);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancelled(DatabaseError databaseError) {
                                                                    }
                                                                });

                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onCancelled(DatabaseError databaseError) {
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onCancelled(DatabaseError databaseError) {
                                        }
                                    });
                                }
                            }

                            // Called inside the sign-in callback whether or not sign-in succeeded,
                            // and before the reads started above have answered, so the rooms may
                            // not exist yet when the listener runs.
                            if (listener != null) {
                                listener.onChatLoggedOK(activity);
                            }


                            // A failed sign-in is only logged; nothing retries it.
                            if (!task.isSuccessful()) {
                                Log.w("FiremaseManager", "SignAnonymouslyWithUser", task.getException());
                            }
                        }
                    });
        }
    }

    /**
     * user must be non-null, since its getters are called before the read starts. Reads the latest
     * message under messages/<event>/organizer and, when one exists, writes it as the user's
     * organizer room.
     */
    public void createOrganizerRoom(final User user, final String eventString)
    {
        ChatUser exportContact = new ChatUser("","","","");
        ChatUser chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());

        getInstance().getFirebaseReference().child("messages").child(eventString).child("organizer").orderByKey().limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Rebuilt inside the callback, with empty fields if user is null.
                ChatUser chatUser = new ChatUser("","","","");
                if (user != null)
                {
                    chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                }

                // Starting room with an empty message text, replaced when a message is found.
                ChatRoom chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(), new ChatMessage(chatUser.getUserId(),"",0L,false,"","" ),"organizer");
                if (dataSnapshot.getValue() == null)
                {
                    chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(), new ChatMessage(chatUser.getUserId(),CommonUtils.checkObjectForNull(dataSnapshot.child("message").getValue()),0L,false,"","" ),"organizer");
                }
                else
                {
                    new ChatMessage(chatUser.getUserId(),"",0L,false,"","" );
                    // At most one child arrives; the resulting room keeps that message's text,
                    // topic and topic_id and gets id "organizer", though it is still written at
                    // key 00000000.
                    for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                        chatRoom = new ChatRoom("00000000","0000",chatUser.getUserId(), new ChatMessage(chatUser.getUserId(),CommonUtils.checkObjectForNull(messageSnapshot.child("message").getValue()),0L,false,"","" ),"organizer");
                        ChatMessage chatMessage = new ChatMessage(chatUser.getUserId(), CommonUtils.checkObjectForNull(messageSnapshot.child("message").getValue()), 0L, false, CommonUtils.checkObjectForNull(messageSnapshot.child("topic").getValue()), CommonUtils.checkObjectForNull(messageSnapshot.child("topic_id").getValue()));
                        chatMessage.addMessageToAdapter(null);
                        chatRoom = new ChatRoom("organizer", "0000", chatUser.getUserId(), chatMessage ,"organizer");
                    }
                    // Reached only when a message exists; an empty read writes nothing.
                    FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventString).child(chatUser.getUserId()).child("00000000").setValue(chatRoom);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read only prints a line and writes no room.
                System.out.println("No-Last-MESSAGE-EXIT");
            }
        });
    }

    /**
     * Null whenever nobody is signed in, for example right after signOut.
     */
    public FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    /**
     * Returns the instance created at class load, so it is never null.
     */
    public static FirebaseManager getInstance() {
        return instance;
    }

    /**
     * Root of the default database; callers walk down from here with child().
     */
    public DatabaseReference getFirebaseReference() {
        return FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Also runs at the start of SignAnonymouslyWithUser, ending any current session there.
     */
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }
    /**
     * Orders the two ids numerically so both participants derive the same id: chat_id "12" with
     * user_id "7" gives "7-12", and swapping the arguments gives "7-12" too; equal ids give e.g.
     * "5-5". Non-numeric ids make Integer.parseInt throw NumberFormatException.
     */
    public String getRoomId(String chat_id, String user_id){
        return (Integer.parseInt(chat_id) < Integer.parseInt(user_id)?chat_id+"-"+user_id:user_id+"-"+chat_id);
    }

    /**
     * Initialised when the class loads, so getInstance needs no lazy creation or locking; its
     * position after getInstance does not matter for a static initialiser.
     */
    private static FirebaseManager instance = new FirebaseManager();
}
