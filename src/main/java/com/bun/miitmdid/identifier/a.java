package com.bun.miitmdid.identifier;

import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.Method;

/**
 * Closure that performs IdentifierManager's woven reflective call: the state holds the method,
 * the provider instance, the call's arguments and the JoinPoint.
 */
public class a extends AroundClosure {
    public a(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] data) throws Throwable {
        return ((Method) state[0]).invoke(state[1], (Object[]) state[2]);
    }
}
