/*
 * Shows a calendar and the study plans of one day, which can be filtered by subject. Each onResume
 * asks the presenter for subjects. getSubjectList then sets time to today, loads plans for today
 * with an empty subject, and builds the KeScreenPopu filter. Picking a calendar day sets time and
 * reloads with the current subject_id, and the filter's confirm and reset reload the same day.
 * getPlanList builds a new adapter for every reply, and each item's button opens
 * PlanDetailsActivity or LookTaskActivity depending on is_submit_job.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.XuePlanAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.databinding.ActivityAllPlanBinding;
import com.zs.xrxf_student.mvp.presenter.AllPlanPresenter;
import com.zs.xrxf_student.mvp.view.AllPlanView;
import com.zs.xrxf_student.widget.KeScreenPopu;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 全部计划
 */
public class AllPlanActivity extends BaseActivity<AllPlanPresenter> implements AllPlanView {
    ActivityAllPlanBinding binding;
    /**
     * True while the calendar is hidden; the arrow icon tap flips it along with the visibility and
     * the icon.
     */
    boolean isHide = false;
    KeScreenPopu popu;
    XuePlanAdapter adapter;
    /**
     * null until the filter is used; the filter's reset sets it to "".
     */
    String subject_id;
    /** The day whose plans are shown; filter picks and resets reload it. */
    String time;
    @Override
    protected AllPlanPresenter initPresenter() {
        return new AllPlanPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("全部计划", 0);
        // Year and month are joined with a dot, and the month comes from getCurMonth without zero
        // padding.
        binding.tvNy.setText(binding.calendarView.getCurYear()+"."+binding.calendarView.getCurMonth());
//        隐藏日历
        binding.ivHideRi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHide){
                    isHide = false;
                    binding.calendarView.setVisibility(View.VISIBLE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_shang);
                }else {
                    isHide = true;
                    binding.calendarView.setVisibility(View.GONE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_xia);
                }
            }
        });

//        现在日期
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.calendarView.scrollToCurrent();
            }
        });

//        日历滑动
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                binding.tvNy.setText(calendar.getYear()+"."+calendar.getMonth());
                // Built without zero padding, so month 3, day 5 ends in "-3-5", while
                // getSubjectList uses the padded "yyyy-MM-dd" form.
                time = calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay();
                // Keeps whatever subject filter is active, which is null before the filter has
                // been used.
                presenter.planList(time, subject_id);
            }
        });

//        筛选
        binding.llShai.setOnClickListener(view -> {
            // popu exists only after getSubjectList got a non-empty subject list.
            if (popu!=null){
                popu.show();
            }else {
                toast("所选年级暂无学科");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume refetches subjects. That reply resets time to today, reloads the list with
        // an empty subject and rebuilds the filter, so coming back from a plan screen shows fresh
        // data.
        presenter.subjectList();
        binding.calendarView.clearSelectRange();
    }

    @Override
    protected View setView() {
        binding = ActivityAllPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getPlanList(PlanListBean bean) {
        // A new adapter replaces the old one for every reply instead of updating the existing
        // data.
        adapter = new XuePlanAdapter(R.layout.item_xue_plan, bean.data);
        adapter.addChildClickViewIds(R.id.tv_submit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_submit:
                        // "0" opens PlanDetailsActivity with the item's id, content, job type and
                        // subject. Any other value opens LookTaskActivity with only the id.
                        if (AllPlanActivity.this.adapter.getData().get(i).is_submit_job.equals("0")) {
                            Intent intent = new Intent(getContext(), PlanDetailsActivity.class);
                            intent.putExtra("id", AllPlanActivity.this.adapter.getData().get(i).id);
                            intent.putExtra("content", AllPlanActivity.this.adapter.getData().get(i).content);
                            intent.putExtra("type", AllPlanActivity.this.adapter.getData().get(i).job_type);
                            intent.putExtra("subject_name", AllPlanActivity.this.adapter.getData().get(i).subject_name);
                            intent.putExtra("subject_id", AllPlanActivity.this.adapter.getData().get(i).subject_id);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), LookTaskActivity.class);
                            intent.putExtra("id", AllPlanActivity.this.adapter.getData().get(i).id);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        binding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewPlan.setAdapter(adapter);
    }

    //    学科列表
    @Override
    public void getSubjectList(SchoolListBean bean) {
        // Today becomes the shown day when this reply arrives; a day picked on the calendar
        // replaces it.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        time = simpleDateFormat.format(date);
        // Passes "" as the subject, so this load is unfiltered even if subject_id was set before.
        presenter.planList(time, "");
        if (bean.data!=null&&bean.data.size()>0){
            // With null or empty data popu is not replaced, so it keeps any filter built on an
            // earlier resume.
            popu = (KeScreenPopu) new XPopup.Builder(getContext())
                    .atView(binding.llTop)
                    .isClickThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new KeScreenPopu(getContext(), bean.data, new KeScreenPopu.OnSureClickListener() {
                        @Override
                        public void onSureClick(SchoolListBean.SchoolListData data) {
                            // Confirming a subject shows its name, stores it for later calendar
                            // picks and reloads the current day.
                            binding.tvKe.setText(data.name);
                            subject_id = data.id;
                            presenter.planList(time, data.id);
                        }

                        @Override
                        public void onResetClick() {
                            // Reset clears the subject for later calendar picks and reloads the
                            // current day without a filter.
                            subject_id = "";
                            presenter.planList(time, subject_id);
                        }
                    }));
        }
    }
}
