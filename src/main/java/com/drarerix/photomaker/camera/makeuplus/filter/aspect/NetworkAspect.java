package com.drarerix.photomaker.camera.makeuplus.filter.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/** The around advice of the woven network queries: the query runs as written. */
public class NetworkAspect {

    private static final NetworkAspect INSTANCE = new NetworkAspect();

    public static NetworkAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundNetworkCall(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
