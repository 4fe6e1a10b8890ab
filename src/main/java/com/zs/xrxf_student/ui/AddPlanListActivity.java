/*
 * Shows the chosen subject's teacher plan, lets each item's content be edited in
 * UpdatePlanActivity, and submits the list as plan type "2". initView requests the teacher plan,
 * and getTeacherPlan keeps the reply's plan_list as list and hands it to a new adapter. An edit
 * returns through onActivityResult, which copies the new content into list at the returned
 * position. The commit button sends whatever list holds at that moment as JSON.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.AddPlanListAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.TeacherPlanBean;
import com.zs.xrxf_student.databinding.ActivityAddPlanListBinding;
import com.zs.xrxf_student.mvp.presenter.AddPlanListPresenter;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.view.AddPlanListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师计划
 */
public class AddPlanListActivity extends BaseActivity<AddPlanListPresenter> implements AddPlanListView {
    ActivityAddPlanListBinding binding;
    /**
     * plan_type is fixed at "2"; the "plan_type" extra from the intent is not read.
     */
    String subject_id, plan_type = "2";
    List<TeacherPlanBean.planListBean> list;
    AddPlanListAdapter adapter;
    @Override
    protected AddPlanListPresenter initPresenter() {
        return new AddPlanListPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("计划详情", 0);
        subject_id = getIntent().getStringExtra("subject_id");
        // Holds an empty list until the reply arrives, so a commit before then sends an empty JSON
        // array.
        list = new ArrayList<>();
        presenter.teacherPlan(subject_id);
        binding.tvCommit.setOnClickListener(view -> {
            String listStr = MGson.newGson().toJson(list);
            presenter.addPlan(subject_id, plan_type, listStr);
        });
    }

    @Override
    protected View setView() {
        binding = ActivityAddPlanListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getTeacherPlan(TeacherPlanBean bean) {
        // list and the adapter are both built from bean.data.plan_list, and a later edit writes
        // into list before refreshing the row.
        list = bean.data.plan_list;
        adapter = new AddPlanListAdapter(R.layout.item_add_plan_list, bean.data.plan_list);
        adapter.addChildClickViewIds(R.id.ll_bian);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.ll_bian:
                        Intent intent = new Intent(getContext(), UpdatePlanActivity.class);
                        // The item goes out as JSON together with its row index, which comes back
                        // in the result for the write-back.
                        intent.putExtra("plan", MGson.newGson().toJson(AddPlanListActivity.this.adapter.getData().get(i)));
                        intent.putExtra("position", i);
                        startActivityForResult(intent, 2201);
                        break;
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void succAddPlan() {
        toast("添加成功");
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2202 is checked. Only content is copied from the returned item, into the
        // item at the returned position; other fields are left as they were.
        if (resultCode == 2202) {
            String planStr = data.getStringExtra("plan");
            if (planStr != null) {
                int position = data.getIntExtra("position", -1);
                TeacherPlanBean.planListBean planListBean = MGson.newGson().fromJson(planStr, TeacherPlanBean.planListBean.class);
                list.get(position).content = planListBean.content;
                adapter.notifyItemChanged(position);
            }
        }
    }
}
