package com.jalnono.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

/**
 * The app as a phone installs it. Robolectric installs the package unsigned, while on a phone every
 * installed package carries its signing certificate, which the tamper check (CommonUtils.ctm) reads.
 * Robolectric starts this class in place of MainApplication (its name is "Test" + that name).
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature("3082010a")};
        // The signature is set before super.onCreate() so anything the app starts there already
        // sees a signed package.
        super.onCreate();
    }
}
