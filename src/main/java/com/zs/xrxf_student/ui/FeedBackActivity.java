/*
 * Collects a feedback question, a suggestion and up to three photos, then uploads the photos and
 * submits everything. imgList drives the grid: chosen photos come newest first, followed by an add
 * tile (isOne) while fewer than three photos are chosen. selectList holds the matching paths at
 * the same indexes, without the tile. Commit validates the input, then uploads the paths through
 * AliyunUploadFile; each success URL goes to the handler, which calls submitComplain with the
 * saved text, and succSubmitComplain closes the screen.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.zs.xrxf_student.adapter.AddImgTwoAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.AddImgBean;
import com.zs.xrxf_student.databinding.ActivityFeedBackBinding;
import com.zs.xrxf_student.mvp.presenter.FeedBackPresenter;
import com.zs.xrxf_student.mvp.view.FeedBackView;
import com.zs.xrxf_student.utils.AliyunUploadFile;
import com.zs.xrxf_student.utils.GlideEngine;
import com.zs.xrxf_student.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView{


    ActivityFeedBackBinding binding;
    /**
     * Grid contents: photo entries followed, when there is room, by the add tile; an index here
     * matches the same index in selectList for every photo.
     */
    List<AddImgBean> imgList=new ArrayList<>();
    AddImgTwoAdapter addImgAdapter;
    /**
     * The single add tile, re-appended after a delete frees a slot.
     */
    AddImgBean addBean;

    /**
     * Result of the latest picker run only; earlier picks live in imgList and selectList.
     */
    private ArrayList<LocalMedia> mReturnList=new ArrayList<>();
    /**
     * Captured at commit time and read later by the handler when an upload succeeds.
     */
    String question,suggest,images;


    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("意见反馈",0);
        addBean = new AddImgBean();
        // isOne marks the entry as the add tile rather than a photo.
        addBean.isOne = true;
        imgList.add(addBean);
        addImgAdapter=new AddImgTwoAdapter(R.layout.item_add_img, imgList);
        addImgAdapter.addChildClickViewIds(R.id.iv_img,R.id.iv_del);
        addImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_img:
                        // The add tile opens the picker; a photo opens the viewer over selectList
                        // at the same index.
                        if (imgList.get(position).isOne){
                            openCallery();
                        }else{
                            new XPopup.Builder(getContext()).asImageViewer((ImageView) view,position, selectList,
                                    false,false,-1,-1,-1,
                                    false, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    popupView.updateSrcView((ImageView) view);
                                }
                            }, new ImageLoader()).show();
                        }
                        break;

                    case R.id.iv_del:
                        // Removes the same index from both lists so they stay aligned. If the last
                        // entry is now a photo, the list was full, so the tile is added back; for
                        // example, three photos minus one leaves two photos and then the tile.
                        imgList.remove(position);
                        selectList.remove(position);
                        if (!imgList.get(imgList.size()-1).isOne) {
                            imgList.add(addBean);
                        }
                        addImgAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(addImgAdapter);

        binding.tvCommit.setOnClickListener(v -> {
            question = binding.tvQuestions.getText().toString();
            suggest = binding.etSuggestions.getText().toString();
            if (TextUtils.isEmpty(question)) {
                toast("请输入反馈问题");
                return;
            }
            // Size 1 means only the add tile is left, so no photo has been chosen.
            if (imgList==null||imgList.size()==1) {
                toast("请上传图片");
                return;
            }
            if (TextUtils.isEmpty(suggest)) {
                toast("请输入意见");
                return;
            }

            // Turns each path Object into a String for the uploader.
            List<String> data = new ArrayList<>();
            for (int i=0;i<selectList.size();i++){
                data.add(""+selectList.get(i));
            }
            new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                @Override
                public void UploadSuccess(String url) {
                    // A successful upload passes its URL to the handler, and submission happens
                    // there; failures reach the UI through runOnUiThread.
                    Message message=Message.obtain();
                    message.what=1;
                    message.obj=url;
                    handler.sendMessage(message);
                }

                @Override
                public void Uploaddefeated(String reason) {
                    runOnUiThread(() -> toast(reason));
                }
            }).getMoreSignedUrl(FeedBackActivity.this,data);
        });

    }

    /**
     * Handles what 1, whose obj is an uploaded image URL, by submitting the feedback with the
     * question and suggestion saved at commit.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                 String url= (String) msg.obj;
                 Log.e("TAG","url:"+msg.obj);
                 presenter.submitComplain(question,url,suggest);
            }
        }
    };

    /**
     * 打开图库
     */
    public void openCallery() {
        // Limits the picker to the free slots out of three. With only the tile (size 1): 3-1+1 =
        // 3; one photo plus the tile (size 2): 2; two photos plus the tile (size 3): 1.
        int selectNum = 0;
        if(imgList.size()==3){
            if (imgList.get(imgList.size()-1).isOne){
                selectNum = 1;
            } else {
                selectNum = 0;
            }
        } else {
            selectNum = 3-imgList.size()+1;
        }
       PictureSelector.create(FeedBackActivity.this)
                 .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                 .maxSelectNum(selectNum)// 最大图片选择数量 int
                 .minSelectNum(1)// 最小选择数量 int
                 .imageSpanCount(3)// 每行显示个数 int
                 .isPreviewImage(true)// 是否可预览图片 true or false
                 .isCamera(true)//是否显示拍照按钮
                 .isZoomAnim(true) // 图片列表点击缩放效果
                 .isEnableCrop(false)// 是否裁剪
                 .isCompress(true)// 是否压缩
                 .circleDimmedLayer(false)
                 .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                 .forResult(PictureConfig.CHOOSE_REQUEST);
     }

    @Override
    protected View setView() {
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    // 选择的图片
    private ArrayList<Object> selectList=new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            mReturnList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);

            if (mReturnList != null && mReturnList.size() > 0) {
                // When the new picks bring the photos to three, the add tile is dropped; for
                // example, one photo plus the tile (size 2) with 2 picks gives 4.
                if (mReturnList.size() + imgList.size() == 4) {
                    imgList.remove(imgList.size() - 1);
                }
                for (LocalMedia media : mReturnList) {
                    String path;
                    // Prefers the compressed file, since the picker is set to compress, then a
                    // cropped one, then the original.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }
                    AddImgBean bean = new AddImgBean();
                    bean.img_url = path;
                    bean.isOne = false;
                    // Inserting at 0 keeps the add tile last and mirrors the order used in
                    // selectList.
                    imgList.add(0, bean);
                    selectList.add(0,path);
                }
            }

            // Checks the whole selection, not just this run, so the message appears only when no
            // photo has been chosen at all.
            if (selectList == null || selectList.size() == 0) {
                Toast.makeText(this, "选择图片失败", Toast.LENGTH_LONG).show();
            } else {
                // Highlights the commit button once at least one photo exists.
                binding.tvCommit.setTextColor(getResources().getColor(R.color.white));
                binding.tvCommit.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                addImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void succSubmitComplain() {
        toast("上传成功");
        finishActivity();
    }
}
