/*
 * Decodes images from content URIs into Bitmaps, optionally downsampled to fit a target box, and
 * encodes Bitmaps as JPEG or PNG bytes, streams, hex or Base64 text. Every decode goes through
 * decodeStream, which opens the URI through the application's ContentResolver and closes the
 * stream afterwards. Decoding first tries ARGB_8888. On any Throwable, such as running out of
 * memory, it retries once with the smaller RGB_565 format and yields null if that also fails.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.baidu.lbs.bus.lib.common.BusAppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    public static Bitmap decodeBitmap(Uri uri) {
        if (uri != null) {
            // Default decode: the source is treated as 1.5 times the baseline density and fitted
            // into a 480x480 box.
            return decodeBitmapScale(uri, 1.5f, 480, 480);
        }
        return null;
    }

    public static Bitmap decodeBitmapScale(Uri uri, float scale, int targetWidth, int targetHeight) {
        Bitmap bitmap = null;
        if (uri != null) {
            int sampleSize = 0;
            // Both targets at zero means a full-size decode that skips the bounds pass; a negative
            // target skips decoding entirely and the method returns null.
            boolean noResize = 0 == targetWidth && 0 == targetHeight;
            if (targetWidth >= 0 && targetHeight >= 0) {
                try {
                    Options options = new Options();
                    if (0 != scale) {
                        // inDensity is the density the source is assumed to have; for a scale of
                        // 1.5 this is 1.5 * 160 = 240.
                        options.inDensity = (int) (scale * DisplayMetrics.DENSITY_DEFAULT);
                    }
                    if (!noResize) {
                        // This first pass only fills outWidth and outHeight, without allocating
                        // pixels.
                        options.inJustDecodeBounds = true;
                        decodeStream(uri, options);

                        int width = options.outWidth;
                        int height = options.outHeight;

                        // A fresh Options clears inJustDecodeBounds along with the inDensity set
                        // above, so the real decode runs without that density.
                        options = new Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        if (width > targetWidth || height > targetHeight) {

                            float widthScale = (float) width / targetWidth;
                            float heightScale = (float) height / targetHeight;

                            float maxScale = Math.max(widthScale, heightScale);

                            // The larger ratio is truncated, so a 1600x1200 image fitted into
                            // 480x480 gives ratios 3.33 and 2.5 and a sample size of 3, which the
                            // decoder rounds down to a power of two, 2. Ratios below 2 truncate to
                            // 1, which means no subsampling.
                            options.inSampleSize = (int) maxScale;
                            // Kept so the fallback decode applies the same downsampling.
                            sampleSize = options.inSampleSize;
                        }
                    }
                    bitmap = decodeStream(uri, options);
                } catch (Throwable tr) {
                    Options options = new Options();

                    if (0 != scale) {
                        options.inDensity = (int) (scale * DisplayMetrics.DENSITY_DEFAULT);
                    }
                    // RGB_565 stores two bytes per pixel instead of four, which halves the memory
                    // needed for the retry.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    // sampleSize is still zero if the failure came during the bounds pass or no
                    // reduction was needed; the retry then decodes at full size.
                    if (!noResize && 0 != sampleSize) {
                        options.inSampleSize = sampleSize;
                    }

                    try {
                        bitmap = decodeStream(uri, options);
                    } catch (Throwable t) {
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * Decodes with a caller-chosen sample size and no density hint, using the same ARGB_8888 then
     * RGB_565 fallback.
     */
    public static Bitmap decodeBitmapInRatio(Uri uri, int sampleSize) {
        Bitmap bitmap = null;
        try {
            Options options = new Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = sampleSize;
            bitmap = decodeStream(uri, options);
        } catch (Throwable tr) {
            Options options = new Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = sampleSize;
            try {
                bitmap = decodeStream(uri, options);
            } catch (Throwable t) {
            }
        }
        return bitmap;
    }

    /**
     * Returns null for a null URI; a missing file surfaces as FileNotFoundException, which the
     * callers' catch blocks absorb.
     */
    private static Bitmap decodeStream(Uri uri, Options options) throws FileNotFoundException {
        InputStream is = null;
        Bitmap bitmap = null;
        if (uri != null) {
            try {
                is = BusAppContext.getAppContext().getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return bitmap;
    }

    public static InputStream compressBitmapToInputStream(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public static byte[] compressBitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    public static String compressBitmapToHexString(Bitmap bitmap) {
        byte[] bs = compressBitmapToByteArray(bitmap);
        StringBuilder sb = new StringBuilder();
        for (byte b : bs) {
            // Each byte becomes two lowercase hex digits; a negative byte prints its unsigned
            // value, so -1 becomes ff.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static String compressBitmapToBase64String(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
        // Base64.DEFAULT inserts line breaks into long output.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static String compressBitmapToBase64String(Bitmap bitmap, byte[] headerBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        byte[] bytes = out.toByteArray();
        // Copies the first ten bytes of the JPEG into the caller's array, which must hold at least
        // ten.
        System.arraycopy(bytes, 0, headerBytes, 0, 10);
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
