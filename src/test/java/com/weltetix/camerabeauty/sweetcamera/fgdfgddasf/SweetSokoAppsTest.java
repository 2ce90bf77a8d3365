package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.bumptech.glide.request.Request;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import java.time.Duration;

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
            Waits.until(() -> apps.getAdapter().getItemCount() == 5);

            // Each row as its holder shows it (in the list mode, which the page keeps once picked, fewer rows fit at once).
            List<String> names = new ArrayList<>();
            for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = apps.getAdapter().createViewHolder(apps, apps.getAdapter().getItemViewType(i));
                apps.getAdapter().bindViewHolder(row, i);
                names.add(((TextView) row.itemView.findViewById(R.id.tv_mini_app_name)).getText().toString());
            }
            assertEquals(List.of("Group selfies", "Easy editor", "Helper camera", "Questionnaire", "Invite friends"), names);
        }
    }

    /**
     * The app's link to group selfies (as home hands it over) finds that app in the list and loads the 200dp logo played
     * over it before the app opens (decoding the animated logo needs the WebP decoder's native library, see README).
     */
    @Test
    public void anAppLinkToAMiniAppLoadsTheLogoOverItsApp() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            Intent link = new Intent().putExtra("EXTRA_PROTOCOL", "beautyplus://groupselfies");
            SweetSokoActivity page = Robolectric.buildActivity(SweetSokoActivity.class, link).setup().get();
            View logo = page.findViewById(R.id.logo);
            Waits.until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Request load = (Request) logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
                return load != null && !load.isRunning();
            });
            Request load = (Request) logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue("the logo's load is done, not waiting for a size", load != null && !load.isRunning());
        }
    }
}
