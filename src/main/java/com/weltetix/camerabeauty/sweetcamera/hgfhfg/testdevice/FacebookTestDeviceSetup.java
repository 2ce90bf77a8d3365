/*
 * In a test environment only, registers a fixed list of hashed device identifiers with the
 * business SDK as Facebook test devices; anywhere else it returns without touching the SDK. It
 * ignores its request values and never calls its callback.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg.testdevice;

import com.elrovio.util.CameraSupportUtils;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import java.util.ArrayList;

public class FacebookTestDeviceSetup extends UseCase<UseCase.RequestValues, UseCase.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Outside the test environment nothing is registered at all.
        if(!CameraSupportUtils.isTestEnvironment()) {
            return;
        }

        // Hashed IDs of the devices registered as Facebook test devices
        ArrayList<String> hashedDeviceIds= new ArrayList<>();

        hashedDeviceIds.add("da078facf99597f3aaf287bf70524857");
        hashedDeviceIds.add("383cc7a2a975e1e0de43a1400cef749d");
        hashedDeviceIds.add("7f3a5bade03e2cfe6ec9f415d7b89f55");

        hashedDeviceIds.add("8f92a67032fddac0f0662e75a1702d89");

        hashedDeviceIds.add("8bf8950c5e68e26698ba90d50bfc6933");

        hashedDeviceIds.add("13877c6ba875563b45789695ae566b72");

        hashedDeviceIds.add("9e0d081d0e22b3e919ac010d96182232");

        hashedDeviceIds.add("a0b153a612060ca1d7c224b32ad073f9");

        hashedDeviceIds.add("eaac8cac3ee105a5e8e73831a33111f8");

        hashedDeviceIds.add("98f8b83988b928282db68b8e333089d9");

        // This entry has a hyphenated format unlike the 32-character hex entries above and is
        // passed through unchanged.
        hashedDeviceIds.add("df5f3de4-26e7-430a-8440-5b9ccf144a1f");

        // The whole list is handed over in a single call after every entry has been added.
        HWBusinessSDK.setFacebookTestDevices(hashedDeviceIds);

    }
}
