/*
 * Builds a dialog with one tappable row for each ABTestDataEnum passed under "data", with the last
 * list entry shown at the top. A row whose code is already among the stored current codes is grey,
 * and tapping it reports that code as already selected. Tapping any other row first reports every
 * stored code as already selected, then reports the tapped code as new, so the listener can clear
 * old choices before applying the new one. Every row tap dismisses the dialog.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.base.AppContext;
import app.ui.base.BindingDialog;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper;
import com.renvozo.library.k.f.g_2;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.DialogAbtestChooseTestBinding;

import java.util.List;

public class AbTestDialog extends BindingDialog {

    /**
     * isAlreadySelected is true when the code was found among the stored current codes at the
     * moment it is reported.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int code, boolean isAlreadySelected);
    }

    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_abtest_choose_test;
    }

    @Override
    protected void setupView() {
        DialogAbtestChooseTestBinding binding = (DialogAbtestChooseTestBinding) this.binding;
        // Tapping the message text closes the dialog without calling the listener.
        binding.messageText.setOnClickListener(v -> dismiss());

        // getArguments must be non-null and hold a Serializable List of ABTestDataEnum under
        // "data"; otherwise this line or the size call below throws.
        List<ABTestDataEnum> list = (List<ABTestDataEnum>) getArguments().getSerializable("data");

        // This is read once to choose each row's style; the click handlers below read the stored
        // codes again at tap time.
        String current_flag_ab_test = AbTestPrefs.getCurrentCodes(AppContext.get());
        //逆序展示
        for (int i = list.size() - 1; i >= 0; i--) {
            ABTestDataEnum code = list.get(i);
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    g_2.b(40F)));
            textView.setTextColor(Color.BLACK);
            textView.setText(code.getName());
            textView.setTextSize(14F);
            if (AbTestHelper.containsCode(current_flag_ab_test, code.getCode())) {
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_c4c4c4));
                textView.setOnClickListener((v) -> {
                    if (listener != null) {
                        listener.onItemSelected(code.getCode(), true);
                    }
                    dismiss();
                });
            } else {
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_item_bg));
                textView.setOnClickListener((v) -> {
                    if (listener != null) {
                        List<ABTestDataEnum> enumList = list;
                        for (ABTestDataEnum testEnum : enumList) {
                            //如果之前已经存在的值，则设置取消选择
                            if (AbTestHelper.containsCode(AbTestPrefs.getCurrentCodes(AppContext.get()), testEnum.getCode())) {
                                listener.onItemSelected(testEnum.getCode(), true);
                            }
                        }
                        listener.onItemSelected(code.getCode(), false);
                    }
                    dismiss();
                });
            }

            binding.rootLayout.addView(textView);
            //最后一条后面不加分割线
            if (i > 0) {
                View view = new View(getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, g_2.b(0.5F)));
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_e6e5e8));
                binding.rootLayout.addView(view);
            }
        }
    }
}
