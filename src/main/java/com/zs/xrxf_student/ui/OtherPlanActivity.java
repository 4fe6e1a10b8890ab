/*
 * Lets the user pick a subject and lists schoolmates' plans for it. initView asks the presenter
 * for the subject list. getSubjectList builds a selection popup from that list and loads the first
 * subject's plans. Choosing in the popup stores subject_id, reloads the plans and updates the tvKe
 * label. getPlanListSchoolmate replaces the list adapter with each response.
 */
package com.zs.xrxf_student.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.XueOtherPlanAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.databinding.ActivityOtherPlanBinding;
import com.zs.xrxf_student.mvp.presenter.OtherPlanPresenter;
import com.zs.xrxf_student.mvp.view.OtherPlanView;
import com.zs.xrxf_student.utils.RegisterSelePopu;

public class OtherPlanActivity extends BaseActivity<OtherPlanPresenter> implements OtherPlanView {
    ActivityOtherPlanBinding binding;
    XueOtherPlanAdapter adapter;
    /**
     * Set only by a popup choice; the default first subject is loaded by its id directly and is
     * not stored here.
     */
    String subject_id;
    int page = 1;
    int page_size = 10;
    /**
     * Stays null until the subject list arrives, so tapping tvKe before then does nothing.
     */
    BasePopupView popupView;
    @Override
    protected OtherPlanPresenter initPresenter() {
        return new OtherPlanPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("同学的今日计划",0);
        // This request drives the rest of the screen: its callback creates the popup and triggers
        // the first plan load.
        presenter.subjectList();

        binding.tvKe.setOnClickListener(view -> {
            if (popupView!=null){
                popupView.show();
            }
        });
    }

    @Override
    protected View setView() {
        binding=ActivityOtherPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getPlanListSchoolmate(PlanListBean bean) {
         adapter=new XueOtherPlanAdapter(R.layout.item_xue_other_plan,bean.data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager( getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void getSubjectList(SchoolListBean bean) {

        // Selecting a subject keeps page at 1, so each choice loads only the first page_size (10)
        // plans.
        RegisterSelePopu popu=new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                subject_id=data.id;
                presenter.planListSchoolmate(subject_id,page,page_size);
                binding.tvKe.setText(data.name);
            }
        });
        // Built once for each subject list response and reused by the tvKe click handler to reopen
        // the same selection.
        popupView = new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(popu);
        // The first subject, if any, is shown and its plans are loaded by default.
        if (!bean.data.isEmpty()) {
            binding.tvKe.setText(bean.data.get(0).name);
            presenter.planListSchoolmate(bean.data.get(0).id,page,page_size);
        }
    }
}
