/*
 * Shows the member's avatar, name and two counts, plus a status card chosen by check_status.
 * initView asks the presenter for member info, and onHiddenChanged asks again each time the
 * fragment is shown. The presenter answers through getMemberInfo, which fills the views and sets
 * one of four card states, each with its own background, texts and button target. initView and
 * getMemberInfo use binding, so they rely on setView having run; onDestroy clears binding.
 */
package com.zs.xrxf_student.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseFragment;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.databinding.FragmentJianBinding;
import com.zs.xrxf_student.mvp.presenter.JianPresenter;
import com.zs.xrxf_student.mvp.view.JianView;
import com.zs.xrxf_student.ui.AddPlanActivity;
import com.zs.xrxf_student.ui.AllPlanActivity;
import com.zs.xrxf_student.ui.CheckRankingActivity;
import com.zs.xrxf_student.ui.CheckTaskActivity;
import com.zs.xrxf_student.utils.GlideLoadUtils;

/**
 * 检
 */

public class JianFragment extends BaseFragment<JianPresenter> implements JianView{
    /**
     * Set in setView and null after onDestroy; every view access goes through it.
     */
    FragmentJianBinding binding;
    @Override
    public void initView() {
        // First fetch; the result arrives in getMemberInfo.
        presenter.memberInfo();
        binding.llRank.setOnClickListener(v->{
            startActivity(new Intent(getContext(), CheckRankingActivity.class));
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment toggled with hide/show keeps its view and gets no new onCreateView, so this
        // refetch is what refreshes the card when it is shown again.
        if(!hidden){
            presenter.memberInfo();
        }
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentJianBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public JianPresenter initPresenter() {
        return new JianPresenter(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void getMemberInfo(MemberInfoBean info) {
        // info.data must be non-null; a null data throws before any view is updated.
        GlideLoadUtils.getInstance().glideLoad(getContext(),info.data.headimg,binding.ivHeadimg,6);
        binding.tvName.setText(info.data.name);
        // ""+ turns the int count into a String. setText(int) would instead treat the number as a
        // string resource id.
        binding.tvYi.setText(""+info.data.today_examine_num);
        binding.tvKu.setText(""+info.data.job_library_num);
        // 0 leads to AddPlanActivity, 1 to AllPlanActivity, 2 to CheckTaskActivity, and 3 hides
        // the button. Any other value touches none of the card views, so the previous state stays
        // on screen.
        switch (info.data.check_status){
            case 0:
                // llHave shows only in states 2 and 3.
                binding.llHave.setVisibility(View.GONE);
                binding.ivBg.setImageResource(R.mipmap.bg_jian_no_plan);
                binding.tvCommit.setVisibility(View.VISIBLE);
                binding.tvContent.setText("抱歉，您今日没有学习计划哦~");
                binding.tvState.setText("赶快完成今天的计划任务吧~~");
                binding.tvCommit.setText("添加学习计划");
                // The listener is replaced on each call, so tvCommit always opens the target of
                // the latest state.
                binding.tvCommit.setOnClickListener(v->{
                    startActivity(new Intent(getContext(),AddPlanActivity.class));
                });
                break;
            case 1:
                binding.llHave.setVisibility(View.GONE);
                binding.ivBg.setImageResource(R.mipmap.bg_jian_no_commit);
                binding.tvCommit.setVisibility(View.VISIBLE);
                binding.tvContent.setText("抱歉，你还没有提交作业");
                binding.tvState.setText("赶快完成今天的计划任务吧~~");
                binding.tvCommit.setText("前往提交作业");
                binding.tvCommit.setOnClickListener(v->{
                    startActivity(new Intent(getContext(),AllPlanActivity.class));
                });
                break;
            case 2:
                binding.llHave.setVisibility(View.VISIBLE);
                binding.ivBg.setImageResource(R.mipmap.bg_jian_jian);
                binding.tvCommit.setVisibility(View.VISIBLE);
                binding.tvContent.setText("今日作业已提交，快去检查作业吧~");
                binding.tvState.setText("恭喜今日已提交作业，赶快去完成检查作业吧~~");
                binding.tvCommit.setText("前往检查作业");
                binding.tvCommit.setOnClickListener(v->{
                    startActivity(new Intent(getContext(),CheckTaskActivity.class));
                });
                break;
            case 3:
                binding.llHave.setVisibility(View.VISIBLE);
                // Sets the same counts already set before the switch.
                binding.tvYi.setText(""+info.data.today_examine_num);
                binding.tvKu.setText(""+info.data.job_library_num);
                binding.ivBg.setImageResource(R.mipmap.bg_jian_wan);
                binding.tvContent.setText("太棒了！今日检查作业任务已完成！");
                binding.tvState.setText("恭喜今日已提交作业，赶快去完成检查作业吧~~");
                // Only this branch hides tvCommit; the other branches show it again.
                binding.tvCommit.setVisibility(View.GONE);
                break;
        }
    }
}
