/*
 * Supplies XPopup's image viewer through Glide. loadImage shows an item at its original size over
 * a default placeholder. getImageFile downloads the source into Glide's cache and returns that
 * file.
 */
package com.zs.xrxf_student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.zs.xrxf_student.R;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri)
                .apply(new RequestOptions().placeholder(R.mipmap.default_rect)
                        .override(Target.SIZE_ORIGINAL)).into(imageView);

    }

    @Override
    public File getImageFile(Context context, Object uri) {
        File file = null;
        try {
            // submit().get() blocks the calling thread until the download finishes. Any failure is
            // printed and null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
