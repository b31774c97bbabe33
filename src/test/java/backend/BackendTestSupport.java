package backend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Request;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.network.RequestQueueManager;

import java.time.Duration;

/**
 * Test helper: sends the app's own requests to the stand-in backend through the app's queue,
 * running the main looper until they answer.
 */
public final class BackendTestSupport {

    private BackendTestSupport() {
    }


    /** Collects what a request hands to its listener. */
    public static final class Reply implements ResponseListener, TaggedResponseListener {
        public Object response;
        public int code = -1;
        public String error;
        /**
         * Set by the listener calls and read by the waiting loop in send.
         */
        volatile boolean done;

        @Override
        public void onResponse(Object response, int code) {
            this.response = response;
            this.code = code;
            done = true;
        }

        @Override
        public void onResponse(Object response, int code, String tag) {
            // Tagged replies fill the same fields; the tag is dropped.
            onResponse(response, code);
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }
    }

    /** Queues the request and waits (at most 20 s) until its listener has been told. */
    public static Reply send(Context context, Request<?> request, Reply reply) {
        RequestQueueManager.getInstance(context).addToRequestQueue(request);
        // After 20 s the reply is returned as it is: done false and code -1 if nothing came.
        long end = System.currentTimeMillis() + 20000;
        while (!reply.done && System.currentTimeMillis() < end) {
            // Volley delivers on the main looper, so it must run for the listener to be called.
            // The sleep gives the dispatcher threads time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the wait stops early.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return reply;
    }
}
