/*
 * Shows a titled message dialog built on the common alert layout. It fills the title, the network
 * message and the positive button, and the button only dismisses the dialog.
 */
package com.elrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** A plain prompt: tells the user to check the network connection; OK closes it. */
public class PromptDialog extends Dialog {

    public PromptDialog(Context context) {
        super(context, R.style.baseDialog);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert_common);
        TextView title = findViewById(R.id.tv_alert_title);
        title.setText(R.string.prompt);
        title.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_alert_content)).setText(R.string.check_network);
        TextView ok = findViewById(R.id.tv_alert_positive);
        ok.setText(R.string.ok);
        ok.setOnClickListener(v -> dismiss());
    }
}
