package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mini app page lists the apps of the app's server. */
@RunWith(RobolectricTestRunner.class)
public class SweetSokoAppsTest {

    @Test
    public void theAppsOfTheServerAreListed() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            SweetSokoActivity page = Robolectric.buildActivity(SweetSokoActivity.class).setup().get();
            RecyclerView apps = page.findViewById(R.id.recycler_view);
            Waits.until(() -> apps.getChildCount() == 3);

            List<String> names = new ArrayList<>();
            for (int i = 0; i < apps.getChildCount(); i++) {
                names.add(((TextView) apps.getChildAt(i).findViewById(R.id.tv_mini_app_name)).getText().toString());
            }
            assertEquals(List.of("Helper camera", "Questionnaire", "Invite friends"), names);
        }
    }
}
