/*
 * Small I/O helpers: closing without throwing, and writing a byte array to a file. bytes2File
 * relies on safeClose, so the stream is closed on success and on failure alike.
 */
package com.baidu.lbs.bus.lib.common.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;

public class IoUtils {

    /**
     * Any error from close is swallowed, so this can sit in a finally block without hiding the
     * first exception.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Writes the bytes to the path, creating parent folders; false when it fails.
     */
    public static boolean bytes2File(String path, byte[] bytes) {
        FileOutputStream out = null;
        try {
            File file = new File(path);
            // A bare file name has no parent, and then no folders are created.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
            return true;
        } catch (Exception e) {
            // Any failure, including null bytes, is logged and reported as false instead of being
            // thrown.
            LogUtils.e("IoUtils", "bytes2File", e);
            return false;
        } finally {
            safeClose(out);
        }
    }
}
