package com.elrovio.camera;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovio.widget.dialog.AppDialog;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ArTextEditBinding;

/**
 * Full-screen text entry dialog; cancel and completion are reported through Listener.
 */
public class ArTextEditDialog extends AppDialog implements View.OnClickListener {
	public static final String TAG = "ArTextEditFragment";

	private Listener listener;
	private ArTextEditBinding binding;
	private String text;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pv_cancle:
				if (listener != null) {
					listener.onCancel();
				}
				break;
			case R.id.pv_complete:
				// The entered text is kept in the field, so a reopened dialog shows it again until
				// clearText().
				text = binding.editText.getText().toString();
				int enterIndex = text.indexOf("\n");
				if (enterIndex >= 0) {
					String temp = text.substring(0, enterIndex);
				}
				if (listener != null) {
					// The listener receives the whole current text, including any line breaks.
					listener.onComplete(binding.editText.getText().toString());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Read in onViewCreated, so setMaxLength only affects views created afterwards. The default
	 * allows 5 characters.
	 */
	private int maxLength = 5;

	public interface Listener {

		void onCancel();

		void onComplete(String text);

	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void clearText() {
		text = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style must be set in onCreate, before the dialog is built.
		setStyle(STYLE_NORMAL, R.style.ar_text_style);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_DropDownItem, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			// getDialog() is null when the fragment is not shown as a dialog; otherwise the window
			// fills the screen.
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The keyboard is always shown, and the window pans to keep the field visible.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding.editText.setText(text);
		binding.editText.setSelection(text != null ? text.length() : 0);
		binding.editText.setSelection(0);
		binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});//限制字数
		binding.confirmIcon.setOnClickListener(this);
		binding.cancelIcon.setOnClickListener(this);
		// Dismissing with state loss allowed still works after the host has saved its state.
		binding.editText.setOnCancelDialogImp(() -> dismissAllowingStateLoss());
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
}
