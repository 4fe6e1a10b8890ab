/*
 * Lists string items in the given layout without binding any data from them, so each row shows
 * only what the layout itself holds.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AudioAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
