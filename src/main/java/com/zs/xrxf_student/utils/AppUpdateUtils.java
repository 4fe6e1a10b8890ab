package com.zs.xrxf_student.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本工具
 */
public class AppUpdateUtils {

    /**
     * The installed versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
