package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Tells a beta build's user that the app is a beta version; OK closes it. */
public class BetaTipsDialog extends Dialog {

    public BetaTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_beta_tips);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_beta_tips_ok).setOnClickListener(v -> dismiss());
    }
}
