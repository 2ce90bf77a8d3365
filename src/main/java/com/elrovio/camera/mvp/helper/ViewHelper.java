package com.elrovio.camera.mvp.helper;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

/**
 * Shows, hides and inflates the views behind data binding's ViewStubProxy: a stub is inflated the
 * first time it has to show, and hiding a stub that was never inflated leaves it alone.
 */
public class ViewHelper {

    /** Inflates the stub once and returns its root view (null when there is no stub). */
    public static View inflate(ViewStubProxy proxy) {
        if (proxy == null) {
            return null;
        }
        if (!proxy.isInflated()) {
            ViewStub stub = proxy.getViewStub();
            if (stub != null) {
                stub.inflate();
            }
        }
        return proxy.getRoot();
    }

    /** Inflates the stub if needed and makes its view visible. */
    public static void show(ViewStubProxy proxy) {
        View root = inflate(proxy);
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the stub's view if it has been inflated. */
    public static void hide(ViewStubProxy proxy) {
        if (proxy != null && proxy.isInflated() && proxy.getRoot() != null) {
            proxy.getRoot().setVisibility(View.GONE);
        }
    }

    public static void showStub(ViewStubProxy proxy) {
        show(proxy);
    }

    public static void hideStub(ViewStubProxy proxy) {
        hide(proxy);
    }
}
