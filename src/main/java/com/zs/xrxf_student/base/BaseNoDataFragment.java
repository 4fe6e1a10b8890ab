/*
 * Fragment base without a presenter. onCreateView has the subclass inflate its view, passes that
 * view to initView straight away and then returns it. Because initView runs before onCreateView
 * returns, getView() is still null there, so children must be found through the view argument.
 */
package com.zs.xrxf_student.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment不使用presenter
 */
public abstract class BaseNoDataFragment extends Fragment {

    private View rootView = null;

    protected abstract View setView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View view);

    public void startActivity(Class activity) {
        // getContext is null if the fragment is not attached.
        startActivity(new Intent(getContext(), activity));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setView(inflater, container);
        initView(view);
        return view;
    }

}
