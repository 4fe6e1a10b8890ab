/*
 * Loads images into ImageViews with Glide through a lazily created singleton, picking one of
 * several preset RequestOptions by an integer load type. The constructor fills five static option
 * sets. Each uses the launcher icon as placeholder and error image, no animation, high priority
 * and full disk caching. They differ only in scaling: centre crop (in two sets), fit centre,
 * centre inside, and circle crop with the round icon. The glideLoad overloads take a resource id
 * or URL with a Context, Activity or Fragment, and log instead of loading when the host is
 * unusable. A load type that none of the branches matches loads nothing.
 */
package com.zs.xrxf_student.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zs.xrxf_student.R;

/**
 * Glide加载图片工具类
 */
public class GlideLoadUtils {
    private String TAG = "ImageLoader";
    /**
     * Load type codes. The String-with-Context overload also accepts the bare numbers 3 to 6.
     */
    public static final int GLIDE_NORMAL = 1;
    public static final int GLIDE_CIRCLE = 2;

    /**
     * Called by the holder. The null checks make any later construction reuse the static options
     * already built.
     */
    public GlideLoadUtils() {
        if (mOptions == null) {
            mOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        // Same settings as mOptions; it is selected by load type 5.
        if (getmOptions1 == null) {
            getmOptions1 = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mOptions1 == null) {
            mOptions1 = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mOptions2 == null) {
            mOptions2 = new RequestOptions()
                    .centerInside()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mRoundOptions == null) {
            mRoundOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
}
    private static RequestOptions mOptions;//普通img配置
    private static RequestOptions getmOptions1;//priority设置站位图配置
    private static RequestOptions mOptions1;//fitcenter配置
    private static RequestOptions mOptions2;//centerInside配置
    private static RequestOptions mRoundOptions;//圆形img配置

    /**
     * The holder class is initialised on the first call to getInstance, so the options are built
     * then. JVM class initialisation makes this happen once, even across threads.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    /**
     * 加载本地资源图片
     */
    public void glideLoad(Context context, int resrouceId, ImageView img, int loadType) {
        // Handles only types 1 and 2. A null context is logged and never reaches Glide.
        if (context != null) {
            if (loadType == GLIDE_NORMAL) {
                Glide.with(context).load(resrouceId).
                        apply(mOptions).into(img);
            } else if (loadType == GLIDE_CIRCLE) {
                Glide.with(context).load(resrouceId).
                        apply(mRoundOptions).into(img);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * Maps 1 to mOptions, 2 to the round options, 3 to fit centre, 4 to centre inside and 5 to
     * getmOptions1. Type 6 applies a bare circle crop with no placeholder, error image or cache
     * setting.
     */
    public void glideLoad(Context context, String url, ImageView img, int loadType) {
        if (context != null) {
            if (loadType == GLIDE_NORMAL) {
                Glide.with(context).load(url)
                        .apply(mOptions).into(img);
            } else if (loadType == GLIDE_CIRCLE) {
                Glide.with(context).load(url)
                        .apply(mRoundOptions).into(img);
            } else if (loadType == 3) {
                Glide.with(context).load(url)
                        .apply(mOptions1).into(img);
            } else if (loadType == 4) {
                Glide.with(context).load(url)
                        .apply(mOptions2).into(img);
            } else if (loadType == 5) {
                Glide.with(context).load(url)
                        .apply(getmOptions1).into(img);
            } else if (loadType == 6) {
                Glide.with(context).load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    public void glideLoad(Activity activity, String url, ImageView img, int loadType) {
        // Loads only while the activity is not destroyed; otherwise it logs the skipped load.
        if (!activity.isDestroyed()) {
            if (loadType == GLIDE_NORMAL) {
                Glide.with(activity).load(url)
                        .apply(mOptions).into(img);
            } else if (loadType == GLIDE_CIRCLE) {
                Glide.with(activity).load(url)
                        .apply(mRoundOptions).into(img);
            }
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    public void glideLoad(Fragment fragment, String url, ImageView img, int loadType) {
        // Requires the fragment to be attached, checked through getActivity, before handing it to
        // Glide.
        if (fragment != null && fragment.getActivity() != null) {
            if (loadType == GLIDE_NORMAL) {
                Glide.with(fragment).load(url)
                        .apply(mOptions).into(img);
            } else if (loadType == GLIDE_CIRCLE) {
                Glide.with(fragment).load(url)
                        .apply(mRoundOptions).into(img);
            }
        } else {
            Log.i(TAG, "Picture loading failed,fragment is null");
        }
    }
}
