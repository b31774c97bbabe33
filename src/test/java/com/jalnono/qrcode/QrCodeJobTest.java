/*
 * Taps "My QR", takes the bitmap shown in the QR image view and decodes it with ZXing, checking
 * that the image encodes the signed-in attendee's badge code.
 */
package com.jalnono.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: "My QR" draws the signed-in attendee's badge code as a QR image. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeJobTest {

    @Test
    public void myQrShowsTheAttendeesCodeAsAQrImage() throws Exception {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity shown = app.tapTile(R.id.btn_menu_qr);
        Bitmap qr = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the pixels row by row as ARGB ints with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // QRCodeReader.decode throws when it finds no code in the image, which fails the test
        // through the declared throws Exception.
        assertEquals("QR-301-LAURA", new QRCodeReader().decode(image).getText());
    }
}
