/*
 * Stand-in for EasyImage's pl.aprilapps.easyphotopicker.EasyImage (not served by any registry),
 * with its ImageSource. openChooserWithGallery asks the gallery for an image (ACTION_GET_CONTENT,
 * image/*, through a chooser titled with the given text when it has one) with
 * startActivityForResult, keeping the
 * caller's type number; handleActivityResult takes that result, copies the picked content into a
 * file in the app's cache (cache/EasyImage) and hands the file to the callback, or reports the
 * error, or the cancel.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class EasyImage {

    /** Where a picked image comes from. */
    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    /** EasyImage's request code for a gallery pick. */
    static final int PICK_PICTURE_FROM_GALLERY = 0b1101 + (1 << 12);
    private static final String KEY_TYPE = "pl.aprilapps.easyphotopicker.type";

    private EasyImage() {
    }

    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        PreferenceManager.getDefaultSharedPreferences(fragment.getContext())
                .edit().putInt(KEY_TYPE, type).commit();
        // Only the gallery is offered here. EasyImage's chooser also lists camera apps, and it
        // reports their shots with ImageSource.CAMERA, a source this class never passes.
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        Intent intent = chooserTitle == null || chooserTitle.isEmpty()
                ? gallery : Intent.createChooser(gallery, chooserTitle);
        fragment.startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            DefaultCallback callbacks) {
        // This handles only the gallery request code. Results for EasyImage's camera and documents
        // requests are ignored here rather than handled.
        if (requestCode != PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        int type = PreferenceManager.getDefaultSharedPreferences(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(ImageSource.GALLERY, type);
            return;
        }
        try {
            Uri uri = data != null ? data.getData() : null;
            if (uri == null) {
                throw new IOException("The gallery returned no image");
            }
            callbacks.onImagePicked(copyToCache(activity, uri), ImageSource.GALLERY, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String mimeType;
        try {
            mimeType = resolver.getType(uri);
        } catch (RuntimeException e) {
            // The type only names the file; a provider that can't tell gives the default one.
            mimeType = null;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File directory = new File(context.getCacheDir(), "EasyImage");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot make " + directory);
        }
        File file = new File(directory, UUID.randomUUID() + "." + (extension != null ? extension : "jpg"));
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }
}
