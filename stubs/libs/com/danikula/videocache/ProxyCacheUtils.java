// Local replacement of AndroidVideoCache's ProxyCacheUtils, written from this app's calls.
package com.danikula.videocache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ProxyCacheUtils {
    private ProxyCacheUtils() {
    }

    /** Lower-case hex MD5 of the string's UTF-8 bytes (of "" for null). */
    public static String computeMD5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((string == null ? "" : string).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
