/*
 * Robolectric tests for PickHomeActivity. Each test opens home through open(), clicks its views,
 * and reads the intents it started from the activity's shadow. Module rows reach the list in one
 * of two ways: ModuleParser sends a JSON answer through BaseDataLoader's success path, or
 * showModules parses it with Gson and calls home's non-public showModules. The dialog tests first
 * set DebugSettings flags and then inspect the latest dialog. The tap guard is cleared before
 * every test.
 */
package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.uuu.entity.ContentModule;
import com.elrovio.camera.ardata.BaseDataLoader;
import com.elrovio.widget.recyclerview.BaseAdapter2;
import com.elrovio.widget.recyclerview.BaseItem;
import com.beldalor.uuu.banner.HomeBannerAdModuleVH;
import com.beldalor.uuu.banner.HomeBannerModuleVH;
import com.beldalor.uuu.banner.HomeSmallBannerAdVH;
import com.beldalor.uuu.material.HomeAr2ModuleVH;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.CrashFeedBackActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.SetUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.data.prefs.DebugSettings;

/** The home screen: its buttons and, on a first run, the first dialog of its dialog chain (the terms). */
@RunWith(RobolectricTestRunner.class)
public class PickHomeActivityTest {

    /** The fast-click guard remembers the last tap across tests, whose clocks all start alike. */
    @Before
    public void forgetEarlierTaps() throws ReflectiveOperationException {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
    }

    private static PickHomeActivity open() {
        PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class).setup().get();
        // Delayed main-thread work is run for 2 s, so start-up steps and their dialogs have
        // happened before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home;
    }

    @Test
    public void buttonsOpenSettingsAlbumAndMiniApps() {
        PickHomeActivity home = open();
        home.findViewById(R.id.ivSetting).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // starts that came after it.
        assertEquals(SetUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.go_album).performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        assertTrue(album.getComponent().getClassName().endsWith("AlbumActivity"));
        // The album intent must carry EXTRA_FROM_HOME set to true.
        assertTrue(album.getBooleanExtra("EXTRA_FROM_HOME", false));

        home.findViewById(R.id.go_mini).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("SweetSokoActivity"));
    }

    @Test
    public void cameraButtonOpensTheCamera() {
        PickHomeActivity home = open();
        home.findViewById(R.id.go_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        // The message shows the intent, or "null", when the check fails.
        assertTrue(String.valueOf(camera), camera != null && camera.getComponent().getClassName().contains("Camera"));
    }

    /**
     * A Filter2 and an AR module, as the home's module loader parses them from the content server's answer, draw their
     * titles and materials in the home's list; a tapped AR material without a link opens the camera.
     */
    @Test
    public void filter2AndArModulesDrawTheirMaterials() {
        PickHomeActivity home = open();
        ModuleParser parser = new ModuleParser(home);
        // The filter module lists three materials: Peach is flagged isIap, and Fuji has no colour.
        // The AR module has one material, Cat, with no link.
        parser.parse("[{\"type\": 5, \"title\": \"Filters\", \"materialList\": [{\"name\": \"Milk\", \"color\": \"#F2B8B8\"},"
                + " {\"name\": \"Peach\", \"color\": \"#F4A261\", \"isIap\": true}, {\"name\": \"Fuji\"}]},"
                + " {\"type\": 6, \"title\": \"AR effects\", \"materialList\": [{\"name\": \"Cat\", \"color\": \"#8E6CEF\"}]}]");
        List<BaseItem> items = new ArrayList<>();
        for (ContentModule module : parser.modules) {
            // holderClassOf picks the view holder class for each module type, and BaseItem pairs a
            // module with that class for BaseAdapter2.
            items.add(new BaseItem<>(module, PickHomeActivity.Companion.holderClassOf(module.getType())));
        }
        RecyclerView list = home.findViewById(R.id.rv_content);
        ((BaseAdapter2) list.getAdapter()).setItems(items);
        // Measuring and laying out at 1080x3000 creates and binds the rows now, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);

        View filters = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Filters", ((TextView) filters.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView filterRow = filters.findViewById(R.id.rvMaterial);
        assertEquals("Milk", ((TextView) filterRow.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFilterName)).getText().toString());
        View ar = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("AR effects", ((TextView) ar.findViewById(R.id.tvTitle)).getText().toString());

        ((RecyclerView) ar.findViewById(R.id.rvMaterial)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Work posted by the click runs before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().contains("Camera"));
    }

    /** The home modules as the loaders of the app parse an answer. */
    private static class ModuleParser extends BaseDataLoader<List<ContentModule>> {
        /**
         * This stays null until parse has passed an answer through, and onResponseParsed stores
         * the list here.
         */
        List<ContentModule> modules;

        ModuleParser(Context context) {
            super(context);
        }

        void parse(String answer) {
            // The answer goes straight into the loader's success callback, with null for the
            // request because none is made. The test reads modules right after this call, so it
            // relies on this path parsing synchronously.
            onRequestSuccess(null, answer);
        }

        @Override
        protected void onResponseParsed(Context context, List<ContentModule> response) {
            modules = response;
        }

        @Override
        protected String buildUrl(Context context) {
            // No URL is needed, because nothing is fetched.
            return null;
        }

        @Override
        protected String getTag() {
            return "ModuleParser";
        }
    }

    /** A double tap: the second tap comes 100 ms after the first (a check at the same clock reading is the same tap). */
    @Test
    public void theCameraButtonIgnoresADoubleTap() {
        PickHomeActivity home = open();
        home.findViewById(R.id.go_camera).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        home.findViewById(R.id.go_camera).performClick();
        // The first read takes the single started activity. The second read returning null shows
        // that the click 100 ms later started nothing.
        assertTrue(shadowOf(home).getNextStartedActivity() != null);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** A banner, the two ad banners and an AR 2 row with three cards, as the content server sends them. */
    private static final String MODULES = "[{\"type\":1,\"banner\":{\"link\":\"https://page.example/b\"}},"
            + "{\"type\":2},{\"type\":3},{\"type\":7,\"title\":\"AR\",\"materialList\":["
            + "{\"name\":\"a\",\"link\":\"https://page.example/a\",\"themeColor\":\"#FF8800\"},"
            + "{\"name\":\"b\",\"themeColor\":\"#0088FF\"},{\"name\":\"c\",\"themeColor\":\"#88FF00\"}]}]";

    /**
     * A 2000dp-tall screen lets all four rows be laid out at once, so each is a child of the list.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void everyHomeRowDrawsAndTheArCardsOpenTheirLinks() throws Exception {
        PickHomeActivity home = open();
        showModules(home, MODULES);

        RecyclerView rows = home.findViewById(R.id.rv_content);
        List<Class<?>> drawn = new ArrayList<>();
        HomeAr2ModuleVH ar = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
            drawn.add(row.getClass());
            if (row instanceof HomeAr2ModuleVH) {
                ar = (HomeAr2ModuleVH) row;
            }
        }
        // The rows are expected in the order of their types 1, 2, 3 and 7.
        assertEquals(Arrays.asList(HomeBannerModuleVH.class, HomeBannerAdModuleVH.class, HomeSmallBannerAdVH.class,
                HomeAr2ModuleVH.class), drawn);

        RecyclerView cards = ar.itemView.findViewById(R.id.rvMaterial);
        RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(0);
        // Card 0 is the one with a link, so tapping it should open the web page activity with that
        // link as "url".
        card.itemView.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(OpppActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://page.example/a", page.getStringExtra("url"));
    }

    /** What the home loader does with the server's answer: home shows the modules of that JSON. */
    private static void showModules(PickHomeActivity home, String json) throws Exception {
        // The anonymous TypeToken subclass keeps the generic type List<ContentModule>, so Gson
        // builds ContentModule elements.
        List<ContentModule> modules = new Gson().fromJson(json, new TypeToken<List<ContentModule>>() {
        }.getType());
        // showModules is not public, so it is looked up as a declared method and made accessible
        // before it is invoked.
        Method show = PickHomeActivity.class.getDeclaredMethod("showModules", List.class);
        show.setAccessible(true);
        show.invoke(home, modules);
        // Posted list updates run for 1 s, so the rows are laid out before the test reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A banner module the content server sent without its banner: fully shown, it is drawn and home goes on. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void aBannerModuleWithoutItsBannerIsDrawnWhenFullyShown() throws Exception {
        PickHomeActivity home = open();
        showModules(home, "[{\"type\":1}]");

        RecyclerView rows = home.findViewById(R.id.rv_content);
        // Exactly one row must be drawn, and it must be the plain banner holder.
        assertEquals(1, rows.getChildCount());
        assertTrue(rows.getChildViewHolder(rows.getChildAt(0)) instanceof HomeBannerModuleVH);
    }

    @Test
    public void aFirstRunAsksForTheTermsFirst() {
        open();
        // The latest dialog on a fresh run is expected to be the terms dialog, whose class name
        // starts with "Protocal".
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(dialog.getClass().getName(), dialog.getClass().getSimpleName().startsWith("Protocal"));
    }

    @Test
    public void onceTheTermsAreAcceptedTheyAreNotAskedAgain() {
        DebugSettings.setProtocolAccepted(RuntimeEnvironment.getApplication(), true);
        DebugSettings.setPrivacyAccepted(RuntimeEnvironment.getApplication(), true);
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This passes both when no dialog is shown and when the last one is some other dialog.
        assertTrue(dialog == null || !dialog.getClass().getSimpleName().startsWith("Protocal"));
    }

    /** A crash is recorded by the app's crash handling: the next start of home offers the complaint page. */
    @Test
    public void afterACrashHomeOffersTheComplaint() {
        DebugSettings.setProtocolAccepted(RuntimeEnvironment.getApplication(), true);
        DebugSettings.setPrivacyAccepted(RuntimeEnvironment.getApplication(), true);
        DebugSettings.setUserDataPrivacyAgreed(true);
        DebugSettings.setPermissionDialogShown(RuntimeEnvironment.getApplication(), false);
        // The default handler is called directly with an unstarted thread and an exception, so the
        // crash reaches the app's handling without a real thread dying.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), new IllegalStateException("crash"));

        PickHomeActivity home = open();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        // The prompt's text must be the crash prompt string.
        assertEquals(home.getString(R.string.feed_back_prompt_crash_occur),
                ((TextView) prompt.findViewById(R.id.tv_alert_content)).getText().toString());
        // The negative button of this prompt is the one that leads to the feedback page.
        prompt.findViewById(R.id.tv_alert_negative).performClick();
        assertEquals(CrashFeedBackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
