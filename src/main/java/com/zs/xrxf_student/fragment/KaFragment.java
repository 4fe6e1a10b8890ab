/*
 * Runs a screen with two modes, chosen by the today_apply_plan flag returned by
 * presenter.clickApply. onResume, and becoming visible again, reset the three tabs to the first
 * one, set status to "0" and call clickApply. getClickApply then shows either llHave and loads the
 * plan list for status, or llNo with a participant count and a list of items. The tabs restyle
 * themselves and load plans with status "0" or "1", or load the other-plan list. status is state
 * shared between the tab handlers and getPlanList, which reads it when the result arrives to
 * choose the adapter. Row buttons start SignUpActivity with the row as JSON, or
 * PlanDetailsActivity or LookTaskActivity depending on is_submit_job.
 */
package com.zs.xrxf_student.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.ClickApplyAdapter;
import com.zs.xrxf_student.adapter.KaPlanAdapter;
import com.zs.xrxf_student.adapter.OtherPlanListAdapter;
import com.zs.xrxf_student.adapter.XuePlanAdapter;
import com.zs.xrxf_student.base.BaseFragment;
import com.zs.xrxf_student.bean.ClickApplyBean;
import com.zs.xrxf_student.bean.OtherPlanListBean;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.databinding.FragmentKaBinding;
import com.zs.xrxf_student.mvp.presenter.KaPresenter;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.view.KaView;
import com.zs.xrxf_student.ui.AddPlanActivity;
import com.zs.xrxf_student.ui.ClockInActivity;
import com.zs.xrxf_student.ui.LookTaskActivity;
import com.zs.xrxf_student.ui.PlanDetailsActivity;
import com.zs.xrxf_student.ui.SignUpActivity;
import com.zs.xrxf_student.ui.WebViewActivity;

/**
 * 卡
 */

public class KaFragment extends BaseFragment<KaPresenter> implements KaView{
    /**
     * Set in setView and null after onDestroy.
     */
    FragmentKaBinding binding;
    /**
     * Holds "0" or "1". It is set before every planList call and read again in getPlanList to pick
     * the adapter.
     */
    String status = "0";
    @Override
    public void initView() {
        // Opens WebViewActivity; the "f" extra is its only input from here.
        binding.ivShuoming.setOnClickListener(v->{
            Intent intent = new Intent(getContext(),WebViewActivity.class);
            intent.putExtra("f","3");
            startActivity(intent);
        });
        // The result arrives in getClickApply, which decides whether the plan list is loaded at
        // all.
        presenter.clickApply();
        // Tab styling pattern: the selected tab gets the mian_color background and white text, the
        // other two get eee and reg_un. The same six calls appear in the three tab handlers,
        // onHiddenChanged and onResume, so a style change must be made in all five places.
        binding.tvWei.setOnClickListener(v->{
            binding.tvWei.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvYi.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvOther.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvWei.setTextColor(getResources().getColor(R.color.white));
            binding.tvYi.setTextColor(getResources().getColor(R.color.reg_un));
            binding.tvOther.setTextColor(getResources().getColor(R.color.reg_un));
            // status is assigned before planList so that getPlanList sees the value that matches
            // this request.
            status = "0";
            presenter.planList(status);
        });
        binding.tvYi.setOnClickListener(v->{
            binding.tvYi.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvWei.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvOther.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvYi.setTextColor(getResources().getColor(R.color.white));
            binding.tvWei.setTextColor(getResources().getColor(R.color.reg_un));
            binding.tvOther.setTextColor(getResources().getColor(R.color.reg_un));
            status = "1";
            presenter.planList(status);
        });
        binding.tvOther.setOnClickListener(v->{
            binding.tvOther.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvYi.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvWei.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvOther.setTextColor(getResources().getColor(R.color.white));
            binding.tvYi.setTextColor(getResources().getColor(R.color.reg_un));
            binding.tvWei.setTextColor(getResources().getColor(R.color.reg_un));
            // status is not changed here. The result goes to getOtherPlanList, which does not read
            // status.
            presenter.otherPlanList();
        });
        binding.llAddPlan.setOnClickListener(v->{
            startActivity(new Intent(getContext(),AddPlanActivity.class));
        });
        binding.llRanking.setOnClickListener(v->{
            startActivity(new Intent(getContext(),ClockInActivity.class));
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hide/show does not call onResume, so this repeats the onResume reset when the fragment
        // is shown again.
        if(!hidden){
            binding.tvWei.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvYi.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvOther.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvWei.setTextColor(getResources().getColor(R.color.white));
            binding.tvYi.setTextColor(getResources().getColor(R.color.reg_un));
            binding.tvOther.setTextColor(getResources().getColor(R.color.reg_un));
            status = "0";
            // This calls clickApply rather than planList, because today_apply_plan must be checked
            // first to decide which mode to show.
            presenter.clickApply();
        }
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentKaBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public KaPresenter initPresenter() {
        return new KaPresenter(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onResume() {
        // Runs again on return from the activities started here, such as AddPlanActivity or
        // SignUpActivity. The mode and lists are reloaded, and the tab always snaps back to the
        // first one.
        super.onResume();
        binding.tvWei.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
        binding.tvYi.setBackgroundResource(R.drawable.con_23dp_solid_eee);
        binding.tvOther.setBackgroundResource(R.drawable.con_23dp_solid_eee);
        binding.tvWei.setTextColor(getResources().getColor(R.color.white));
        binding.tvYi.setTextColor(getResources().getColor(R.color.reg_un));
        binding.tvOther.setTextColor(getResources().getColor(R.color.reg_un));
        status = "0";
        presenter.clickApply();
    }

    @Override
    public void getClickApply(ClickApplyBean info) {
        // A flag of 1 selects llHave and loads plans for the current status (always "0" when
        // reached from onResume or onHiddenChanged). Any other value selects llNo.
        if(info.data.today_apply_plan==1){
            binding.llHave.setVisibility(View.VISIBLE);
            binding.llNo.setVisibility(View.GONE);
            presenter.planList(status);
        }else{
            binding.llHave.setVisibility(View.GONE);
            binding.llNo.setVisibility(View.VISIBLE);
            binding.tvNum.setText("当前已有"+info.data.today_apply_people_num+"人参与打卡");
            // Each branch sets which of llPlanEmpty and recyclerView shows.
            if(info.data.today_plan==1){
                binding.llPlanEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on each response and replaces the old one.
                ClickApplyAdapter adapter = new ClickApplyAdapter(R.layout.item_ka,info.data.list);
                // onItemChildClick fires only for ids registered here, so tv_bao must be listed.
                adapter.addChildClickViewIds(R.id.tv_bao);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                        if(view.getId()==R.id.tv_bao){
                            Intent intent = new Intent(getContext(), SignUpActivity.class);
                            // The row at the clicked position is serialized with MGson, and
                            // SignUpActivity receives it under "bean".
                            ClickApplyBean.ClickApplyList bean = adapter.getItem(position);
                            intent.putExtra("bean",MGson.newGson().toJson(bean));
                            startActivity(intent);
                        }
                    }
                });
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView.setAdapter(adapter);
            }else{
                binding.llPlanEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getPlanList(PlanListBean info) {
        // "0" shows XuePlanAdapter with a submit button. "1" shows KaPlanAdapter with no click
        // handling. Any other status leaves recyclerViewKa as it was.
        if(status.equals("0")){
            XuePlanAdapter kaPlanAdapter = new XuePlanAdapter(R.layout.item_xue_plan,info.data);
            kaPlanAdapter.addChildClickViewIds(R.id.tv_submit);
            kaPlanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                    if(view.getId()==R.id.tv_submit){
                        // The row is read at click time from the adapter's current data.
                        PlanListBean.PlanListData data = kaPlanAdapter.getData().get(position);
                        // "0" opens PlanDetailsActivity with the plan's fields; any other value
                        // opens LookTaskActivity with only the id. is_submit_job must be non-null,
                        // or equals throws.
                        if(data.is_submit_job.equals("0")){
                            Intent intent = new Intent(getContext(), PlanDetailsActivity.class);
                            intent.putExtra("id",data.id);
                            intent.putExtra("content",data.content);
                            intent.putExtra("type",data.job_type);
                            intent.putExtra("subject_name",data.subject_name);
                            intent.putExtra("subject_id",data.subject_id);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getContext(), LookTaskActivity.class);
                            intent.putExtra("id",kaPlanAdapter.getData().get(position).id);
                            startActivity(intent);
                        }
                    }
                }
            });
            binding.recyclerViewKa.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewKa.setAdapter(kaPlanAdapter);
        }else if(status.equals("1")){
            KaPlanAdapter adapter = new KaPlanAdapter(R.layout.item_ka_plan,info.data);
            binding.recyclerViewKa.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewKa.setAdapter(adapter);
        }
    }

    @Override
    public void getOtherPlanList(OtherPlanListBean info) {
        // Other plans reuse the item_ka layout and the tv_bao target, and getItem yields
        // ClickApplyBean.ClickApplyList. Rows from either list therefore reach SignUpActivity in
        // the same JSON shape.
        OtherPlanListAdapter adapter = new OtherPlanListAdapter(R.layout.item_ka,info.data);
        adapter.addChildClickViewIds(R.id.tv_bao);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                if(view.getId()==R.id.tv_bao){
                    Intent intent = new Intent(getContext(), SignUpActivity.class);
                    ClickApplyBean.ClickApplyList bean = adapter.getItem(position);
                    intent.putExtra("bean",MGson.newGson().toJson(bean));
                    startActivity(intent);
                }
            }
        });
        // The layout manager and adapter are replaced on every response.
        binding.recyclerViewKa.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewKa.setAdapter(adapter);
    }
}
