/*
 * Renders a ranking row with school, grade, name and score, and marks the top three ranks with a
 * medal image.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.ExamineRankingListBean;

import java.util.List;

public class ExamineRankingAdapter extends BaseQuickAdapter<ExamineRankingListBean.ExamineRankingListData, BaseViewHolder> {


    public ExamineRankingAdapter(int layoutResId, @Nullable List<ExamineRankingListBean.ExamineRankingListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineRankingListBean.ExamineRankingListData item) {
        helper.setText(R.id.tv_school, item.school_name);
        helper.setText(R.id.tv_nian, item.grade_name);
        helper.setText(R.id.tv_name, item.name);
        // Appending "" turns num into its text form, so 87 becomes "87".
        helper.setText(R.id.tv_fen, item.num + "");
        // Ranks 1 to 3 show the iv_pai image with a matching icon and the rank number. Every other
        // rank hides the image.
        if (item.rank == 1) {
            helper.setGone(R.id.iv_pai, false);
            helper.setImageResource(R.id.iv_pai, R.mipmap.icon_pai_one);
            helper.setText(R.id.tv_num, "1");
        } else if (item.rank == 2) {
            helper.setGone(R.id.iv_pai, false);
            helper.setImageResource(R.id.iv_pai, R.mipmap.icon_pai_two);
            helper.setText(R.id.tv_num, "2");
        } else if (item.rank == 3) {
            helper.setGone(R.id.iv_pai, false);
            helper.setImageResource(R.id.iv_pai, R.mipmap.icon_pai_three);
            helper.setText(R.id.tv_num, "3");

        } else {
            // Hiding iv_pai here keeps a medal from a reused top-three row off this row. Rank 12
            // shows just "12".
            helper.setGone(R.id.iv_pai, true);
            helper.setText(R.id.tv_num, item.rank + "");
        }
    }
}
