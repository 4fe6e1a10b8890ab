/*
 * Loads each string item as an image address into the iv_thumb view of a row. Glide decodes it as
 * a bitmap, with centre cropping and the default_rect image shown while loading and on failure.
 * Once the bitmap is ready, a listener resizes the view to a square of its current width.
 */
package com.zs.xrxf_student.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_thumb);

        // The options are set as defaults on the request manager obtained for this context.
        Glide.with(getContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.default_rect)
                                .placeholder(R.mipmap.default_rect))
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error image in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // A 300 px wide view becomes 300×300. Before layout, getWidth() is 0, so
                        // the view becomes 0×0.
                        ViewGroup.LayoutParams para = imageView.getLayoutParams();
                        para.width = imageView.getWidth(); // 宽度取控件当前宽度
                        para.height = imageView.getWidth(); // 高度同宽度，显示为正方形
                        imageView.setLayoutParams(para);
                        imageView.setImageBitmap(bitmap);
                        // Returning false lets Glide also set the bitmap on the target given to
                        // into().
                        return false;
                    }
                }).load(item)
                .into(imageView);
    }

}
