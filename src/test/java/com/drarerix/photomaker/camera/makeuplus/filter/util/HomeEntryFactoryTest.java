/*
 * Checks that the questionnaire entry, built under a Japanese locale, carries the questionnaire
 * URL formatted with the page's own language code.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.base.AppContext;

@RunWith(RobolectricTestRunner.class)
public class HomeEntryFactoryTest {

    /** The questionnaire page is asked for in the app's language, under the page's own code for it. */
    @Test
    @Config(qualifiers = "ja")
    public void questionnaireLinkCarriesTheCodeOfTheAppLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);

        // The app's ja locale maps to the code "jp" here, and the entry's title is what holds the
        // formatted link.
        assertEquals(app.getString(R.string.questionnaire_investigation_url, "jp"),
                HomeEntryFactory.buildQuestionnaireEntry().getTitle());
    }
}
