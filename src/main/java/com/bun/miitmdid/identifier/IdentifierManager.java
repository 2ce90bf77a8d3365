/*
 * Looks up an ID provider implementation by reflection when the class first loads, and exposes its
 * OAID, VAID and AAID getters as static methods that return a String or null. The static
 * initializer resolves the provider instance and the three Context-taking methods once. Each
 * getter then passes its cached Method to invokeIdMethod, which wraps the reflective call in an
 * AspectJ join point and hands it to AopDispatcher's around advice. invokeMethod makes the
 * reflective call itself with the same method, receiver and arguments, and rethrows any failure
 * unchanged.
 */
package com.bun.miitmdid.identifier;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.aop.AopDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class IdentifierManager {
    private static Method oaidMethod = null;
    private static Method vaidMethod = null;
    private static Method aaidMethod = null;
    private static Object idProviderInstance = null;
    private static Class<?> idProviderClass = null;

    static {
        try {
            // newInstance needs a public no-argument constructor; if it fails, the instance stays
            // null and isSupported reports false even though the class was found.
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderInstance = idProviderClass.newInstance();
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }

        try {
            // Each lookup has its own try, so a provider missing one getter still leaves the other
            // two usable; a missing method stays null and its getter returns null.
            if (idProviderClass != null) {
                oaidMethod = idProviderClass.getMethod("getOAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }

        try {
            if (idProviderClass != null) {
                vaidMethod = idProviderClass.getMethod("getVAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }

        try {
            if (idProviderClass != null) {
                aaidMethod = idProviderClass.getMethod("getAAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
    }

    public static boolean isSupported() {
        return idProviderClass != null && idProviderInstance != null;
    }

    public static String getOAID(Context context) {
        return invokeIdMethod(context, oaidMethod);
    }

    public static String getVAID(Context context) {
        return invokeIdMethod(context, vaidMethod);
    }

    public static String getAAID(Context context) {
        return invokeIdMethod(context, aaidMethod);
    }

    private static String invokeIdMethod(Context context, Method method) {
        // Returns null when the provider or the requested method is missing, when the call yields
        // null, or when any Exception escapes, including a ClassCastException if the result is not
        // a String.
        if (idProviderInstance != null && method != null) {
            try {
                Object[] args = new Object[]{context};

                JoinPoint linkClosureAndJoinPoint = Factory.makeJP(invokeJoinPoint, null, method, idProviderInstance, args);
                Object result = AopDispatcher.aspectOf().aroundInvoke(new a(new Object[]{
                        method, idProviderInstance, args, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(16));

                if (result != null) {
                    return (String) result;
                }
            } catch (Exception e) {
                com.bun.lib.a.a("IdentifierManager", "invoke exception!", e);
            }
        }

        return null;
    }

    static final Object invokeMethod(Method method, Object receiver, Object[] args, JoinPoint jp) {
        try {
            return method.invoke(receiver, args);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Because T is erased, the cast does nothing at runtime, so even a checked throwable such as
     * InvocationTargetException is thrown as is; the RuntimeException return type only lets
     * callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Join point of the Method.invoke call that is routed through AopDispatcher
     */
    private static JoinPoint.StaticPart invokeJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("", IdentifierManager.class);

        // Describes a call to Method.invoke(Object, Object[]) that returns Object and declares the
        // three reflection exceptions; invokeIdMethod passes this static part to Factory.makeJP on
        // every call.
        invokeJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("181",
                        "invoke",
                        "java.lang.reflect.Method",
                        Object.class.getName() + ":[Ljava.lang.Object;",
                        "arg0:arg1",
                        IllegalAccessException.class.getName()
                                + ':' + IllegalArgumentException.class.getName()
                                + ':' + InvocationTargetException.class.getName(),
                        Object.class.getName()), 0);
    }

    static {
        // Static blocks run in source order, so this runs after the provider lookup, but
        // invokeJoinPoint is still set before any public getter can run.
        initJoinPoint();
    }
}
