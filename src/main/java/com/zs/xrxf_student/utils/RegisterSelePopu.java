/*
 * Shows a bottom popup with one wheel of SchoolListData items and reports the chosen item to a
 * listener on confirm. onCreate calls initP, which binds the buttons, styles the wheel, loads the
 * list and preselects the first item. The wheel's selection listener keeps the shared field xuan
 * current, and the confirm button reads it.
 */
package com.zs.xrxf_student.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

public class RegisterSelePopu extends BottomPopupView {

    List<SchoolListBean.SchoolListData> list;

    public RegisterSelePopu(Context context, List<SchoolListBean.SchoolListData> data,
                            OnRegisterSeleListener onRegisterSeleListener) {
        super(context);
        this.list = data;
        this.listener = onRegisterSeleListener;
    }

    OnRegisterSeleListener listener;

    /**
     * Returns this so calls can be chained. The list must be non-empty, because its first element
     * is read as the default.
     */
    public RegisterSelePopu initP() {
        WheelView wh_view = findViewById(R.id.wheel_view);
        TextView tv_q = findViewById(R.id.sure);
        TextView tv_g = findViewById(R.id.close);
        tv_q.setOnClickListener(v -> {
            // Reports xuan, which stays the first item unless the wheel has been scrolled, then
            // closes the popup.
            listener.onRegisterSele(xuan);
            dialog.dismiss();
        });
        tv_g.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //设置分割线显示及样式
        wh_view.setShowDivider(true);
        wh_view.setLineSpacing(30, true);
        wh_view.setDividerColor(Color.parseColor("#EBEBF1"));
        wh_view.setDividerHeight(1, true);
        wh_view.setDividerType(0);
        //设置可见Item个数
        wh_view.setVisibleItems(4);
        //设置是否循环滚动
        wh_view.setCyclic(false);
        //设置是否弧形显示
        wh_view.setCurved(false);
        //设置弧形排列方向
        wh_view.setCurvedArcDirection(1);
        //设置弧形折射比
        wh_view.setCurvedRefractRatio(0.9f);
        //设置自动检测文字宽度
        wh_view.setAutoFitTextSize(true);
        //设置文字大小
        wh_view.setTextSize(16, true);
        //设置选中文字颜色
        wh_view.setSelectedItemTextColor(Color.parseColor("#323332"));
        //设置未选中文字颜色
        wh_view.setNormalItemTextColor(Color.parseColor("#BBBBBB"));

        wh_view.setData(list);
        // Without this default, confirming before any scroll would pass null to the listener.
        xuan = list.get(0);
        wh_view.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<SchoolListBean.SchoolListData>() {
            @Override
            public void onItemSelected(WheelView<SchoolListBean.SchoolListData> wheelView, SchoolListBean.SchoolListData data, int position) {
                xuan = data;
            }
        });
        return this;
    }

    /**
     * Current selection, shared between the wheel listener and the confirm button.
     */
    SchoolListBean.SchoolListData xuan;

    @Override
    protected void onCreate() {
        super.onCreate();
        initP();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_express_layout;
    }

    public interface OnRegisterSeleListener {
        void onRegisterSele(SchoolListBean.SchoolListData data);
    }

}
