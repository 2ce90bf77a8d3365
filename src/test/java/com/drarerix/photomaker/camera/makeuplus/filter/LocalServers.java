package com.drarerix.photomaker.camera.makeuplus.filter;

import android.content.Context;

import com.elrovio.materialmanager.download.DownloadManager;
import com.elrovio.util.CameraSupportUtils;
import com.renvozo.materialserver.MaterialServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import core.lib.net.ApiClient;
import server.app.AppServer;

/**
 * The stand-ins of the app's servers started on free ports with the data shipped beside them (the material server
 * and the app's server with its feedback), and the app's settings pointed at them (README "Settings that point at
 * this machine"): what the start command runs the program with.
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
    }

    @Override
    public void close() throws IOException {
        DownloadManager.getInstance().setServerUrl(null);
        materials.close();
        app.stop();
    }
}
