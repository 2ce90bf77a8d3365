package com.drarerix.photomaker.camera.makeuplus.filter.aop;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The around advice the woven calls go through: system queries (aroundCall) and reflective
 * invocations (aroundInvoke) run as written, their result handed back.
 */
public class AopDispatcher {

    private static final AopDispatcher INSTANCE = new AopDispatcher();

    public static AopDispatcher aspectOf() {
        return INSTANCE;
    }

    public Object aroundCall(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundInvoke(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    static Object proceed(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
