package com.jalnono.eccore.base;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The scanner screen of the leads QR scan. It is the library's capture activity as it is; the
 * manifest declares it with a sensor orientation, so it follows the device in any orientation
 * (the scan is started with the orientation unlocked).
 */
public class AnyOrientationCaptureActivity extends CaptureActivity {
}
