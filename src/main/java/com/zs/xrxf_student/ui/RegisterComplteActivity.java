/*
 * Collects a student's region, school, grade and class through a chain of pop-up pickers, then
 * hands the chosen ids to RegisterActivity. The region picker is an AreaPopu built once in initD.
 * Each later list is fetched through the presenter, which answers through getSchoolList,
 * getGradeList or getClassList, and each of these opens a fresh RegisterSelePopu over the returned
 * data. The fields province, city, county, school, grade and class_id hold the cascade. Picking a
 * level clears every level below it, so the next button stays blocked until a class is picked
 * again.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.AreaEntry;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.databinding.ActivityRegisterComplteBinding;
import com.zs.xrxf_student.mvp.presenter.RegisterCompltePresenter;
import com.zs.xrxf_student.mvp.view.RegisterComplteView;
import com.zs.xrxf_student.utils.AreaPopu;
import com.zs.xrxf_student.utils.RegisterSelePopu;

public class RegisterComplteActivity extends BaseActivity<RegisterCompltePresenter> implements RegisterComplteView {

    ActivityRegisterComplteBinding binding;
    String headimg, open_id;
    String province, city, county;
    String school, grade, class_id;
    /**
     * Registration source sent on to RegisterActivity. It stays "1" unless a non-empty openid
     * extra arrives, in which case it becomes "2" and the openid and head image are forwarded as
     * well.
     */
    String isFrom = "1";
    boolean isSsqSele = false, isSchoolSele = false, isGradeSele = false, isClassSele = false;
    /**
     * Built once in initD and reused on every tap of the region row. Back presses and outside taps
     * leave it open.
     */
    BasePopupView areaPopupView;

    @Override
    protected RegisterCompltePresenter initPresenter() {
        return new RegisterCompltePresenter(getContext());
    }

    @Override
    protected void initView() {
        open_id = getIntent().getStringExtra("openid");
        headimg = getIntent().getStringExtra("headimg");
        // initD has to run before the region row gets its listener, since that listener calls show
        // on areaPopupView.
        initD();
        // A non-empty openid switches the screen to the second flow: the headline text changes and
        // the register link is hidden.
        if (!TextUtils.isEmpty(open_id)) {
            isFrom = "2";
            binding.tvA.setText("更精准的为您服务");
            binding.tvRegister.setVisibility(View.GONE);
        }
        binding.llSsq.setOnClickListener(v -> {
            areaPopupView.show();
        });
        binding.llSchool.setOnClickListener(v -> {
            // School lists are scoped to the chosen region, so the area ids are required first.
            // Only province is checked because the area callback sets province, city and county
            // together.
            if (TextUtils.isEmpty(province)) {
                toast("请先选择省市区");
            } else {
                presenter.schoolList(province, city, county);
            }
        });
        binding.llNian.setOnClickListener(v -> {
            if (TextUtils.isEmpty(school)) {
                toast("请先选择学校");
            } else {
                presenter.gradeList(school);
            }
        });
        // Class lists need both a school and a grade. School is checked first so the user is told
        // about the earliest missing step.
        binding.llBan.setOnClickListener(v -> {
            if (TextUtils.isEmpty(school)) {
                toast("请先选择学校");
            } else if (TextUtils.isEmpty(grade)) {
                toast("请先选择年级");
            } else {
                presenter.classList(school, grade);
            }
        });
        binding.tvNext.setOnClickListener(v -> {
            // isClassSele only turns true in the class picker and is cleared whenever a higher
            // level changes, so it stands for a complete selection.
            if (isClassSele) {
                Intent intent = new Intent(getContext(), RegisterActivity.class);
                intent.putExtra("school_id", school);
                intent.putExtra("grade_id", grade);
                intent.putExtra("class_id", class_id);
                intent.putExtra("isFrom", isFrom);
                if (isFrom.equals("2")) {
                    intent.putExtra("open_id", open_id);
                    intent.putExtra("headimg", headimg);
                }
                startActivity(intent);
                finishActivity();
            } else {
                toast("请先完善信息");
            }
        });
        binding.tvRegister.setOnClickListener(v -> {
            finishActivity();
        });
    }

    public void initD() {
        AreaPopu areaPopu = new AreaPopu(getContext(), this, new AreaPopu.OnCityListener() {
            @Override
            public void cityData(AreaEntry province, AreaEntry city, AreaEntry area) {
                // Ids are turned into strings by concatenation; for example, a province whose id
                // is 44 stores "44".
                county = area.id + "";
                RegisterComplteActivity.this.province = province.id + "";
                RegisterComplteActivity.this.city = city.id + "";
                binding.tvSsq.setTextColor(getResources().getColor(R.color.pop));
                binding.tvSsq.setText(province.name + city.name + area.name);
                // A new region invalidates the school, grade and class. Their labels go back to
                // the placeholder in the unselected colour and their ids are emptied.
                binding.tvSchool.setText("请选择学校");
                binding.tvSchool.setTextColor(getResources().getColor(R.color.reg_un));
                binding.tvNian.setText("请选择年级");
                binding.tvNian.setTextColor(getResources().getColor(R.color.reg_un));
                binding.tvBan.setText("请选择班级");
                binding.tvBan.setTextColor(getResources().getColor(R.color.reg_un));
                school = "";
                grade = "";
                class_id = "";
                isClassSele = false;
            }
        });
        areaPopupView = new XPopup.Builder(getContext()).autoOpenSoftInput(true) .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(areaPopu);
    }

    @Override
    protected View setView() {
        binding = ActivityRegisterComplteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Called by the presenter with the schools of the chosen region. A new popup is built on each
     * call, so it shows the data from the latest request.
     */
    @Override
    public void getSchoolList(SchoolListBean schoolListBean) {
        RegisterSelePopu registerSelePopu = new RegisterSelePopu(getContext(), schoolListBean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                school = data.id;
                binding.tvSchool.setTextColor(getResources().getColor(R.color.pop));
                binding.tvSchool.setText(data.name);
                isSsqSele = true;
                // Changing the school resets grade and class, since grades are fetched per school
                // and classes per school and grade.
                binding.tvNian.setText("请选择年级");
                binding.tvNian.setTextColor(getResources().getColor(R.color.reg_un));
                binding.tvBan.setText("请选择班级");
                binding.tvBan.setTextColor(getResources().getColor(R.color.reg_un));
                grade = "";
                class_id = "";
                isClassSele = false;
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(registerSelePopu).show();
    }

    @Override
    public void getGradeList(SchoolListBean schoolListBean) {
        // The grade list reuses SchoolListBean and the same picker. Each entry's id becomes the
        // grade id later passed to classList.
        RegisterSelePopu registerSelePopu = new RegisterSelePopu(getContext(), schoolListBean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                grade = data.id;
                binding.tvNian.setTextColor(getResources().getColor(R.color.pop));
                binding.tvNian.setText(data.name);
                binding.tvBan.setText("请选择班级");
                binding.tvBan.setTextColor(getResources().getColor(R.color.reg_un));
                class_id = "";
                isClassSele = false;
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(registerSelePopu).show();
    }

    @Override
    public void getClassList(SchoolListBean schoolListBean) {
        RegisterSelePopu registerSelePopu = new RegisterSelePopu(getContext(), schoolListBean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                // Picking a class completes the chain, so the next button is restyled as active
                // here.
                class_id = data.id;
                binding.tvBan.setTextColor(getResources().getColor(R.color.pop));
                binding.tvBan.setText(data.name);
                isClassSele = true;
                binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(registerSelePopu).show();
    }
}
