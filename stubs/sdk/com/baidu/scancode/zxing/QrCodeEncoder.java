package com.baidu.scancode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

// Stand-in for the pay-code screen's code image maker. No code encoder is built in: there is no
// pay code to show (no wallet server hands one out), so no image is made.
public final class QrCodeEncoder {
    private static final QrCodeEncoder sInstance = new QrCodeEncoder();

    public static QrCodeEncoder getInstance() {
        return sInstance;
    }

    public Bitmap createCode(Context context, String content, int width, int height, boolean barcode) {
        return null;
    }

    public Bitmap createCodeWithLogo(String content, int width, int height, String margin, Bitmap logo) {
        return null;
    }

    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null) return null;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
