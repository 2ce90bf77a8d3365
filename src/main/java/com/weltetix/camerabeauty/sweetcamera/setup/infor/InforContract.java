/*
 * Defines the About screen's single exchange: the presenter loads the version and the view shows
 * it.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.infor;

import app.base.BasePresenter;
import app.ui.base.Screen;

public class InforContract {
    interface View extends Screen {
        void showVersion(String version);
    }

    interface Presenter extends BasePresenter {
        void loadVersion();
    }
}
