package com.jalnono;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.view.menu.ActionMenuItemView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.jalnono.eventapp.MainEventappActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as Android would: starts the launcher activity, starts each
 * activity that the app asks for (or hands the intent to the running one when it is single-top),
 * and runs the main looper while the app's requests to the stand-in backend are on their way.
 */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One controller per activity class. A new instance of a class replaces the old one in this
     * map.
     */
    private final Map<Class<?>, ActivityController<? extends Activity>> running = new HashMap<>();
    /** Intents for other apps (home screen, browser, share): the app has handed over. */
    public final List<Intent> external = new ArrayList<>();
    /** Every activity that the app has started, in order. */
    public final List<Class<?>> started = new ArrayList<>();
    public Activity current;

    /** Starts the stand-in backend once per JVM; the "backend.data" property names its data. */
    public static void startBackend() {
        backend.BackendServer.start();
    }

    /** Starts the app from its launcher and follows it until it rests on a screen. */
    public Activity start() {
        return start(new Intent(app, MainEventappActivity.class));
    }

    public Activity start(Intent intent) {
        launch(intent);
        return follow();
    }

    /**
     * Lets time pass and requests finish, starting every activity that the app asks for, until
     * nothing more happens. Returns the activity that shows.
     */
    public Activity follow() {
        // At most 40 started activities are followed; after that current is returned even if more
        // are queued.
        for (int round = 0; round < 40; round++) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            // An intent with no component, or one for another package, is only recorded.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                external.add(next);
                continue;
            }
            launch(next);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            started.add(cls);
            ActivityController<? extends Activity> old = running.get(cls);
            // As with the top of the task: a single-top intent goes to the existing instance only
            // if it is the current activity and is not finishing. Otherwise a new instance is
            // built.
            boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            if (singleTop && old != null && old.get() == current && !current.isFinishing()) {
                old.newIntent(intent);
                return;
            }
            // setup runs the activity through create, start, resume and making it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            running.put(cls, controller);
            // An activity that finishes during setup, such as a screen that only forwards, does
            // not become current unless nothing is current yet.
            if (!controller.get().isFinishing() || current == null) {
                current = controller.get();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (and its clock) until Volley's dispatcher threads have been waiting
     * for work and the main looper has had nothing to do for five seconds of the app's time: the
     * requests are answered and the app's timers (splash, banners) have gone off.
     */
    public void settle() {
        int quiet = 0;
        // Fifty quiet rounds of 100 ms are 5 s of app time. The 3000-round cap ends the wait after
        // 300 s of app time even if the app is never quiet.
        for (int i = 0; i < 3000 && quiet < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            destroyFinished();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Any busy round sets the count back to zero.
            quiet = volleyBusy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** As Android does, an activity that has finished is destroyed (its fragments detach). */
    private void destroyFinished() {
        // The loop goes over a copy of the controllers.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(running.values())) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                // The activity is taken through pause and stop before destroy, in lifecycle order.
                controller.pause().stop().destroy();
            }
        }
    }

    private static boolean volleyBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // A dispatcher that waits for work is not RUNNABLE, so only one handling a request
            // counts as busy.
            if ((t instanceof NetworkDispatcher || t instanceof CacheDispatcher)
                    && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The fragment that shows in content_frame of the current activity. */
    public Fragment screen() {
        // null when content_frame is empty. Throws ClassCastException if the current activity is
        // not a FragmentActivity.
        return ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(com.jalnono.main.Resources2.Id.content_frame);
    }

    /** Taps the action bar item with this id (as the user would), then lets the app settle. */
    public void clickAction(int itemId) {
        for (ActionMenuItemView item : find(current.getWindow().getDecorView(), ActionMenuItemView.class)) {
            if (item.getItemData().getItemId() == itemId) {
                item.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no action item " + itemId + " on " + current);
    }

    /** Taps a view, then follows wherever the app goes. */
    public Activity click(View view) {
        view.performClick();
        return follow();
    }

    /** Taps the list row whose text contains this, then follows wherever the app goes. */
    public Activity clickRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> rowTexts = new ArrayList<>();
            collect(list.getChildAt(i), rowTexts);
            if (rowTexts.toString().contains(text)) {
                // Child indexes count from the first visible row, so the adapter position adds
                // getFirstVisiblePosition.
                list.performItemClick(list.getChildAt(i), i + list.getFirstVisiblePosition(), list.getItemIdAtPosition(i));
                return follow();
            }
        }
        throw new AssertionError("no row " + text + " in " + list);
    }

    /** Every view of this type under root, in tree order. */
    public static <T> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The root itself is checked before its children.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(find(group.getChildAt(i), type));
        }
        return out;
    }

    /** The texts that the screen shows: the activity's views, then a dialog over it. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (current != null) collect(current.getWindow().getDecorView(), out);
        // Only the latest dialog is read, and only while it shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is invisible or gone is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the current screen into a PNG (needs @GraphicsMode(NATIVE)). */
    public void savePng(File file) throws Exception {
        View decor = current.getWindow().getDecorView();
        // Before layout the decor view has no size, so 480 x 800 is used.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dv = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            // The dialog is centred: on a 480-wide bitmap a 400-wide dialog is drawn from x 40.
            canvas.translate((width - dv.getWidth()) / 2f, (height - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
