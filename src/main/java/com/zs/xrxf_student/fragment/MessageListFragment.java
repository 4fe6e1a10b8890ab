/*
 * Shows one type of message list. The type travels in the arguments Bundle, and initView copies it
 * into a field. Each onResume asks the presenter for the list with page, page_size and type.
 * getNewList then builds a fresh NewListAdapter tagged with that type.
 */
package com.zs.xrxf_student.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.NewListAdapter;
import com.zs.xrxf_student.base.BaseFragment;
import com.zs.xrxf_student.bean.NewListBean;
import com.zs.xrxf_student.databinding.FragmetMessageListBinding;
import com.zs.xrxf_student.mvp.presenter.MessageListPresenter;
import com.zs.xrxf_student.mvp.view.MessageListView;

/**
 * 消息列表
 */
public class MessageListFragment extends BaseFragment<MessageListPresenter> implements MessageListView {
    FragmetMessageListBinding binding;
    /**
     * type is 0 until initView copies it from the arguments.
     */
    int type,page,page_size;
    /**
     * When the fragment is built with this constructor, no arguments are set, so requireArguments
     * in initView throws IllegalStateException.
     */
    public MessageListFragment(){
    }

    public MessageListFragment(int type){
        // type travels in the arguments, so a fragment the system recreates keeps it; initView
        // reads it back for newList and the adapter's setType.
        Bundle args=new Bundle();
        args.putInt("type",type);
        setArguments(args);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to the screen reloads the list.
        presenter.newList(page,page_size,type);
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmetMessageListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // getInt returns 0 if the key is absent from the Bundle.
        type=requireArguments().getInt("type");
    }

    @Override
    public MessageListPresenter initPresenter() {
        return new MessageListPresenter(getContext());
    }

    @Override
    public void getNewList(NewListBean info) {
        // Each response builds a new adapter and replaces the previous one.
        NewListAdapter adapter = new NewListAdapter(R.layout.item_withdrawal_notice,info.data);
        adapter.setType(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
