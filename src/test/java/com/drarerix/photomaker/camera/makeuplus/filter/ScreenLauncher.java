package com.drarerix.photomaker.camera.makeuplus.filter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;

/**
 * Starts the program under Robolectric, as a person would see it: the stand-ins of its servers (LocalServers), then
 * the launcher screen of the manifest (or the Activity named by -Dscreen=CLASS), then each screen that one starts, up
 * to -Dscreens=N (default 5). For each, once the answers it asked for have come, it prints the visible texts and
 * writes a PNG to target/screens/. Not part of the test suite (surefire runs only
 * *Test classes); run it with: mvn -B test -Dtest=ScreenLauncher [-Dscreen=...] -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        LocalServers servers = new LocalServers(context);
        System.out.println("Servers: app " + servers.app.url() + ", materials " + servers.materials.getUrl());
        PackageManager pm = context.getPackageManager();
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        String appClass = application.getAttribute("android:name");
        System.out.println("Application of the manifest: " + appClass);
        if (!isInBuild(appClass)) {
            System.out.println("  " + appClass + " is out of the build (build/excluded-sources.txt): started as "
                    + context.getClass().getName());
        }

        Intent intent;
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            intent = new Intent().setClassName(context, screen);
            handOver(intent);
        } else {
            intent = pm.getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no launcher Activity that is in the build yet.");
                return;
            }
        }
        int screens = Integer.getInteger("screens", 5);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < screens && intent != null; i++) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : String.valueOf(intent);
            System.out.println("== Screen " + (i + 1) + ": " + name);
            if (!isInBuild(name)) {
                System.out.println("  " + name + " is out of the build (build/excluded-sources.txt)");
                return;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            String exit = ExitGuard.run(() -> {
                controller.setup();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            });
            if (exit != null) {
                System.out.println("  " + name + " ends the process: " + exit);
            }
            Activity activity = controller.get();
            for (int wait = 0; wait < 30; wait++) {
                // the screen's requests are answered on other threads, then posted to the main one
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            for (String text : texts) {
                System.out.println("  text: " + text);
            }
            File png = new File(dir, (i + 1) + "-" + type.getSimpleName() + ".png");
            writePng(root, png);
            System.out.println("  picture: " + png.getPath());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Screens that open only with what their caller hands them get a sample of it when started alone: the AR video's
     * confirm page a 3 s recording (a file the stand-in player can't play: the page shows its bar under an empty
     * video area), the feedback photo's send page a grey photo.
     */
    private static void handOver(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if (name.equals("com.beldalor.camera.ConfirmSweetARActivity")) {
            com.elrovio.camera.beauty.ArAnalyAgent.ArVideoInfo info = new com.elrovio.camera.beauty.ArAnalyAgent.ArVideoInfo();
            info.setDuration(3f);
            intent.putExtra("path", new File("target/screens/recording.mp4").getAbsolutePath()).putExtra("AR_VIDEO_INFO", info);
        } else if (name.equals("com.jalvilin.palte.confirm.ConfirmSendActivity")) {
            File photo = new File("target/screens/photo.jpg");
            photo.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            intent.putExtra("ori_path", photo.getAbsolutePath());
        }
    }

    private static boolean isInBuild(String className) {
        try {
            Class.forName(className, false, ScreenLauncher.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
