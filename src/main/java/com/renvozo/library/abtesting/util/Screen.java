package com.renvozo.library.abtesting.util;

import android.net.ConnectivityManager;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that performs the woven getActiveNetworkInfo call of NetworkUtil: state[0] is the
 * ConnectivityManager, state[1] the JoinPoint
 * (unused by the plain call).
 */
public class Screen extends AroundClosure {
    public Screen(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return ((ConnectivityManager) state[0]).getActiveNetworkInfo();
    }
}
