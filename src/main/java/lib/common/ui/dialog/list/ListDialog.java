/*
 * Builds a dialog pinned to the bottom of its window, filled with a white vertical column of
 * full-width rows made in code: one row per item string, then an optional cancel row. The
 * Builder's chained setters only store values. create() reads them once, so a setter called after
 * create() does not change a dialog that already exists. Every row dismisses the dialog before it
 * calls its listener. Cancelling the dialog, for example with the back key when it is cancelable,
 * goes to the OnCancelListener and not to the cancel row's listener.
 */
package lib.common.ui.dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet style list of choices with a cancel button under it, built by {@link Builder}.
 * A tap on a choice dismisses the dialog and reports the choice's index.
 */
public class ListDialog extends Dialog {

    public ListDialog(Context context) {
        super(context);
    }

    public static class Builder {

        /**
         * position is the zero-based index into the items array that was set.
         */
        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        private final Context context;
        private boolean cancelable = true;
        /**
         * Starts empty, and setItems turns null into an empty array, so create() can loop over it
         * without a null check.
         */
        private String[] items = new String[0];
        /**
         * 0 means no cancel row: create() adds that row only for a non-zero string resource.
         */
        private int cancelTextRes;
        /**
         * Called with BUTTON_NEGATIVE after the cancel row dismisses the dialog. It is separate
         * from onCancelListener, because a dismiss is not a cancel and does not fire that
         * listener.
         */
        private DialogInterface.OnClickListener cancelListener;
        private OnItemClickListener itemClickListener;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setItems(String[] items) {
            this.items = items == null ? new String[0] : items;
            return this;
        }

        /**
         * With textRes 0 the cancel row is left out, even when a listener is given.
         */
        public Builder setCancelButton(int textRes, DialogInterface.OnClickListener listener) {
            this.cancelTextRes = textRes;
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public ListDialog create() {
            final ListDialog dialog = new ListDialog(context);
            // This has to come before setContentView below, because a window feature cannot be
            // requested once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            for (int i = 0; i < items.length; i++) {
                // Each lambda keeps its own copy of the index. With three items, the second row
                // reports 1.
                final int position = i;
                TextView row = row(items[i]);
                row.setOnClickListener(v -> {
                    // Dismissing first means the dialog is already closing when the listener runs.
                    dialog.dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                root.addView(row);
            }
            if (cancelTextRes != 0) {
                TextView cancel = row(context.getString(cancelTextRes));
                cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
                root.addView(cancel);
            }
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            // Null clears any listener. Cancels, such as the back key while cancelable, reach it.
            dialog.setOnCancelListener(onCancelListener);
            Window window = dialog.getWindow();
            if (window != null) {
                // Gravity and layout go on the window, so the sheet sits at the bottom of the
                // screen. Its width spans the screen and its height wraps the rows.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView row(String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(0xFF333333);
            // 52 dp is converted to px by the display density, and the cast truncates. At density
            // 2 a row is 104 px tall.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, context.getResources().getDisplayMetrics());
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            view.setClickable(true);
            view.setFocusable(true);
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            return view;
        }
    }
}
