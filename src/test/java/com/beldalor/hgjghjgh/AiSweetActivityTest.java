package com.beldalor.hgjghjgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beldalor.fgdfg.AlbumActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAiSweetBinding;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AI effect page: its link names the effect; "try" opens the album for that effect. */
@RunWith(RobolectricTestRunner.class)
public class AiSweetActivityTest {

    private AiSweetActivity openAndTry(String mode) throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        WebEntity entity = new WebEntity();
        entity.setMode(mode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiSweetActivity.class)
                .putExtra(AiSweetActivity.DEEP_LINK_KEY, entity);
        AiSweetActivity activity = Robolectric.buildActivity(AiSweetActivity.class, intent).setup().get();
        Field field = AiSweetActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((ActivityAiSweetBinding) field.get(activity)).tryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tryOpensTheAlbumForTheLinkedEffect() throws Exception {
        AiSweetActivity activity = openAndTry(AiSweetActivity.MODE_COLOR_PLUS);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra("EXTRA_AI_EDIT_MODE", -1));
    }

    @Test
    public void onFirstUseAnOtherEffectAsksBeforeOpeningTheAlbum() throws Exception {
        AiSweetActivity activity = openAndTry("3004");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
