/*
 * Shows one plan's subject and content and lets the student attach either up to nine images or up
 * to three audio files, chosen by the type extra, then upload them and submit the result. imgList
 * backs the grid and ends with a placeholder item (isOne) that opens the picker while there is
 * room. selectList holds the matching file paths in the same order, since both lists are filled at
 * index 0. Commit uploads the paths through AliyunUploadFile, and its success posts the returned
 * URL to the handler, which passes it with the plan id to the presenter. succSubmitJob then closes
 * the screen, and the same handler also plays a tapped audio file.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.AddAudioAdapter;
import com.zs.xrxf_student.adapter.AddImgAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.AddImgBean;
import com.zs.xrxf_student.databinding.ActivityPlanDetailsBinding;
import com.zs.xrxf_student.mvp.presenter.PlanDetailsPresenter;
import com.zs.xrxf_student.mvp.view.PlanDetailsView;
import com.zs.xrxf_student.utils.AliyunUploadFile;
import com.zs.xrxf_student.utils.GlideEngine;
import com.zs.xrxf_student.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsActivity extends BaseActivity<PlanDetailsPresenter> implements PlanDetailsView {

    ActivityPlanDetailsBinding binding;

    AddImgAdapter addImgAdapter;
    AddAudioAdapter addAudioAdapter;

    /**
     * Intent extras read in initView; type picks image or audio mode and must be present, because
     * equals is called on it.
     */
    String id, content, type,subject_name,subject_id;
    /**
     * Grid items: the selected files first, newest at index 0, then the shared placeholder addBean
     * while capacity remains.
     */
    List<AddImgBean> imgList = new ArrayList<>();

    /**
     * Single placeholder instance; a deletion from a full list appends this same object again.
     */
    AddImgBean addBean;




    @Override
    protected PlanDetailsPresenter initPresenter() {
        return new PlanDetailsPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("计划详情",0);
        // The placeholder is added before any selection, so an empty screen shows one tappable
        // cell and imgList starts at size 1.
        addBean = new AddImgBean();
        addBean.isOne = true;
        imgList.add(addBean);

        id = getIntent().getStringExtra("id");
        content= getIntent().getStringExtra("content");
        type = getIntent().getStringExtra("type");
        subject_name=getIntent().getStringExtra("subject_name");
        subject_id = getIntent().getStringExtra("subject_id");
        binding.tvKe.setText(subject_name);
        binding.tvContent.setText(content);

        // Only the exact photo-mode string builds the image grid; any other type value falls
        // through to audio mode.
        if (type.equals("拍照")) {
            addImgAdapter = new AddImgAdapter(R.layout.item_add_img, imgList);
            addImgAdapter.addChildClickViewIds(R.id.iv_img, R.id.iv_del);
            addImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_img:
                            // The placeholder opens the picker. A real item opens a full-screen
                            // viewer over selectList at the tapped position, which lines up
                            // because the placeholder sits after all real items.
                            if (imgList.get(position).isOne) {
                                openCallery();
                            } else {
                                new XPopup.Builder(getContext()).asImageViewer(((ImageView) view), position, selectList, false, false, -1, -1, -1, false, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(((ImageView) view));
                                    }
                                }, new ImageLoader()).show();

                            }
                            break;
                        case R.id.iv_del:
                            // Removes the same index from both lists to keep them aligned; with 3
                            // images plus the placeholder, deleting position 1 drops the
                            // second-newest image and its path.
                            imgList.remove(position);
                            selectList.remove(position);
                            if (selectList.size() == 0) {
                                binding.tvCommit.setTextColor(getResources().getColor(R.color.reg_un));
                                binding.tvCommit.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                            }
                            // If the list was full, the placeholder had been dropped at 9 items,
                            // so the freed slot brings it back; otherwise it is still last and
                            // nothing is added.
                            if (!imgList.get(imgList.size() - 1).isOne) {
                                imgList.add(addBean);
                            }
                            addImgAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(addImgAdapter);
        }else{
            addAudioAdapter=new AddAudioAdapter(R.layout.item_add_audio,imgList);
            addAudioAdapter.addChildClickViewIds(R.id.iv_img, R.id.iv_del);
            addAudioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_img:
                            // Playback is handed to the handler as message 2, carrying the tapped
                            // index into selectList.
                            if (imgList.get(position).isOne) {
                                openAudio();
                            } else {
                                Message message = Message.obtain();
                                message.what = 2;
                                message.obj = position;
                                handler.sendMessage(message);
                            }
                            break;
                        case R.id.iv_del:
                            imgList.remove(position);
                            selectList.remove(position);
                            if (selectList.size() == 0) {
                                binding.tvCommit.setTextColor(getResources().getColor(R.color.reg_un));
                                binding.tvCommit.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                            }
                            if (!imgList.get(imgList.size() - 1).isOne) {
                                imgList.add(addBean);
                            }
                            addAudioAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(addAudioAdapter);
        }
        // Opens the subject's full plan list, passing the current mode and subject id.
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SubjectAllPlanActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("subject_id", subject_id);
                startActivity(intent);
            }
        });
        binding.tvCommit.setOnClickListener(v->{
            // A size below 2 means only the placeholder remains, so the mode-specific prompt is
            // shown instead of uploading. A full list holds 9 real items and no placeholder, so it
            // still passes.
            if (imgList==null||imgList.size()<2){
                if (type.equals("拍照")){
                    toast("请上传图片");
                }else{
                    toast("请上传录音");
                }
            }else {
                // Converts the paths to strings for the uploader, in selectList order with the
                // newest first.
                ArrayList<String> strList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    strList.add("" + selectList.get(i));
                }
                new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                    @Override
                    public void UploadSuccess(String url) {
                        // The URL goes through the handler as message 1, so submitJob runs on the
                        // thread that owns the handler.
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = url;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void Uploaddefeated(String error) {
                        // The error text is shown via runOnUiThread because a toast must be raised
                        // on the UI thread.
                        runOnUiThread(() -> toast(error));
                    }
                }).getMoreSignedUrl(PlanDetailsActivity.this, strList);
            }
        });

    }

    /**
     * Holds the last picker result and is replaced on every onActivityResult.
     */
    private ArrayList<LocalMedia> mReturnList = new ArrayList<>();
    /**
     * File paths parallel to the real items of imgList, index for index.
     */
    private ArrayList<Object> selectList = new ArrayList<>();

    /**
     * Limits the image picker to the free slots out of nine. Because imgList includes the
     * placeholder, 9 - size + 1 equals 9 minus the real items: with 3 images (size 4) the picker
     * allows 6. At size 9, a trailing placeholder means 8 images and 1 slot, and no placeholder
     * means 0.
     */
    public void openCallery() {
        int selectNum = 0;
        if (imgList.size() == 9) {
            if (imgList.get(imgList.size() - 1).isOne) {
                selectNum = 1;
            } else {
                selectNum = 0;
            }
        } else {
            selectNum = 9 - (imgList.size()) + 1;
        }

        // Image results come back under PictureConfig.CHOOSE_REQUEST and are handled in
        // onActivityResult.
        PictureSelector.create(PlanDetailsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectNum)//最大选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(3)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)//动画
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)//是否压缩
                .circleDimmedLayer(false)//裁圆时是否需要透明遮罩
                .imageEngine(GlideEngine.createGlideEngine())//加载引擎，必须
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same slot arithmetic with a cap of three: with one audio file (size 2) the picker allows 2.
     */
    public void openAudio() {
        int selectNum = 0;
        if (imgList.size() == 3) {
            if (imgList.get(imgList.size() - 1).isOne) {
                selectNum = 1;
            } else {
                selectNum = 0;
            }
        } else {
            selectNum = 3 - (imgList.size()) + 1;
        }

        // Audio results come back under request code 2022, kept apart from the image request code.
        PictureSelector.create(PlanDetailsActivity.this)
                .openGallery(PictureMimeType.ofAudio())
                .maxSelectNum(selectNum)//最大选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(3)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)//动画
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)//是否压缩
                .circleDimmedLayer(false)//裁圆时是否需要透明遮罩
                .imageEngine(GlideEngine.createGlideEngine())//加载引擎，必须
                .forResult(2022);
    }


    @Override
    protected View setView() {
        binding = ActivityPlanDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Shared player for audio playback; it is released in onPause and onDestroy and replaced on
     * each play request.
     */
    MediaPlayer player = new MediaPlayer();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Created on the main thread, so the no-argument constructor binds it to the main looper and
     * every message is handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String url=(String) msg.obj;
                    Log.e("TAG","url:"+msg.obj);
                    presenter.submitJob(id,url);
                    break;
                case 2:
                    // Looks up the path by the same position used in imgList, relying on the two
                    // lists staying aligned.
                    int position = (int) msg.obj;
                    String path = (String) selectList.get(position);
                    // The previous player is released before a new one is created, so only one
                    // clip plays at a time.
                    if (player != null) {
                        player.release();
                    }
                    try {
                        // MediaPlayer.create returns null when the source cannot be prepared; the
                        // exception that start then throws is caught and only printed.
                        player = MediaPlayer.create(getContext(), Uri.parse(path));
                        player.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // obtainMultipleResult reads the picked media from the result intent; the list is
                // null or empty when nothing came back.
                mReturnList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (mReturnList != null && mReturnList.size() > 0) {
                    // Filling the last slots drops the placeholder: 4 items (3 images plus the
                    // placeholder) plus 6 picked makes 10, which leaves exactly 9 images.
                    if (mReturnList.size() + imgList.size() == 10) {
                        imgList.remove(imgList.size() - 1);
                    }
                    for (LocalMedia media : mReturnList) {
                        // Prefers the compressed file, then the cropped one, then the original
                        // path.
                        String img_path = media.isCompressed() ? media.getCompressPath() //是否压缩
                                : media.isCut() ? media.getCutPath() : media.getPath();//是否裁剪 : 原始图片
                        AddImgBean bean = new AddImgBean();
                        bean.img_url = img_path;
                        bean.isOne = false;
                        // Inserting at 0 in both lists keeps the placeholder last and the lists
                        // aligned, with the newest pick first.
                        imgList.add(0, bean);
                        selectList.add(0, img_path);
                    }
                }
                // Checks the whole selection, so a cancelled pick after earlier picks still
                // enables commit; only an empty total shows the failure toast.
                if (selectList == null || selectList.size() == 0) {
                    Toast.makeText(this, "选择图片失败", Toast.LENGTH_LONG).show();
                } else {
                    binding.tvCommit.setTextColor(getResources().getColor(R.color.white));
                    binding.tvCommit.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    addImgAdapter.notifyDataSetChanged();
                }
                break;
            case 2022:
                mReturnList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (mReturnList != null && mReturnList.size() > 0) {
                    // Audio counterpart: 2 items (one file plus the placeholder) plus 2 picked
                    // makes 4, so the placeholder goes and three files remain.
                    if (mReturnList.size() + imgList.size() == 4) {
                        imgList.remove(imgList.size() - 1);
                    }
                    for (LocalMedia media : mReturnList) {
                        // For an uncompressed, uncropped file, audio uses getRealPath where images
                        // use getPath.
                        String img_path = media.isCompressed() ? media.getCompressPath() //是否压缩
                                : media.isCut() ? media.getCutPath() : media.getRealPath();//是否裁剪 : 原始文件
                        AddImgBean bean = new AddImgBean();
                        bean.img_url = img_path;
                        bean.isOne = false;
                        imgList.add(0, bean);
                        selectList.add(0, img_path);
                    }
                }
                if (selectList == null || selectList.size() == 0) {
                    Toast.makeText(this, "选择图片失败", Toast.LENGTH_LONG).show();
                } else {
                    binding.tvCommit.setTextColor(getResources().getColor(R.color.white));
                    binding.tvCommit.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    addAudioAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void succSubmitJob() {
        toast("提交成功");
        finishActivity();

    }
}
