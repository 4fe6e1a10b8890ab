/*
 * Fragment counterpart of BaseActivity. onCreateView creates and attaches a presenter and then
 * returns the subclass view. onViewCreated calls initView once that view exists, and onDestroy
 * detaches the presenter. Navigation helpers pass any Bundle under the "data" extra, as the
 * activity base does.
 */
package com.zs.xrxf_student.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * A new presenter is created and attached each time onCreateView runs.
     */
    public P presenter;
    private View rootView = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = initPresenter();
        presenter.attachView(this);
        return setView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after the view from setView has been returned, so subclasses can look up
        // children through getView().
        initView();
    }

    public abstract View setView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract P initPresenter();

    @Override
    public void show(int messageId) {

    }

    @Override
    public void show(String message) {

    }

    @Override
    public void toast(int messageId) {
    }

    @Override
    public void toast(String message) {
        // getContext is null once the fragment is detached, so toasts are only valid while it is
        // attached.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startActivity(Class activity) {
        startActivity(new Intent(getContext(), activity));
    }

    @Override
    public void startActivityForResult(Class activity, int requestCode) {
        startActivityForResult(new Intent(getContext(), activity), requestCode);
    }

    @Override
    public void startActivity(Class activity, Bundle bundle) {
        startActivity(new Intent(getContext(), activity).putExtra("data", bundle));
    }

    @Override
    public void startActivityForResult(Class activity, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(getContext(), activity).putExtra("data", bundle), requestCode);
    }

    @Override
    public void finishActivity() {
        // This finishes the host activity, not just the fragment. It requires getActivity() to be
        // non-null.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays attached when only the fragment's view is destroyed. It is detached
        // in onDestroy, when the fragment itself goes away.
        presenter.detachView();
    }

    @Override
    public void goToLoginActivity() {

    }

}
