// Replacement for the maker's device helper (com.renvozo.library.util.device.DeviceUtil): the
// language of the device's locale.
package com.renvozo.library.util.device;

import java.util.Locale;

public class DeviceUtil {

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isJapanese() {
        return "ja".equals(Locale.getDefault().getLanguage());
    }
}
