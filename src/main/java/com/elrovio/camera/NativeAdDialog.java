/*
 * Full-screen dialog for a native ad, created through Builder, which gathers the options, inflates
 * the ad layout, wires the report button and sizes the window to the screen.
 */
package com.elrovio.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.elrovio.widget.PressImageView;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.util.display.DensityUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class NativeAdDialog extends Dialog {

	public NativeAdDialog(@NonNull Context context) {
		super(context);
	}

	public NativeAdDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
	}

	public static class Builder {
		/**
		 * Filled in build from the inflated layout and handed to the report listener.
		 */
		private NativeAdView nativeAdView;
		/**
		 * Defaults: cancelable, not closed by touches outside, and theme 0, which build replaces.
		 */
		private boolean cancelable = true;
		private boolean cancelOnTouchOutside;
		private OnReportClickListener reportClickListener;
		private DialogInterface.OnDismissListener dismissListener;
		private Context context;
		private int themeResId;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setNativeAd(NativeAd nativeAd) {
			return null;
		}

		public Builder setThemeResId(int themeResId) {
			this.themeResId = themeResId;
			return this;
		}

		public Builder setCanceledOnTouchOutside(boolean cancelOnTouchOutside) {
			this.cancelOnTouchOutside = cancelOnTouchOutside;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public void reset() {
		}

		public Builder setOnReportClickListener(OnReportClickListener listener) {
			reportClickListener = listener;
			return this;
		}

		public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
			dismissListener = listener;
			return this;
		}

		public NativeAdDialog build() {
			LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Any theme id of 0 or below, including the unset default, falls back to
			// advertPopWindow.
			if (themeResId <= 0) {
				themeResId = R.style.advertPopWindow;
			}
			NativeAdDialog dialog = new NativeAdDialog(context, themeResId);
			dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
			dialog.setCancelable(cancelable);
			dialog.setOnDismissListener(dismissListener);
			// Inflated without a parent, so the root's layout params are ignored; the window size
			// is set explicitly below.
			View layout = inflater.inflate(R.layout.dialog_native_ad, null /* view group */, false);
			nativeAdView = layout.findViewById(R.id.ad_frame);
			PressImageView piv = layout.findViewById(R.id.piv_report_enter);
			// The report tap forwards the ad view only when a listener is set.
			piv.setOnClickListener(v -> {
				if (reportClickListener != null) {
					reportClickListener.onReportClick(nativeAdView);
				}
			});
			ImageButton cancelButton = layout.findViewById(com.renvozo.shortcut.R.id.iv_cancel);
			cancelButton.setOnClickListener(v -> {
			});
			dialog.setContentView(layout);
			// Attributes are changed after setContentView, setting width and height to the screen
			// size from DensityUtils.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = DensityUtils.getScreenWidth();
			lp.height = DensityUtils.getScreenHeight();
			dialog.getWindow().setAttributes(lp);
			return dialog;
		}

	}

}
