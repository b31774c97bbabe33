/*
 * Stand-in for picasso-transformations' jp.wasabeef.picasso.transformations.BlurTransformation (not
 * served by any registry): a Picasso 2 transformation that blurs the image with radius 25.
 */
package jp.wasabeef.picasso.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class BlurTransformation implements Transformation {

    private static final int MAX_RADIUS = 25;

    private final int radius;

    public BlurTransformation(Context context) {
        this.radius = MAX_RADIUS;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        return FastBlur.blur(bitmap, radius);
    }

    @Override
    public String key() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
