/*
 * Three string key constants; each constant's text is the exact, case-sensitive key.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.constants;

/**
 * 配置 key 常量
 */
public interface RemoteConfigKeys {
    String iapSaleOffSwitchKey = "isIapSaleOffSwitch";

    String isChinaKey = "isChina";

    String optimizationKey = "optimization";
}
