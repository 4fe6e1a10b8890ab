/*
 * Shows a student's study screen with three parts: today's plans, the first page of five
 * classmates' plans, and the member's avatar and name. initView asks the presenter for both plan
 * lists and sets up the navigation clicks. onResume, and onHiddenChanged when the fragment becomes
 * visible, make the same requests and also fetch member info. The presenter answers through the
 * XueView callbacks, and each one writes into the view binding created in setView. Each list
 * callback either builds a fresh adapter or swaps its RecyclerView for an empty-state layout.
 */
package com.zs.xrxf_student.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.XueOtherPlanAdapter;
import com.zs.xrxf_student.adapter.XuePlanAdapter;
import com.zs.xrxf_student.base.BaseFragment;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.databinding.FragmentXueBinding;
import com.zs.xrxf_student.mvp.presenter.XuePresenter;
import com.zs.xrxf_student.mvp.view.XueView;
import com.zs.xrxf_student.ui.AddPlanActivity;
import com.zs.xrxf_student.ui.AllPlanActivity;
import com.zs.xrxf_student.ui.LookTaskActivity;
import com.zs.xrxf_student.ui.OtherPlanActivity;
import com.zs.xrxf_student.ui.PlanDetailsActivity;
import com.zs.xrxf_student.ui.WebViewActivity;
import com.zs.xrxf_student.utils.GlideLoadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XueFragment extends BaseFragment<XuePresenter> implements XueView {

    /**
     * Set in setView and set to null in onDestroy; every presenter callback below dereferences it.
     */
    FragmentXueBinding binding;

    /**
     * Replaced by a new instance on each non-empty getPlanList response rather than updated in
     * place.
     */
    XuePlanAdapter adapter;
    XueOtherPlanAdapter oAdapter;

    @Override
    public void initView() {
        Date date = new Date();
        // The pattern yields a four-digit year with a zero-padded month and day, formatted in the
        // device's default time zone; the presenter uses it as the key for today's plans.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String d = format.format(date);

        //今日计划
        presenter.planList(d, "");
        //同学的计划列表(第一页五条)
        presenter.planListSchoolmate("", 1, 5);

        // Both lists scroll vertically. getPlanListSchoolmate sets the other list's manager again
        // before attaching its adapter.
        binding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewOtherPlan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.llShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // WebViewActivity receives the string extra "f" with the value "2"; what that
                // value selects is handled there.
                intent.putExtra("f", "2");
                startActivity(intent);
            }
        });
        binding.llOtherAllPlan.setOnClickListener(v -> startActivity(OtherPlanActivity.class));
        binding.llAllPlan.setOnClickListener(v -> startActivity(AllPlanActivity.class));
        // The add icon and the add-plan row both open the same AddPlanActivity.
        binding.ivAddMore.setOnClickListener(v -> startActivity(new Intent(getContext(), AddPlanActivity.class)));
        binding.llAddPlan.setOnClickListener(v -> startActivity(new Intent(getContext(), AddPlanActivity.class)));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again, as when tabs are switched with
        // show/hide; those switches do not pass through onResume.
        if (hidden == false) {
            //个人详情
            presenter.memberInfo();
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String d = format.format(date);
            //今日计划
            presenter.planList(d, "");
            //同学的计划列表(第一页五条)
            presenter.planListSchoolmate("", 1, 5);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning from AddPlanActivity or PlanDetailsActivity shows
        // current data. Member info is fetched here and in onHiddenChanged, but not in initView.
        super.onResume();
        //个人详情
        presenter.memberInfo();
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String d = format.format(date);
        //今日计划
        presenter.planList(d, "");
        //同学的计划列表(第一页五条)
        presenter.planListSchoolmate("", 1, 5);
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentXueBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public XuePresenter initPresenter() {
        return new XuePresenter(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    @Override
    public void getPlanList(PlanListBean listBean) {
        //判空
        if (listBean.data != null && listBean.data.size() > 0) {
            binding.recyclerViewPlan.setVisibility(View.VISIBLE);
            binding.llPlanEmpty.setVisibility(View.GONE);
            adapter = new XuePlanAdapter(R.layout.item_xue_plan, listBean.data);
            // Only views registered here forward child clicks, so tv_submit taps reach the
            // listener below.
            adapter.addChildClickViewIds(R.id.tv_submit);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_submit) {
                        PlanListBean.PlanListData data = (PlanListBean.PlanListData) (adapter.getData()).get(position);
                        // A value of "0" opens PlanDetailsActivity with the plan's id, content,
                        // job type and subject. Any other value opens LookTaskActivity with only
                        // the id.
                        if (((PlanListBean.PlanListData) (adapter.getData()).get(position)).is_submit_job.equals("0")) {
                            //提交任务
                            Intent intent = new Intent(getContext(), PlanDetailsActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("content", data.content);
                            intent.putExtra("type", data.job_type);
                            intent.putExtra("subject_name", data.subject_name);
                            intent.putExtra("subject_id", data.subject_id);
                            startActivity(intent);
                        } else {
                            //查看任务
                            Intent intent = new Intent(getContext(), LookTaskActivity.class);
                            intent.putExtra("id", ((PlanListBean.PlanListData) (adapter.getData()).get(position)).id);
                            startActivity(intent);
                        }
                    }
                }
            });
            binding.recyclerViewPlan.setAdapter(adapter);
        } else {
            binding.recyclerViewPlan.setVisibility(View.GONE);
            binding.llPlanEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPlanListSchoolmate(PlanListBean listBeanSchoolmate) {
        // Uses the same empty-state switch as getPlanList, applied to the classmates' list.
        if (listBeanSchoolmate.data != null && listBeanSchoolmate.data.size() > 0) {
            binding.recyclerViewOtherPlan.setVisibility(View.VISIBLE);
            binding.llOtherPlanEmpty.setVisibility(View.GONE);
            oAdapter = new XueOtherPlanAdapter(R.layout.item_xue_other_plan, listBeanSchoolmate.data);
            binding.recyclerViewOtherPlan.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewOtherPlan.setAdapter(oAdapter);
        } else {
            binding.recyclerViewOtherPlan.setVisibility(View.GONE);
            binding.llOtherPlanEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads headimg and name from infoBean.data and puts them into the avatar ImageView and the
     * name TextView.
     */
    @Override
    public void getMemberInfo(MemberInfoBean infoBean) {
        //头像
        GlideLoadUtils.getInstance().glideLoad(getContext(), infoBean.data.headimg, binding.ivHeadimg, 6);
        //姓名
        binding.tvName.setText(infoBean.data.name);
        binding.tvName.setText(infoBean.data.name);
    }
}
