package com.baidu.wallet.core.utils;

import java.io.IOException;
import java.io.Reader;

// Stand-in for the wallet SDK's stream copy helper.
public final class FileCopyUtils {
    private FileCopyUtils() {
    }

    public static String copyToString(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        try {
            for (int n; (n = reader.read(buf)) != -1; ) sb.append(buf, 0, n);
        } finally {
            reader.close();
        }
        return sb.toString();
    }
}
