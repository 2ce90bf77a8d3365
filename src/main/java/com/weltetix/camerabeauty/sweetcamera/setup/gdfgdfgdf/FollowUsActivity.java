/*
 * Shows a screen of social account rows and passes taps on the Facebook, Twitter, Instagram and
 * Line rows to FollowUsPresenter. The presenter calls back into this activity to open an app, load
 * a page in OpppActivity, ask for confirmation or report no network. onCreate sets the layout and
 * builds the presenter before forceCalledFlag attaches the click listeners, so every tap finds a
 * presenter. The Line row is the one case where the activity also shows a dialog itself, a tip
 * shown right after telling the presenter.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.gdfgdfgdf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.widget.dialog.AppDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FollowUsActivity extends BaseActivity implements View.OnClickListener, FollowUsContract.View {
    private FollowUsPresenter presenter;

    /**
     * Shows a titled prompt with the no-network message and an OK button whose only action is to
     * dismiss it; reached through showNoNetwork.
     */
    private void initWebViewDirectory(Context context) {
        AlertDialogHelper.showTitledDialog(context.getString(R.string.prompt), context.getString(R.string.no_net_meassage), context.getString(R.string.ok), AppDialog::dismiss);
    }

    /**
     * Starts OpppActivity with the page address under the extra key "url"; also used as the
     * fallback when no app handles an intent.
     */
    private void openInAppBrowser(String url) {
        Intent intent = new Intent();
        intent.setClass(this, OpppActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void showWebPage(String url) {
        openInAppBrowser(url);
    }

    @Override
    public void showOpenAppDialog(String text) {
        // Confirming hands control back to the presenter, which remembers the platform picked in
        // openPlatform; the cancel button has no callback.
        AlertDialogHelper.showConfirmDialog(text, getString(R.string.ok), dialog -> {
            presenter.onShareConfirmed();
        }, getString(com.renvozo.shortcut.R.string.cancel));
    }

    protected void forceCalledFlag() {
        ((Button) findViewById(R.id.btn_left)).setOnClickListener(this);
        ((TableRow) findViewById(R.id.st_account_facebook)).setOnClickListener(this);
        ((TableRow) findViewById(R.id.st_account_twitter)).setOnClickListener(this);
        ((TableRow) findViewById(R.id.st_account_instagram)).setOnClickListener(this);
        ((TableRow) findViewById(R.id.st_account_line)).setOnClickListener(this);
    }

    @Override
    public void showNoNetwork() {
        initWebViewDirectory(this);
    }

    @Override
    public void onClick(View v) {
        // Drops a click when ClickGuard reports a rapid repeat, so one double tap does not open
        // two pages or dialogs.
        if (ClickGuard.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.btn_left) {
            finish();
        } else {
            switch (id) {
                case R.id.st_account_facebook:
                    presenter.onFacebookClick();
                    break;
                case R.id.st_account_twitter:
                    presenter.onTwitterClick();
                    break;
                case R.id.st_account_instagram:
                    presenter.onInstagramClick();
                    break;
                case R.id.st_account_line:
                    presenter.onLineClick();
                    AlertDialogHelper.showTipDialog(getString(R.string.line_follow_us), getString(R.string.line_btn_ok));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_account_login);
        presenter = new FollowUsPresenter(this, this);
        forceCalledFlag();
    }

    /**
     * startActivity throws when no activity matches the intent, for example
     * ActivityNotFoundException when the package-restricted app can't handle the link; any
     * exception here falls back to showing url in OpppActivity.
     */
    @Override
    public void openAppOrFallback(Intent intent, String url) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            openInAppBrowser(url);
        }
    }
}
