package core.data.config;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/** App-wide configuration: storage mode and the SIM operator, in the "app_config" preferences. */
public final class AppConfig {

    private static final String PREFS = "app_config";
    private static final String KEY_SIM_INFO = "sim_info";

    private AppConfig() {
    }

    /**
     * From Android 10 on (scoped storage) the camera page hands its picture back as a content URI
     * in the result rather than as a file path.
     */
    public static boolean useSaveUri() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static void setSimInfo(Application application, String simOperator) {
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_SIM_INFO, simOperator).apply();
    }
}
