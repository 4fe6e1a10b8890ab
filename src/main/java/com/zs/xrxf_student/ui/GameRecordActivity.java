/*
 * Lists the user's game records. onResume asks the presenter for page 1 with ten rows each time
 * the screen shows. getApplyList then shows either the empty view or a list in which tapping tv_ri
 * opens ShowSeleTimeDialog with that record's plan_time. The go-game button clears all open
 * activities and starts MainActivity with "to" set to 2.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.GameRecordAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.ApplyListBean;
import com.zs.xrxf_student.databinding.ActivityGameRecordBinding;
import com.zs.xrxf_student.mvp.presenter.GameRecordPresenter;
import com.zs.xrxf_student.mvp.view.GameRecordView;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.widget.ShowSeleTimeDialog;

/**
 * 游戏记录
 */
public class GameRecordActivity extends BaseActivity<GameRecordPresenter> implements GameRecordView{
    ActivityGameRecordBinding binding;


    @Override
    protected GameRecordPresenter initPresenter() {
        return new GameRecordPresenter(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made elsewhere show up.
        presenter.applyList(page,page_size);
    }

    @Override
    protected void initView() {
        setTitleWithBack("游戏记录",0);
        binding.tvGoGame.setOnClickListener(v -> {
            // Closes every tracked activity first, so the new MainActivity is left as the screen
            // the user sees.
            AppManager.getInstance().finishAllActivity();
            startActivity(new Intent(getContext(),MainActivity.class).putExtra("to",2));

        });
    }

    @Override
    protected View setView() {
        binding=ActivityGameRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Fixed at the first page of ten; nothing here advances page.
     */
    int page=1;
    int page_size=10;


    @Override
    public void getApplyList(ApplyListBean bean) {
        // Null or empty data shows the empty view and hides the list.
        if(bean.data==null||bean.data.size()<=0){
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else{
            GameRecordAdapter adapter=new GameRecordAdapter(R.layout.item_game_record,bean.data);
            adapter.addChildClickViewIds(R.id.tv_ri);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Uses the tapped row's position to pick its plan_time from bean.data.
                    new ShowSeleTimeDialog(getContext(),bean.data.get(position).plan_time).initDialog();
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }


    }
}
