/*
 * Base fragment that, each time its view is created, inflates the layout from getLayoutId and gets
 * a view model from the host activity's provider. It registers that model on the fragment
 * lifecycle, then calls initViews with the inflated root and finally initData. Because the
 * provider belongs to the activity, the activity and its fragments share one instance per view
 * model class.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.share.BottomFunctionFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Title:BaseVmFragment
 */
public abstract class BaseVmFragment<T extends BaseVm> extends BottomFunctionFragment {

    protected T viewModel;

    private void initViewModel() {
        try {
            Type type = getClass().getGenericSuperclass();
            // Same reflection rule as the activity base: the concrete fragment must directly
            // extend BaseVmFragment<SomeVm>.
            Class modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            viewModel = (T) ViewModelProviders.of((BaseActivity) hostActivity).get(modelClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLifecycle().addObserver(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initViewModel();
        initViews(rootView);
        initData();
        return rootView;
    }
    /**
     * 初始化控件
     */
    protected  abstract void initViews(View rootView);
    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

}
