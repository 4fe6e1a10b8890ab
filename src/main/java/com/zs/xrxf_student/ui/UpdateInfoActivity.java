/*
 * 个人信息 screen. Member info is reloaded on each resume and after each edit. Avatar changes go
 * camera or gallery, then AliyunUploadFile, then editMemberInfo type "1" with the uploaded URL.
 * Name changes go from a text dialog to editMemberInfo type "2". The phone row hands the cached
 * number to UpdatePhoneActivity.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.databinding.ActivityUpdateInfoBinding;
import com.zs.xrxf_student.databinding.AvatarDialogLayoutBinding;
import com.zs.xrxf_student.mvp.presenter.UpdateInfoPresenter;
import com.zs.xrxf_student.mvp.view.UpdateInfoView;
import com.zs.xrxf_student.utils.AliyunUploadFile;
import com.zs.xrxf_student.utils.GlideEngine;
import com.zs.xrxf_student.utils.GlideLoadUtils;
import com.zs.xrxf_student.utils.ScreenUtils;

import java.util.List;

/**
 * 个人信息: avatar and name are changed here (edit_member_info type 1 and 2); the phone and the
 * school rows open their own screens.
 */
public class UpdateInfoActivity extends BaseActivity<UpdateInfoPresenter> implements UpdateInfoView {
    /**
     * Both the camera and the gallery use this code, and onActivityResult only acts on it.
     */
    private static final int REQUEST_AVATAR = 189;
    ActivityUpdateInfoBinding binding;
    /**
     * Cached from the latest member info; it stays null if the phone row is tapped before the
     * first reply.
     */
    private String phone;

    @Override
    protected UpdateInfoPresenter initPresenter() {
        return new UpdateInfoPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("个人信息", 0);
        binding.ivImg.setOnClickListener(v -> showAvatarDialog());
        binding.tvImg.setOnClickListener(v -> showAvatarDialog());
        binding.llUpdateName.setOnClickListener(v -> showNameDialog());
        binding.llPhone.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpdatePhoneActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        });
        binding.llSchool.setOnClickListener(v -> startActivity(UpdateSchoolInfoActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up changes made in the phone and school screens.
        presenter.memberInfo();
    }

    @Override
    protected View setView() {
        binding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void showAvatarDialog() {
        AvatarDialogLayoutBinding dialogBinding = AvatarDialogLayoutBinding.inflate(getLayoutInflater());
        // A bottom sheet at full screen width with a slide animation; the caller must dismiss it
        // before starting the picker.
        BaseDialog dialog = new BaseDialog.Builder(this)
                .setContentView(dialogBinding.getRoot())
                .setWidth(ScreenUtils.getScreenWidth(this))
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .create();
        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.text1.setOnClickListener(v -> {
            dialog.dismiss();
            // Camera capture of a single image.
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()).forResult(REQUEST_AVATAR);
        });
        dialogBinding.text2.setOnClickListener(v -> {
            dialog.dismiss();
            // Gallery pick limited to one image, with no camera tile and compression on.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1).isCamera(false).isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine()).forResult(REQUEST_AVATAR);
        });
        dialog.show();
    }

    private void showNameDialog() {
        EditText editText = new EditText(this);
        // Prefilled with the current name so the user edits rather than retypes.
        editText.setText(binding.tvName.getText());
        new AlertDialog.Builder(this)
                .setTitle("修改姓名")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    // Surrounding spaces are trimmed; a blank result is rejected with a notice and
                    // no request.
                    String name = editText.getText().toString().trim();
                    if (name.isEmpty()) {
                        toast("请输入姓名");
                    } else {
                        // For type "2" only the third argument (the name) is filled; type "1"
                        // fills the second (the avatar URL).
                        presenter.editMemberInfo("2", "", name, "", "");
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled pickers are ignored.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // The compressed copy is preferred when one exists; a camera shot falls back to the
        // original path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
            @Override
            public void UploadSuccess(String url) {
                // runOnUiThread puts the presenter call and the toast on the main thread, whatever
                // thread the upload reports on.
                runOnUiThread(() -> presenter.editMemberInfo("1", url, "", "", ""));
            }

            @Override
            public void Uploaddefeated(String message) {
                runOnUiThread(() -> toast(message));
            }
        }).getSignedUrl(this, path);
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // Keeps the phone for the next launch of UpdatePhoneActivity.
        phone = bean.data.phone;
        // GLIDE_CIRCLE crops the avatar to a circle.
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.headimg, binding.ivImg, GlideLoadUtils.GLIDE_CIRCLE);
        binding.tvName.setText(bean.data.name);
        binding.tvPhone.setText(bean.data.phone);
        binding.tvSchool.setText(bean.data.school_name);
        binding.tvNian.setText(bean.data.grade_name);
        binding.tvBan.setText(bean.data.class_name);
    }

    @Override
    public void succEditMemberInfo() {
        toast("修改成功");
        // Reloads the profile so the new name or avatar appears without leaving the screen.
        presenter.memberInfo();
    }
}
