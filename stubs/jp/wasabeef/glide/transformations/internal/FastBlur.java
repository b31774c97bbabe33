/*
 * Stand-in for glide-transformations' jp.wasabeef.glide.transformations.internal.FastBlur (not
 * served by any registry): blurs a bitmap in place with a box blur of the given radius (a
 * horizontal then a vertical pass, each pixel the mean of the 2 * radius + 1 pixels around it,
 * edges repeated), channel by channel, alpha included. The Picasso BlurTransformation stand-in uses it too.
 */
package jp.wasabeef.glide.transformations.internal;

import android.graphics.Bitmap;

public final class FastBlur {

    private FastBlur() {
    }

    public static Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (radius < 1 || width == 0 || height == 0) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        int[] line = new int[Math.max(width, height)];
        int[] out = new int[line.length];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            System.arraycopy(pixels, y * width, line, 0, width);
            blurLine(line, out, width, radius);
            System.arraycopy(out, 0, pixels, y * width, width);
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                line[y] = pixels[y * width + x];
            }
            blurLine(line, out, height, radius);
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = out[y];
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Every pixel in the window has the same weight; the library's FastBlur is a stack blur with
     * weights falling off from the centre, so one radius blurs differently.
     */
    private static void blurLine(int[] in, int[] out, int length, int radius) {
        int window = 2 * radius + 1;
        long a = 0, r = 0, g = 0, b = 0;
        for (int i = -radius; i <= radius; i++) {
            int p = in[Math.min(Math.max(i, 0), length - 1)];
            a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
        }
        for (int i = 0; i < length; i++) {
            out[i] = (int) (a / window) << 24 | (int) (r / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
            int leaving = in[Math.max(i - radius, 0)];
            int entering = in[Math.min(i + radius + 1, length - 1)];
            a += (entering >>> 24) - (leaving >>> 24);
            r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
            g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
            b += (entering & 0xff) - (leaving & 0xff);
        }
    }
}
