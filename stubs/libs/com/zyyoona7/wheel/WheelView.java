// Stand-in for WheelPicker (com.zyyoona7.wheel): a vertical scrolling list of TextViews, one per
// item (IWheelEntity.getWheelText(), else toString()), visibleItems rows high. One item is selected
// (the first after setData), shown in the selected colour on a light band. Tapping an item selects
// it and fires OnItemSelectedListener(wheel, item, position), as does setSelectedItemPosition.
// Divider, text size, colours, line spacing and visible rows are applied; cyclic, curved and
// auto-fit settings are accepted and ignored.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ScrollView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private final LinearLayout column;
    private final List<T> data = new ArrayList<>();
    private int selected = -1;
    private OnItemSelectedListener<T> listener;
    private float textSizePx;
    private float lineSpacingPx;
    private int visibleItems = 5;
    private int selectedColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    private boolean showDivider;
    private int dividerColor = Color.LTGRAY;
    private float dividerHeightPx = 1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        lineSpacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the items; the first one becomes selected (no listener call). */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        column.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setText(textOf(data.get(i)));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemPosition(position);
                }
            });
            column.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        selected = data.isEmpty() ? -1 : 0;
        restyle();
        scrollTo(0, 0);
    }

    private static String textOf(Object item) {
        if (item instanceof IWheelEntity) {
            return ((IWheelEntity) item).getWheelText();
        }
        return String.valueOf(item);
    }

    public List<T> getData() {
        return data;
    }

    /** Selects the item at position, scrolls to it and fires the listener. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selected = position;
        restyle();
        final View row = column.getChildAt(position);
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, Math.max(0, row.getTop() - (getHeight() - row.getHeight()) / 2));
            }
        });
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    /** The selected position, -1 when there are no items. */
    public int getSelectedItemPosition() {
        return selected;
    }

    /** The selected item, null when there are no items. */
    public T getSelectedItemData() {
        return selected < 0 ? null : data.get(selected);
    }

    /** The row of the item at position (performClick() picks it), or null. */
    public TextView getItemView(int position) {
        return (TextView) column.getChildAt(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void restyle() {
        int pad = (int) (lineSpacingPx / 2);
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView tv = (TextView) column.getChildAt(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tv.setPadding(0, pad, 0, pad);
            tv.setTextColor(i == selected ? selectedColor : normalColor);
            tv.setBackgroundColor(i == selected ? 0x10000000 : Color.TRANSPARENT);
            tv.setSelected(i == selected);
        }
        if (showDivider) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(dividerColor);
            divider.setSize(1, Math.max(1, (int) dividerHeightPx));
            column.setDividerDrawable(divider);
            column.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            column.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        requestLayout();
    }

    private int rowHeight() {
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.bottom - fm.top + 2 * (int) (lineSpacingPx / 2) + (showDivider ? (int) dividerHeightPx : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = visibleItems * rowHeight();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float px(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        restyle();
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        lineSpacingPx = px(spacing, isDp, TypedValue.COMPLEX_UNIT_DIP);
        restyle();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        restyle();
    }

    public void setDividerHeight(float height, boolean isDp) {
        dividerHeightPx = px(height, isDp, TypedValue.COMPLEX_UNIT_DIP);
        restyle();
    }

    /** Accepted; dividers always span the full width here. */
    public void setDividerType(int dividerType) {
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    /** Accepted; the list never wraps around. */
    public void setCyclic(boolean cyclic) {
    }

    /** Accepted; the list is always flat. */
    public void setCurved(boolean curved) {
    }

    /** Accepted; the list is always flat. */
    public void setCurvedArcDirection(int direction) {
    }

    /** Accepted; the list is always flat. */
    public void setCurvedRefractRatio(float ratio) {
    }

    /** Accepted; rows are single-line and ellipsize nothing. */
    public void setAutoFitTextSize(boolean autoFit) {
    }

    public void setTextSize(float size, boolean isSp) {
        textSizePx = px(size, isSp, TypedValue.COMPLEX_UNIT_SP);
        restyle();
    }

    public void setSelectedItemTextColor(int color) {
        selectedColor = color;
        restyle();
    }

    public void setNormalItemTextColor(int color) {
        normalColor = color;
        restyle();
    }
}
