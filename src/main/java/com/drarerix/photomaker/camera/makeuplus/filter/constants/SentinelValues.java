package com.drarerix.photomaker.camera.makeuplus.filter.constants;

/**
 * 哨兵值常量
 */
public interface SentinelValues {
    /** 值为 -3 */
    long timeoutNone = -3L;

    /** 值为 -6 */
    long timeoutExpired = -6L;

    /** 值为 -2 */
    long timeoutInfinite = -2L;

    /** 值为 -1 */
    int indexUnset = -1;
}
