/* Stand-in for the feedback SDK's picture rotation (turns a picked picture upright). */
package com.baidu.ufosdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    /** Returns the picture turned by degrees, or null when it can't be read. */
    public static byte[] rotate(byte[] data, int degrees) {
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (source == null) {
            return null;
        }
        if (degrees % 360 == 0) {
            return data;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
