/*
 * Binds AddImgBean items to audio tiles. The item flagged isOne shows a fixed add-recording icon
 * with its delete and play icons hidden. Each other item shows an audio background with delete and
 * play icons visible.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.AddImgBean;

import java.util.ArrayList;
import java.util.List;

public class AddAudioAdapter extends BaseQuickAdapter<AddImgBean, BaseViewHolder> {
    /**
     * Filled once from the img_url of each item given to the constructor; later changes to the
     * adapter data do not reach it.
     */
    private List<Object> listO = new ArrayList<>();


    public AddAudioAdapter(int layoutResId, @Nullable List<AddImgBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < data.size(); i++) {
            listO.add(data.get(i).img_url);

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImgBean item) {
        if (item.isOne) {
            helper.setGone(R.id.iv_del, true);
            helper.setGone(R.id.iv_play, true);
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_add_vedio);
        } else {
            helper.setImageResource(R.id.iv_img, R.mipmap.bg_audio);
            helper.setGone(R.id.iv_del, false);
            helper.setGone(R.id.iv_play, false);
        }

    }
}
