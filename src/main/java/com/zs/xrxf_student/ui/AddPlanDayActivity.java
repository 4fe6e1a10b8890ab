/*
 * Steps through one input page per chosen date, collects a PlanInfoBean for each page and sends
 * them together. initView splits the comma-joined "time" extra into timeList and shows the first
 * date. A text watcher keeps content in step with the field, and the radio group sets job_type.
 * Each button tap before the last date saves the page and advances. On the last date (isTi) the
 * whole set goes to the presenter as JSON. succAddPlan closes every activity and reopens
 * MainActivity.
 */
package com.zs.xrxf_student.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.PlanInfoBean;
import com.zs.xrxf_student.databinding.ActivityAddPlanDayBinding;
import com.zs.xrxf_student.mvp.presenter.AddPlanDayPresenter;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.view.AddPlanDayView;
import com.zs.xrxf_student.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自己制定计划-新增
 */
public class AddPlanDayActivity extends BaseActivity<AddPlanDayPresenter> implements AddPlanDayView {
    ActivityAddPlanDayBinding binding;
    /**
     * job_type starts at "1" and is never reset between pages, so a page keeps the previous page's
     * choice unless the radio group changes it. content is kept by the text watcher.
     */
    String subject_id, plan_type, time,plan_time, job_type = "1",content;
    List<String> timeList;
    /**
     * Index into timeList of the page being shown. isTi turns true once it reaches the last index,
     * which makes the next tap submit.
     */
    int timePosition = 0;
    boolean isTi = false;
    /**
     * Beans of finished pages, in timeList order; the last page's bean is not stored here.
     */
    List<PlanInfoBean> list;
    @Override
    protected AddPlanDayPresenter initPresenter() {
        return new AddPlanDayPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("制定计划", 0);
        subject_id = getIntent().getStringExtra("subject_id");
        plan_type = getIntent().getStringExtra("plan_type");
        time = getIntent().getStringExtra("time");
        timeList = new ArrayList<>();
        list = new ArrayList<>();
        // "a,b" gives two pages. A single date gives one page, which the check below marks as the
        // last.
        String timeStr[] = time.split(",");
        for (int i=0;i<timeStr.length;i++){
            timeList.add(timeStr[i]);
        }
        plan_time = timeList.get(timePosition);
        binding.tvTime.setText(plan_time);

        // With one date, 0 == 1 - 1, so the first page is already the submit page.
        if (timePosition == timeList.size()-1){
            binding.tvNext.setText("提交");
            isTi = true;
        }else {
            isTi = false;
        }

//        编辑内容变化
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Clearing the field when the page changes also comes through here: content
                // becomes "" and the button greys, so every page needs its own text.
                if (TextUtils.isEmpty(text)){
                    content = "";
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                }else {
                    content = text;
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

//        作业类型选择监听
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Applies to the page being filled in and to later pages until changed again.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_pai:
                        job_type = "1";
                        break;
                    case R.id.rb_lu:
                        job_type = "2";
                        break;
                }
            }
        });

//        确定
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(content)){
                    toast("请输入内容");
                }else {
                    // The last page's bean joins a copy of list, so the request holds one
                    // PlanInfoBean per timeList entry, in order, however often submit is tapped.
                    if (isTi){
//                        提交计划
                            PlanInfoBean bean = new PlanInfoBean();
                            bean.plan_time = plan_time;
                            bean.job_type = job_type;
                            bean.content = content;
                            List<PlanInfoBean> all = new ArrayList<>(list);
                            all.add(bean);
                            String stringGson = MGson.newGson().toJson(all);
                            presenter.addPlan(subject_id,plan_type,stringGson);
                    }else {
//                        下一个
                        PlanInfoBean bean = new PlanInfoBean();
                        bean.plan_time = plan_time;
                        bean.job_type = job_type;
                        bean.content = content;
                        list.add(bean);
                        timePosition++;
                        plan_time = timeList.get(timePosition);
                        binding.tvTime.setText(timeList.get(timePosition));
                        // Empties the field; through the watcher this also resets content for the
                        // new page.
                        binding.etContent.setText("");
                        if (timePosition == timeList.size()-1){
                            binding.tvNext.setText("提交");
                            isTi = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityAddPlanDayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succAddPlan() {
        toast("制定计划成功");
        // Every open screen is closed before MainActivity starts.
        AppManager.getInstance().finishAllActivity();
        startActivity(MainActivity.class);
    }
}
