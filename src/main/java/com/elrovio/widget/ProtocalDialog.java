/*
 * Builds a consent dialog on the common alert layout that back and outside touches cannot cancel.
 * The constructor inserts two link rows and a checkbox directly after the content text, and the
 * positive button passes the checkbox state to the agree listener. Agree does not dismiss the
 * dialog itself, so whoever handles onAgree must close it. Builder only collects the two
 * listeners, either of which may be null, and hands them to the package-private constructor.
 */
package com.elrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * First-launch consent to the Terms of Service and the User Agreement. It cannot be cancelled:
 * the two links open the documents, Agree reports whether the user said they are outside the EU.
 */
public class ProtocalDialog extends Dialog {

    public interface LinkClickListener {
        /** @param isTermsOfService true for the Terms of Service, false for the User Agreement */
        void onLinkClick(boolean isTermsOfService);
    }

    public interface AgreeListener {
        void onAgree(boolean isNotEuRegion);
    }

    /**
     * Read at the moment Agree is clicked, so the listener gets the box's state at that time.
     */
    private final CheckBox notEuRegion;

    ProtocalDialog(Context context, LinkClickListener linkListener, AgreeListener agreeListener) {
        super(context, R.style.baseDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the next line, this leaves a call to dismiss as the only way to close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_alert_common);
        ((TextView) findViewById(R.id.tv_alert_content)).setText(R.string.protocol_dialog_content);
        // Assumes the content text's parent is a LinearLayout; the cast fails if the layout nests
        // it differently.
        LinearLayout root = (LinearLayout) findViewById(R.id.tv_alert_content).getParent();
        // Inserts just after the content text; e.g. with the content at child 1, the terms link
        // goes to 2, the user agreement to 3 and the checkbox to 4.
        int index = root.indexOfChild(findViewById(R.id.tv_alert_content)) + 1;
        root.addView(link(context, R.string.home_terms_of_service, true, linkListener), index++);
        root.addView(link(context, R.string.home_user_protocol, false, linkListener), index++);
        notEuRegion = new CheckBox(context);
        notEuRegion.setText(R.string.protocol_not_eu_region);
        root.addView(notEuRegion, index);
        TextView agree = findViewById(R.id.tv_alert_positive);
        agree.setText(R.string.user_data_privacy_dailog_agree);
        agree.setOnClickListener(v -> {
            if (agreeListener != null) {
                agreeListener.onAgree(notEuRegion.isChecked());
            }
        });
    }

    /**
     * Builds one centred, blue, clickable link row; the flag tells the listener which document was
     * tapped.
     */
    private static View link(Context context, int text, boolean isTermsOfService, LinkClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // These values are raw pixels, not dp.
        view.setPadding(0, 8, 0, 8);
        view.setTextColor(0xFF3B7CFF);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLinkClick(isTermsOfService);
            }
        });
        return view;
    }

    public static class Builder {
        private LinkClickListener linkClickListener;
        private AgreeListener agreeListener;

        public Builder setLinkClickListener(LinkClickListener listener) {
            this.linkClickListener = listener;
            return this;
        }

        public Builder setAgreeListener(AgreeListener listener) {
            this.agreeListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog with the listeners set so far.
         */
        public ProtocalDialog build(Context context) {
            return new ProtocalDialog(context, linkClickListener, agreeListener);
        }
    }
}
