/*
 * Decodes bitmaps from the app's own Android resources. canHandleRequest accepts a request that
 * has a nonzero resourceId or an android.resource URI. load then uses Utils to resolve the
 * Resources and the id, decodes the image and reports it as loaded from DISK.
 */
package com.image.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

class ResourceRequestHandler extends RequestHandler {
    private final Context context;

    ResourceRequestHandler(Context context) {
        this.context = context;
    }

    @Override public boolean canHandleRequest(Request data) {
        // A nonzero resourceId wins outright; the URI scheme is only checked when the id is 0.
        if (data.resourceId != 0) {
            return true;
        }

        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(data.uri.getScheme());
    }

    @Override public Result load(Request data, int networkPolicy)
            throws IOException {
        Resources res = Utils.getResources(context, data);
        int id = Utils.getResourceId(res, data);
        return new Result(decodeResource(res, id, data), ImageLoader.LoadedFrom.DISK);
    }

    private static Bitmap decodeResource(Resources resources, int id, Request data) {
        BitmapFactory.Options options = createBitmapOptions(data);
        // When sampling is needed, the same options object is decoded twice: first for bounds,
        // then for pixels with the computed sample size.
        if (requiresInSampleSize(options)) {
            // First pass only reads the bounds so the sample size can be computed.
            BitmapFactory.decodeResource(resources, id, options);
            calculateInSampleSize(data.targetWidth, data.targetHeight, options, data);
        }
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
