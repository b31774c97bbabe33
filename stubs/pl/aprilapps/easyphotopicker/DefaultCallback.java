/*
 * Stand-in for EasyImage's pl.aprilapps.easyphotopicker.DefaultCallback (not served by any
 * registry): what EasyImage.handleActivityResult reports, the picked image as a file, an error, or
 * a cancel (which by default does nothing).
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
