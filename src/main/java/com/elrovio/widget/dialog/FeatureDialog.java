/*
 * Shows a new-feature dialog with a title, text and cover image, which can give way to a remote
 * video, GIF or still picture, and then asks an interested / not-interested question. The nested
 * builder copies its settings into the dialog through setters, and onCreate reads them once to
 * fill the views, so everything but the listener and target link must be set before the dialog is
 * shown. startCountdown, called after creation, runs a five-second timer and then enables the
 * choice and skip buttons and allows cancelling. A choice goes to the listener; picking interested
 * reveals a try button that opens the target link, and any other choice dismisses.
 */
package com.elrovio.widget.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.RouteLauncher;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ResUtil;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CountDownView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.VideoPlayView;
import com.renvozo.library.k.f.g_2;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * 新功能引导弹窗，包含动图，视频，图片三种引导
 */
public class FeatureDialog extends Dialog implements View.OnClickListener {
    private AutoFitTextView titleView;
    private AutoFitTextView contentView;
    private CircleImageView imageView;
    private ScrollView scrollView;
    private VideoPlayView videoView;
    private ImageView gifView;
    /**
     * Gates scrolling: while false, the scroll view's touch listener consumes touches. onCreate
     * sets it true before installing that listener.
     */
    private boolean ready = false;
    private int imageRes;
    private FeatureDialogListener listener;
    private String videoUrl;
    private String titleText;
    private String contentText;
    private boolean useMedia = false;
    private String targetUrl;
    private String mediaUrl;
    private static final int DEFAULT_DELAY_MS = 3000;
    private static final int COUNTDOWN_MS = 5000;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the dialog. Media callbacks go through it before touching views.
     */
    private Handler handler = new Handler();
    private Activity activity;
    private TextView footerView;
    private TextView hintView;
    private PressImageView closeButton;
    private RatioRelativeLayout ratioLayout;
    private View placeholderView;
    /**
     * Result of the last chooseOption call: true when the tapped button carried the interested
     * label.
     */
    private boolean answeredCorrectly = false;
    private PressTextView formerButton;
    private PressTextView latterButton;
    private PressTextView tryButton;
    private int position;
    private PressTextView skipButton;
    /**
     * True when the former button carries the interested label and the latter the not-interested
     * one; false swaps them. It is drawn at random in onCreate.
     */
    private boolean interested;
    private CountDownView countDownView;

    /**
     * Starts playing the given URL in the video view. When the player signals through its
     * callback, the cover image is hidden so the video shows; the hide is posted through handler
     * rather than run on the callback's thread.
     */
    private void playVideo(String url) {

        videoView.setMode(1);
        videoView.startPlay(url, () -> handler.post(() -> imageView.setVisibility(View.GONE)));
    }

    /**
     * Used when media mode is off. It shows the local image resource, and if a media URL is still
     * set it loads it into the video view with the same cover-hiding callback.
     */
    private void showImage() {
        imageView.setImageResource(imageRes);
        if (!TextUtils.isEmpty(mediaUrl)) {
            videoView.loadVideo(mediaUrl, () -> handler.post(() -> imageView.setVisibility(View.GONE)));
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch except the two choice buttons ends in dismiss; for the choice buttons,
        // chooseOption decides whether to close.
        switch (v.getId()) {
            case R.id.tv_cooperation:
                if (listener != null) {
                    listener.onCooperate();
                }
                dismiss();
                break;
            case R.id.ps_feature_former:
                chooseOption(true);
                break;
            case R.id.ps_feature_latter:
                chooseOption(false);
                break;
            case R.id.tv_feature_tryit:
                // The link opens only when both an activity and a non-empty target URL exist; the
                // dialog is dismissed either way.
                if (activity != null) {
                    if (!TextUtils.isEmpty(targetUrl)) {
                        Uri uri = Uri.parse(targetUrl);
                        RouteLauncher.launch(activity, uri);
                    }
                }
                dismiss();
                break;
            case R.id.tv_feature_skip:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached with explicit params: a fixed width and a height
        // that wraps the content.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.feature_dialog, null, false);
        setContentView(layout, new RelativeLayout.LayoutParams(g_2.b(295.0f), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Neither outside taps nor back can close the dialog until startCountdown ends and calls
        // setCancelable(true).
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        titleView = layout.findViewById(R.id.iv_feature_title);
        contentView = layout.findViewById(R.id.tv_feature_content);
        imageView = layout.findViewById(R.id.iv_new_feature);
        scrollView = layout.findViewById(R.id.content_scroll);
        videoView = layout.findViewById(R.id.dialog_video_view);
        gifView = layout.findViewById(R.id.iv_show);
        countDownView = layout.findViewById(R.id.cdv_count);


        formerButton = layout.findViewById(R.id.ps_feature_former);
        latterButton = layout.findViewById(R.id.ps_feature_latter);
        tryButton = layout.findViewById(R.id.tv_feature_tryit);
        skipButton = layout.findViewById(R.id.tv_feature_skip);

        // Choice buttons start half transparent; the end of the countdown restores full opacity.
        formerButton.setAlpha(0.5f);
        latterButton.setAlpha(0.5f);
        formerButton.setOnClickListener(this);
        latterButton.setOnClickListener(this);
        tryButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        // Randomly decides which of the two buttons carries the "interested" option
        interested = Math.random() * 100 < 50;

        // Labels and icons follow interested. With interested true the former reads interested and
        // the latter not interested, and false swaps them, so the two buttons always show opposite
        // options.
        formerButton.setText(ResUtil.getString(interested ? R.string.d_score_interest : R.string.d_score_not_interest));
        // activity must already be set here, because its resources supply the button icons.
        formerButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResUtil.getDrawable(activity.getResources(),
                        interested ? R.drawable.dialog_new_feature_test_interest : R.drawable.dialog_new_feature_test_notinterest),
                null,
                null);

        latterButton.setText(ResUtil.getString(interested ? R.string.d_score_not_interest : R.string.d_score_interest));
        latterButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResUtil.getDrawable(activity.getResources(),
                        interested ? R.drawable.dialog_new_feature_test_notinterest : R.drawable.dialog_new_feature_test_interest),
                null,
                null);

        // Title and content replace the layout's texts only when non-empty, because the setters
        // drop null or empty strings.
        ready = true;
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        imageView.setImageResource(imageRes);
        // The resource image set just above stays visible until a loaded cover replaces it or a
        // media callback hides it.
        if (useMedia) {
            loadMedia();
        } else {
            showImage();
        }
        // Returning !ready blocks scrolling only while ready is false.
        scrollView.setOnTouchListener((v, event) -> !ready);
    }

    /**
     * Chooses by the media URL's suffix, matched case-sensitively. For "clip.mp4" the image view
     * gets a cover from videoUrl and the clip plays in the video view. For "anim.gif" the same
     * cover loads and the GIF goes into gifView. Any other suffix loads the URL itself as a still
     * into the image view, and an empty media URL leaves the resource image as it is.
     */
    private void loadMedia() {
        if (!TextUtils.isEmpty(mediaUrl)) {
            if (mediaUrl.endsWith(".mp4")) {
                GlideProxy.with(getContext()).load(videoUrl).into(imageView);
                playVideo(mediaUrl);
            } else if (mediaUrl.endsWith(".gif")) {
                GlideProxy.with(getContext()).load(videoUrl).into(imageView);
                loadGif(mediaUrl);
            } else {
                GlideProxy.with(getContext()).load(mediaUrl).into(imageView);
            }
        }
    }

    /**
     * Private, so instances come only from FeatureDialogBuilder.build.
     */
    private FeatureDialog(@NonNull Context context) {
        super(context, R.style.arDialog);
    }

    /**
     * Holds settings until build, which creates the dialog and passes every field through the
     * dialog's setters. Null or empty title, content, video and media strings are dropped there
     * and leave the dialog fields unset.
     */
    public static class FeatureDialogBuilder {
        private String title;
        private String contentText;
        private int imageRes;
        private FeatureDialogListener listener;
        private String videoUrl;
        private String targetUrl;
        private String mediaUrl;
        private boolean useMedia;
        private Activity activity;
        private int position;

        public FeatureDialogBuilder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public FeatureDialogBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public FeatureDialogBuilder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public FeatureDialogBuilder setMediaUrl(String mediaUrl) {
            Debug.b("FeatureDialog", "play url 1=" + mediaUrl);
            this.mediaUrl = mediaUrl;
            return this;
        }

        public FeatureDialogBuilder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public FeatureDialogBuilder setListener(FeatureDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public FeatureDialogBuilder setTargetUrl(String targetUrl) {
            Debug.b("FeatureDialog", "deepLink = " + targetUrl);
            this.targetUrl = targetUrl;
            return this;
        }

        public FeatureDialogBuilder setUseMedia(boolean useMedia) {
            this.useMedia = useMedia;
            return this;
        }

        public FeatureDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public FeatureDialogBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Each call creates a new dialog, so one builder can produce several dialogs with the same
         * settings.
         */
        public FeatureDialog build(Context context) {
            FeatureDialog dialog = new FeatureDialog(context);
            dialog.setTitleText(title);
            dialog.setContentText(contentText);
            dialog.setImageRes(imageRes);
            dialog.setListener(listener);
            dialog.setVideoUrl(videoUrl);
            dialog.setUseMedia(useMedia);
            dialog.setMediaUrl(mediaUrl);
            dialog.setActivity(activity);
            dialog.setPosition(position);
            dialog.setTargetUrl(targetUrl);
            return dialog;
        }
    }

    /**
     * Success and failure both hide the cover image. Returning false lets Glide carry on with its
     * normal handling, so on success the GIF is placed into gifView.
     */
    private void loadGif(String url) {
        Glide.with(getContext()).asGif().load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE);
                        return false;
                    }
                }).into(gifView);
    }

    /**
     * onCooperate is raised by the cooperation click, and onChoose by the choice buttons with true
     * for the former and false for the latter.
     */
    public interface FeatureDialogListener {
        void onCooperate();

        void onChoose(boolean choose);

        void onSkip();
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * A null or empty URL is ignored, so an earlier value survives; the title, media and content
     * setters below filter the same way.
     */
    public void setVideoUrl(String videoUrl) {
        if (videoUrl != null && !videoUrl.isEmpty()) {
            this.videoUrl = videoUrl;
        }
    }

    public void setTitleText(String titleText) {
        if (titleText != null && !titleText.isEmpty()) {
            this.titleText = titleText;
        }
    }

    /**
     * Read at click time, so unlike the texts and media that onCreate reads once, it can still
     * change after the dialog is shown.
     */
    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        if (!TextUtils.isEmpty(mediaUrl)) {
            this.mediaUrl = mediaUrl;
        }
    }

    /**
     * Must run after onCreate, because it drives countDownView and the buttons found there. The
     * animator counts from 0 to 5000 over 5000 ms and shows the time left: at value 2000 the view
     * gets 3000. When it ends, the choices and skip are enabled at full opacity, the skip text
     * gets the accent color, the counter resets and hides, and the dialog becomes cancelable.
     */
    public void startCountdown() {
        ValueAnimator animator = ValueAnimator.ofInt(0, COUNTDOWN_MS);
        animator.setDuration(COUNTDOWN_MS);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            countDownView.setCurrentTime(COUNTDOWN_MS - value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                formerButton.setAlpha(1);
                latterButton.setAlpha(1);
                formerButton.setEnabled(true);
                latterButton.setEnabled(true);
                skipButton.setEnabled(true);
                skipButton.setTextColor(ResUtil.getColor(activity.getResources(), R.color.color_fb5986));
                countDownView.setCurrentTime(COUNTDOWN_MS);
                countDownView.setVisibility(View.GONE);
                setCancelable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void setContentText(String contentText) {
        if (contentText != null && !contentText.isEmpty()) {
            this.contentText = contentText;
        }
    }

    /**
     * The answer is correct when the tapped button carries the "interested" label. That is the
     * former button when interested is true and the latter when it is false, so the answer is
     * correct exactly when choose equals interested. The listener hears the choice; a correct
     * answer reveals try and hides both choices, a wrong one dismisses.
     */
    private void chooseOption(boolean choose) {
        if (listener != null) {
            listener.onChoose(choose);
        }
        // Worked case: with interested false the former button reads not interested; tapping it
        // gives choose true, the first term fails on interested and the second on choose, so the
        // answer is wrong and the dialog closes.
        answeredCorrectly = (interested && choose) || (!choose && !interested);

        if (answeredCorrectly) {
            tryButton.setVisibility(View.VISIBLE);
            formerButton.setVisibility(View.GONE);
            latterButton.setVisibility(View.GONE);
        } else {
            dismiss();
        }
    }

    public void setUseMedia(boolean useMedia) {
        this.useMedia = useMedia;
    }

    public void setListener(FeatureDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before the dialog is shown: onCreate and the countdown end read its resources,
     * and the try button launches routes from it.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
