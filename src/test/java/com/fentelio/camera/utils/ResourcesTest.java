/*
 * Checks that the app's resources resolve and inflate under a context with the app theme. One test
 * finds the premium screen's layout, views and drawables by name through MFind, and a lookup of an
 * unknown view name gives 0. The other inflates every layout file in the source tree through its
 * R.layout field and collects each failure except those whose root cause is
 * ClassNotFoundException. setUp registers the Robolectric application with AppContext and
 * BaseApplication before any inflation.
 */
package com.fentelio.camera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.core.base.AppContext;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.renvozo.library.application.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * The wrapper applies AppTheme, so layouts that refer to theme attributes can resolve them.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Before
    public void setUp() {
        // as the app's start does: views size themselves through the application it records
        AppContext.init(RuntimeEnvironment.getApplication());
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    /** The premium screen loads its layout, views and art by name. */
    @Test
    public void premiumScreenFindsItsLayoutViewsAndArtByName() {
        // With no parent, the root view is inflated without layout params from a container.
        View root = LayoutInflater.from(context).inflate(MFind.getIdLayout(context, "activity_premium"), null);
        String[] views = {"btn_close_premium_act", "btn_sub_month", "btn_sub_month_full", "btn_sub_year",
                "btn_sub_year_full", "btn_trial_free", "btn_trial_free_full", "cb_sub_month", "cb_sub_year",
                "cb_trial_free", "scroll_content", "txt_des_sub_month", "txt_des_sub_year", "txt_des_trial_free",
                "txt_title_sub_month", "txt_title_sub_year", "txt_title_trial_free"};
        for (String name : views) {
            assertNotNull(name, root.findViewById(MFind.findViewId(context, name)));
        }
        for (String name : new String[] {"cb_normal", "cb_selected"}) {
            // A drawable name that does not resolve gives 0, so a nonzero id means the drawable
            // exists.
            assertNotEquals(name, 0, MFind.getIdDrawable(context, name));
        }
        assertNotNull(MFind.getDrawbableByName(context, "bg_corner_btn_sub_selected"));
        assertNotNull(MFind.getDrawbableByName(context, "bg_corner_btn_sub_normal"));
        assertEquals(0, MFind.findViewId(context, "no_such_view"));
    }

    /** Every layout of the app inflates, but for those that name a view class still out of the build. */
    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory the tests run in, and each file name is
        // turned into an R.layout field name.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A file with no matching R.layout field makes getField throw a checked exception,
                // which is not caught here and fails the test.
                LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null), null, false);
            } catch (RuntimeException e) {
                // Inflation wraps errors in further exceptions, so the loop walks down to the
                // innermost cause before deciding whether to skip it.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!(cause instanceof ClassNotFoundException)) {
                    failures.add(name + ": " + cause);
                }
            }
        }
        // Comparing with an empty list makes a failure print every layout that broke and the cause
        // of each, not only the first.
        assertEquals(new ArrayList<String>(), failures);
    }
}
