/*
 * Hashes a string with MD5 and renders the 16-byte result as 32 lowercase hex characters.
 */
package com.zs.xrxf_student.utils;

import java.security.MessageDigest;

public class MD5Utils {
    // MD5 摘要，返回小写十六进制字符串
    public static String digest(String strSrc) {
        try {
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bt = MessageDigest.getInstance("MD5").digest(strSrc.getBytes());
            StringBuilder des = new StringBuilder();
            for (byte b : bt) {
                // Masking gives values from 0 to 255. Values below 16 get a leading zero, so 0x0A
                // becomes "0a".
                String tmp = Integer.toHexString(b & 0xFF);
                if (tmp.length() < 2) {
                    des.append(0);
                }
                des.append(tmp);
            }
            return des.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
