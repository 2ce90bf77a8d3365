package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home lists the modules of the app's server; a filter opens the camera, the banner its web page. */
@RunWith(RobolectricTestRunner.class)
public class PickHomeModulesTest {

    @Test
    public void modulesOfTheServerAreListedAndOpenWhatTheyName() throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class).setup().get();
            RecyclerView modules = home.findViewById(R.id.rv_content);
            Waits.until(() -> modules.getChildCount() > 1);

            assertEquals("Filters", ((TextView) modules.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
            RecyclerView filters = modules.getChildAt(1).findViewById(R.id.rvMaterial);
            assertEquals("Natural", ((TextView) filters.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
            filters.getChildAt(0).performClick();
            assertEquals(CameraXPhotoSweetActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            modules.getChildAt(0).performClick();
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(OpppActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(servers.app.url() + "/questionnaire", page.getStringExtra("url"));
        }
    }
}
