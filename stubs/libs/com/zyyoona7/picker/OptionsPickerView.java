// Stand-in for WheelPicker (com.zyyoona7.picker): three WheelViews side by side over linked data
// (setLinkageData): wheel 2 shows level2.get(i1), wheel 3 shows level3.get(i1).get(i2). Picking on
// a wheel refreshes the wheels below it (they go back to their first item) and fires
// OnOptionsSelectedListener with all three positions and items (-1 / null for an empty wheel).
// At start the first item of each wheel is selected. Styling setters go to all three wheels.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.listener.OnOptionsSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends LinearLayout {

    private final WheelView<T> wv1;
    private final WheelView<T> wv2;
    private final WheelView<T> wv3;
    private List<List<T>> level2 = new ArrayList<>();
    private List<List<List<T>>> level3 = new ArrayList<>();
    private OnOptionsSelectedListener<T> listener;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        wv1 = new WheelView<>(context);
        wv2 = new WheelView<>(context);
        wv3 = new WheelView<>(context);
        for (WheelView<T> wv : wheels()) {
            addView(wv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<T>() {
            @Override
            public void onItemSelected(WheelView<T> wheelView, T data, int position) {
                wv2.setData(level2.size() > position ? level2.get(position) : null);
                fillThird();
                fire();
            }
        });
        wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<T>() {
            @Override
            public void onItemSelected(WheelView<T> wheelView, T data, int position) {
                fillThird();
                fire();
            }
        });
        wv3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<T>() {
            @Override
            public void onItemSelected(WheelView<T> wheelView, T data, int position) {
                fire();
            }
        });
    }

    private List<WheelView<T>> wheels() {
        List<WheelView<T>> list = new ArrayList<>();
        list.add(wv1);
        list.add(wv2);
        list.add(wv3);
        return list;
    }

    private void fillThird() {
        int i1 = wv1.getSelectedItemPosition();
        int i2 = wv2.getSelectedItemPosition();
        List<T> items = null;
        if (i1 >= 0 && i2 >= 0 && level3.size() > i1 && level3.get(i1) != null && level3.get(i1).size() > i2) {
            items = level3.get(i1).get(i2);
        }
        wv3.setData(items);
    }

    private void fire() {
        if (listener != null) {
            listener.onOptionsSelected(wv1.getSelectedItemPosition(), wv1.getSelectedItemData(),
                    wv2.getSelectedItemPosition(), wv2.getSelectedItemData(),
                    wv3.getSelectedItemPosition(), wv3.getSelectedItemData());
        }
    }

    /** Three linked levels; the first item of each wheel is selected (no listener call). */
    public void setLinkageData(List<T> l1, List<List<T>> l2, List<List<List<T>>> l3) {
        level2 = l2 == null ? new ArrayList<List<T>>() : l2;
        level3 = l3 == null ? new ArrayList<List<List<T>>>() : l3;
        wv1.setData(l1);
        wv2.setData(level2.isEmpty() ? null : level2.get(0));
        fillThird();
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** The first (left) wheel: tap getItemView(i) or call setSelectedItemPosition(i) to pick. */
    public WheelView<T> getOptionsWv1() {
        // The real WheelView is a single View that draws its items on a canvas and is picked by
        // scrolling, so picking by tapping a row TextView works only with this stub.
        return wv1;
    }

    public WheelView<T> getOptionsWv2() {
        return wv2;
    }

    public WheelView<T> getOptionsWv3() {
        return wv3;
    }

    public void setShowDivider(boolean show) {
        for (WheelView<T> wv : wheels()) wv.setShowDivider(show);
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        for (WheelView<T> wv : wheels()) wv.setLineSpacing(spacing, isDp);
    }

    public void setDividerColor(int color) {
        for (WheelView<T> wv : wheels()) wv.setDividerColor(color);
    }

    public void setDividerHeight(float height, boolean isDp) {
        for (WheelView<T> wv : wheels()) wv.setDividerHeight(height, isDp);
    }

    public void setDividerType(int dividerType) {
        for (WheelView<T> wv : wheels()) wv.setDividerType(dividerType);
    }

    public void setVisibleItems(int count) {
        for (WheelView<T> wv : wheels()) wv.setVisibleItems(count);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView<T> wv : wheels()) wv.setCyclic(cyclic);
    }

    public void setCurved(boolean curved) {
        for (WheelView<T> wv : wheels()) wv.setCurved(curved);
    }

    public void setCurvedArcDirection(int direction) {
        for (WheelView<T> wv : wheels()) wv.setCurvedArcDirection(direction);
    }

    public void setCurvedRefractRatio(float ratio) {
        for (WheelView<T> wv : wheels()) wv.setCurvedRefractRatio(ratio);
    }

    public void setAutoFitTextSize(boolean autoFit) {
        for (WheelView<T> wv : wheels()) wv.setAutoFitTextSize(autoFit);
    }

    public void setTextSize(float size, boolean isSp) {
        for (WheelView<T> wv : wheels()) wv.setTextSize(size, isSp);
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelView<T> wv : wheels()) wv.setSelectedItemTextColor(color);
    }

    public void setNormalItemTextColor(int color) {
        for (WheelView<T> wv : wheels()) wv.setNormalItemTextColor(color);
    }
}
