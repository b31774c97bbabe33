/*
 * Stand-in for EasyImage's pl.aprilapps.easyphotopicker.DefaultCallback (not served by any
 * registry), under the obfuscated name that the code imports (e.a.a.a_2): what b_2
 * .handleActivityResult reports, the picked image as a file, an error, or a cancel (which by
 * default does nothing).
 */
package e.a.a;

import java.io.File;

public abstract class a_2 {

    public abstract void onImagePickerError(Exception e, b_2.b_3 source, int type);

    public abstract void onImagePicked(File imageFile, b_2.b_3 source, int type);

    public void onCanceled(b_2.b_3 source, int type) {
    }
}
