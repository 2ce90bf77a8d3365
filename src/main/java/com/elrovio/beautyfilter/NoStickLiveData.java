package com.elrovio.beautyfilter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData whose observers added through observeNoStick hear only the values set after they
 * were added, not the one it already holds.
 */
public class NoStickLiveData<T> extends MutableLiveData<T> {

    private int version;

    public interface OnChangedListener<T> {
        void onChanged(T t);
    }

    public abstract static class NoStickObserver<T> implements Observer<T> {
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeNoStick(LifecycleOwner owner, final Observer<T> observer) {
        final int startVersion = version;
        observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (version > startVersion) {
                    observer.onChanged(t);
                }
            }
        });
    }

    public void observeNoStick(LifecycleOwner owner, final OnChangedListener<T> listener) {
        observeNoStick(owner, (Observer<T>) listener::onChanged);
    }
}
