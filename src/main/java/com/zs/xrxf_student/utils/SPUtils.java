/*
 * Stores and reads single values in the private SharedPreferences file "lycp". The typed accessor
 * is chosen from the runtime class name of the value or the default. setParam writes synchronously
 * with commit. getParam returns the stored value or the default as an Object for the caller to
 * cast.
 */
package com.zs.xrxf_student.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class SPUtils {
    private static final String FILE_NAME = "lycp";

    /**
     * 存储任意类型数据
     *
     * @param value   (可以为String、Integer、Boolean、Float、Long等类型)
     */
    public static void setParam(Context context, String key, Object value) {
        // Dispatch uses getSimpleName, so a value of any other type, such as Double, writes
        // nothing, though commit still runs. A null value throws here.
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);

        }
        editor.commit();
    }

    /**
     * 获取任意类型保存的数值
     *
     * @param object  (可以为String、Integer、Boolean、Float、Long等类型)
     */
    public static Object getParam(Context context, String key, Object object) {
        // The default's type picks the getter, and an unsupported type returns null rather than
        // the default. Reading a key that was stored with a different type throws
        // ClassCastException.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) object);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) object);

        }
        return null;
    }
}
