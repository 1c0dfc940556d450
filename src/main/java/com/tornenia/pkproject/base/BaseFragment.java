/*
 * Gives fragments the same start-up order as BaseActivity (initView, initData, setListener,
 * doBusiness) and routes clicks to widgetClick. The root view is kept for the life of the
 * instance. The helpers start activities from getActivity(), so they need the fragment to be
 * attached.
 */
package com.tornenia.pkproject.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View mRootView;

    /**
     * 每个实例只初始化一次（子类在 initData 中注册 EventBus）。
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The second branch handles a reused view: it is first detached from any ViewGroup parent
        // it still has, because a view cannot be added to a second parent.
        if (mRootView == null) {
            // attachToRoot is false, because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(bindLayout(), container, false);
            initView(mRootView);
            initData();
            setListener();
            doBusiness(getActivity());
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void setListener();

    public abstract void widgetClick(View v);

    public abstract void doBusiness(android.content.Context mContext);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clz), requestCode);
    }
}
