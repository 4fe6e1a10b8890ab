/*
 * Lets the student pick a subject and a plan type, then opens one of two follow-up screens. On
 * start the presenter fetches the subject list. getSubjectList builds the picker popup, and
 * picking a subject stores subject_id and requests that subject's teacher plan. getTeacherPlan
 * shows that plan's start and end times and keeps its items in plan_list. The radio group sets
 * plan_type to "1" or "2" and switches which rows are visible. The button checks what the chosen
 * type needs, then starts AddPlanDayActivity with the comma-joined times ("1") or
 * AddPlanListActivity ("2").
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.lxj.xpopup.XPopup;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.bean.TeacherPlanBean;
import com.zs.xrxf_student.databinding.ActivityAddPlanBinding;
import com.zs.xrxf_student.mvp.presenter.AddPlanPresenter;
import com.zs.xrxf_student.mvp.view.AddPlanView;
import com.zs.xrxf_student.utils.RegisterSelePopu;
import com.zs.xrxf_student.widget.SeleTimeDialog;

import java.util.List;

/**
 * 制定计划
 */
public class AddPlanActivity extends BaseActivity<AddPlanPresenter> implements AddPlanView {
    ActivityAddPlanBinding binding;
    RegisterSelePopu popu;
    /**
     * subject_id is set by the subject popup, plan_type by the radio group and time by the time
     * dialog. All start as null, which TextUtils.isEmpty treats as empty, so the checks below also
     * catch values that were never set.
     */
    String subject_id, plan_type, time;
    /**
     * Items of the chosen subject's teacher plan, replaced by each getTeacherPlan reply. It stays
     * null until the first reply, so both checks test for null as well as size.
     */
    List<TeacherPlanBean.planListBean> plan_list;
    @Override
    protected AddPlanPresenter initPresenter() {
        return new AddPlanPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("制定计划", 0);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_lao:
                        // "2" needs no picked times: any earlier time is cleared, and the picker
                        // row gives way to the teacher plan's start and end rows.
                        plan_type = "2";
                        time = "";
                        // Only a warning; plan_type stays "2", and the button repeats this check
                        // before it opens the list screen.
                        if (plan_list == null || plan_list.size() <= 0) {
                            toast("所选学科暂无老师计划");
                        }
                        binding.tvTime.setText("");
                        binding.llSeleTime.setVisibility(View.GONE);
                        binding.llStartTime.setVisibility(View.VISIBLE);
                        binding.llEndTime.setVisibility(View.VISIBLE);
                        // The button turns active at once, because this path has nothing left to
                        // pick.
                        binding.tvZhi.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvZhi.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case R.id.rb_zi:
                        // "1" needs dates from SeleTimeDialog, so the picker row is shown, time is
                        // cleared and the button is greyed until the dialog returns.
                        plan_type = "1";
                        binding.llSeleTime.setVisibility(View.VISIBLE);
                        binding.llStartTime.setVisibility(View.GONE);
                        binding.llEndTime.setVisibility(View.GONE);
                        time = "";
                        binding.tvZhi.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvZhi.setTextColor(getResources().getColor(R.color.reg_un));
                        break;
                }
            }
        });
        // The reply lands in getSubjectList, which creates popu.
        presenter.subjectList();
        binding.llSeleKe.setOnClickListener(view -> {
            // popu exists only after getSubjectList received a non-empty subject list, so an
            // earlier tap, or a tap when there are no subjects, only shows a toast.
            if (popu != null) {
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popu)
                        .show();
            } else {
                toast("所选年级暂无学科");
            }
        });

//        选择计划时间
        binding.llSeleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only after a plan type is chosen.
                if (TextUtils.isEmpty(plan_type)) {
                    toast("请先选择计划类型");
                } else {
                    new SeleTimeDialog(getContext())
                            .initDialog()
                            .setOnSureClickListener(new SeleTimeDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(List<String> list) {
                            // Joins the picks with commas, e.g. ["a","b","c"] gives "a,b,c", which
                            // AddPlanDayActivity splits back apart. An empty list leaves time as
                            // it was.
                            for (int i = 0; i < list.size(); i++) {
                                if (i == 0) {
                                    time = list.get(i);
                                } else {
                                    time = time + "," + list.get(i);
                                }
                            }
                            binding.tvTime.setText(time);
                            binding.tvZhi.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                            binding.tvZhi.setTextColor(getResources().getColor(R.color.white));
                        }
                    });
                }
            }
        });

//        制定
        binding.tvZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: subject, then type, then the branch's own need. Only the
                // first missing item is reported.
                if (TextUtils.isEmpty(subject_id)) {
                    toast("请先选择学科");
                } else if (TextUtils.isEmpty(plan_type)) {
                    toast("请先选择计划类型");
                } else {
                    if (plan_type.equals("1")) {
//                        自己制定
                        if (TextUtils.isEmpty(time)) {
                            toast("请选择时间");
                        } else {
                            // The comma-joined time string becomes one input page per date in
                            // AddPlanDayActivity.
                            Intent intent = new Intent(getContext(), AddPlanDayActivity.class);
                            intent.putExtra("subject_id", subject_id);
                            intent.putExtra("plan_type", plan_type);
                            intent.putExtra("time", time);
                            startActivity(intent);
                        }
                    } else {
//                        跳转老师计划列表
                        if (plan_list != null && plan_list.size() > 0) {
                            // Only subject_id and plan_type are passed; the list screen requests
                            // the teacher plan again on its own.
                            Intent intent = new Intent(getContext(), AddPlanListActivity.class);
                            intent.putExtra("subject_id", subject_id);
                            intent.putExtra("plan_type", plan_type);
                            startActivity(intent);
                        } else {
                            toast("所选学科暂无老师计划");
                        }
                    }
                }
            }
        });

    }

    @Override
    protected View setView() {
        binding = ActivityAddPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

//    学科列表
    @Override
    public void getSubjectList(SchoolListBean bean) {
        if (bean.data!=null&&bean.data.size()>0){
            // Built only for a non-null, non-empty list. Each pick overwrites subject_id and
            // requests that subject's teacher plan, so plan_list follows the latest pick once its
            // reply arrives.
            popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
                @Override
                public void onRegisterSele(SchoolListBean.SchoolListData data) {
                    binding.tvKe.setText(data.name);
                    subject_id = data.id;
                    presenter.teacherPlan(subject_id);
                }
            });
        }
    }

    //    老师计划
    @Override
    public void getTeacherPlan(TeacherPlanBean bean) {
        // Each reply overwrites the shown dates and plan_list, so they always match the most
        // recent teacher plan reply.
        binding.tvTimeStart.setText(bean.data.start_time);
        binding.tvTimeEnd.setText(bean.data.end_time);
        plan_list = bean.data.plan_list;
    }
}
