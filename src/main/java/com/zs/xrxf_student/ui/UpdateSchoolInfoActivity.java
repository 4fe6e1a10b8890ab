/*
 * Lets the user change their school, grade and class by picking each from a list the presenter
 * fetches, in that order, and then saving the three ids. The presenter's memberInfo result fills
 * the six fields and the three labels. onResume requests that result, and so does a successful
 * save, so coming back to the screen overwrites any picks that were not saved with the stored
 * profile. Each list callback opens a RegisterSelePopu. A pick in it stores the chosen id and
 * resets every level below it, so a grade or class id never outlives the school or grade it was
 * chosen under.
 */
package com.zs.xrxf_student.ui;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.databinding.ActivityUpdateSchoolInfoBinding;
import com.zs.xrxf_student.mvp.presenter.UpdateSchoolInfoPresenter;
import com.zs.xrxf_student.mvp.view.UpdateSchoolInfoView;
import com.zs.xrxf_student.utils.RegisterSelePopu;

public class UpdateSchoolInfoActivity extends BaseActivity<UpdateSchoolInfoPresenter> implements UpdateSchoolInfoView {

    /**
     * Set in setView; every click listener and presenter callback below reads its views.
     */
    ActivityUpdateSchoolInfoBinding binding;
    //省
    String province;
    //市
    String city;
    //区
    String county;
    //学校
    String school;
    //年级
    String grade;
    //班级
    String class_id;

    @Override
    protected UpdateSchoolInfoPresenter initPresenter() {
        return new UpdateSchoolInfoPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("修改资料",0);

        binding.llSchool.setOnClickListener(v -> {
            // Only province is checked, and city and county are passed as they are; nothing on
            // this screen sets province, so its value comes only from getMemberInfo.
            if (TextUtils.isEmpty(province)) {
                toast("请先选择省市区");
            } else {
                presenter.schoolList(province, city, county);
            }
        });

        binding.llNian.setOnClickListener(v -> {
            if (TextUtils.isEmpty(school)) {
                toast("请先选择学校");
            }else {
                presenter.gradeList(school);
            }
        });

        binding.llBan.setOnClickListener(v -> {
            // The class list needs both ids, so school is checked before grade and the message
            // names the first missing level.
            if (TextUtils.isEmpty(school)) {
                toast("请先选择学校");
            } else if (TextUtils.isEmpty(grade)) {
                toast("请先选择年级");
            }else {
                presenter.classList(school, grade);
            }
        });

        binding.tvSave.setOnClickListener(v -> {
            // Saving needs all three levels; picking a school blanks grade and class to "", so
            // after a new school this fails until grade and class are picked again.
            if (TextUtils.isEmpty(school)) {
                toast("请先选择学校");
            } else if (TextUtils.isEmpty(grade)) {
                toast("请先选择年级");
            } else if (TextUtils.isEmpty(class_id)) {
                toast("请先选择班级");
            } else {
                presenter.editSchoolInfo(school, grade, class_id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the ids and labels are reloaded from the
        // stored profile each time the screen returns.
        presenter.memberInfo();
    }

    @Override
    protected View setView() {
        binding = ActivityUpdateSchoolInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // Overwrites every selection, including picks the user made but did not save.
        province = bean.data.province;
        city = bean.data.city;
        county = bean.data.county;
        school = bean.data.school_id;
        grade = bean.data.grade_id;
        class_id = bean.data.class_id;
        binding.tvSchool.setText(bean.data.school_name);
        binding.tvNian.setText(bean.data.grade_name);
        binding.tvBan.setText(bean.data.class_name);
    }

    @Override
    public void getSchoolList(SchoolListBean bean) {
        RegisterSelePopu popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                // A new school invalidates the old grade and class, so both labels go back to
                // placeholder text in the reg_un colour and both ids are emptied.
                school = data.id;
                binding.tvSchool.setTextColor(getResources().getColor(R.color.pop));
                binding.tvSchool.setText(data.name);

                binding.tvNian.setText("请选择年级");
                binding.tvNian.setTextColor(getResources().getColor(R.color.reg_un));

                binding.tvBan.setText("请选择班级");
                binding.tvBan.setTextColor(getResources().getColor(R.color.reg_un));

                grade = "";
                class_id = "";
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                .asCustom(popu).show();
    }

    @Override
    public void getGradeList(SchoolListBean bean) {
        RegisterSelePopu popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                // Picking a grade resets only the class, which depends on it; the school id stays.
                grade = data.id;
                binding.tvNian.setTextColor(getResources().getColor(R.color.pop));
                binding.tvNian.setText(data.name);

                binding.tvBan.setText("请选择班级");
                binding.tvBan.setTextColor(getResources().getColor(R.color.reg_un));

                class_id = "";
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                .asCustom(popu).show();
    }

    @Override
    public void getClassList(SchoolListBean bean) {
        RegisterSelePopu popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                // The class is the last level, so nothing below it needs resetting.
                class_id = data.id;
                binding.tvBan.setTextColor(getResources().getColor(R.color.pop));
                binding.tvBan.setText(data.name);
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                .asCustom(popu).show();
    }

    @Override
    public void succEditSchoolInfo() {
        toast("修改成功");
        // Reloads the profile so the labels and ids show what the server stored.
        presenter.memberInfo();
    }
}
