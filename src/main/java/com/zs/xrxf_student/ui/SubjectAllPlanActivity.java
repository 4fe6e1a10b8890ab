/*
 * 全部计划 screen. It asks for the plans of the subject in the extra "subject_id", lists them, and its
 * 查看 button opens LookTaskActivity with that plan's id.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.SubjectAllPlanAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.databinding.ActivitySubjectAllPlanBinding;
import com.zs.xrxf_student.mvp.presenter.SubjectAllPlanPresenter;
import com.zs.xrxf_student.mvp.view.SubjectAllPlanView;

/**
 * 本科目全部计划: every own plan of the subject in the extra "subject_id", of all days.
 */
public class SubjectAllPlanActivity extends BaseActivity<SubjectAllPlanPresenter> implements SubjectAllPlanView {
    ActivitySubjectAllPlanBinding binding;

    @Override
    protected SubjectAllPlanPresenter initPresenter() {
        // The presenter's reply arrives in getPlanList.
        return new SubjectAllPlanPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("全部计划", 0);
        // An empty plan_time asks for the plans of every day.
        presenter.planList("", getIntent().getStringExtra("subject_id"));
    }

    @Override
    protected View setView() {
        binding = ActivitySubjectAllPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getPlanList(PlanListBean bean) {
        // A fresh adapter is built for each reply and replaces whatever the list showed before.
        SubjectAllPlanAdapter adapter = new SubjectAllPlanAdapter(R.layout.item_subject_all_plan, bean.data);
        // Only tv_look taps reach the listener below; taps elsewhere in a row do nothing.
        adapter.addChildClickViewIds(R.id.tv_look);
        adapter.setOnItemChildClickListener((a, view, i) -> {
            Intent intent = new Intent(getContext(), LookTaskActivity.class);
            // i is the row position, which matches the index in bean.data because the adapter was
            // given that same list.
            intent.putExtra("id", bean.data.get(i).id);
            startActivity(intent);
        });
        // The layout manager is set here rather than in initView, because the list is only filled
        // once the data arrives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
