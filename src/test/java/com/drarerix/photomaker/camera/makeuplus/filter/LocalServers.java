package com.drarerix.photomaker.camera.makeuplus.filter;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;

import com.elrovio.materialmanager.download.DownloadManager;
import com.elrovio.util.CameraSupportUtils;
import com.renvozo.materialserver.MaterialServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.robolectric.shadows.ShadowPackageManager;

import core.lib.net.ApiClient;
import server.app.AppServer;

/**
 * The stand-ins of the app's servers started on free ports with the data shipped beside them (the material server
 * and the app's server with its feedback), and the app's settings pointed at them (README "Settings that point at
 * this machine"), and Google Play's billing service on the device (its stand-in IInAppBillingService answers unpaid):
 * what the start command runs the program with.
 */
public final class LocalServers implements Closeable {

    public final MaterialServer materials;
    public final AppServer app;

    public LocalServers(Context context) throws IOException {
        materials = new MaterialServer(new File("stubs/com/renvozo/materialserver/materials"));
        app = new AppServer(new File("stubs/server/app/data"));
        DownloadManager.getInstance().setServerUrl(materials.getUrl());
        context.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, app.baseUrl()).commit();
        context.getSharedPreferences(CameraSupportUtils.SERVER_PREFS, Context.MODE_PRIVATE).edit()
                .putString(CameraSupportUtils.KEY_API_DOMAIN, app.url()).commit();
        ComponentName playBilling = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.addServiceIfNotPresent(playBilling);
        packages.addIntentFilterForService(playBilling, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    @Override
    public void close() throws IOException {
        DownloadManager.getInstance().setServerUrl(null);
        materials.close();
        app.stop();
    }
}
