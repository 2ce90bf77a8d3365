/*
 * Shows a rating dialog in one of three layouts, chosen when it is created: the default A layout
 * with an image and seekBarOne, the B layout with a rate view added in code, and the C layout with
 * an avatar and seekBarTwo. Only ScoreDialogBuilder calls the private setters, and onCreate reads
 * the mode flags, texts and image once, so every setting has to be made before the dialog is
 * shown. The main label of each layout starts disabled and is enabled by the first rating input. A
 * submit click reports the score from that layout's control, and a close, skip or cancel click
 * reports onCancel; both then dismiss.
 */
package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elrovio.util.GlideProxy;
import com.elrovio.widget.SScoreRateView;
import com.renvozo.library.k.f.g_2;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FeatureDialogScroreBinding;

public class ScoreDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private String title;
    private String content;
    private String imageUrl;
    private int imageRes;
    private ScoreDialogListener listener;
    /**
     * Set on the first user drag of a seek bar, so the submit label is enabled only once.
     */
    private boolean touched = false;
    private boolean urlMode = false;
    private SScoreRateView rateView;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Limits B's thank-you change to the first positive rate index.
     */
    private boolean thanksShown = false;
    /**
     * When both modeB and modeC are true, B wins, because onCreate checks modeB first.
     */
    private boolean modeB = false;
    private boolean modeC = false;

    private FeatureDialogScroreBinding binding;

    public ScoreDialog(@NonNull Context context) {
        super(context, R.style.arDialog);
    }

    @Override
    public void onClick(View v) {
        // Each submit id reads its score from a different control: tv_submit_a from the rate
        // view's index, tv_submit_b from seekBarTwo and tv_submit from seekBarOne. Close, skip and
        // cancel ids report onCancel, and every branch dismisses.
        switch (v.getId()) {
            case R.id.tv_submit_a:
                if (listener != null) {
                    listener.onSubmit(getContext(), rateView.getCurrentIndex());
                }
                dismiss();
                break;
            case R.id.tv_close_a:
                if (listener != null) {
                    listener.onCancel();
                }
                // Drops any work still queued on this main-looper handler, so none of it runs
                // after the dialog closes.
                handler.removeCallbacksAndMessages(null);
                dismiss();
                break;
            case R.id.tv_submit_b:
                if (listener != null) {
                    listener.onSubmit(getContext(), binding.seekBarTwo.getNumber());
                }
                dismiss();
                break;
            case R.id.tv_skip_b:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    listener.onSubmit(getContext(), binding.seekBarOne.getNumber());
                }
                dismiss();
                break;
            case R.id.tv_cancle:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.feature_dialog_scrore, null, false);
        // B and C take their width from a helper and wrap their height, while A gets a fixed width
        // and height.
        if (modeB || modeC) {
            setContentView(binding.getRoot(), new RelativeLayout.LayoutParams(g_2.n(), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            setContentView(binding.getRoot(), new RelativeLayout.LayoutParams(g_2.b(310.0f), g_2.b(480.0f)));
        }

        if (modeB) {
            setupModeB();
        } else if (modeC) {
            setupModeC();
        } else {
            setupModeA();
        }
        // Only outside taps are blocked; back still cancels, since setCancelable stays at the
        // Dialog default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows only the top layout, centers a rate view added in code inside binding.frame, and keeps
     * rightLabel disabled until the first rating.
     */
    private void setupModeB() {
        binding.ratioLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.scoreText.setOnClickListener(this);
        binding.rightLabel.setEnabled(false);
        binding.rightLabel.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            binding.footerText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.hintText.setText(content);
        }
        rateView = new SScoreRateView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        binding.frame.addView(rateView, params);
        // Index 0 changes nothing. The first positive index swaps the hint to a thank-you text and
        // enables rightLabel, and thanksShown makes later indexes skip this.
        rateView.setOnIndexSelectedListener(index -> {
            if (index > 0) {
                if (!thanksShown) {
                    thanksShown = true;
                    binding.hintText.setText(R.string.s_score_dialog_thanks_rate);
                    binding.hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FB5986));
                    binding.rightLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_radiu20_colorfb5986));
                    binding.rightLabel.setEnabled(true);
                }
            }
        });
        // In URL mode, an http-prefixed string loads into avatarOne and any other non-empty string
        // is shown as text in iconLeft. Outside URL mode, a nonzero resource or an empty URL shows
        // the resource, and only otherwise is the URL used the same way. Example: imageRes 0 with
        // "ab" shows the text "ab".
        if (urlMode) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.startsWith("http")) {
                    binding.avatarOne.setVisibility(View.VISIBLE);
                    GlideProxy.with(getContext()).load(imageUrl).into(binding.avatarOne);
                } else {
                    binding.iconLeft.setVisibility(View.VISIBLE);
                    binding.iconLeft.setText(imageUrl);
                }
            }
        } else {
            if (imageRes != 0 || TextUtils.isEmpty(imageUrl)) {
                binding.avatarOne.setVisibility(View.VISIBLE);
                binding.avatarOne.setImageResource(imageRes);
            } else {
                if (imageUrl.startsWith("http")) {
                    binding.avatarOne.setVisibility(View.VISIBLE);
                    GlideProxy.with(getContext()).load(imageUrl).into(binding.avatarOne);
                } else {
                    binding.iconLeft.setVisibility(View.VISIBLE);
                    binding.iconLeft.setText(imageUrl);
                }
            }
        }
    }

    /**
     * Mirrors B for the bottom layout, with detail and level texts and seekBarTwo as the input;
     * bottomLabel starts disabled until onProgressChanged enables it. The image rules match B's,
     * using avatarTwo and iconRight.
     */
    private void setupModeC() {
        binding.ratioLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLabel.setEnabled(false);
        binding.bottomLabel.setOnClickListener(this);
        binding.bottomLabel.setEnabled(false);
        binding.leftLabel.setOnClickListener(this);
        binding.seekBarTwo.setOnSeekBarChangeListener(this);
        if (!TextUtils.isEmpty(title)) {
            binding.detailText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.levelText.setText(content);
        }
        if (urlMode) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.startsWith("http")) {
                    binding.avatarTwo.setVisibility(View.VISIBLE);
                    GlideProxy.with(getContext()).load(imageUrl).into(binding.avatarTwo);
                } else {
                    binding.iconRight.setVisibility(View.VISIBLE);
                    binding.iconRight.setText(imageUrl);
                }
            }
        } else {
            if (imageRes != 0 || TextUtils.isEmpty(imageUrl)) {
                binding.avatarTwo.setVisibility(View.VISIBLE);
                binding.avatarTwo.setImageResource(imageRes);
            } else {
                if (imageUrl.startsWith("http")) {
                    binding.avatarTwo.setVisibility(View.VISIBLE);
                    GlideProxy.with(getContext()).load(imageUrl).into(binding.avatarTwo);
                } else {
                    binding.iconRight.setVisibility(View.VISIBLE);
                    binding.iconRight.setText(imageUrl);
                }
            }
        }
    }

    /**
     * Shows the ratio layout with seekBarOne. In URL mode a non-empty URL loads into the image
     * without the http check the other layouts make; otherwise the resource is set directly.
     */
    private void setupModeA() {
        binding.ratioLayout.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.centerLabel.setEnabled(false);
        binding.seekBarOne.setOnSeekBarChangeListener(this);
        binding.centerLabel.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            binding.extraText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.valueText.setText(content);
        }
        if (urlMode) {
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideProxy.with(getContext()).load(imageUrl).into(binding.image);
            }
        } else {
            binding.image.setImageResource(imageRes);
        }
    }

    /**
     * Only the first user-driven change acts; progress set from code, such as the snapping in
     * onStopTrackingTouch, arrives with fromUser false and is ignored. It enables centerLabel with
     * a pink style outside mode C, or bottomLabel in C.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && !touched) {
            if (!modeC) {
                binding.centerLabel.setEnabled(true);
                binding.centerLabel.setBackgroundResource(R.drawable.pink_bg_radius_42);
                binding.centerLabel.setTextColor(Color.WHITE);
            } else {
                binding.bottomLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_radiu20_colorfb5986));
                binding.bottomLabel.setEnabled(true);
            }
            touched = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Snaps the released bar to a step derived from the layout's number: below 1 it goes to 0,
     * otherwise to (number + 1) * 10, so number 3 sets progress 40. C reads seekBarTwo and every
     * other mode reads seekBarOne.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int number;
        if (modeC) {
            number = binding.seekBarTwo.getNumber();
        } else {
            number = binding.seekBarOne.getNumber();
        }
        if (number < 1) {
            seekBar.setProgress(0);
        } else {
            seekBar.setProgress((number + 1) * 10);
        }
    }

    /**
     * Null or empty input is ignored and leaves the field null, so setup keeps the layout's own
     * text; setTitleText below works the same way.
     */
    private void setContent(String content) {
        if (content != null && !content.isEmpty()) {
            this.content = content;
        }
    }

    private void setModeB(boolean modeB) {
        this.modeB = modeB;
    }

    private void setListener(ScoreDialogListener listener) {
        this.listener = listener;
    }

    private void setTitleText(String title) {
        if (title != null && !title.isEmpty()) {
            this.title = title;
        }
    }

    private void setUrlMode(boolean urlMode) {
        this.urlMode = urlMode;
    }

    private void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Zero is ignored, so imageRes stays 0 unless a real resource is given. The B and C setups
     * treat 0 with a non-empty URL as a reason to use the URL.
     */
    private void setImageRes(int imageRes) {
        if (imageRes != 0) {
            this.imageRes = imageRes;
        }
    }

    private void setModeC(boolean modeC) {
        this.modeC = modeC;
    }


    /**
     * onSubmit gets the dialog context and the score read at the moment of the click; onCancel
     * comes from the close, skip and cancel clicks.
     */
    public interface ScoreDialogListener {
        void onClose();

        void onSubmit(Context context, int number);

        void onCancel();
    }


    /**
     * Collects settings and copies them into a new dialog on build. Mode flags pass through as
     * given, so setting both B and C yields B.
     */
    public static class ScoreDialogBuilder {
        private String titleText;
        private String content;
        private String imageUrl;
        private ScoreDialogListener listener;
        private boolean urlMode;
        private int imageRes;
        private boolean modeB;
        private boolean modeC;

        public ScoreDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ScoreDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ScoreDialogBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public ScoreDialogBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public ScoreDialogBuilder setModeC(boolean modeC) {
            this.modeC = modeC;
            return this;
        }

        public ScoreDialogBuilder setUrlMode(boolean urlMode) {
            this.urlMode = urlMode;
            return this;
        }

        public ScoreDialogBuilder setListener(ScoreDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public ScoreDialogBuilder setModeB(boolean modeB) {
            this.modeB = modeB;
            return this;
        }

        /**
         * Each call creates a fresh dialog; the strings and image id go through the dialog's
         * filtering setters.
         */
        public ScoreDialog build(Context context) {
            ScoreDialog dialog = new ScoreDialog(context);
            dialog.setContent(content);
            dialog.setImageRes(imageRes);
            dialog.setTitleText(titleText);
            dialog.setListener(listener);
            dialog.setImageUrl(imageUrl);
            dialog.setUrlMode(urlMode);
            dialog.setModeB(modeB);
            dialog.setModeC(modeC);
            return dialog;
        }
    }

}
