// Stand-in for the maker's ad SDK (hwbusinesskit): its settings. Only the device level is set;
// it is kept, and changes nothing since no ad is ever requested.
package com.renvozo.hwbusinesskit.core;

import android.util.Log;

public class MTHWBusinessConfig {
    private static volatile int equipmentType;

    public static void setEquipmentType(int level) {
        equipmentType = level;
        Log.d("MTHWBusinessConfig", "equipment type " + level);
    }
}
