/*
 * Encrypts a string with DES in ECB mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 密码DES加密（DES/ECB/PKCS5Padding，Base64输出），服务端用同样的方法比对
 */
public class DesEncrypt {
    private static final String KEY = "yzSun#08";

    public static String encryptDES(String encryptString) throws Exception {
        // DESKeySpec uses the first 8 key bytes and throws if there are fewer. With no IV, equal
        // input always yields equal output.
        DESKeySpec keySpec = new DESKeySpec(KEY.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        byte[] encryptedData = cipher.doFinal(encryptString.getBytes("UTF-8"));
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }
}
