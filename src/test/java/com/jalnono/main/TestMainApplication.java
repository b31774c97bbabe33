/*
 * Prepares the test process before MainApplication runs. It gives the installed package a
 * signature and drops the request-queue singleton left by the previous test, then runs the app's
 * own onCreate.
 */
package com.jalnono.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.android.volley.RequestQueue;
import com.jalnono.eccore.network.RequestQueueManager;

import java.lang.reflect.Field;

/**
 * The app as a phone installs it. Robolectric installs the package unsigned, while on a phone every
 * installed package carries its signing certificate, which the tamper check (CommonUtils.ctm) reads.
 * Robolectric starts this class in place of MainApplication (its name is "Test" + that name).
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // Sets a single signature on the package info Robolectric holds, so code that reads the
        // package's signatures finds one.
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature("3082010a")};
        // A phone's process starts with no request queue. Each test starts a new Application in
        // the same JVM, so the queue of the test before, and its requests in flight, are stopped.
        try {
            // Reads the private fields by reflection. If a field is renamed, this fails with
            // IllegalStateException instead of quietly keeping the old queue.
            Field instance = RequestQueueManager.class.getDeclaredField("instance");
            Field queue = RequestQueueManager.class.getDeclaredField("requestQueue");
            instance.setAccessible(true);
            queue.setAccessible(true);
            if (instance.get(null) != null && queue.get(instance.get(null)) != null) {
                ((RequestQueue) queue.get(instance.get(null))).stop();
            }
            // Cleared even when no queue existed, so no singleton from the previous Application
            // survives.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs last, so the app starts with the signature in place and no old queue.
        super.onCreate();
    }
}
