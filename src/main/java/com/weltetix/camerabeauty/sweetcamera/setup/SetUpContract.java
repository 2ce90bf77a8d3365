/*
 * Declares what the settings presenter tells the screen and what the screen asks of the presenter.
 * SetUpPresenterImpl implements SetUpPresenter and reports each restore result to one SetUpView
 * method.
 */
package com.weltetix.camerabeauty.sweetcamera.setup;

import com.elrovio.push.bean.UpdateBean;
import com.renvozo.countrylocation.LocationBean;

import app.base.BasePresenter;
import app.ui.base.Screen;

/**
 * Contract between the settings screen and its presenter: restoring purchases, the test consume,
 * the version check and the located country.
 */
public class SetUpContract {

    public interface SetUpView extends Screen {
        void onConsumeSuccess();

        void onNothingToConsume();

        void onBillingSetupFailed();

        void showNewVersionDialog(UpdateBean data);

        void showMessage(int msgid);

        void showLatestVersionDialog();

        void onPurchasesRestored();

        void onNoPurchasesToRestore();

        void showNoNetwork();

        void onNetworkError();

        void onRestoreFailed();

        void showLocation(LocationBean locationBean);
    }

    /**
     * In SetUpPresenterImpl, detach only stops callbacks to the view, while onDestroy also removes
     * the restore listener.
     */
    public interface SetUpPresenter extends BasePresenter {
        void refreshLocation();

        void changeLocation();

        void restorePurchases();

        void detach();

        void onDestroy();
    }
}
