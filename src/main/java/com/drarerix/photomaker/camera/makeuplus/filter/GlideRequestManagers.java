/*
 * Hands out RequestManagerWrapper instances tied to a screen's lifetime. with(Context) unwraps the
 * context to an activity that is a LifecycleOwner. That activity, like a fragment, goes through
 * forOwner, which caches one manager per owner in MANAGERS until ON_DESTROY. Any other context, or
 * an owner already destroyed, gets one application-wide manager built on first use.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Glide request managers whose requests are RequestBuilderWrapper: one for the application, which
 * always runs, and one for each activity or fragment, which follows its lifecycle (paused when
 * stopped, cleared when destroyed).
 */
public final class GlideRequestManagers {

    /**
     * Weak keys keep a cached manager from holding its activity or fragment reachable; WeakHashMap
     * is not thread-safe, hence the class lock around every access.
     */
    private static final Map<Object, RequestManagerWrapper> MANAGERS = new WeakHashMap<>();
    private static RequestManagerWrapper sApplicationManager;

    private GlideRequestManagers() {
    }

    /** Glide's lifecycle events from an AndroidX lifecycle. */
    private static final class OwnerLifecycle implements Lifecycle {
        private final LifecycleOwner owner;
        /**
         * Lets removeListener find and detach the observer that wraps a given listener.
         */
        private final Map<LifecycleListener, LifecycleEventObserver> observers = new WeakHashMap<>();

        OwnerLifecycle(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Only start, stop and destroy reach Glide. AndroidX replays events up to the owner's
            // current state when an observer is added, so a listener added to an already started
            // screen gets onStart at once.
            LifecycleEventObserver observer = (source, event) -> {
                switch (event) {
                    case ON_START:
                        listener.onStart();
                        break;
                    case ON_STOP:
                        listener.onStop();
                        break;
                    case ON_DESTROY:
                        listener.onDestroy();
                        break;
                    default:
                        break;
                }
            };
            observers.put(listener, observer);
            owner.getLifecycle().addObserver(observer);
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            LifecycleEventObserver observer = observers.remove(listener);
            if (observer != null) {
                owner.getLifecycle().removeObserver(observer);
            }
        }
    }

    /** The application's lifecycle: started for good. */
    private static final class ApplicationLifecycle implements Lifecycle {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Reports start at once and never stop or destroy, so the application manager's
            // requests are never paused or cleared by a lifecycle.
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    }

    public static synchronized RequestManagerWrapper with(@NonNull Context context) {
        Context c = context;
        // Unwraps wrappers such as a themed context around an activity; the null or self base
        // check ends the walk instead of looping.
        while (c instanceof ContextWrapper && !(c instanceof LifecycleOwner) && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        // An Activity that is not a LifecycleOwner ends up on the application manager.
        if (c instanceof LifecycleOwner && c instanceof Activity) {
            return forOwner((LifecycleOwner) c, c);
        }
        if (sApplicationManager == null) {
            Context app = context.getApplicationContext();
            sApplicationManager = new RequestManagerWrapper(Glide.get(app), new ApplicationLifecycle(),
                    Collections::<RequestManager>emptySet, app);
        }
        return sApplicationManager;
    }

    public static RequestManagerWrapper with(@NonNull Activity activity) {
        return with((Context) activity);
    }

    public static synchronized RequestManagerWrapper with(@NonNull Fragment fragment) {
        // requireContext throws for a detached fragment; the fragment is its own key, so its
        // manager is separate from its activity's.
        return forOwner(fragment, fragment.requireContext());
    }

    private static RequestManagerWrapper forOwner(LifecycleOwner owner, Context context) {
        // A destroyed owner sends no further ON_DESTROY, so a manager cached for it would never be
        // removed; its loads use the application manager, and the nested with call re-enters the
        // class lock.
        if (owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            return with(context.getApplicationContext());
        }
        RequestManagerWrapper manager = MANAGERS.get(owner);
        if (manager == null) {
            manager = new RequestManagerWrapper(Glide.get(context), new OwnerLifecycle(owner),
                    Collections::<RequestManager>emptySet, context);
            MANAGERS.put(owner, manager);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    // The observer runs outside the synchronized methods, so it takes the lock
                    // itself; source is the owner used as the key.
                    synchronized (GlideRequestManagers.class) {
                        MANAGERS.remove(source);
                    }
                }
            });
        }
        return manager;
    }
}
