/*
 * Builds and shows a dialog listing permissions, with an optional title, subtitle and one positive
 * button. PermissionDialogBuilder collects texts, listeners and flags through chained setters.
 * create inflates dialog_permission_alert, hides each section whose data is missing, wires the
 * button, applies the cancel settings and sets the content view. The dialog sets its content width
 * to WIDTH_RATIO of the value returned by g_2.e. show catches any exception from the base show and
 * does not rethrow it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.dialog.BaseDialog;
import com.renvozo.library.k.f.g_2;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.util.List;

public class PermissionDialog extends BaseDialog {

    public static final float WIDTH_RATIO = 0.875f;

    public PermissionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(View view) {
        // The cast truncates: a returned 1080 gives 945. That becomes a fixed width, while the
        // height wraps the content.
        int width = (int) (g_2.e(getContext()) * WIDTH_RATIO);
        super.setContentView(view, new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show() {
        // Any exception from super.show is caught and handed to Debug.c, so callers never see a
        // failed show.
        try {
            super.show();
        } catch (Exception e) {
            Debug.c(e);
        }
    }

    public static class PermissionDialogBuilder {
        private Context context;

        private String titleText;
        private String subtitleText;
        private List<PermissionBean> permissions;

        private String positiveText;

        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnClickListener positiveListener;

        /**
         * Both cancel flags default to true, so a dialog built without their setters closes on
         * back and on an outside touch.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public PermissionDialogBuilder(Context context) {
            this.context = context;
        }


        /**
         * Set the Dialog title from resource
         */
        public PermissionDialogBuilder setTitle(int titleId) {
            // The resource must hold plain text, because a styled string comes back as a
            // non-String CharSequence and this cast would fail. The same applies to setSubtitle.
            titleText = (String) context.getText(titleId);
            return this;
        }


        /**
         * Set the Dialog subtitle from resource
         */
        public PermissionDialogBuilder setSubtitle(int subtitleId) {
            subtitleText = (String) context.getText(subtitleId);
            return this;
        }

        /**
         * Set whether the dialog is canceled when touched outside the window's
         * bounds. Only takes effect if the dialog is cancelable.
         */
        public PermissionDialogBuilder setCanceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        /**
         * @param permissions 要展示的权限列表
         */
        public PermissionDialogBuilder setPermissions(List<PermissionBean> permissions) {
            this.permissions = permissions;
            return this;
        }


        /**
         * 设置确定按钮文字和事件监听
         * 点击按钮后默认关闭对话框
         */
        public PermissionDialogBuilder setPositiveButton(int positiveTextId, DialogInterface.OnClickListener positiveListener) {
            // This is the only setter that fills positiveText, so without it the button is hidden.
            // Unlike the title, this uses getString, so no cast is needed.
            positiveText = context.getString(positiveTextId);
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * Sets whether the dialog is cancelable or not.  Default is true.
         */
        public PermissionDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Sets the callback that will be called if the dialog is dismissed for
         * any reason.
         *
         * @param listener the listener to call when the dialog is dismissed
         */
        public PermissionDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }


        public PermissionDialog create() {
            // The content and button are bound on the inflated layout before setContentView, which
            // also applies the width.
            final PermissionDialog dialog = new PermissionDialog(context, R.style.updateDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_permission_alert, null);
            bindContent(layout);
            bindPositiveButton(dialog, layout);

            dialog.setCancelable(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            // Outside-touch cancel is forced off when the dialog is not cancelable, whatever
            // setCanceledOnTouchOutside requested.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.setContentView(layout);
            return dialog;
        }


        private void bindContent(View layout) {

            // Only the title and subtitle set this flag; a bound permission list does not count as
            // content here.
            boolean haveContent = false;

            // set the title
            if (!TextUtils.isEmpty(titleText)) {
                ((TextView) layout.findViewById(R.id.title)).setText(titleText);
                haveContent = true;
            } else {
                layout.findViewById(R.id.title)
                        .setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(subtitleText)) {
                ((TextView) layout.findViewById(R.id.subtitle)).setText(subtitleText);
                haveContent = true;
            } else {
                layout.findViewById(R.id.subtitle)
                        .setVisibility(View.GONE);
            }

            // A null or empty list hides the RecyclerView. Otherwise it gets a vertical
            // LinearLayoutManager and a new adapter over the same list object, not a copy made
            // here.
            if (permissions != null && permissions.size() > 0) {
                RecyclerView adView = layout.findViewById(R.id.recycle_permission_list);
                adView.setVisibility(View.VISIBLE);
                // Tells RecyclerView that adapter changes do not alter its own size.
                adView.setHasFixedSize(true);
                adView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                adView.setAdapter(new PermissionAdapter(context, permissions));

            } else {
                layout.findViewById(R.id.recycle_permission_list).
                        setVisibility(View.GONE);
            }
            // With neither title nor subtitle set, main_content_ll is hidden even if a permission
            // list was bound above.
            if (!haveContent) {
                layout.findViewById(R.id.main_content_ll).setVisibility(View.GONE);
            }
        }


        private void bindPositiveButton(final PermissionDialog wrapDialog, View layout) {

            // Tests for null rather than empty, so an empty string resource still shows a blank
            // button.
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.btn_positive)).setText(positiveText);
                layout.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            // The listener runs first with the dialog and BUTTON_POSITIVE. The
                            // dialog is then dismissed in every case, so the listener cannot keep
                            // it open.
                            positiveListener.onClick(wrapDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                        wrapDialog.dismiss();
                    }
                });
            } else {
                layout.findViewById(R.id.btn_positive).setVisibility(View.GONE);
            }
        }
    }


}
