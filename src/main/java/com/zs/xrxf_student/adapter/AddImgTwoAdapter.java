/*
 * Binds AddImgBean items to upload tiles. The item flagged isOne shows a fixed upload-add icon
 * with its delete icon hidden. Each other item shows its delete icon and loads img_url through
 * Glide as a bitmap. When the bitmap arrives, a listener resizes the ImageView to a square of its
 * current width.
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
import com.zs.xrxf_student.bean.AddImgBean;

import java.util.ArrayList;
import java.util.List;

public class AddImgTwoAdapter extends BaseQuickAdapter<AddImgBean, BaseViewHolder> {
    /**
     * Filled once from the img_url of each item given to the constructor; later changes to the
     * adapter data do not reach it.
     */
    private List<Object> listO = new ArrayList<>();


    /**
     * data must not be null, since size() is called on it.
     */
    public AddImgTwoAdapter(int layoutResId, @Nullable List<AddImgBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < data.size(); i++) {
            listO.add(data.get(i).img_url);

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImgBean item) {
        // setGone(id, true) hides the view. Both branches set the delete icon explicitly because
        // the view holder is reused between items.
        if (item.isOne) {
            helper.setGone(R.id.iv_del, true);
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_upload_add);
        } else {
            helper.setGone(R.id.iv_del, false);
            ImageView imageView = helper.getView(R.id.iv_img);
                                    // Centre cropping, with default_rect shown while loading and
                                    // when the load fails.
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
                                    // Returning false lets Glide go on to show the error image in
                                    // the view.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // A 300 px wide view becomes 300×300. Before layout,
                                    // getWidth() is 0, so the view becomes 0×0.
                                    ViewGroup.LayoutParams para = imageView.getLayoutParams();
                                    para.width = imageView.getWidth(); // 宽度取控件当前宽度
                                    para.height = imageView.getWidth(); // 高度同宽度，显示为正方形
                                    imageView.setLayoutParams(para);
                                    imageView.setImageBitmap(bitmap);
                                    // Returning false lets Glide also set the bitmap on the target
                                    // given to into().
                                    return false;
                                }
                            }).load(item.img_url)
                            .into(imageView);
        }

    }
}
