package com.baidu.lbs.bus.lib.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.google.gson.Gson;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;

public class Utils {
    private static final Gson GSON = new Gson();

    public static String notNullInstance(String s) {
        return s == null ? "" : s;
    }

    public static boolean notNullInstance(Boolean b) {
        return b != null && b;
    }

    public static int notNullInstance(Integer i) {
        return i == null ? 0 : i;
    }

    /**
     * The object, or an empty one of the class when it is null (Gson builds it, so classes
     * without a no-argument constructor work too).
     */
    public static <T> T notNullInstance(T obj, Class<T> clazz) {
        if (obj != null) {
            return obj;
        }
        return GSON.fromJson("{}", clazz);
    }

    /**
     * Parses the JSON without throwing; empty, "null" or unreadable text gives null.
     */
    public static <T> T gsonNotNullInstance(String json, Class<T> clazz) {
        T result = null;
        if (!StringUtils.isEmpty(json)) {
            try {
                result = GSON.fromJson(json, clazz);
            } catch (Exception e) {
                LogUtils.e("Utils", "gsonNotNullInstance", e);
            }
        }
        return result;
    }

    /**
     * Shows the text with its first character (the "¥") at three quarters of the size.
     */
    public static void threeQuartersSizeOfFirstChar(TextView view, String text) {
        if (StringUtils.isEmpty(text)) {
            view.setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /**
     * The POI's name, or empty so the view's hint shows.
     */
    public static void setPoiTextView(Poi poi, TextView view) {
        view.setText(poi == null ? "" : poi.getName());
    }

    /**
     * Gender 2 (female) shows the female icon, anything else the male one.
     */
    public static void setGenderIcon(ImageView view, int gender) {
        view.setImageResource(gender == 2 ? R.drawable.ic_female : R.drawable.ic_male);
    }

    /**
     * Enables or disables the group and every view inside it.
     */
    public static void disableEnableViews(boolean enable, ViewGroup group) {
        group.setEnabled(enable);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnableViews(enable, (ViewGroup) child);
            } else {
                child.setEnabled(enable);
            }
        }
    }

    /**
     * Name of the running process with this pid, or null when it is not found.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * Lower-case hex MD5 of the package's first signing certificate, "" when unavailable.
     */
    public static String getPackageSign(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Android id of the device, "" when unknown.
     */
    public static String getDeivceId(Context context) {
        return notNullInstance(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * Copies what the uri points at into the file at path.
     */
    public static boolean decodeUriAsFile(Context context, Uri uri, String path) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            return in != null && FileUtils.store(in, path);
        } catch (Exception e) {
            LogUtils.e("Utils", "decodeUriAsFile", e);
            return false;
        }
    }

    /**
     * Camera capture writing the full picture to the uri.
     */
    public static Intent getTakePickIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }

    public static Intent getPhotoPickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Square crop of the picture at uri to outputX x outputY, written back to the same uri.
     */
    public static Intent getCropLargeImageIntent(Uri uri, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }
}
