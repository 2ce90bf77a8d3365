/*
 * Checks that InforPresenter.loadVersion hands the installed version name to its callback exactly
 * once.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.infor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InforPresenterTest {

    @Test
    public void showsTheInstalledVersionName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // The package info is changed and installed again through the shadow package manager, so
        // the presenter must read 7.4.0 from the package manager.
        info.versionName = "7.4.0";
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        List<String> shown = new ArrayList<>();

        new InforPresenter(context, shown::add).loadVersion();

        // Exactly one value must reach the callback, so a second call or no call fails here.
        assertEquals(1, shown.size());
        assertEquals("7.4.0", shown.get(0));
    }
}
