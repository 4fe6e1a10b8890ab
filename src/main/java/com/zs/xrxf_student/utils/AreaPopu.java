/*
 * Shows a bottom popup with a three-level linked picker for choosing an area, and passes the
 * chosen three entries to a callback. When the popup content is set up, initData requests the full
 * area list through Retrofit on an IO thread. Back on the main thread, initDialog parses the JSON,
 * splits the tree into the three parallel lists the picker expects, binds the confirm and close
 * buttons and styles the picker. The three selected-entry fields are shared by the preselection
 * step, the picker's selection listener and the confirm button, which reads them.
 */
package com.zs.xrxf_student.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.AreaEntry;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.ui.RegisterComplteActivity;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaPopu extends BottomPopupView {

    RegisterComplteActivity registerComplteActivity;
    TextView tvSure;
    TextView tvClose;
    /**
     * Current selection at each picker level. They stay null until initDialog preselects the first
     * branch or the picker reports a selection.
     */
    private AreaEntry areaEntry1, areaEntry2, areaEntry3;
    OptionsPickerView<AreaEntry> mPickView;
    OnCityListener onCityListener;
    /**
     * The activity reference is only stored here; the listener receives the confirmed selection.
     */
    public AreaPopu(Context context, RegisterComplteActivity registerComplteActivity, OnCityListener onCityListener) {
        super(context);
        this.registerComplteActivity = registerComplteActivity;
        this.onCityListener = onCityListener;
    }

    @Override
    protected void initPopupContent() {

        // Starts the network load before the parent's setup runs; the picker itself is configured
        // later, when the response arrives.
        initData();
        super.initPopupContent();
    }
    public  void initData(){
        // Only a successful response continues into initDialog. The completion, error and failure
        // callbacks are empty, so the buttons get their click handlers only after a successful
        // load.
        RetrofitManager.getSingleton().Apiservice().getAllArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext(),true) {
                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void OnSuccess(String t) {
                        // Passes the response string to initDialog, which parses it and fills the
                        // picker.
                        initDialog(t);
                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_area_layout;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
    }
    public void initDialog(String json) {
        // Level-two list i holds the children of top-level entry i. Level-three list i,j holds the
        // children of entry j under entry i, used as returned by getChildren. For example, one
        // root with two children having three and one children of their own gives [[c1,c2]] and
        // [[[g,g,g],[g]]].
        List<AreaEntry> originOptions1Items = parseAreaList(json);
        List<List<AreaEntry>> originOptions2Items = new ArrayList<>();
        List<List<List<AreaEntry>>> originOptions3Items = new ArrayList<>();

        for (AreaEntry entry : originOptions1Items) {
            List<AreaEntry> entries2 = new ArrayList<>();
            List<List<AreaEntry>> entries3 = new ArrayList<>();
            for (AreaEntry entry2 : entry.getChildren()) {
                entries2.add(entry2);
                entries3.add(entry2.getChildren());
            }
            originOptions2Items.add(entries2);
            originOptions3Items.add(entries3);
        }

        mPickView = findViewById(R.id.opv_three_linkage);
        tvSure=findViewById(R.id.sure);
        tvClose=findViewById(R.id.close);

        // Reports the last selection, which is the defaults below if the wheels were never moved;
        // nothing while no full triple is selected.
        tvSure.setOnClickListener(v->{
            dialog.dismiss();
            if (areaEntry3 != null) {
                onCityListener.cityData(areaEntry1,areaEntry2,areaEntry3);
            }
        });
        tvClose.setOnClickListener(v->{
            dialog.dismiss();
        });

        //设置分割线显示及样式
        mPickView.setShowDivider(true);
        mPickView.setLineSpacing(30, true);
        mPickView.setDividerColor(Color.parseColor("#EBEBF1"));
        mPickView.setDividerHeight(1, true);
        mPickView.setDividerType(0);
        //设置可见Item个数
        mPickView.setVisibleItems(4);
        //设置是否循环滚动
        mPickView.setCyclic(false);
        //设置是否弧形显示
        mPickView.setCurved(false);
        //设置弧形排列方向
        mPickView.setCurvedArcDirection(1);
        //设置弧形折射比
        mPickView.setCurvedRefractRatio(0.9f);
        //设置自动检测文字宽度
        mPickView.setAutoFitTextSize(true);
        //设置文字大小
        mPickView.setTextSize(16, true);
        //设置选中文字颜色
        mPickView.setSelectedItemTextColor(Color.parseColor("#323332"));
        //设置未选中文字颜色
        mPickView.setNormalItemTextColor(Color.parseColor("#BBBBBB"));

        //设置联动数据
        mPickView.setLinkageData(originOptions1Items, originOptions2Items, originOptions3Items);
        // Preselects the first item at each level so confirming without scrolling still reports
        // three entries. Without an entry on each level of the first branch (an empty list, as
        // returned on a parse error, or a city with no districts) nothing is preselected.
        if (!originOptions1Items.isEmpty() && !originOptions2Items.get(0).isEmpty() && !originOptions3Items.get(0).get(0).isEmpty()) {
            areaEntry1 = originOptions1Items.get(0);
            areaEntry2 = originOptions2Items.get(0).get(0);
            areaEntry3 = originOptions3Items.get(0).get(0).get(0);
        }
        // Each scroll event overwrites all three fields together, so the confirm button always
        // sees a triple taken from a single event.
        mPickView.setOnOptionsSelectedListener(new OnOptionsSelectedListener<AreaEntry>() {
            @Override
            public void onOptionsSelected(int option1Index, AreaEntry option1Item,
                                          int option2Index, AreaEntry option2Item,
                                          int option3Index, AreaEntry option3Item) {
                areaEntry1 = option1Item;
                areaEntry2 = option2Item;
                areaEntry3 = option3Item;
            }
        });
    }
    /**
     * Reads the array under "data" in the response object and maps it with Gson into AreaEntry
     * trees. A malformed object or a missing "data" key is logged and yields an empty list instead
     * of throwing. Gson's own parse exceptions are not JSONException and are not caught here.
     */
    private static List<AreaEntry> parseAreaList(String json) {
        List<AreaEntry> areaList;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // String fields go through CityEntityStringJsonDeserializer, so a value that is not a
            // plain string does not stop the parse.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new CityEntityStringJsonDeserializer())
                    .create();
            areaList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AreaEntry>>() {
            }.getType());
        } catch (JSONException e) {
            Log.e("TAG", "城市列表 JSON 数据解析异常：" + e.getMessage());
            return new ArrayList<>(1);
        }
        return areaList;
    }

    /**
     * Receives the three chosen entries, top level first.
     */
    public interface OnCityListener {
        void cityData(AreaEntry areEntry1, AreaEntry areEntry2, AreaEntry areEntry3);
    }

    /**
     * Turns a JSON element into a String for Gson. A number or boolean becomes its text, so 110000
     * gives "110000". An object, or an array that does not hold exactly one element, makes
     * getAsString throw, and the result is an empty string.
     */
    public static class CityEntityStringJsonDeserializer implements JsonDeserializer<String> {
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                return json.getAsString();
            } catch (Exception ignored) {
            }
            return "";
        }
    }

}
