/*
 * Fetches the full area tree from the API and shows it in a three-column linked picker dialog,
 * reporting the confirmed province, city and district through OnCityListener. initData starts the
 * request and returns at once; the dialog is built and shown only when the response arrives, and a
 * failed request shows nothing. initDialog turns the parsed tree into the nested lists the picker
 * expects. The selection lives in three fields that the picker listener updates and the confirm
 * button reads.
 */
package com.zs.xrxf_student.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.AreaEntry;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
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

public class AreaDialogUtil {
    private Context context;
    public AreaDialogUtil(Context context) {
        this.context = context;
    }
    private OnCityListener cityListener;
    /**
     * Returns before the response arrives, so setOnCityListener can be chained after it; the
     * listener must be set before the user confirms, since it is called without a null check.
     */
    public AreaDialogUtil initData() {
        RetrofitManager.getSingleton().Apiservice().getAllArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String result) {
                        initDialog(result);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    // Errors and failure codes are ignored here, so no dialog appears and the
                    // listener is never called.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
        return this;
    }

    /**
     * Expects the raw response string, with the areas held in its "data" array.
     */
    public void initDialog(String data) {
        List<AreaEntry> options1Items = parseAreaList(data);
        // Lists run in parallel by index: options2Items.get(i) holds the cities of province i, and
        // options3Items.get(i).get(j) holds the districts of city j in province i. For provinces
        // [P0, P1] where P0 has cities [C0, C1], options2Items starts with [C0, C1] and
        // options3Items starts with [children of C0, children of C1].
        List<List<AreaEntry>> options2Items = new ArrayList<>();
        List<List<List<AreaEntry>>> options3Items = new ArrayList<>();
        for (AreaEntry options1Item : options1Items) {
            List<AreaEntry> options2Items_item = new ArrayList<>();
            List<List<AreaEntry>> options3Items_item = new ArrayList<>();
            for (AreaEntry options2Item : options1Item.getChildren()) {
                options2Items_item.add(options2Item);
                options3Items_item.add(options2Item.getChildren());
            }
            options2Items.add(options2Items_item);
            options3Items.add(options3Items_item);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_layout, null);
        OptionsPickerView pickerView = view.findViewById(R.id.opv_three_linkage);
        // The width is 80 less than the screen width ScreenUtils reports; close only dismisses,
        // while sure dismisses and then reports the current selection.
        BaseDialog dialog = new BaseDialog.Builder(context)
                .setContentView(view)
                .setWidth(ScreenUtils.getScreenWidth(context) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        // Null only when nothing was preselected and the picker has not yet
                        // reported a choice; the dialog then closes without a callback.
                        if (areaEntry3 != null) {
                            cityListener.cityData(areaEntry1,areaEntry2,areaEntry3);
                        }
                    }
                }).create();
        pickerView.setShowDivider(true);

// 设置item行间距
        pickerView.setLineSpacing(30f, true);

// 设置分割线颜色
        pickerView.setDividerColor(Color.parseColor("#EBEBF1"));

// 设置分割线高度
        pickerView.setDividerHeight(1.0f, true);

// 设置分割线类型
        pickerView.setDividerType(0);

// 设置可见条目数
        pickerView.setVisibleItems(4);

// 设置是否循环滚动
        pickerView.setCyclic(false);

// 关闭弯曲效果
        pickerView.setCurved(false);

// 设置弯曲方向
        pickerView.setCurvedArcDirection(1);

// 设置弯曲折射比例
        pickerView.setCurvedRefractRatio(0.9f);


// 自动调整字体大小
        pickerView.setAutoFitTextSize(true);

// 设置字体大小
        pickerView.setTextSize(16, true);

// 设置选中项的字体颜色
        pickerView.setSelectedItemTextColor(Color.parseColor("#323332"));

// 设置非选中项的字体颜色
        pickerView.setNormalItemTextColor(Color.parseColor("#BBBBBB"));

        pickerView.setLinkageData(options1Items, options2Items, options3Items);
        // Preselects the first entry at each level, so confirming without scrolling reports the
        // first province, city and district. Without an entry at every level nothing is
        // preselected, and confirming reports nothing until a full triple is picked.
        if (!options1Items.isEmpty() && !options2Items.get(0).isEmpty() && !options3Items.get(0).get(0).isEmpty()) {
            areaEntry1 = options1Items.get(0);
            areaEntry2 = options2Items.get(0).get(0);
            areaEntry3 = options3Items.get(0).get(0).get(0);
        }
        // All three fields are overwritten together on each selection, so a confirmed triple
        // always comes from one picker event or from the preselection.
        pickerView.setOnOptionsSelectedListener(new OnOptionsSelectedListener<AreaEntry>() {
            @Override
            public void onOptionsSelected(int option1Index, AreaEntry option1, int option2Index, AreaEntry option2, int option3Index, AreaEntry option3) {
                areaEntry1 = option1;
                areaEntry2 = option2;
                areaEntry3 = option3;
            }
        });
        dialog.show();

    }

    /**
     * 解析城市列表 JSON 数据
     */
    private static List<AreaEntry> parseAreaList(String listString) {
        // Stays empty when the string is not JSON or has no "data" array, and initDialog then
        // builds empty option lists. Only JSONException is caught, so an error raised by Gson
        // while mapping entries still propagates.
        List<AreaEntry> AreaList = new ArrayList<>(1);
        try {
            JSONObject jsonObject1 = new JSONObject(listString);
            JSONArray jsonArray = jsonObject1.getJSONArray("data");
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new CityEntityStringJsonDeserializer())
                    .create();

            Type listType = new TypeToken<List<AreaEntry>>() {
            }.getType();
            AreaList = gson.fromJson(jsonArray.toString(),
                    listType);

        } catch (JSONException e) {
            Log.e("TAG", "城市列表 JSON 数据解析异常：" + e.getMessage());
        }
        return AreaList;
    }

    /**
     * Lets string fields accept any value Gson can render as text: a number such as 110000 becomes
     * "110000", a boolean its text. A value that getAsString rejects, such as an object, becomes
     * "" instead of failing the parse.
     */
    public static class CityEntityStringJsonDeserializer implements JsonDeserializer<String> {
        @Override
        public String deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            String data;
            try {
                data = jsonElement.getAsString();
            } catch (Exception e) {
                data = "";
            }
            return data;
        }
    }

    /**
     * The current selection, written by the preselection in initDialog and by the picker listener,
     * and read by the sure button; the fields persist across dialogs shown by the same instance.
     */
    private AreaEntry areaEntry1;
    private AreaEntry areaEntry2;
    private AreaEntry areaEntry3;
    public void setOnCityListener(OnCityListener listener) {
        this.cityListener = listener;
    }

    public interface OnCityListener {
        void cityData(AreaEntry areaEntry1,AreaEntry areaEntry2,AreaEntry areaEntry3);
    }


}
