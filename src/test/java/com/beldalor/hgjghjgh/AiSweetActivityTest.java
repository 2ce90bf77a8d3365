/*
 * Robolectric tests for AiSweetActivity, opened with a WebEntity link carrying an effect mode.
 * openAndTry builds the activity and reaches its private binding through reflection. It lets one
 * second of main-looper time pass, taps try, and then runs what the tap posted. The tests check
 * the title, description and album intent for the colour-plus mode, the start prompt shown for
 * mode "3004", and the before and after samples fetched from the local servers.
 */
package com.beldalor.hgjghjgh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.beldalor.fgdfg.AlbumActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAiSweetBinding;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AI effect page: its link names the effect, whose name, words and before / after samples it shows; "try" opens the album for it, first asking to start. */
@RunWith(RobolectricTestRunner.class)
public class AiSweetActivityTest {

    private AiSweetActivity openAndTry(String mode) throws Exception {
        // Called before each tap so that taps from earlier tests are forgotten.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        WebEntity entity = new WebEntity();
        entity.setMode(mode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiSweetActivity.class)
                .putExtra(AiSweetActivity.DEEP_LINK_KEY, entity);
        AiSweetActivity activity = Robolectric.buildActivity(AiSweetActivity.class, intent).setup().get();
        // binding is private, so reflection is the only way here to reach tryButton.
        Field field = AiSweetActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        // Runs main-looper tasks due within the first second of fake time before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((ActivityAiSweetBinding) field.get(activity)).tryButton.performClick();
        // Runs whatever the tap posted, such as the album start or the prompt dialog, before the
        // test inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tryOpensTheAlbumForTheLinkedEffect() throws Exception {
        AiSweetActivity activity = openAndTry(AiSweetActivity.MODE_COLOR_PLUS);
        assertEquals(activity.getString(R.string.ai_sweet_title_colorPlus), activity.<TextView>findViewById(R.id.title_text).getText().toString());
        assertEquals(activity.getString(R.string.ai_sweet_description_colorPlus),
                activity.<TextView>findViewById(R.id.description_text).getText().toString());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        // The album intent carries edit mode 6 for the colour-plus link; the default of -1 would
        // show that the extra is missing.
        assertEquals(6, started.getIntExtra("EXTRA_AI_EDIT_MODE", -1));
    }

    @Test
    public void onFirstUseAnOtherEffectAsksBeforeOpeningTheAlbum() throws Exception {
        AiSweetActivity activity = openAndTry("3004");

        // No activity has been started, because the prompt has to be answered first.
        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogHelper");
        List<String> texts = new ArrayList<>();
        collect(prompt.getDialog().getWindow().getDecorView(), texts);
        // The collected texts are passed as the failure message, so a failure shows what the
        // dialog actually contained.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.ai_editor_start_process)));
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.ai_editor_processing)));
    }

    /**
     * Walks the view tree depth first and adds the text of every TextView it finds.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theEffectShowsTheBeforeAndAfterSamplesOfTheAppServer() throws Exception {
        // try-with-resources shuts the local servers down even if an assertion fails.
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            WebEntity entity = new WebEntity();
            entity.setMode(AiSweetActivity.MODE_COLOR_PLUS);
            AiSweetActivity activity = Robolectric.buildActivity(AiSweetActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    AiSweetActivity.class).putExtra(AiSweetActivity.DEEP_LINK_KEY, entity)).setup().get();
            // Waits until the cover is hidden, which the next assertion treats as the samples
            // having been loaded.
            Waits.until(() -> activity.findViewById(R.id.cover_layout).getVisibility() == View.GONE);

            assertEquals("the samples replace the cover", View.GONE, activity.findViewById(R.id.cover_layout).getVisibility());
            for (String kind : new String[]{"before", "after"}) {
                // Compares the stub server's sample bytes with the files stored under mode 6's
                // preview paths.
                assertArrayEquals(Files.readAllBytes(new File("stubs/server/app/data/api/aiPreview/" + kind + ".png").toPath()),
                        Files.readAllBytes(new File(AiSweetHelper.getPreviewImage(6, kind.equals("before"))).toPath()));
            }
        }
    }
}
