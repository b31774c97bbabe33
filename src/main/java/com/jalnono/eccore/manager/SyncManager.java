/*
 * Pushes chat messages that were queued locally to the server for the event the stored user is
 * logged into. sincro reads the user from UserDatabase and asks ChatDatabase for that event's
 * pending messages. It then queues one post request per message on the shared request queue, each
 * carrying the message topic, its body and the event looked up from EventDatabase2. The single
 * instance is shared through getInstance, which also replaces the static store on every call.
 */
package com.jalnono.eccore.manager;

import android.content.Context;

import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.PushRequests;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.MessageToSend;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;

public class SyncManager {
    private static DatabaseHandler store;
    private static SyncManager instance = new SyncManager();

    /**
     * Every call builds a new DatabaseHandler for the given context and stores it in the static
     * field, replacing the previous one, while the returned instance is always the same object.
     */
    public static SyncManager getInstance(Context context) {
        store = new DatabaseHandler(context);
        return instance;
    }

    public void sincro(final Context context) {
        String eventLoggedIn = "";
        User currentUser = UserDatabase.getInstance(context).getUser();
        if (currentUser != null) {
            eventLoggedIn = currentUser.getEventLoggedIn();
        }

        // A null or empty event id, including the case where no user is stored, means nothing is
        // sent.
        if (eventLoggedIn != null && !eventLoggedIn.equals("")) {

            if (ChatDatabase.getInstance(context).isAnyChatNotSent()) {
                // eventLoggedIn is reassigned above, so the anonymous callbacks need this final
                // copy to delete from the right event.
                final String eventId = eventLoggedIn;
                ArrayList<MessageToSend> messagesToSend = ChatDatabase.getInstance(context).getAllMessagesToSend(eventLoggedIn);
                // The event is looked up once and passed to every request of this pass.
                Event event = EventDatabase2.getInstance(context).getEventById(eventLoggedIn);
                for (final MessageToSend message : messagesToSend) {
                    // Each pending message is deleted once the server has confirmed it; a failed
                    // one stays queued for the next sync.
                    RequestQueueManager.getInstance(context).addToRequestQueue(PushRequests.getPostRequest(context, new ResponseListener() {
                        @Override
                        public void onResponse(Object response, int positionAction) {
                            ChatDatabase.getInstance(context).deleteMessageSent(eventId, message);
                        }

                        @Override
                        public void onError(String error) {
                        }
                    }, message.getTopic(), message.getBody(), null, event));
                }
            }
        }
    }
}
