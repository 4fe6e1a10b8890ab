/*
 * 服务老师 screen. It asks the presenter for the QR code URL, shows the image it gets back, and saves
 * the decoded bitmap as a PNG in the app's own pictures folder when tvSave is tapped.
 */
package com.zs.xrxf_student.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;

import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.databinding.ActivityCollectResourcesBinding;
import com.zs.xrxf_student.mvp.presenter.CollectResourcesPresenter;
import com.zs.xrxf_student.mvp.view.CollectResourcesView;
import com.zs.xrxf_student.utils.GlideLoadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 服务老师: shows the service teacher's WeChat QR code; tvSave saves it as a picture.
 */
public class CollectResourcesActivity extends BaseActivity<CollectResourcesPresenter> implements CollectResourcesView {
    ActivityCollectResourcesBinding binding;

    @Override
    protected CollectResourcesPresenter initPresenter() {
        // The presenter is built once by BaseActivity and reaches back through the
        // CollectResourcesView callbacks such as getServiceCode.
        return new CollectResourcesPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("服务老师", 0);
        binding.tvSave.setOnClickListener(v -> saveCode());
        // The reply arrives in getServiceCode; until then ivEr holds no loaded image.
        presenter.serviceCode();
    }

    @Override
    protected View setView() {
        binding = ActivityCollectResourcesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getServiceCode(DataStringBean bean) {
        // bean.data is the image URL; GLIDE_NORMAL selects the plain load with no circle crop.
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data, binding.ivEr, GlideLoadUtils.GLIDE_NORMAL);
    }

    private void saveCode() {
        Drawable drawable = binding.ivEr.getDrawable();
        // A null or non-bitmap drawable (nothing loaded yet, or some other drawable) stops the
        // save with a notice.
        if (!(drawable instanceof BitmapDrawable)) {
            toast("图片未加载完成");
            return;
        }
        // App-specific external storage needs no storage permission; the millisecond timestamp
        // gives each save its own file instead of overwriting.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "service_code_" + System.currentTimeMillis() + ".png");
        // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
        // stream on both paths.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            toast("已保存到" + file.getAbsolutePath());
        } catch (IOException e) {
            // Only an IOException from opening or writing the file reaches this toast.
            toast("保存失败");
        }
    }
}
