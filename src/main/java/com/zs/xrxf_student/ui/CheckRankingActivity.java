/*
 * Shows an exam ranking list with two modes. initView requests mode "1" right away and makes tvRi
 * and tvZong a two-way toggle. Each click swaps the two tabs' backgrounds and text colors and
 * requests its own mode, "1" or "2". The presenter replies through getExamineRankingList, which
 * rebuilds the list, or errExamineRankingList, which closes the screen.
 */
package com.zs.xrxf_student.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.ExamineRankingAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.ExamineRankingListBean;
import com.zs.xrxf_student.databinding.ActivityCheckRankingBinding;
import com.zs.xrxf_student.mvp.presenter.CheckRankingPresenter;
import com.zs.xrxf_student.mvp.view.CheckRankingView;

public class CheckRankingActivity extends BaseActivity<CheckRankingPresenter> implements CheckRankingView {
    ActivityCheckRankingBinding binding;

    @Override
    protected CheckRankingPresenter initPresenter() {
        return new CheckRankingPresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityCheckRankingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        presenter.examineRankingList("1");
        // The selected tab gets the stroke background with white text. The other tab gets the
        // solid background with main-color text. tvZong's handler mirrors this.
        binding.tvRi.setOnClickListener(v -> {
            binding.tvRi.setBackgroundResource(R.drawable.con_left_3dp_stoke_fff);
            binding.tvRi.setTextColor(getResources().getColor(R.color.white));
            binding.tvZong.setBackgroundResource(R.drawable.con_right_3dp_solid_fff);
            binding.tvZong.setTextColor(getResources().getColor(R.color.main_color));
            presenter.examineRankingList("1");
        });
        binding.tvZong.setOnClickListener(v -> {
            binding.tvRi.setBackgroundResource(R.drawable.con_left_3dp_solid_fff);
            binding.tvRi.setTextColor(getResources().getColor(R.color.main_color));
            binding.tvZong.setBackgroundResource(R.drawable.con_right_3dp_stoke_fff);
            binding.tvZong.setTextColor(getResources().getColor(R.color.white));
            presenter.examineRankingList("2");
        });
        binding.ivBack.setOnClickListener(v -> finishActivity());
    }


    @Override
    public void errExamineRankingList() {
        // A failed load finishes the activity instead of leaving an empty list on screen.
        finishActivity();
    }

    @Override
    public void getExamineRankingList(ExamineRankingListBean bean) {
        // Each reply creates a new adapter and a new layout manager, so switching modes replaces
        // the whole list instead of updating it.
        ExamineRankingAdapter adapter = new ExamineRankingAdapter(R.layout.item_check_ranking, bean.data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
