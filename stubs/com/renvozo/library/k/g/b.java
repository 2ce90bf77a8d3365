// Replacement for the maker's obfuscated file helper (com.renvozo.library.k.g.b): makes
// folders, copies and deletes files on the file system.
package com.renvozo.library.k.g;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b {

    /** Makes the folder with its parents; null when it cannot be made. */
    public static File a(String dirPath) {
        if (dirPath == null) {
            return null;
        }
        File dir = new File(dirPath);
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean a(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    a(child);
                }
            }
        }
        return file.delete();
    }

    public static void a(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }

    public static boolean d(String path) {
        return path != null && a(new File(path));
    }

    /** True when a file or folder is at the path. */
    public static boolean m(String path) {
        return path != null && new File(path).exists();
    }
}
