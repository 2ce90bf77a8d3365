/*
 * Shows a popup window that holds a vertical column of text rows made in code, dropped below an
 * anchor view. setItems and setItemRes first remove every row and then add new ones. A row's
 * number is its position plus one, and enableItem and disableItem use the same rule to find it
 * again through getChildAt(menu - 1). The click listener is read at tap time, so it can be set
 * before or after the items. The transparent background together with outside-touchable and
 * focusable lets a touch outside close the menu, and any close reaches the close listener.
 */
package lib.core.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down menu of text options shown under an anchor view. Options are numbered from 1; a tap on
 * an enabled option reports its number (the caller dismisses the menu), and closing the menu
 * tells the close listener.
 */
public class OptionsPopup extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int menu);
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final Context context;
    private final LinearLayout list;
    /**
     * While this is null, taps on options do nothing.
     */
    private OnItemClickListener itemClickListener;

    public OptionsPopup(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setItems(String[] items) {
        list.removeAllViews();
        // Items {"A", "B"} get numbers 1 and 2.
        for (int i = 0; i < items.length; i++) {
            addOption(items[i], i + 1);
        }
    }

    public void setItemRes(int[] itemRes) {
        list.removeAllViews();
        for (int i = 0; i < itemRes.length; i++) {
            // Each resource id is resolved with getString and numbered the same way as setItems.
            addOption(context.getString(itemRes[i]), i + 1);
        }
    }

    private void addOption(String text, int menu) {
        TextView option = new TextView(context);
        option.setText(text);
        option.setTextColor(0xFF333333);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        option.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        option.setPadding(padding, 0, padding, 0);
        // Since the popup wraps its content, this minimum keeps short labels from making a narrow
        // menu.
        option.setMinWidth(dp(140));
        option.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        // The tap only reports the number. The menu stays open until the caller dismisses it.
        option.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(menu);
            }
        });
        list.addView(option);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        // The interface is adapted to PopupWindow's dismiss listener, and null clears it. Any
        // dismiss triggers onClose, including the caller's dismiss after a tap.
        setOnDismissListener(listener == null ? null : listener::onClose);
    }

    public void enableItem(int menu) {
        setItemEnabled(menu, true);
    }

    public void disableItem(int menu) {
        setItemEnabled(menu, false);
    }

    private void setItemEnabled(int menu, boolean enabled) {
        // getChildAt returns null for an index out of range, so number 0 or a number past the last
        // option is ignored.
        View option = list.getChildAt(menu - 1);
        if (option != null) {
            option.setEnabled(enabled);
            // A disabled option is dimmed to 30% opacity and, being disabled, no longer gets
            // clicks.
            option.setAlpha(enabled ? 1f : 0.3f);
        }
    }

    /** Shows the menu under the anchor, right-aligned with it. */
    public void show(View anchor) {
        // Zero offsets place the menu right at the anchor's bottom edge.
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
