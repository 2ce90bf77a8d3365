/*
 * Base activity that ties a screen to a view model chosen by the subclass's type argument.
 * onCreate sets the layout first and stops early when the activity guard says to skip creation.
 * Otherwise it builds the view model, registers it on this activity's lifecycle, then runs
 * initViews and initData in that order. The other lifecycle callbacks only add debug logs.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.elrovio.util.ActivityGuard;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Title:BaseVMActivity
 * Description:集成ViewModel的activity
 * 传入具体vm类型
 */
public abstract class BaseVMActivity<T extends BaseVm> extends BaseActivity {

    protected T viewModel;

    private void initViewModel() {
        try {
            Type type = getClass().getGenericSuperclass();
            // Reads the type argument from the concrete class's direct superclass, so the concrete
            // activity must itself extend BaseVMActivity<SomeVm>; otherwise the cast throws, the
            // exception is only printed and viewModel stays null.
            Class modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            viewModel = (T) ViewModelProviders.of(this).get(modelClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Returns the layout resource id, which onCreate sets even when creation is then skipped.
     */
    protected abstract int forceCalledFlag();
    protected abstract void initViews();
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Debug.b("BaseVMActivity", getClass().getSimpleName() + "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(forceCalledFlag());
        if (ActivityGuard.shouldSkipCreate(this)) {
            return;
        }
        initViewModel();
        initViews();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Debug.b("BaseVMActivity", getClass().getSimpleName() + "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Debug.b("BaseVMActivity", getClass().getSimpleName() + "onResume");

    }

    @Override
    protected void onStart() {
        super.onStart();
        Debug.b("BaseVMActivity", getClass().getSimpleName() + "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Debug.b("BaseVMActivity", getClass().getSimpleName() + "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Debug.b("BaseVMActivity", getClass().getSimpleName() + "onDestroy");

    }
}
