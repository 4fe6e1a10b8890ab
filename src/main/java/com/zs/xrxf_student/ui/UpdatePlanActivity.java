/*
 * Edits the content of one plan entry. It decodes the JSON in the "plan" extra into a planListBean
 * and lets the user change its text. On commit it re-encodes the whole bean and returns it, with
 * the unchanged "position" extra, under result code 2202.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zs.xrxf_student.base.BaseNoDataActivity;
import com.zs.xrxf_student.bean.TeacherPlanBean;
import com.zs.xrxf_student.databinding.ActivityUpdatePlanBinding;
import com.zs.xrxf_student.mvp.retrofit.MGson;

public class UpdatePlanActivity extends BaseNoDataActivity {

    ActivityUpdatePlanBinding binding;

    @Override
    protected void initView() {
        setTitleWithBack("编辑计划", 0);
        plan = getIntent().getStringExtra("plan");
        // Defaults to -1 when the extra is missing and is passed back untouched with the result.
        position = getIntent().getIntExtra("position", -1);
        bean = MGson.newGson().fromJson(plan, TeacherPlanBean.planListBean.class);
        binding.etContent.setText(bean.content);
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)){
                    toast("请输入计划内容");
                    return;
                }
                bean.content=content;
                plan = MGson.newGson().toJson(bean);
                // Reuses the launching intent, so any extras other than plan and position are
                // returned just as they came in.
                Intent intent = getIntent();
                intent.putExtra("plan", plan);
                intent.putExtra("position", position);
                setResult(2202, intent);
                finish();
            }
        });
    }

    TeacherPlanBean.planListBean bean;
    int position;
    String plan;

    @Override
    protected View setView() {
        binding = ActivityUpdatePlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }
}
