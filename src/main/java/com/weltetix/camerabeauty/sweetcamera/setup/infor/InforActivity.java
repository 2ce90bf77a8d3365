/*
 * Runs the About screen: it shows the app version, opens the license, user protocol and terms
 * pages in OpppActivity, opens OPOPKctivity in CCPA regions, and offers deletion of personal info
 * behind a confirmation dialog. onCreate sets the layout and creates InforPresenter before
 * forceCalledFlag, which needs the presenter to call loadVersion; the presenter answers through
 * showVersion. forceCalledFlag also sets the page titles later passed to OpppActivity, so the open
 * methods rely on it having run first.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.infor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.iii.OPOPKctivity;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NotNull;
import com.elrovio.widget.PersonalInfoHelper;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls;

import app.base.config.AdConfigHelper;

import core.common.app.toast.ToastUtils;

import java.util.Locale;

public class InforActivity extends BaseActivity implements View.OnClickListener, InforContract.View {

    /**
     * Address of the license page, opened under the fixed title "License".
     */
    private static final String LICENSE_URL = "http://api.company.example/public/libraries_we_use.html";
    private InforContract.Presenter presenter;

    /**
     * Set in forceCalledFlag and passed as the "title" extra; in Chinese locales they hold the
     * bracket-stripped text.
     */
    private String userProtocolTitle;
    private String termsOfServiceTitle;

    private void startDeleteInfo() {
        // The waiting dialog appears first; the task given to TaskExecutor is named "Delete Info",
        // and its onDeleteFinished picks the success or failure dialog.
        showWaitingDialog();
        TaskExecutor.execute(new NotNull("Delete Info") {
            public void onDeleteFinished(boolean result) {
                // Returns without a dialog when CameraSupportUtils reports this activity
                // destroyed, so no result dialog is shown for a screen that is gone.
                if (CameraSupportUtils.isActivityDestroyed(InforActivity.this)) {
                    return;
                }
                if (result) {
                    InforActivity.this.showDeleteSucceeded();
                } else {
                    InforActivity.this.showDeleteFailed();
                }
            }

            @Override
            public void execute() {

            }
        });
    }
    private void openLicense() {
        Intent licenseIntent = new Intent(this, OpppActivity.class);
        licenseIntent.putExtra("title", "License");
        licenseIntent.putExtra("url", LICENSE_URL);
        startActivity(licenseIntent);
    }

    private void openUserProtocol() {
        Intent intent = new Intent(this, OpppActivity.class);
        intent.putExtra("title", userProtocolTitle);
        intent.putExtra("url", WebUrls.getUserProtocolUrl());
        startActivity(intent);
    }
    private void openTermsOfService() {
        Intent intent = new Intent(this, OpppActivity.class);
        intent.putExtra("title", termsOfServiceTitle);
        intent.putExtra("url", WebUrls.getTermsOfServiceUrl());
        startActivity(intent);
    }
    private void openCcpaSettings() {
        Intent ccpaIntent = new Intent(this, OPOPKctivity.class);
        startActivity(ccpaIntent);
    }
    private void showDeleteFailed() {
        AlertDialogHelper.showMessageDialog(ResUtil.getString(R.string.delete_personal_info_failed),
                ResUtil.getString(R.string.it_ok_for_me), null);
    }
    private void showDeleteSucceeded() {
        AlertDialogHelper.showMessageDialog(ResUtil.getString(R.string.personal_info_deleted),
                ResUtil.getString(R.string.it_ok_for_me), null);
    }
    /**
     * Cancel has no callback; the delete button dismisses this dialog first and only then starts
     * deletion, so the waiting dialog does not open on top of it.
     */
    private void confirmDeleteInfo() {
        AlertDialogHelper.showChoiceDialog(ResUtil.getString(R.string.delete_info_tip),
                ResUtil.getString(com.renvozo.shortcut.R.string.cancel), null,
                ResUtil.getString(R.string.cloud_album_delete), dialog -> {
                    dialog.dismiss();
                    startDeleteInfo();
                }, null);
    }

    protected void forceCalledFlag() {
        findViewById(R.id.ibtn_left).setOnClickListener(this);
        findViewById(R.id.btn_setting_license).setOnClickListener(this);

        TextView settingPolicyView = findViewById(R.id.btn_setting_policy);
        settingPolicyView.setOnClickListener(this);
        TextView termsOfServiceView = findViewById(R.id.btn_terms_of_service);
        termsOfServiceView.setOnClickListener(this);

        // The CCPA row and its divider show only in a CCPA region, and only then get a listener,
        // so btn_ccpa never reaches onClick elsewhere.
        if (LocationUtils.isCcpaRegion(this)) {
            findViewById(R.id.v_ccpa_line).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_ccpa).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_ccpa).setOnClickListener(this);
        } else {
            findViewById(R.id.v_ccpa_line).setVisibility(View.GONE);
            findViewById(R.id.btn_ccpa).setVisibility(View.GONE);
        }

        userProtocolTitle = getString(R.string.home_user_protocol);
        termsOfServiceTitle = getString(R.string.home_terms_of_service);
        String language = Locale.getDefault().getLanguage();
        Debug.log("dev", "AboutActivity  findView " +  language);
        // Locale.CHINESE.getLanguage() is "zh", so any language code containing it matches; the 《
        // and 》 marks are then removed, so a title 《X》 becomes X on both the button and the opened
        // page.
        if (!TextUtils.isEmpty(language) && language.contains(Locale.CHINESE.getLanguage())) {
            userProtocolTitle = userProtocolTitle.replace("《", "");
            userProtocolTitle = userProtocolTitle.replace("》", "");
            settingPolicyView.setText(userProtocolTitle);

            termsOfServiceTitle = termsOfServiceTitle.replace("《", "");
            termsOfServiceTitle = termsOfServiceTitle.replace("》", "");
            termsOfServiceView.setText(termsOfServiceTitle);
        }

        // Needs presenter already built, which onCreate ensures by creating it before calling this
        // method.
        presenter.loadVersion();

        // The personal info row and its line keep their layout visibility unless deletion is
        // allowed; the method reference this::onClick routes taps to the same switch as the other
        // rows.
        if (PersonalInfoHelper.canDeletePersonalInfo(this)) {
            TextView personalInfoView = (TextView) findViewById(R.id.tv_personal_info);
            personalInfoView.setOnClickListener(this::onClick);
            personalInfoView.setVisibility(View.VISIBLE);
            findViewById(R.id.line_personal_info).setVisibility(View.VISIBLE);
        }

        // In debuggable builds a tap on the logo flips AdConfigHelper's body shape setting and
        // shows a toast with the new value.
        if (CameraSupportUtils.isDebuggable()) {
            findViewById(R.id.app_logo).setOnClickListener(v -> {
                boolean isEffectOpen = AdConfigHelper.isBodyShapeEnabled();
                AdConfigHelper.setBodyShapeEnabled(!isEffectOpen);
                ToastUtils.showToast("全身美型效果开关：" + !isEffectOpen);
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with no matching case fall to default and are ignored.
        switch (v.getId()) {
            case R.id.ibtn_left:
                finish();
                break;
            case R.id.btn_setting_license:
                openLicense();
                break;
            case R.id.btn_ccpa:
                openCcpaSettings();
                break;
            case R.id.btn_setting_policy:
                openUserProtocol();;
                break;
            case R.id.btn_terms_of_service:
                openTermsOfService();
                break;
            case R.id.tv_personal_info:
                confirmDeleteInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        presenter = new InforPresenter(this, this);
        forceCalledFlag();
    }

    /**
     * Prefixes a v, so versionName 2.3.1 shows as v2.3.1; a null versionName shows as vnull.
     */
    @Override
    public void showVersion(String version) {
        TextView versionNum = (TextView) findViewById(R.id.app_version);
        versionNum.setText("v" + version);
    }
}
