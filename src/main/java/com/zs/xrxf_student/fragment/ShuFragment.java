/*
 * Charts a member's daily completion rate, finish_num as a share of all_num, over either a week
 * window or a calendar month. initView, onResume and onHiddenChanged all reset to week mode with
 * the window that ends today. The arrow buttons then step the window back or forward and ask
 * ShuPresenter for fresh data. The presenter replies through getStatisticsWeek or
 * getStatisticsMonth, which store statisticsDataList and redraw the chart with setData. The x-axis
 * labels and the marker both read that same list. The week window is tracked by clickLeftNum and
 * isLeft, which getTime and getRTime turn into dates.
 */
package com.zs.xrxf_student.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseFragment;
import com.zs.xrxf_student.bean.StatisticsBean;
import com.zs.xrxf_student.databinding.FaragmentShuBinding;
import com.zs.xrxf_student.mvp.presenter.ShuPresenter;
import com.zs.xrxf_student.mvp.view.ShuView;
import com.zs.xrxf_student.widget.ChartMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShuFragment extends BaseFragment<ShuPresenter> implements ShuView {

    FaragmentShuBinding binding;

    XAxis xAxis;
    YAxis yAxis;

    /**
     * Holds the shown month as {"yyyy", "MM"}; it is set only when month mode is entered, which is
     * the only place isWeek becomes false, so the month arrow branches always find it filled.
     */
    String[] timeM;
    /**
     * Counts 6-day steps back from today for the window edge that getTime and getRTime compute; 1
     * gives today minus 6 days.
     */
    int clickLeftNum = 1;
    boolean isWeek = true;
    /**
     * Records whether the last move was leftward: after a left move clickLeftNum indexes the left
     * edge, and after a right move it indexes the right edge.
     */
    boolean isLeft = true;

    /**
     * Window edges as "MM.dd" text for the label.
     */
    String leftTime;
    String rightTime;
    /**
     * The same edges as "yyyy-MM-dd", the format sent to the presenter; the week request always
     * passes the right edge.
     */
    String leftRTime;
    String rightRTime;

    /**
     * Shared by setData, the x-axis formatter and the marker; it is replaced on each reply with
     * non-null data.
     */
    List<StatisticsBean.StatisticsData> statisticsDataList;

    @Override
    public void initView() {
        getWeekData();
        initTong();
        // Returns to week mode with the window ending today; clickLeftNum must be reset before
        // getWeekData because getTime reads it.
        binding.tvZhou.setOnClickListener(view -> {
            isWeek = true;
            binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
            binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
            binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
            binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
            clickLeftNum = 1;
            getWeekData();
        });
        binding.tvYue.setOnClickListener(view -> {
            isWeek = false;
            binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_stoke_main_color);
            binding.tvZhou.setTextColor(getResources().getColor(R.color.main_color));
            binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_solid_main_color);
            binding.tvYue.setTextColor(getResources().getColor(R.color.white));
            // The month key is the first 7 characters of "yyyy-MM-dd", so for the current month it
            // is "yyyy-MM", and timeM splits it into year and month.
            Date date = new Date();
            String time =  new SimpleDateFormat("yyyy-MM-dd").format(date);
            time = time.substring(0, 7);
            timeM = time.split("-");
            binding.tvTime.setText(timeM[0]+"."+timeM[1]);
            presenter.statisticsMonth(time);
        });
        binding.ivLeft.setOnClickListener(view -> {
            // Trace from the start state (clickLeftNum 1, isLeft true, window today−6 to today):
            // the old left edge becomes the right edge, clickLeftNum becomes 2, and the new left
            // edge is today−12, so each window shares one day with the next. After a right move,
            // the extra +1 turns the counter from right-edge to left-edge indexing.
            if (isWeek){
                rightTime = leftTime;
                rightRTime = leftRTime;
                if (!isLeft){
                    clickLeftNum+=1;
                    isLeft = true;
                }
                clickLeftNum+=1;
                leftTime = getTime();
                leftRTime = getRTime();
                binding.tvTime.setText(leftTime +" - "+rightTime);
                presenter.statisticsWeek(rightRTime);
            } else {
                // Steps back one month and keeps two digits, so "10" becomes "09"; from "01" it
                // becomes "12" of the previous year.
                int mouth = Integer.parseInt(timeM[1]);
                if (mouth>1){
                    mouth--;
                    if (mouth<10){
                        timeM[1] = "0"+ mouth;
                    } else {
                        timeM[1] = mouth+"";
                    }
                } else {
                    int year = Integer.parseInt(timeM[0]);
                    year--;
                    timeM[0] = year+"";
                    timeM[1] = 12 + "";
                }
                presenter.statisticsMonth(timeM[0]+"-"+timeM[1]);
                binding.tvTime.setText(timeM[0]+"."+timeM[1]);
            }
        });
        binding.ivRight.setOnClickListener(view -> {
            // Trace after one left move (clickLeftNum 2, window today−12 to today−6): the old
            // right edge, today−6, becomes the left edge, the counter drops 2→1 for the direction
            // switch and then 1→0, and the right edge becomes today. The counter can go below
            // zero, which puts the window after today.
            if (isWeek){
                leftTime = rightTime;
                leftRTime = rightRTime;
                if (isLeft){
                    clickLeftNum-=1;
                    isLeft = false;
                }
                clickLeftNum-=1;
                rightTime = getTime();
                rightRTime = getRTime();
                binding.tvTime.setText(leftTime +" - "+rightTime);
                presenter.statisticsWeek(rightRTime);
            } else {
                // Steps forward one month with two-digit padding; from "12" it becomes "01" of the
                // next year.
                int mouth = Integer.parseInt(timeM[1]);
                if (mouth<12){
                    mouth++;
                    if (mouth<10){
                        timeM[1] = "0"+ mouth;
                    } else {
                        timeM[1] = mouth+"";
                    }
                } else {
                    int year = Integer.parseInt(timeM[0]);
                    year++;
                    timeM[0] = year+"";
                    timeM[1] = "01";
                }
                presenter.statisticsMonth(timeM[0]+"-"+timeM[1]);
                binding.tvTime.setText(timeM[0]+"."+timeM[1]);
            }
        });
    }

    /**
     * Hide/show does not call onResume, so this repeats the same reset to the current week
     * whenever the tab is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            isWeek = true;
            binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
            binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
            binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
            binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
            clickLeftNum = 1;
            getWeekData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isWeek = true;
        binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
        binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
        binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
        binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
        clickLeftNum = 1;
        getWeekData();
    }

    /**
     * Sets the window to today−6*clickLeftNum through today and requests the week ending today; it
     * forces isLeft true so the counter indexes the left edge, as getTime expects here.
     */
    public void getWeekData() {
        isLeft = true;
        Date date = new Date();
        rightRTime =  new SimpleDateFormat("yyyy-MM-dd").format(date);
        presenter.statisticsWeek(rightRTime);
        String time =  new SimpleDateFormat("yyyy.MM.dd").format(date);
        // Dropping the first 5 characters of "yyyy.MM.dd" removes the year and its dot, leaving
        // "MM.dd".
        rightTime = time.substring(5, time.length());
        leftTime = getTime();
        leftRTime = getRTime();
        binding.tvTime.setText(leftTime +" - "+rightTime);
    }

    /**
     * Returns today minus 6*clickLeftNum days as "MM.dd"; it uses the current counter, so callers
     * update clickLeftNum first.
     */
    public String getTime(){
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, clickLeftNum * -6);
        Date str=calendar.getTime();
        String time =  new SimpleDateFormat("yyyy.MM.dd").format(str);
        return time.substring(5, time.length());
    }

    /**
     * Same date as getTime, but kept as "yyyy-MM-dd" for requests.
     */
    public String getRTime(){
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, clickLeftNum * -6);
        Date str=calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(str);
    }


    /**
     * One-time chart setup; data is only attached later by setData, and until then the chart shows
     * its no-data text.
     */
    public void initTong(){
        binding.chart1.setScaleEnabled(false);
        binding.chart1.setScaleXEnabled(false);
        binding.chart1.setScaleYEnabled(false);
        binding.chart1.setPinchZoom(false);
        binding.chart1.setDoubleTapToZoomEnabled(false);
        binding.chart1.setNoDataText("暂无数据");
        binding.chart1.setBackgroundColor(Color.WHITE);
        binding.chart1.getDescription().setEnabled(false);
        binding.chart1.setTouchEnabled(true);
        binding.chart1.setDrawGridBackground(false);
        binding.chart1.setDragEnabled(true);
        binding.chart1.setPinchZoom(true);

        xAxis = binding.chart1.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setGridLineWidth(2f);
        xAxis.setGridColor(Color.parseColor("#E3C3CAFA"));
        xAxis.setAxisLineColor(Color.parseColor("#E3C3CAFA"));
        xAxis.setAxisLineWidth(2f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                // Month mode sets the axis maximum to count, so the last label sits at index size,
                // one past the list; it is shown with the last entry's time. For 30 entries the 4
                // forced labels fall at 0, 10, 20 and 30, and 30 maps to index 29.
                int i = (int) value;
                if (i == statisticsDataList.size()){
                    i = i-1;
                }
                String time = statisticsDataList.get(i).time;
                // Drops the first 5 characters of the entry's time for the label.
                return time.substring(5, time.length());
            }
        });

        yAxis = binding.chart1.getAxisLeft();
        binding.chart1.getAxisRight().setEnabled(false);
        // Eleven forced labels between the fixed 0 and 100 bounds fall every 10 units; each prints
        // as float text plus a percent sign, such as "10.0%".
        yAxis.setLabelCount(11, true);
        yAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                return value+"%";
            }
        });
        yAxis.enableGridDashedLine(10f, 0f, 0f);
        yAxis.setAxisLineWidth(1f);
        yAxis.setAxisMaximum(100f);
        yAxis.setAxisMinimum(0f);
    }

    /**
     * Turns each entry into an (index, percent) point; type 1 is week and type 2 is month, and
     * they differ only in the x-axis range and in whether point values are drawn. count is the
     * list size passed by the callers.
     */
    private void setData(int count, int type) {
        ArrayList<Entry> values = new ArrayList<>();
        binding.chart1.setMarker(new ChartMarkerView(getContext(),R.layout.item_chartmaker, statisticsDataList));
        if (type == 1){
            for (int i = 0; i < count; i++) {
                StatisticsBean.StatisticsData statisticsData = statisticsDataList.get(i);
                int all = statisticsData.all_num;
                int jin = statisticsData.finish_num;
                int percent;
                if (all == 0){
                    percent = 0;
                } else {
                    // Integer percent rounded down: finish_num 2 of all_num 3 gives 66; an all_num
                    // of 0 is plotted as 0 so the division is never by zero.
                    percent = jin * 100 /all;
                }
                values.add(new Entry(i, percent));
            }
            // Week range is fixed at 0..6 with 7 labels, one per index, whatever count is.
            xAxis.setLabelCount(7, true);
            xAxis.setAxisMaximum(6f);
            xAxis.setAxisMinimum(0f);
        } else if (type == 2){
            for (int i = 0; i < count; i++) {
                StatisticsBean.StatisticsData statisticsData = statisticsDataList.get(i);
                int all = statisticsData.all_num;
                int jin = statisticsData.finish_num;
                int percent;
                if (all == 0){
                    percent = 0;
                } else {
                    percent = jin * 100 /all;
                }
                values.add(new Entry(i, percent));
            }
            // The month range runs 0..count, one unit past the last point at count−1, with 4
            // evenly spread labels.
            xAxis.setLabelCount(4, true);
            xAxis.setAxisMaximum(count);
            xAxis.setAxisMinimum(0f);
        }

        // Clears the previous data before the new set is attached, so a week and a month dataset
        // are never shown together.
        binding.chart1.clear();

        LineDataSet set1;

        set1 = new LineDataSet(values, "");
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor("#4DC975"));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawIcons(false);
        set1.enableDashedLine(10f, 0f, 0f);
        set1.setColor(Color.parseColor("#4DC975"));
        set1.setFillColor(Color.parseColor("#FFFFFF"));
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        // Point labels show the percent only in week mode; month mode returns empty text to keep
        // dense points unlabelled.
        set1.setValueFormatter(new IndexAxisValueFormatter(){

            @Override
            public String getFormattedValue(float value) {
                if (type==1){
                    return value+"%";
                } else {
                    return "";
                }
            }
        });
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setDrawFilled(true);
        // Fills the area under the line down to the left axis minimum, which initTong fixes at 0.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return binding.chart1.getAxisLeft().getAxisMinimum();
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        binding.chart1.setData(data);
        binding.chart1.invalidate();
    }


    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FaragmentShuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public ShuPresenter initPresenter() {
        return new ShuPresenter(getContext());
    }


    @Override
    public void getStatisticsWeek(StatisticsBean statisticsBean) {
        // The list, chart and counters update only when data is non-null.
        if (statisticsBean.data!=null){
            this.statisticsDataList = statisticsBean.data;
            setData(statisticsDataList.size(), 1);
            Date date =  new Date();
            String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
            // The counters are taken from the entry whose time equals today's "yyyy-MM-dd"; for a
            // window without today, they keep their earlier values.
            for (int i = 0; i < statisticsDataList.size(); i++) {
                if (time.equals(statisticsDataList.get(i).time)){
                    StatisticsBean.StatisticsData statisticsData = statisticsDataList.get(i);
                    binding.tvJin.setText(statisticsData.finish_num+"");
                    binding.tvWei.setText(statisticsData.fail_num+"");
                    binding.tvZong.setText(statisticsData.all_num+"");
                }
            }
        }
    }

    /**
     * Month replies only redraw the chart; the finish, fail and total counters are left as the
     * week data set them.
     */
    @Override
    public void getStatisticsMonth(StatisticsBean statisticsBean) {
        if (statisticsBean.data!=null){
            this.statisticsDataList = statisticsBean.data;
            setData(statisticsDataList.size(), 2);
        }
    }
}
