/*
 * Shows a ranking list: initView asks the presenter for it, and getExamineRankingList places
 * bean.data into a vertical list with one item_check_ranking row per entry. The back icon closes
 * the screen.
 */
package com.zs.xrxf_student.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.ExamineRankingAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.ExamineRankingListBean;
import com.zs.xrxf_student.databinding.ActivityClockInRankingBinding;
import com.zs.xrxf_student.mvp.presenter.ClockInPresenter;
import com.zs.xrxf_student.mvp.view.ClockInView;

/**
 * 排行榜
 */
public class ClockInActivity extends BaseActivity<ClockInPresenter> implements ClockInView{
    ActivityClockInRankingBinding binding;
    @Override
    protected ClockInPresenter initPresenter() {
        return new ClockInPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finishActivity());
        presenter.applyRankingList();
    }

    @Override
    protected View setView() {
        binding=ActivityClockInRankingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getExamineRankingList(ExamineRankingListBean bean) {
        // A new adapter is built on each result, so every call replaces the list shown before.
        ExamineRankingAdapter adapter=new ExamineRankingAdapter(R.layout.item_check_ranking,bean.data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
