/*
 * Shows one task, loaded by the value of the "id" intent extra: initView asks the presenter for
 * it, and getLookJob fills the subject, content, attachment grid and review list. Image tasks open
 * a zoomable viewer on tap. Other tasks list audio files; a tap sends the file URL through the
 * handler, which plays it with one MediaPlayer shared across taps. onDestroy releases that player.
 */
package com.zs.xrxf_student.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.AudioAdapter;
import com.zs.xrxf_student.adapter.ExamineListAdapter;
import com.zs.xrxf_student.adapter.ImageAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.LookJobBean;
import com.zs.xrxf_student.databinding.ActivityLookTaskBinding;
import com.zs.xrxf_student.mvp.presenter.LookTaskPresenter;
import com.zs.xrxf_student.mvp.view.LookTaskView;
import com.zs.xrxf_student.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LookTaskActivity extends BaseActivity<LookTaskPresenter> implements LookTaskView {

    ActivityLookTaskBinding binding;

    @Override
    protected LookTaskPresenter initPresenter() {
        return new LookTaskPresenter(getContext());
    }

    /**
     * The single active player: replaced on each audio tap and released in onDestroy. It stays
     * null until the first tap.
     */
    MediaPlayer  player;
    String id;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The previous player is released first, so a new clip never plays over an earlier
            // one. MediaPlayer.create returns null when it cannot prepare the source; start then
            // throws, and the catch logs the error.
            if (msg.what == 2) {
                String url = (String) msg.obj;
                if (player != null) {
                    player.release();
                }
                try {
                    player = MediaPlayer.create(getContext(), Uri.parse(url));
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void initView() {
        setTitleWithBack("查看作业",0);
        id = getIntent().getStringExtra("id");
        presenter.lookJob(id);
    }

    @Override
    protected View setView() {
        binding = ActivityLookTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getLookJob(LookJobBean bean) {
        binding.tvKe.setText(bean.data.subject_name);
        binding.tvContent.setText(bean.data.content);
        // job_type "1" selects the image adapter, and any other value is treated as audio. Both
        // use a three-column grid over file_info.
        if (bean.data.job_type.equals("1")){
            ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image,bean.data.file_info);
            imageAdapter.addChildClickViewIds(R.id.iv_thumb);

            // An untyped copy of file_info for the image viewer. The tapped adapter position
            // indexes the same entry in both lists, so tapping the third thumbnail opens the
            // viewer at index 2.
            List oList = new ArrayList();
            for (int i = 0; i< bean.data.file_info.size();i++){
                oList.add(bean.data.file_info.get(i));
            }

            imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    if (view.getId()==R.id.iv_thumb){
                        new XPopup.Builder(getContext())
                                .asImageViewer((ImageView)view, position, oList,false, false, -1, -1, -1,false,
                                        new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(@NonNull ImageViewerPopupView imageViewerPopupView, int i) {
                                                // Only the tapped thumbnail is known here, so every
                                                // page change in the viewer points back to that same
                                                // view.
                                                imageViewerPopupView.updateSrcView((ImageView)view);
                                            }
                                        }, new ImageLoader())
                                .show();
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            binding.recyclerView.setAdapter(imageAdapter);
        }else {
            AudioAdapter audioAdapter = new AudioAdapter(R.layout.item_audio,bean.data.file_info);
            audioAdapter.addChildClickViewIds(R.id.iv_img);
            audioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    if (view.getId() ==R.id.iv_img){
                        Message message = Message.obtain();

                        message.what = 2;
                        // The file_info entry at the tapped index is sent as the payload; the
                        // handler casts it to String and plays it.
                        message.obj = bean.data.file_info.get(i);
                        handler.sendMessage(message);
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            binding.recyclerView.setAdapter(audioAdapter);
        }

        // A null or empty examine_list shows the empty placeholder and hides the review list. The
        // null check comes first, so size() is never called on null.
        if (bean.data.examine_list==null||bean.data.examine_list.size()<=0){
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recyclerViewCheck.setVisibility(View.GONE);
        }else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.recyclerViewCheck.setVisibility(View.VISIBLE);
            ExamineListAdapter examineListAdapter = new ExamineListAdapter(R.layout.item_look_task,bean.data.examine_list);
            binding.recyclerViewCheck.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewCheck.setAdapter(examineListAdapter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because the player is only created on the first audio tap; without any tap there
        // is nothing to release.
        if (player!=null){
            player.release();
        }
    }
}
