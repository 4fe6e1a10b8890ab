/*
 * Shows a titled screen of four message lists in a swipeable pager, with a sliding tab strip
 * linked to it. Each page is a MessageListFragment built with a type number from 1 to 4. setView
 * assigns the view binding, and it must run before initView, which dereferences it. initView fills
 * two parallel lists of fragments and titles, hands them to the pager adapter, and then links the
 * tab strip through initMagicIndicator.
 */
package com.zs.xrxf_student.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zs.xrxf_student.adapter.TablayoutFragmentAdapter;
import com.zs.xrxf_student.base.BaseNoDataActivity;
import com.zs.xrxf_student.databinding.ActivityMyMessageBinding;
import com.zs.xrxf_student.fragment.MessageListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseNoDataActivity {
    ActivityMyMessageBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void initView() {
        setTitleWithBack("我的消息",0);

        // Clearing both lists stops pages being added twice if initView runs again on the same
        // instance.
        if (fragmentList.size() > 0) fragmentList.clear();
        if (titleList.size() > 0) titleList.clear();
        // A fragment and the title at the same index form one tab, so both lists must keep the
        // same length and order.
        fragmentList.add(new MessageListFragment(1)); //推送消息
        fragmentList.add(new MessageListFragment(2)); //入账提醒
        fragmentList.add(new MessageListFragment(3)); //提现成功
        fragmentList.add(new MessageListFragment(4));
        titleList.add("推送消息");
        titleList.add("入账提醒");
        titleList.add("提现成功");
        titleList.add("计划完成");

        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(),
                titleList,
                fragmentList));
        initMagicIndicator();
    }

    /**
     * 头部select
     */
    private void initMagicIndicator() {
        // This runs after initView has set the pager's adapter, because the strip builds its tabs
        // from that adapter.
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        // The tab and page listeners below have empty bodies, so selecting or swiping adds nothing
        // beyond the default switching.
        binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityMyMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
