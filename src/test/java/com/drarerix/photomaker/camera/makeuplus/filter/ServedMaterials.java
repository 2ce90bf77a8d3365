package com.drarerix.photomaker.camera.makeuplus.filter;

import com.elrovio.materialmanager.download.DownloadManager;
import com.renvozo.materialserver.MaterialServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The material server over an empty temporary folder for one test, with DownloadManager pointed at it; zip() puts a
 * package there.
 */
public final class ServedMaterials extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    private MaterialServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = new MaterialServer(folder.getRoot());
        DownloadManager.getInstance().setServerUrl(server.getUrl());
    }

    @Override
    protected void after() {
        try {
            server.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            DownloadManager.getInstance().setServerUrl(null);
            folder.delete();
        }
    }

    /** Serves at path (e.g. "filter/2101.zip") a zip of one entry with the given content. */
    public void zip(String path, String entry, byte[] content) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content);
            out.closeEntry();
        }
    }
}
