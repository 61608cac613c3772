/*
 * Encrypts text with AES and Base64-encodes it, builds order tokens by encrypting a prefix, an
 * optional user id, the current time in milliseconds and a fixed suffix, and computes hex digests
 * with a named algorithm. getOrderToken relies on encrypt, and hashAlgorithm passes its digest
 * bytes to convertToHex. No state is shared between calls.
 */
package com.lanbetra.brainwave.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {
    /**
     * 二进制数据转十六进制字符串
     */
    private static String convertToHex(byte data[]) {
        StringBuffer sb = new StringBuffer();
        int halfByte;//半个字节
        for (int i = 0; i < data.length; i++) {
            // Each byte becomes two lowercase hex characters, high half first, so byte 0xA3 gives
            // "a3". The shift promotes the signed byte to int, and the mask keeps only those four
            // bits.
            halfByte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            while (true) {
                if (0 <= halfByte && halfByte <= 9) {
                    sb.append((char) ('0' + halfByte));
                } else {
                    sb.append((char) ('a' + (halfByte - 10)));
                }
                halfByte = data[i] & 0x0F;
                // two_halfs is 0 on the first pass and 1 on the second, so the loop appends
                // exactly two characters per byte.
                if (two_halfs++ >= 1) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    public static String encrypt(String cleartext) {
        try {
            // NoPadding requires the input length to be a multiple of the block size, so the text
            // is zero-padded by hand below.
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            int blocksize = cipher.getBlockSize();
            //要加密的数据
            byte[] dataBytes = cleartext.getBytes();
            //如果不整除块大小，扩充到能整除的长度
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blocksize != 0) {
                // With a 16-byte block and 20 bytes of text, this gives 20 + (16 - 4) = 32.
                plaintextLength = plaintextLength + (blocksize - (plaintextLength % blocksize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            // The key is the bytes of a fixed string, so every call with the same text returns the
            // same ciphertext.
            SecretKeySpec keyspec = new SecretKeySpec("PLACEHOLDER_AES_KEY_32_BYTES_XXX".getBytes(), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec);
            byte[] encrypted = cipher.doFinal(plaintext);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, from the cipher, the key or the encoding, comes back to the caller as
            // null rather than an exception.
            e.printStackTrace();
            return null;
        }
    }

    public static String getOrderToken(String userId) {
        String salt = "_OBXX";
        StringBuilder sb = new StringBuilder();
        sb.append("TUS_");
        // A null or empty user id is left out, so the token holds only the prefix, the time and
        // the suffix.
        if (!TextUtils.isEmpty(userId)){
            sb.append(userId);
        }
        sb.append(System.currentTimeMillis() + salt);

        try {
            String s = encrypt(sb.toString());
            // A null result from encrypt is turned into an empty string, so callers never receive
            // null.
            return TextUtils.isEmpty(s) ? "" : s;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 按指定算法计算摘要 需要将输入转换为二进制数据
     * @param hashType 摘要算法名称
     * @param input 输入字符串
     * @return 十六进制摘要字符串
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    public static String hashAlgorithm(String hashType, String input) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        //转换为字节数组（二进制数据）
        String msgEncoding = "iso-8859-1";
        // An unknown algorithm name throws NoSuchAlgorithmException to the caller, and a null
        // input throws NullPointerException.
        MessageDigest messageDigest = MessageDigest.getInstance(hashType);
        //计算摘要
        messageDigest.update(input.getBytes(msgEncoding), 0, input.length());
        //返回的是二进制数据
        byte[] sha256Bytes = messageDigest.digest();
        //将二进制转换为十六进制
        String stringBuilder = convertToHex(sha256Bytes);
        // For example, "SHA-256" yields 32 digest bytes, which become 64 hex characters.
        return stringBuilder;
    }
}
