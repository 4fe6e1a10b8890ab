/*
 * Shows one homework item for the user to check and lets them mark it as passing or failing. On
 * start the presenter fetches an item, and getGoExamineJob fills in the subject, the content and a
 * three-column grid of image or audio attachments; when is_complete is 1 it first asks whether to
 * go on. Passing is sent directly, while failing first needs confirmation in a dialog. Both send
 * examineJob with the stored id and "1" or "0", and succExamineJob fetches the next item, so the
 * screen keeps looping through items. Audio taps go through the handler, which owns the single
 * MediaPlayer, and onDestroy releases that player.
 */
package com.zs.xrxf_student.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.AudioAdapter;
import com.zs.xrxf_student.adapter.ImageAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.GoExamineJobBean;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.databinding.ActivityCheckTaskBinding;
import com.zs.xrxf_student.mvp.presenter.CheckTaskPresenter;
import com.zs.xrxf_student.mvp.view.CheckTaskView;
import com.zs.xrxf_student.utils.ImageLoader;
import com.zs.xrxf_student.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查作业页面
 */
public class CheckTaskActivity extends BaseActivity<CheckTaskPresenter> implements CheckTaskView{
    /**
     * Created in setView and used by every view update below.
     */
    ActivityCheckTaskBinding binding;
    /**
     * Id of the item currently shown, sent with each verdict; it is set only when an item is
     * displayed, so it stays null until the first item loads.
     */
    String id;
    @Override
    protected CheckTaskPresenter initPresenter() {
        return new CheckTaskPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("检查作业",0);
        // Starts the fetch; the result comes back through getGoExamineJob, or failGoExamineJob
        // closes the screen.
        presenter.goExamineJob();
        binding.tvHe.setOnClickListener(v -> {
            // "1" marks the current item as passing; unlike the fail button, no confirmation is
            // asked.
            presenter.examineJob(id,"1");

        });

        // Failing needs confirmation in a dialog that cannot be cancelled by tapping outside, and
        // only the sure button sends the verdict.
        binding.tvBuhe.setOnClickListener(v -> {
            // 不合格
            new BaseDialog.Builder(getContext())
                    //设置dialog布局
                    .setContentView(R.layout.dialog_customer_layout)
                    //设置dialog宽度为屏幕宽度减200
                    .setWidth(ScreenUtils.getScreenWidth(getContext())-200)
                    //设置弹出动画
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER)
                    //设置dialog控件对应的属性
                    .setText(R.id.text,"确定该学生的作业不合格吗？")
                    .setText(R.id.title,"检查作业")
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
                            // "0" is the fail verdict; the dialog is dismissed first so it is gone
                            // while the request runs.
                            presenter.examineJob(id,"0");
                        }
                    })
                    //设置点击屏幕dialog不消失
                    .setCancelable(false)
                    .create()
                    .show();

        });

    }

    @Override
    protected View setView() {
        binding=ActivityCheckTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Built during field initialisation, so it handles messages on the thread that created the
     * activity; what 2 carries an audio URL string in obj.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==2){
                String url= (String) msg.obj;
                // Only one clip plays at a time, because the previous player is released before a
                // new one is created.
                if (player != null) {
                    player.release();
                }
                try{
                    // MediaPlayer.create returns null when it cannot prepare the source, so start
                    // would throw; the catch below keeps a bad URL from crashing the screen and
                    // leaves player null.
                    player = MediaPlayer.create(getContext(), Uri.parse(url));
                    player.start();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Shared between the handler and onDestroy; null until the first audio tap.
     */
    MediaPlayer player;

    @Override
    public void getGoExamineJob(GoExamineJobBean bean) {

        // A value of 1 means the dialog asks whether to keep checking after today's task is done;
        // the item is shown only if the user confirms, and close finishes the screen.
        if(bean.data.is_complete==1){
            new BaseDialog.Builder(getContext())
                            //设置dialog布局
                               .setContentView(R.layout.dialog_customer_layout)
                            //设置dialog宽度为屏幕宽度减200
                               .setWidth(ScreenUtils.getScreenWidth(getContext())-200)
                               //设置弹出动画
                               .setAnimStyle(R.style.DialogBottomAnim)
                               .setGravity(Gravity.CENTER)
                               //设置dialog控件对应的属性
                               .setText(R.id.text,"您已完成今日作业检查任务，是否继续检查！")
                               .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                                   @Override
                                   public void onClick(BaseDialog dialog, View view) {
                                       dialog.dismiss();
                                       finishActivity();
                                   }
                               })
                               .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                                   @Override
                                   public void onClick(BaseDialog dialog, View view) {
                                       dialog.dismiss();
                                       // Same filling as the else branch below, run only after the
                                       // user confirms.
                                       id=bean.data.id;
                                       binding.tvKe.setText(bean.data.subject_name);
                                       binding.tvContent.setText(bean.data.content);
                                       // job_type "1" means image attachments; any other value is
                                       // shown as audio.
                                       if(bean.data.job_type.equals("1")){
                                           // 图片
                                           ImageAdapter adapter=new ImageAdapter(R.layout.item_image, bean.data.file_info);
                                           adapter.addChildClickViewIds(R.id.iv_thumb);
                                           // Copies file_info into a List<Object>, the list type
                                           // the image viewer takes, for the same positions as the
                                           // grid.
                                           List<Object> fileList=new ArrayList<>();
                                           for(int i=0;i<bean.data.file_info.size();i++){
                                               fileList.add(bean.data.file_info.get(i));
                                           }
                                           adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                               @Override
                                               public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                   if(view.getId()==R.id.iv_thumb){
                                                       // Opens a full-screen viewer at the tapped index;
                                                       // onSrcViewUpdate points the closing animation back
                                                       // at the tapped thumbnail.
                                                       new XPopup.Builder(getContext()).asImageViewer((ImageView) view,position, fileList,
                                                               false,false,-1,-1,-1,
                                                               false, new OnSrcViewUpdateListener() {
                                                           @Override
                                                           public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                               popupView.updateSrcView((ImageView) view);
                                                           }
                                                       }, new ImageLoader()).show();                                }
                                               }
                                           });
                                           binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                                           binding.recyclerView.setAdapter(adapter);
                                       }else {
                                           AudioAdapter adapter=new AudioAdapter(R.layout.item_audio,bean.data.file_info);
                                           adapter.addChildClickViewIds(R.id.iv_img);
                                           adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                               @Override
                                               public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                   if(view.getId()==R.id.iv_img){
                                                       // Playback is handed to the handler with the tapped
                                                       // entry of file_info as the URL.
                                                       Message message=Message.obtain();
                                                       message.what=2;
                                                       message.obj=bean.data.file_info.get(position);
                                                       handler.sendMessage(message);
                                                   }
                                               }
                                           });
                                           binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                                           binding.recyclerView.setAdapter(adapter);
                                       }
                                   }
                               })

                               .setCancelable(false).create().show();

        }else{
            // Quota not reached: the item is filled in directly without asking.
            id=bean.data.id;
            binding.tvKe.setText(bean.data.subject_name);
            binding.tvContent.setText(bean.data.content);
            if(bean.data.job_type.equals("1")){
                // 图片
                ImageAdapter adapter=new ImageAdapter(R.layout.item_image, bean.data.file_info);
                adapter.addChildClickViewIds(R.id.iv_thumb);
                List<Object> oList=new ArrayList<>();
                for(int i=0;i<bean.data.file_info.size();i++){
                    oList.add(bean.data.file_info.get(i));
                }
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if(view.getId()==R.id.iv_thumb){
                            new XPopup.Builder(getContext()).asImageViewer((ImageView) view,position, oList,
                                    false,false,-1,-1,-1,
                                    false, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    popupView.updateSrcView((ImageView) view);
                                }
                            }, new ImageLoader()).show();                                }
                    }
                });
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                binding.recyclerView.setAdapter(adapter);
            }else {
                AudioAdapter adapter=new AudioAdapter(R.layout.item_audio,bean.data.file_info);
                adapter.addChildClickViewIds(R.id.iv_img);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if(view.getId()==R.id.iv_img){
                            Message message=Message.obtain();
                            message.what=2;
                            message.obj=bean.data.file_info.get(position);
                            handler.sendMessage(message);
                        }
                    }
                });
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void failGoExamineJob() {
        // With no item to check, the screen closes.
        finishActivity();
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so playback stops once the screen is gone.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void succExamineJob() {
        toast("提交成功");
        // Loads the next item right away so checking can continue without leaving the screen.
        presenter.goExamineJob();
    }
}
