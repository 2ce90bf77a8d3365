package core.data.prefs;

import android.content.Context;

import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.materialmanager.MaterialManager;

/** What the device holds ready for the camera: the built-in materials and the online AR data. */
public final class DeviceStateHelper {

    private DeviceStateHelper() {
    }

    public static boolean isMaterialReady(Context context) {
        return MaterialManager.getInstance(context).isLoaded();
    }

    public static boolean isArDataReady(Context context) {
        return ArDataLoader.isLoaded(context);
    }
}
