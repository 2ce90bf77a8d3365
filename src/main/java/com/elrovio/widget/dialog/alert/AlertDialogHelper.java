/*
 * A dialog fragment that shows a fixed layout with a title, a message, a positive button and a
 * negative button, set up only through a builder before it is shown. build() copies the builder's
 * fields into a new dialog, and setupView() applies them once the fragment's view exists: it hides
 * an empty title, message or negative button and labels an unlabelled positive button OK. A button
 * with a listener calls it and closes the dialog only when auto dismiss is on; a button without a
 * listener just closes the dialog. The many static overloads all end in the private showAlert(),
 * which shows the dialog on a given FragmentActivity when that activity is valid and otherwise on
 * the top activity.
 */
package com.elrovio.widget.dialog.alert;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.widget.dialog.common.ConfirmListener;
import com.elrovio.widget.dialog.common.DialogCancelListener;
import com.elrovio.widget.dialog.common.DialogDismissListener;

import app.ui.base.BindingDialog;

/**
 * The app's common alert: an optional title, a message, a positive button and an optional
 * negative one. Each button calls its listener with this dialog; a button without a listener just
 * closes the dialog. The static helpers build and show one on the top activity.
 */
public class AlertDialogHelper extends BindingDialog<ViewDataBinding> {

    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * Called with this dialog on a positive tap; when it is set, the dialog stays open unless
     * autoDismiss is on or the listener closes it.
     */
    private ConfirmListener positiveListener;
    private DialogCancelListener negativeListener;
    private DialogDismissListener dismissListener;
    /**
     * Copied from the builder and applied in setupView, because the fragment's dialog does not
     * exist when the fragment is constructed.
     */
    private boolean dialogCancelable = true;
    /**
     * Takes effect only while dialogCancelable is also true.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * Off by default, so a button with a listener leaves closing the dialog to that listener.
     */
    private boolean autoDismiss;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_alert_common;
    }

    @Override
    protected void setupView() {
        View root = getView();
        // setupView needs the inflated view; if it runs without one, it applies none of the
        // settings.
        if (root == null) {
            return;
        }
        setCancelable(dialogCancelable);
        if (getDialog() != null) {
            // A dialog that cannot be cancelled must not close on an outside touch either, so both
            // flags must be true.
            getDialog().setCanceledOnTouchOutside(dialogCancelable && canceledOnTouchOutside);
        }
        TextView titleView = root.findViewById(R.id.tv_alert_title);
        TextView contentView = root.findViewById(R.id.tv_alert_content);
        TextView positiveView = root.findViewById(R.id.tv_alert_positive);
        TextView negativeView = root.findViewById(R.id.tv_alert_negative);
        // A null or empty title hides its view; the same rule applies to the message and to the
        // negative button below.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        // A missing positive label falls back to the OK string, so that button always has text.
        positiveView.setText(TextUtils.isEmpty(positiveText) ? getString(R.string.ok) : positiveText);
        positiveView.setOnClickListener(v -> onPositiveClick());
        negativeView.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        negativeView.setText(negativeText);
        negativeView.setOnClickListener(v -> onNegativeClick());
    }

    void onPositiveClick() {
        if (positiveListener != null) {
            // The listener receives this dialog so it can dismiss it, as the settings and
            // permission helpers below do.
            positiveListener.onConfirm(this);
            if (autoDismiss) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    void onNegativeClick() {
        if (negativeListener != null) {
            negativeListener.onCancel(this);
            if (autoDismiss) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base handling runs first, then the dismiss listener, which hears the close whichever
        // way it happened.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    /** Shows this dialog on the top activity. */
    public void show() {
        // Takes no fragment manager; show() and showDialog() both leave finding the host to
        // showOnTopActivity.
        showOnTopActivity();
    }

    public void showDialog() {
        showOnTopActivity();
    }

    // ---- static helpers ----

    private static AlertDialogHelper showAlert(CharSequence title, CharSequence content,
                                               CharSequence positiveText, ConfirmListener positive,
                                               CharSequence negativeText, DialogCancelListener negative,
                                               boolean cancelable, DialogDismissListener dismiss,
                                               Activity host) {
        // Every static helper ends here: the builder fills a new dialog with the given texts and
        // listeners and leaves autoDismiss off.
        AlertDialogHelper dialog = new ConfirmDialogBuilder()
                .setTitle(title).setContent(content)
                .setPositiveText(positiveText).setPositiveListener(positive)
                .setNegativeText(negativeText).setNegativeListener(negative)
                .setCancelable(cancelable).setDismissListener(dismiss)
                .build();
        // A given FragmentActivity that CameraSupportUtils does not report as invalid hosts the
        // dialog directly; a null host, which every show(...) overload passes, or an invalid one
        // falls back to the top activity.
        if (host instanceof FragmentActivity && !CameraSupportUtils.isActivityInvalid(host)) {
            // The simple class name is the fragment tag for every alert shown this way.
            dialog.show(((FragmentActivity) host).getSupportFragmentManager(), AlertDialogHelper.class.getSimpleName());
        } else {
            dialog.showOnTopActivity();
        }
        return dialog;
    }

    public static AlertDialogHelper show(String title, String content, String positiveText, ConfirmListener positive,
                                         String negativeText, DialogCancelListener negative,
                                         boolean cancelable, DialogDismissListener dismiss) {
        // The full overload; the shorter show overloads below fill in a null title, no negative
        // button or listener, cancelable true and no dismiss listener as needed.
        return showAlert(title, content, positiveText, positive, negativeText, negative, cancelable, dismiss, null);
    }

    public static AlertDialogHelper show(String title, String content, String positiveText, ConfirmListener positive,
                                         String negativeText, DialogCancelListener negative) {
        return show(title, content, positiveText, positive, negativeText, negative, true, null);
    }

    public static AlertDialogHelper show(String title, String content, String positiveText, ConfirmListener positive) {
        return show(title, content, positiveText, positive, null, null, true, null);
    }

    public static AlertDialogHelper show(String content, String positiveText, ConfirmListener positive,
                                         String negativeText, DialogCancelListener negative) {
        return show(null, content, positiveText, positive, negativeText, negative, true, null);
    }

    public static AlertDialogHelper show(String content, String positiveText, ConfirmListener positive, String negativeText) {
        return show(null, content, positiveText, positive, negativeText, null, true, null);
    }

    /**
     * With cancelable false, back and outside taps do not close the dialog; only the button does.
     */
    public static AlertDialogHelper show(String content, String positiveText, ConfirmListener positive, boolean cancelable) {
        return show(null, content, positiveText, positive, null, null, cancelable, null);
    }

    /**
     * The negative label is given with no negative listener, so the cancel button just closes the
     * dialog.
     */
    public static AlertDialogHelper showWithCancel(String content, String positiveText, ConfirmListener positive, String negativeText) {
        return show(content, positiveText, positive, negativeText);
    }

    public static AlertDialogHelper showConfirm(String content, String positiveText, ConfirmListener positive, boolean cancelable) {
        return show(content, positiveText, positive, cancelable);
    }

    public static AlertDialogHelper showConfirmDialog(String content, String positiveText, ConfirmListener positive, String negativeText) {
        return show(content, positiveText, positive, negativeText);
    }

    /**
     * Like the showConfirm, showDialog and other show... names around it, each showAlert overload
     * forwards to a show overload with the same defaults.
     */
    public static AlertDialogHelper showAlert(String content, String positiveText, ConfirmListener positive) {
        return show(content, positiveText, positive, true);
    }

    public static AlertDialogHelper showAlert(String content, String positiveText, ConfirmListener positive, boolean cancelable) {
        return show(content, positiveText, positive, cancelable);
    }

    public static AlertDialogHelper showAlert(String content, String positiveText, ConfirmListener positive,
                                              String negativeText, DialogCancelListener negative) {
        return show(content, positiveText, positive, negativeText, negative);
    }

    public static AlertDialogHelper showAlert(String title, String content, String positiveText, ConfirmListener positive,
                                              String negativeText, DialogCancelListener negative,
                                              boolean cancelable, DialogDismissListener dismiss) {
        return show(title, content, positiveText, positive, negativeText, negative, cancelable, dismiss);
    }

    public static AlertDialogHelper showAlertDialog(String title, String content, String positiveText, ConfirmListener positive,
                                                    String negativeText, DialogCancelListener negative,
                                                    boolean cancelable, DialogDismissListener dismiss) {
        return show(title, content, positiveText, positive, negativeText, negative, cancelable, dismiss);
    }

    public static AlertDialogHelper showAlertWithDismiss(String content, String positiveText, ConfirmListener positive,
                                                         String negativeText, DialogCancelListener negative,
                                                         DialogDismissListener dismiss) {
        return show(null, content, positiveText, positive, negativeText, negative, true, dismiss);
    }

    public static AlertDialogHelper showDialog(String title, String content, String positiveText, ConfirmListener positive,
                                               String negativeText, DialogCancelListener negative, boolean cancelable) {
        return show(title, content, positiveText, positive, negativeText, negative, cancelable, null);
    }

    public static AlertDialogHelper showTitledDialog(String title, String content, String positiveText, ConfirmListener positive) {
        return show(title, content, positiveText, positive);
    }

    public static AlertDialogHelper showMessageDialog(String content, String positiveText, ConfirmListener positive) {
        return show(content, positiveText, positive, true);
    }

    /**
     * No listener is given, so the button only closes the tip.
     */
    public static AlertDialogHelper showTipDialog(String content, String positiveText) {
        return show(content, positiveText, null, true);
    }

    /**
     * The negative button's arguments come before the positive ones here, unlike in show, but both
     * still fill the same slots.
     */
    public static AlertDialogHelper showChoiceDialog(String content, String negativeText, DialogCancelListener negative,
                                                     String positiveText, ConfirmListener positive,
                                                     DialogDismissListener dismiss) {
        return show(null, content, positiveText, positive, negativeText, negative, true, dismiss);
    }

    /**
     * Resolves a string resource through the caller's context.
     */
    private static String text(Context context, int id) {
        return context.getString(id);
    }

    public static AlertDialogHelper showNetworkError(Context context) {
        // The network, availability, offline and unsupported notices are all cancelable,
        // single-button messages that just close on OK.
        return show(text(context, R.string.check_network), text(context, R.string.ok), null, true);
    }

    public static AlertDialogHelper showNetworkErrorDialog(Context context) {
        return showNetworkError(context);
    }

    public static AlertDialogHelper showNotAvailable(Context context) {
        return show(text(context, R.string.not_available_now), text(context, R.string.ok), null, true);
    }

    public static AlertDialogHelper showUnavailableDialog(Context context) {
        return showNotAvailable(context);
    }

    public static AlertDialogHelper showFilterOfflineDialog(Context context) {
        return show(text(context, R.string.filter_offline), text(context, R.string.ok), null, true);
    }

    public static AlertDialogHelper showUnsupportedDialog(Context context) {
        return show(text(context, R.string.function_not_supported), text(context, R.string.ok), null, true);
    }

    /** Offers the app's system settings page, where a permission denied for good can be granted. */
    public static AlertDialogHelper showGoSettingsDialog(Activity activity, DialogCancelListener negative) {
        // Not cancelable, so the user must pick a button; the activity is passed as host so the
        // dialog can be shown on it directly.
        return showAlert(activity.getString(R.string.tips), activity.getString(R.string.permission_go_setting),
                activity.getString(R.string.setting), dialog -> {
                    // The dialog closes itself first, since auto dismiss is off for these helpers.
                    dialog.dismiss();
                    // A package URI opens this app's own details page in the system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    try {
                        activity.startActivity(intent);
                    } catch (RuntimeException e) {
                        // If starting the details page throws, for example with
                        // ActivityNotFoundException, the general settings screen is opened
                        // instead.
                        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                }, activity.getString(R.string.cancel), negative, false, null, activity);
    }

    public static AlertDialogHelper showGoSettingDialog(Activity activity) {
        return showGoSettingsDialog(activity, null);
    }

    /** Explains why the permissions are needed; the positive button asks for them again under requestCode. */
    public static AlertDialogHelper showPermissionGuideDialog(Activity activity, int requestCode, String[] permissions,
                                                             DialogCancelListener negative) {
        return showAlert(activity.getString(R.string.tips), activity.getString(R.string.permission_alert_subtitle),
                activity.getString(R.string.permission_btn_text), dialog -> {
                    dialog.dismiss();
                    // The result returns to the activity's onRequestPermissionsResult under
                    // requestCode.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }, activity.getString(R.string.cancel), negative, false, null, activity);
    }

    public static AlertDialogHelper showRequestPermissionDialog(Activity activity, int requestCode, String[] permissions,
                                                               DialogCancelListener negative) {
        return showPermissionGuideDialog(activity, requestCode, permissions, negative);
    }

    /** Tells the user a permission was denied; the button calls the listener (or just closes). */
    public static AlertDialogHelper showPermissionDeniedDialog(Activity activity, ConfirmListener positive) {
        // Not cancelable; with a null listener the OK button just closes the dialog.
        return showAlert(activity.getString(R.string.tips), activity.getString(R.string.permission_denied_tip),
                activity.getString(R.string.ok), positive, null, null, false, null, activity);
    }

    public static AlertDialogHelper showPermissionDeniedDialog(Activity activity) {
        return showPermissionDeniedDialog(activity, null);
    }

    /** Whether an alert of this helper is showing in the given activity. */
    public static boolean isShowing(Context context) {
        // A FragmentActivity passed in is checked directly; any other context falls back to the
        // tracker's top activity.
        Context host = context instanceof FragmentActivity ? context : ActivityTracker.getInstance().getTopActivity();
        if (!(host instanceof FragmentActivity)) {
            return false;
        }
        for (Fragment fragment : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            // Any added alert that is not being removed counts, whether or not its dialog is on
            // screen yet.
            if (fragment instanceof AlertDialogHelper && fragment.isAdded() && !fragment.isRemoving()) {
                return true;
            }
        }
        return false;
    }

    // ---- builders ----

    /** Collects the texts and listeners of an alert; build() makes the dialog. */
    public abstract static class DialogBuilder<D extends AlertDialogHelper, B extends DialogBuilder<D, B>> {
        /**
         * These fields mirror the dialog's fields and share its defaults: cancelable and
         * cancel-on-outside-touch on, auto dismiss off.
         */
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private ConfirmListener positiveListener;
        private DialogCancelListener negativeListener;
        private DialogDismissListener dismissListener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean autoDismiss;

        /**
         * Subclasses supply the instance, so build() can fill dialogs of any subtype D.
         */
        protected abstract D newDialog();

        /**
         * The unchecked cast holds as long as each subclass names itself as B, as
         * ConfirmDialogBuilder does; the setters then return the concrete builder type for
         * chaining.
         */
        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setTitle(CharSequence title) {
            this.title = title;
            return self();
        }

        public B setContent(CharSequence content) {
            this.content = content;
            return self();
        }

        /**
         * setMessage, setConfirmText, setCancelText, setConfirmListener and setCancelListener are
         * aliases for the content, positive and negative setters.
         */
        public B setMessage(CharSequence message) {
            return setContent(message);
        }

        public B setPositiveText(CharSequence text) {
            this.positiveText = text;
            return self();
        }

        public B setConfirmText(CharSequence text) {
            return setPositiveText(text);
        }

        public B setNegativeText(CharSequence text) {
            this.negativeText = text;
            return self();
        }

        public B setCancelText(CharSequence text) {
            return setNegativeText(text);
        }

        public B setPositiveListener(ConfirmListener listener) {
            this.positiveListener = listener;
            return self();
        }

        public B setConfirmListener(ConfirmListener listener) {
            return setPositiveListener(listener);
        }

        public B setNegativeListener(DialogCancelListener listener) {
            this.negativeListener = listener;
            return self();
        }

        public B setCancelListener(DialogCancelListener listener) {
            return setNegativeListener(listener);
        }

        public B setDismissListener(DialogDismissListener listener) {
            this.dismissListener = listener;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self();
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return self();
        }

        /** With auto dismiss the dialog also closes itself after a button's listener has run. */
        public B setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return self();
        }

        /**
         * Each call makes a new dialog with the builder's current values; later setter calls do
         * not affect dialogs already built.
         */
        public D build() {
            D dialog = newDialog();
            // Typed as the base class because the private fields cannot be reached through the
            // type variable D.
            AlertDialogHelper alert = dialog;
            alert.title = title;
            alert.content = content;
            alert.positiveText = positiveText;
            alert.negativeText = negativeText;
            alert.positiveListener = positiveListener;
            alert.negativeListener = negativeListener;
            alert.dismissListener = dismissListener;
            alert.dialogCancelable = cancelable;
            alert.canceledOnTouchOutside = canceledOnTouchOutside;
            alert.autoDismiss = autoDismiss;
            return dialog;
        }

        public D create() {
            return build();
        }

        public D showDialog() {
            D dialog = build();
            // Shows the dialog via showOnTopActivity and returns it, so the caller can dismiss it
            // later.
            dialog.showOnTopActivity();
            return dialog;
        }
    }

    /**
     * The builder that every static helper uses; it makes a plain AlertDialogHelper.
     */
    public static class ConfirmDialogBuilder extends DialogBuilder<AlertDialogHelper, ConfirmDialogBuilder> {
        @Override
        protected AlertDialogHelper newDialog() {
            return new AlertDialogHelper();
        }
    }
}
