package com.beldalor.gdfgdfgdfgdf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldalor.gdfgdfgdfgdf.pro.SubsConfigManager;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Views;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.renvozo.global.billing.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import core.data.prefs.AdSwitchHelper;
import core.lib.net.ApiClient;
import core.lib.net.ClosedPort;

/** The subscription page offers its plans at the store's prices; buying one with the store unpaid subscribes nothing
 * and leaves billing ready. */
@RunWith(RobolectricTestRunner.class)
public class SubIAPActivityTest {

    @Test
    public void thePlansShowTheirPricesAndBuyingOneFails() throws Exception {
        // No offer server answers; an earlier test's offer request may have ended with that test's main thread, leaving
        // the offer "loading" (state 1), so it is loaded afresh.
        ClosedPort closed = new ClosedPort();
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, closed.baseUrl()).commit();
        Field loadState = SubsConfigManager.class.getDeclaredField("loadState");
        loadState.setAccessible(true);
        loadState.setInt(null, 0);

        SubIAPActivity page = Robolectric.buildActivity(SubIAPActivity.class).setup().get();
        TextView yearlyPrice = page.findViewById(R.id.tv_year_price);
        Waits.until(() -> yearlyPrice.isShown() && f_2.PRICE.equals(yearlyPrice.getText().toString()));
        closed.close();
        assertEquals(f_2.PRICE, yearlyPrice.getText().toString());
        assertEquals(f_2.PRICE, page.<TextView>findViewById(R.id.tv_month_price).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rrl_monthly).getVisibility());

        page.findViewById(R.id.rrl_yearly).performClick();
        String failure = page.getString(R.string.purchasing_failure);
        Waits.until(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        assertFalse(AdSwitchHelper.isSubscriptionValid());

        // Billing stays ready: restoring asks the store, which has nothing to restore.
        page.findViewById(R.id.tv_restore).performClick();
        String nothing = page.getString(R.string.not_subs_no_restore);
        Waits.until(() -> restoreAnswer(nothing));
        assertTrue(restoreAnswer(nothing));
    }

    private static boolean restoreAnswer(String text) {
        Dialog answer = ShadowDialog.getLatestDialog();
        return answer != null && answer.isShowing() && Views.findText(answer.getWindow().getDecorView(), text) != null;
    }
}
