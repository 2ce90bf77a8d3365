/*
 * Runs the share screen shown after an image or video has been saved. onCreate takes the saved
 * file's path and URI, the source code (shareFrom) and several flags, either from the arguments or
 * from saved state, and then builds the platform list. setupPlatformList binds that list to a
 * horizontal RecyclerView. A tap travels from the view holder to SharePlatformClickListener, which
 * checks the save, logs statistics for the source, and hands off to the image or video share
 * helpers; these launch the target app, or show a not-installed toast when it can't be reached.
 * dismiss either returns to the camera or slides the panel out and tells the callback that
 * attachHostActivity resolved.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntityManager;
import com.elrovio.advertisiting.ImageShareAdvertActivity;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.beauty.BeautyEffectManager;
import com.elrovio.camera.beauty.BeautyFilterListener;
import com.elrovio.camera.filter.FilterIdMapper;
import com.elrovio.materialmanager.MaterialCacheManager;
import com.elrovio.materialmanager.MaterialDownloadManager;
import com.elrovio.push.CChannelDialog;
import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.SelfieStatisticBean;
import com.elrovio.statistics.ShareEventTracker;
import com.elrovio.statistics.ShareStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.AppInstallUtils;
import com.elrovio.util.DialogUtils;
import com.elrovio.util.PermissionUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.SdCardUtils;
import com.elrovio.util.common.AppLauncher;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.ShareIcons;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.kit.app.AppLaunchUtils;
import com.renvozo.library.util.res.SharePlatformNames;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.kit.io.FileUtils;
import com.beldalor.camera.ConfirmSweetARActivity;
import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.camera.movie.cover.movieconfirm.MovieConfirmFragment;
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity;
import com.beldalor.hjkhjkhjkhj.patchedworld.frame.PhotoSweetPuActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.ad.AdScreenshot;
import com.drarerix.photomaker.camera.makeuplus.filter.share.BottomFunctionFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.task.Callback;

import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;
import app.base.config.AdConfigHelper;
import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * shareFrom is the central switch here: it picks the statistics event names, whether taps take the
 * image path or the video path, and where the navigation helpers go and whether they finish the
 * host.
 */
public abstract class    BaseSharePage extends BottomFunctionFragment
        implements Callback,View.OnClickListener {
    public static final String TAG = "BaseShareFragment";
public static final String BEAUTY_MAIN_FROM_KEY = "EXTRA_BEAUTY_MAIN_FROM";
    /**
     * Argument keys read by onCreate on first creation; only some of these values are written back
     * by onSaveInstanceState.
     */
    public static final String NEED_SAVE_PIC_EXTRA = "EXTRA_NEED_SAVE_PIC";
    public static final String SAVE_PIC_SUCCESSFUL_EXTRA = "EXTRA_SAVE_PIC_SUCCESSFUL";
    /**
     * Holds the same literal that onSaveInstanceState writes directly, so the restore branch of
     * onCreate reads back the value that was saved.
     */
    public static final String IMAGE_SAVE_STATE_KEY = "IMAGE_SAVE_STATE";
    public static final String SELFIE_STATISTICS_EXTRA = "EXTRA_SELFIE_STATISTICS";
    public static final String SAVE_PIC_ORG_PATH_EXTRA = "EXTRA_SAVE_PIC_ORG_PATH";
    public static final String IS_FROM_ALBUM_EXTRA = "EXTRA_IS_FROM_ALBUM";
    public static final String STYLE_MODE_EXTRA = "EXTRA_IS_STYLE_MODE";
    public static final String HAS_SHOW_S_SCORE_EXTRA = "EXTRA_HAS_SHOW_S_SCORE";
    public static final String FROM_SELFIE_CONFIRM_EXTRA = "EXTRA_FROM_SELFIE_CONFIRM";
    public static final String AR_HASH_TAG_EXTRA = "EXTRA_AR_HASH_TAG";
    /**
     * Equals the literal "from" that onSaveInstanceState writes, so the restored shareFrom comes
     * from this key.
     */
    public static final String FROM_KEY = "from";

    /**
     * Values of shareFrom. isSelfieMode counts 2 and 6 as selfie sources; 5 and 9 send taps down
     * the video path and ask ShareIcons for the video icon set (flag 2).
     */
    public static final int FROM_SELFIE_CAMERA = 2;
    public static final int FROM_BEAUTY = 3;
    public static final int FROM_BEAUTY_ALT = 4;
    public static final int FROM_VIDEO = 5;
    public static final int FROM_SELFIE_SHARE = 6;
    public static final int FROM_PIKA_STYLE = 7;
    public static final int FROM_PIKA_TEMPLATE = 8;
    public static final int FROM_VIDEO_CAMERA = 9;
    public static final int FROM_PUZZLE = 16;
    public static final int FROM_EASY_EDITOR = 17;

    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    /**
     * Story actions; shareToFacebookStory builds its intent from FACEBOOK_STORY_ACTION with the
     * MP4 MIME type below.
     */
    private static final String FACEBOOK_STORY_ACTION = "com.facebook.stories.ADD_TO_STORY";
    private static final String INSTAGRAM_STORY_ACTION = "com.instagram.share.ADD_TO_STORY";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String MP4_MIME = "video/mp4";
    private static final String JPEG_MIME = "image/jpeg";
    private static final String TOP_BACKGROUND_COLOR_KEY = "top_background_color";
    private static final String BOTTOM_BACKGROUND_COLOR_KEY = "bottom_background_color";
    private static final String INTERACTIVE_ASSET_URI_KEY = "interactive_asset_uri";
    private static final String CONTENT_URL_KEY = "content_url";

    /**
     * When non-empty, sharePlatformWithPath attaches this tag to the Facebook share, or copies it
     * without spaces to the clipboard for the Instagram share.
     */
    protected String arHashTag;
    /**
     * True while closePanel's slide-out runs; dismiss returns at once while it is set, so a second
     * dismiss can't restart the animation or fire the close callback twice.
     */
    private boolean isAnimating;
    protected boolean isStyleMode;
    protected boolean fromSelfieConfirm;
    /**
     * Set in onCreate to whether this page is a ShareFragment.
     */
    private boolean isEmbedded;
    protected boolean hasShownScore;
    protected boolean isFromAlbum;

    protected int shareFrom;
    private SelfieStatisticBean selfieStatistic;
    /**
     * Resolved in attachHostActivity from the host activity or the parent fragment; closePanel and
     * dismiss notify it when the panel is gone.
     */
    private OnSharePanelCallback callback;
    protected RelativeLayout sharePanel;
protected BeautyFilterListener filterListener;
    protected int slideInAnim = R.anim.slide_right_in;
    /**
     * closePanel loads this animation; subclasses may swap both resources before the panel is
     * closed.
     */
    protected  int slideOutAnim = R.anim.slide_right_out;
    /**
     * Defaults to true, but onCreate sets it from the arguments (default false) and forces it to
     * false after recreation.
     */
    protected boolean needSavePic = true;
    /**
     * Gate for every platform tap: nothing is shared unless this is true and the file at
     * savePicPath exists.
     */
    protected boolean imageSaveSuccessful = false;
    protected String savePicPath = null;
    private final String facebookAppIdKey = "com.facebook.platform.extra.APPLICATION_ID";
    /**
     * Content URI for savePicPath; the "More" branch builds it lazily from the path, and it is
     * kept in saved state.
     */
    private Uri savePicUri = null;
    protected String savePicOrgPath = null;
    /**
     * Set by NativeAdListener on the first ad click, so later clicks on the same page are ignored.
     */
    protected boolean adClicked;
    private Dialog reportDialog;
    private PressImageView reportButton;
    private RelativeLayout adContainer;
    /**
     * Registered with WebEntityManager in onCreate and unregistered in onDestroy.
     */
    protected WebEntity webEntity;
private AdScreenshot shareHelper;
    /**
     * Read live by SharePlatformAdapter for count and binding; loadSharePlatforms replaces the
     * whole list.
     */
    protected List<SharePlatform> platforms = new ArrayList<>();
    /**
     * Pending callbacks are removed in onDestroyView so none run after the view is gone.
     */
    protected Handler handler = new Handler();
    /**
     * Set by loadSharePlatforms when the ad entry is inserted into the platform list.
     */
    protected boolean hasAdSlot;
/**
 * dismiss calls this with false when the page comes from the studio; the "hd_share" platform calls
 * it with true.
 */
public abstract void setPanelVisible(boolean isVisible);
/**
 * One entry in the share row: a key that the switch statements match, a package that is null for
 * the "AD" and "More" entries, and an icon resource.
 */
public static class SharePlatform {
        public SharePlatform(String platformKey, String platformPackage, int iconRes) {
            this.platformKey = platformKey;
            this.platformPackage = platformPackage;
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }
public String getPackageName() {
            return platformPackage;
        }
public String getKey() {
            return platformKey;
        }
/**
 * Maps a known key to its localized label, for example "Weibo" to the save_and_share_weibo string;
 * it returns the raw key when the key is empty, no context is available, or the key isn't listed.
 */
public String getLabel() {
            Context context = AppContext.getContext();
if (!TextUtils.isEmpty(platformKey) && context != null) {
                if (platformKey.equals("hd_share")) {
                    return context.getString(R.string.hd_share);

                } else if (platformKey.equals("WhatsApp")) {
                    return context.getString(R.string.whatsapp);

                } else if (platformKey.equals("Facebook")) {
                    return context.getString(R.string.facebook);

                } else if (platformKey.equals("Line")) {
                    return context.getString(R.string.line);

                } else if (platformKey.equals("Twitter")) {
                    return context.getString(R.string.twitter);

                } else if (platformKey.equals("Instagram")) {
                    return context.getString(R.string.instagram);

                } else if (platformKey.equals("KakaoTalk")) {
                    return context.getString(R.string.kakaotalk);

                } else if (platformKey.equals("WeChat")) {
                    return context.getString(R.string.wechat);

                } else if (platformKey.equals("WeChatMoments")) {
                    return context.getString(R.string.wechat_moments);

                } else if (platformKey.equals("Email")) {
                    return context.getString(R.string.email);

                } else if (platformKey.equals("Weibo")) {
                    return context.getString(R.string.save_and_share_weibo);

                } else if (platformKey.equals("Migme")) {
                    return context.getString(R.string.migme);

                } else if (platformKey.equals("C_CHANNEL")) {
                    return context.getString(R.string.c_channel);

                } else if(platformKey.equals("AD")){
                    return context.getString(R.string.selfie_save_icon_ad_entrance);
                } else if (platformKey.equals("More")) {
return context.getString(R.string.more);
                }
            }
            return platformKey;
        }

        private int iconRes;
private String platformPackage;
        private String platformKey;
    }
    /**
     * The dialog is created once and reused, and show is skipped while it is already showing.
     */
    public void showReportDialog() {
        if (reportDialog == null) {
            reportDialog = DialogUtils.createReportDialog(hostActivity, this);
        }
        if (null != reportDialog && !reportDialog.isShowing()) {
            reportDialog.show();
        }
    }
/**
 * Starts page timing under the same names and conditions that onPause uses to end it, so each
 * start has a matching end.
 */
private void logSharePageResume() {
        if (shareFrom == FROM_BEAUTY || shareFrom == FROM_BEAUTY_ALT) {
            StatisticsAgent.trackPageStart("beautysharepage");
        } else if (isSelfieMode() || shareFrom == FROM_PIKA_STYLE || shareFrom == FROM_VIDEO_CAMERA) {
            StatisticsAgent.trackPageStart("sharepage_selfie");
        }
    }public class SharePlatformClickListener
            implements OnPlatformSelectedListener {
/**
 * Nothing happens unless the save succeeded, the click isn't a fast repeat, and the file exists.
 * "AD" opens the ad activity, "More" opens the system chooser, and any other key is logged and
 * then routed by source.
 */
@Override
        public void onPlatformSelected(SharePlatform platform) {
            if (imageSaveSuccessful && !ClickGuard.isFastClick() && FileUtils.isFileExist(savePicPath)) {
                ShareEventTracker.trackEvent(hostActivity, "share");
                if ("AD".equals(platform.getKey())) {
                    // An ad platform type of 1 reports "mobpower"; any other value reports "adx".
                    String channel = AdConfigHelper.getAdPlatformType(hostActivity) == 1 ? "mobpower" : "adx";
                    
                    EventStatistics.onEventWithParam(hostActivity, "ad_selfie_save_icon_click", "platform", channel);
                    StatisticsAgent.logEventWithParam("ad_selfie_save_icon_click", "platform", channel);

                    Intent intent = new Intent(getActivity(), ImageShareAdvertActivity.class);
                    startActivity(intent);
                } else if ("More".equals(platform.getKey())) {
// The URI is built once from the path and cached, so later taps and saved state reuse it.
if (savePicUri == null && !TextUtils.isEmpty(savePicPath)) {
                        savePicUri = AppLauncher.getShareUri(getActivity(), savePicPath);
                    }

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, savePicUri);
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, null));

                    if (isEasyEditor()) {
                        StatisticsAgent.logEventWithParam("easyeditor_save_share_clk", "platform", platform.getKey());
                    }
                } else {
HashMap<String, String> params = new HashMap<>(4);
params.put("platform", platform.getKey());
// Picks the statistics event in order: beauty source, puzzle, selfie (with a separate name when
// the parent is a MovieConfirmFragment), then easy editor; other sources log nothing here.
if (shareFrom == FROM_BEAUTY) {
                        EventStatistics.onEventWithParam(hostActivity, "ad_save_beautify_share", "platform", platform.getKey());
                        StatisticsAgent.logEventWithParam("ad_save_beautify_share", "platform", platform.getKey());
                    } else if (shareFrom == FROM_PUZZLE) {
                        StatisticsAgent.logEventWithParam("puzzle_save_share_platform", "platform", platform.getKey());
                    } else if (isSelfieMode()) {
                        if (getParentFragment() instanceof MovieConfirmFragment) {
                            StatisticsAgent.logEventWithParam("movecheck_share", "platform", platform.getKey());
                        } else {
StatisticsAgent.logEventWithParam("ad_selfiesave_shareplatform", "platform", platform.getKey());
                        }
                    } else if (isEasyEditor()) {
                        StatisticsAgent.logEventWithParam("easyeditor_save_share_clk", "platform", platform.getKey());
                    }

                    // Video sources (5 and 9) go through handleSharePlatformClick, which shares
                    // the file as video; every other source goes through handlePlatformShare.
                    if (shareFrom != FROM_VIDEO && shareFrom != FROM_VIDEO_CAMERA) {
                        handlePlatformShare(platform);
                    } else {
handleSharePlatformClick(platform);
                    }
                }
            }
        }
    }

    /**
     * Shows one item per entry of the page's platforms field. Because it reads the outer field, it
     * reflects whichever list loadSharePlatforms last assigned.
     */
    public class SharePlatformAdapter
            extends RecyclerView.Adapter<SharePlatformAdapter.PlatformViewHolder> {
private int screenWidth;
        private OnPlatformSelectedListener clickListener;
SharePlatformAdapter() {
            // The screen width is read once, when the adapter is built, and adjustLayoutWidth uses
            // it for every item.
            screenWidth = DensityUtils.getScreenWidth(hostActivity);
        }@Override
        public SharePlatformAdapter.PlatformViewHolder onCreateViewHolder(@NonNull
                                                                               ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_share_platform, parent, false);
            return new PlatformViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SharePlatformAdapter.PlatformViewHolder holder,
                                     int position) {
            // bindItem reads its entry through getAdapterPosition rather than the position
            // argument.
            holder.bindItem();
        }
public void setPlatformClickListener(OnPlatformSelectedListener listener) {
            this.clickListener = listener;
        }@Override
        public int getItemCount() {
            return platforms.size();
        }

        private class PlatformViewHolder extends RecyclerView.ViewHolder {
private ImageView iconView;
            private TextView nameView;
            private RelativeLayout platformContainer;
private RelativeLayout containerLayout;
public PlatformViewHolder(View itemView) {
                super(itemView);iconView = itemView.findViewById(R.id.iv_share_platform);
                nameView = itemView.findViewById(R.id.tv_share_platform);
                platformContainer = itemView.findViewById(R.id.rl_platform_container);
                containerLayout = itemView.findViewById(R.id.rl_container);
            }
/**
 * Up to five entries split the screen width evenly; with more, each item gets width/5.5, so five
 * and a half items fit across. Example: on a 1080 px screen, 4 entries get 270 px each and 8
 * entries get 196 px each.
 */
private void adjustLayoutWidth() {
                if (platforms != null) {
                    if (platforms.size() <= 5) {
                        ViewGroup.LayoutParams params = platformContainer.getLayoutParams();
                        if (params == null) {
params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
// Integer division drops the remainder, so the items can fall a few pixels short of the full
// width.
params.width = (int) screenWidth / platforms.size();
platformContainer.setLayoutParams(params);
                    } else {
ViewGroup.LayoutParams params = platformContainer.getLayoutParams();
                        if (params == null) {
params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
params.width = (int) (screenWidth / 5.5f);
platformContainer.setLayoutParams(params);
                    }

                    RelativeLayout.LayoutParams containerParams =
                            (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
// Centers the inner container inside the item, whatever width the item was given.
containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
containerLayout.setLayoutParams(containerParams);
                }
            }void bindItem() {
                iconView.setImageResource(platforms.get(getAdapterPosition()).getIconRes());
                nameView.setText(platforms.get(getAdapterPosition()).getLabel());
                // The listener is set again on each bind and looks up the entry at click time; for
                // source 9 it logs video_share_platform before forwarding.
                containerLayout.setOnClickListener(v -> {
                    if (clickListener != null) {
SharePlatform platform = platforms.get(getAdapterPosition());
                        if (shareFrom == FROM_VIDEO_CAMERA) {
StatisticsAgent.logEventWithParam("video_share_platform", "platform", platform.getKey());
                        }
                        clickListener.onPlatformSelected(platform);
                    }
                });

                adjustLayoutWidth();
            }
        }
    }private void closePanel() {
        // With a panel, a 250 ms slide-out plays while isAnimating is true, and the callback fires
        // when it ends; without a panel, the callback fires at once.
        if (sharePanel != null) {
// Any animation still running is cleared first, so only the new slide-out's listener ends the
// close.
sharePanel.clearAnimation();
            isAnimating = true;
            Animation slideOut = AnimationUtils.loadAnimation(hostActivity, slideOutAnim);
            slideOut.setDuration(250);
            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
}

                @Override
                public void onAnimationEnd(Animation animation) {
isAnimating = false;
                    if (callback != null) {
callback.onSharePanelClosed();
                    }
                }
@Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            sharePanel.startAnimation(slideOut);
        } else {
            if (callback != null) {
callback.onSharePanelClosed();
            }
        }
    }private void shareByEmail() {try {
            // Each shareBy helper hands savePicPath to AppLauncher and turns
            // ActivityNotFoundException into the not-installed toast, formatted with the platform
            // name.
            AppLauncher.shareToEmail(hostActivity, savePicPath);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed), "Email"));
        }
    }
private void shareByLine() {
        try {
            AppLauncher.shareToLine(hostActivity, savePicPath);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed), "Line"));
        }
    }
private void shareByWeChat() {
        try {
            AppLauncher.shareToWeChat(hostActivity, savePicPath);
        } catch (ActivityNotFoundException e) {
            // Both the WeChat and the Moments failure toasts use the wechat label.
            ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed),
                    hostActivity.getString(R.string.wechat)));
        }
    }
    private void shareByWeChatMoments() {
        try {
            AppLauncher.shareToWeChatMoments(hostActivity, savePicPath);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed),
                    hostActivity.getString(R.string.wechat)));
        }
    }private void openMakeupApp() {if (isSelfieMode()) {
            // Logs the recommendation event for selfie and beauty sources. It then launches the
            // external makeup app's action with the image when that action resolves, and otherwise
            // opens its market page.
            StatisticsAgent.logEventWithParam("selfietomplus", "推荐位置", "自拍保存页");
        }
        if (shareFrom == FROM_BEAUTY) {
            StatisticsAgent.logEventWithParam("selfietomplus", "推荐位置", "高级美颜保存页");
        }

        if (AppInstallUtils.isActionSupported(hostActivity, "com.renvozo.makeup",
                "com.renvozo.makeup.intent.action.ONEKEYMAKEUPBEAUTY", "image/*")) {
            AppInstallUtils.launchWithImage(hostActivity, "com.renvozo.makeup",
                    "com.renvozo.makeup.intent.action.ONEKEYMAKEUPBEAUTY",
                    savePicPath);
        } else {
AppLaunchUtils.openAppMarket(hostActivity, "com.renvozo.makeup");
        }
    }private void goToBannerPage() {
// Opens the camera in filter mode. The entity carries item "888" and theme 5007 only when
// FilterIdMapper reports that filter available; otherwise only the mode is set.
StatisticsAgent.logEventWithMap("ad_selfie_save_new_bannerclick", null);
Intent intent = new Intent(hostActivity, CameraXPhotoSweetActivity.class);
WebEntity entity = new WebEntity();
entity.setMode("filter");
if (FilterIdMapper.isFilterAvailable(NewBeautyFilterManager.Companion.getInstance().getFilterById(Integer.parseInt("888")))) {
entity.setTheme(String.valueOf(5007));
entity.setItem("888");
}
intent.putExtra("KEY_WEB_ENTITY", entity);
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
// Selfie and video-camera sources tag the jump as coming from the camera banner, beauty tags it as
// beauty, and other sources add no tag.
if (isSelfieMode() || shareFrom == FROM_VIDEO_CAMERA) {
intent.putExtra("OTHER_PAGE_JUMP", "FROM_CAMERA_SHARE_DEFAULT_BANNER");
} else if (shareFrom == FROM_BEAUTY) {
intent.putExtra("OTHER_PAGE_JUMP", "FROM_BEAUTY_SHARE_DEFAULT_BANNER");
}if (isAdded()) {
// Starting the camera and finishing the host happen only while the fragment is attached.
startActivity(intent);
hostActivity.finish();
}
}
/**
 * Confirm opens the market URL from resources with ACTION_VIEW; cancel does nothing.
 */
private void showCChannelDialog() {CChannelDialog dialog = new CChannelDialog(hostActivity, R.layout.go_c_channel_window, 
                5);
        dialog.setOnButtonClickListener(new CChannelDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(hostActivity.getString(R.string.c_channel_market_url)));
                hostActivity.startActivity(i);
            }
@Override
            public void onCancel() {
            }
        });
        dialog.show();
    }
/**
 * Hook run by onFailure after the ad container capture; empty here.
 */
public void afterCapture() {}
    /** Hooks for subclasses: a share was handed over, an auto reply came, a subscription page is asked for. */
    public void onShareFinished() {}
    public void onAutoReply() {}
    public void openSubscription(String source) {}
    /** Back pressed while the page shows; true when the page consumed it. */
    public boolean onBackPressed() {
        return false;
    }
@Override
    public void onFailure() {
// On failure the ad container is captured first when a capture helper is present, then the
// afterCapture hook runs (empty by default).
if (shareHelper != null) {
            shareHelper.captureAd(adContainer);
        }
        afterCapture();
    }@Override
    public void onSaveInstanceState(Bundle outState) {
// Saves only the path (when non-empty), the save state, the source, the URI and the confirm flag.
// These are the only values the restore branch of onCreate reads; the other fields keep their
// defaults after recreation.
super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(savePicPath)) {
outState.putString("EXTRA_SAVE_PIC_PATH", savePicPath);
        }outState.putBoolean("IMAGE_SAVE_STATE", imageSaveSuccessful);
        outState.putInt("from", shareFrom);
        outState.putParcelable("EXTRA_SAVE_PIC_PATH_URI", savePicUri);
        outState.putBoolean(FROM_SELFIE_CONFIRM_EXTRA, fromSelfieConfirm);    }
protected boolean isSelfieMode() {
        return shareFrom == FROM_SELFIE_CAMERA || shareFrom == FROM_SELFIE_SHARE;
    }protected boolean isEasyEditor() {
        return shareFrom == FROM_EASY_EDITOR;
    }protected boolean isFromStudio() {
        // True for the selfie-confirm flow, a studio or puzzle host, or the easy editor. It
        // selects the studio icon set in loadSharePlatforms and makes dismiss hide the panel.
        return fromSelfieConfirm || hostActivity instanceof PhotoSweetStudioActivity||hostActivity instanceof PhotoSweetPuActivity||isEasyEditor();
    }public void shareToFacebookStory() {StatisticsAgent.logEventWithParam("ad_save_selfieshare_fbstory", "key", "視屏");
        // Builds a fresh content URI from the path and sends it as MP4 with the app id extra and a
        // read grant. The intent is started for result only when some activity resolves it;
        // otherwise the not-installed toast is shown.
        Uri mediaUri = AppLauncher.getShareUri(getActivity(), savePicPath);Intent intent = new Intent(FACEBOOK_STORY_ACTION);intent.putExtra(facebookAppIdKey,
                hostActivity.getString(R.string.facebook_app_id));
        intent.setDataAndType(mediaUri, MP4_MIME);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        FragmentActivity activity = getActivity();
        if (activity.getPackageManager()
                .resolveActivity(intent, 0) != null) {activity.startActivityForResult(intent, 0);
        } else {
        ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed), "Facebook"));
        }
    }
/**
 * Selfie sources that didn't come from the album return to the camera on dismiss instead of
 * closing the panel.
 */
protected boolean needsSaveFlow() {
        return isSelfieMode() && !isFromAlbum;
    }
/**
 * For a user not yet marked loyal, each call below a count of 7 adds one to the counter. At 7, the
 * next call logs Loyal_user_achieved and sets the loyal flag, after which this block is skipped.
 * The first-day event is logged once, and then its flag is cleared.
 */
protected void recordSaveAndShareStats() {
ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                  "save_and_share");
        if (!DebugSettings.isLoyalUser(hostActivity)) {
if (DebugSettings.getCount(hostActivity, "SAVE_AND_SHARE") < 7) {
DebugSettings.setCount(hostActivity, "SAVE_AND_SHARE", DebugSettings.getCount(hostActivity, "SAVE_AND_SHARE") + 1);
            } else {ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                              "Loyal_user_achieved");
                    DebugSettings.setLoyalUser(hostActivity, true);
            }
        }if (DebugSettings.isLoyalFirstDay(hostActivity)) {ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                          "save_and_share_loyal_1day");
                DebugSettings.setLoyalFirstDay(hostActivity, false);
        }
    }protected void openAlbum() {
// Does nothing without an SD card. The easy editor only finishes its host. Otherwise the album
// opens with puzzle enabled and clear-top, and the host is finished.
if (!SdCardUtils.checkSdCard()) {
            return;
        }if (isEasyEditor()) {
            hostActivity.finish();
            return;
        }
        Intent intent = new Intent(getActivity(), AlbumActivity.class);
        if (getActivity() instanceof PhotoSweetStudioActivity) {
            // A studio host tells the album it came from home and turns off its own exit cleanup
            // before it finishes.
            intent.putExtra("EXTRA_FROM", 2);
intent.putExtra("EXTRA_FROM_HOME", true);
            ((BaseActivity) hostActivity).setExitCleanup(false);
        }
        intent.putExtra("HAS_PUZZLE", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        hostActivity.finish();
    }protected void goToCamera() {
        // Logs by source, then opens the camera. Selfie, pika-style and video-camera sources reuse
        // an existing top instance, and video also asks to continue recording. The host is
        // finished only for source 4 or the selfie sources. When the fragment is detached but the
        // activity remains, the activity starts the intent instead.
        if (shareFrom == FROM_VIDEO_CAMERA) {StatisticsAgent.logEventWithParam("video_sharepgto", "保存分享页跳转", "继续拍摄");
        StatisticsAgent.logEvent("video_sharevideo");
        } else {
StatisticsAgent.logEvent("selfieshareselfie");
        }
        Intent intent = new Intent(hostActivity, CameraXPhotoSweetActivity.class);
        if (shareFrom == FROM_SELFIE_CAMERA || shareFrom == FROM_PIKA_STYLE || shareFrom == FROM_VIDEO_CAMERA) {
if (shareFrom == FROM_VIDEO_CAMERA) {
intent.putExtra("CONTINUE_TAKE_VIDEO", true);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
if (isAdded()) {
startActivity(intent);
            if (shareFrom == FROM_BEAUTY_ALT || isSelfieMode()) {
                hostActivity.finish();
            }
        } else if (getActivity() != null) {
getActivity().startActivity(intent);
            if (shareFrom == FROM_BEAUTY_ALT || isSelfieMode()) {
                hostActivity.finish();
            }
        }
    }protected void goHome() {
// Logs a home event for every source except the puzzle. Home opens with clear-top and single-top,
// and only while attached does it start, finish the host and post ShareRefreshEvent.
if (shareFrom == FROM_PIKA_STYLE) {
StatisticsAgent.logEventWithParam("pikasharepagehome", "来源", "特效模式");
        } else if (shareFrom == FROM_PIKA_TEMPLATE) {
StatisticsAgent.logEventWithParam("pikasharepagehome", "来源", "模板模式");
        } else if (shareFrom == FROM_BEAUTY) {
EventStatistics.onEvent(hostActivity, "ad_save_beautify_home");
StatisticsAgent.logEvent("ad_save_beautify_home");
        } else if (shareFrom == FROM_VIDEO_CAMERA || shareFrom == FROM_VIDEO) {
            StatisticsAgent.logEventWithParam("video_sharepgto", "保存分享页跳转", "首页");
            StatisticsAgent.logEvent("video_sharehome");
        } else if (shareFrom != FROM_PUZZLE) {
StatisticsAgent.logEvent("selfiesharehome");
        }
Intent intent = new Intent(hostActivity, PickHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (isAdded()) {
startActivity(intent);
            hostActivity.finish();
EventBus.getDefault().post(new ShareRefreshEvent());
        }
    }protected void reportWebEntityShown() {
        // Notifies the share once, for an entity not yet pushed, and then resets the manager.
        if (webEntity != null && !webEntity.isHasPush()) {
AppLauncher.notifyWebEntityShare(hostActivity, webEntity, savePicPath);
            WebEntityManager.getInstance().reset();
        }
    }protected void loadSharePlatforms() {
// Replaces the list with the ShareIcons set for the studio flag and the video flag. Unless this is
// the easy editor, ad-free, or the ad slot is closed, an "AD" entry goes in; "More" is always
// appended last. Example: 5 icons give AD at index 2 and More at index 6, for 7 entries.
if (platforms == null) {
            platforms = new ArrayList<>();
        }
        if (platforms.size() > 0) {
platforms.clear();
        }
        // Flag 2 asks ShareIcons for the video platform set; every other source passes 0.
        int flag = shareFrom == FROM_VIDEO || shareFrom == FROM_VIDEO_CAMERA ? 2 : 0;
        boolean isStudio = isFromStudio();

        platforms = ShareIcons.getPlatforms(hostActivity, isStudio, flag);
        if (!isEasyEditor()) {
            if (!AdSwitchHelper.isAdFree()) {

                if (HWBusinessSDK.isAdSlotOpen(getString(R.string.ad_slot_selfie_save_icon))) {
                    hasAdSlot = true;
                    // With fewer than 3 entries, index 2 may not exist yet, so the ad entry is
                    // appended instead.
                    if (platforms.size() < 3) {
platforms.add(new SharePlatform("AD", null, ShareIcons.getIconRes("AD")));
                    } else {
platforms.add(2, new SharePlatform("AD", null, ShareIcons.getIconRes("AD")));
                    }
                }
            }

        }
platforms.add(new SharePlatform("More", null, ShareIcons.getIconRes("More")));
    }private void reportSharePlatform(int stringId) {
        // Pika sources log the platform name with a comic or template source label; every call
        // logs photo_share.
        if (shareFrom == FROM_PIKA_STYLE || shareFrom == FROM_PIKA_TEMPLATE) {
Map<String, String> params = new HashMap<>(4);
params.put(getString(R.string.meitu_statistics_pika_share_platform),
                    getString(stringId));
            if (shareFrom == FROM_PIKA_STYLE) {
params.put(getString(R.string.meitu_statistics_pika_source),
                        getString(R.string.meitu_statistics_pika_source_comic));
            } else {
params.put(getString(R.string.meitu_statistics_pika_source),
                        getString(R.string.meitu_statistics_pika_source_template));
            }StatisticsAgent.logEventWithMap(
                    getString(R.string.meitu_statistics_pikasharepageshare), params);
        }ShareStatistics.logEvent(AppContext.getContext(), "photo_share");
    }@Override
    public void onSuccess2(String from) {
// Opens the subscription purchase page with the source string it receives.
SubIAPActivity.startWithSource(hostActivity, from);
    }

    /**
     * Shows the container and routes taps on it to goToBannerPage, which leaves the page.
     */
    protected void showAdLayout(RelativeLayout adContainer) {
        adContainer.setVisibility(View.VISIBLE);
        adContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {goToBannerPage();
            }
        });
    }
    /**
     * Ignored during the slide-out. Studio pages hide the panel first. With no host, only the
     * callback fires. Without storage read permission, a toast shows and the panel stays.
     * Save-flow selfies go back to the camera, and everything else slides the panel closed.
     */
    public void dismiss() {
if (isAnimating) {
            return;
        }
getActivity();
        if (isFromStudio()) {
            setPanelVisible(false);
        }
if (hostActivity == null) {
            if (callback != null) {
callback.onSharePanelClosed();
            }
            return;
        }
if (PermissionUtils.checkPermission(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToastRes(R.string.storage_permission_tip);
            return;
        }
if (needsSaveFlow()) {
goToCamera();
        } else {
if (shareFrom == FROM_BEAUTY) {
EventStatistics.onEvent(hostActivity, "ad_save_beautify_back");
StatisticsAgent.logEvent("ad_save_beautify_back");
            }closePanel();
        }
    }public interface OnPlatformSelectedListener {
        /**
         * Implemented by SharePlatformClickListener; the adapter forwards each tapped entry to it.
         */
        void onPlatformSelected(SharePlatform sharePlatform);
    }public interface OnSharePanelCallback {
        /**
         * The host activity or the parent fragment must implement this; attachHostActivity finds
         * it.
         */
        void onSharePanelClosed();
    }private void handleSharePlatformClick(SharePlatform platform) {
// Video path. It logs take_video_share with the selfie parameters when present. Per key, it counts
// statistics only when the app is installed, then launches the share. Keys without a case do
// nothing.
if (selfieStatistic != null) {
HashMap<String, String> events = SelfieStatisticBean.getSelfieStatisticParams(selfieStatistic);
            events.put("platform", platform.getKey());
            EventStatistics.onEventWithMap(hostActivity, "take_video_share", events);
        }
switch (platform.getKey()) {
case "Instagram":
                if (AppLauncher.isAppInstalled(hostActivity, INSTAGRAM_PACKAGE)) {
ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                      "video_share_instagram");
                    ShareStatistics.logEvent(hostActivity, "video_share");
                }sharePlatformWithPath(INSTAGRAM_PACKAGE, "Instagram");
                break;
            case "WhatsApp":
                if (AppLauncher.isAppInstalled(hostActivity, "com.whatsapp")) {ShareStatistics.logEvent(hostActivity, "video_share");
                }sharePlatformWithPath("com.whatsapp", "WhatsApp");
                break;
            case "Facebook":
                if (AppLauncher.isAppInstalled(hostActivity,
                        FACEBOOK_PACKAGE)) {ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                      "video_share_facebook");
                    ShareStatistics.logEvent(hostActivity, "video_share");
                }
if (false) {
                    sharePlatformWithPath(FACEBOOK_PACKAGE, "Facebook");
                } else {shareToFacebookStory();
                }
                break;
            case "Line":
                if (AppLauncher.isAppInstalled(hostActivity, "jp.naver.line.android")) {ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                      "video_share_line");
                    ShareStatistics.logEvent(hostActivity, "video_share");
                }
                sharePlatformWithUri("jp.naver.line.android", "Line");
                break;
            case "C_CHANNEL":
                // If the app is missing, or its share activity can't be found, the install dialog
                // is shown instead.
                if (AppLauncher.isAppInstalled(hostActivity, "tv.cchan.harajuku")) {ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                      "video_share_c_channel");
                    ShareStatistics.logEvent(hostActivity, "video_share");
                    try {
AppLauncher.shareVideoToApp(hostActivity, "tv.cchan.harajuku", savePicPath);
} catch (ActivityNotFoundException ee) {
                        showCChannelDialog();
                    }
                } else {
showCChannelDialog();
                }
                break;
                }
    }private void handlePlatformShare(SharePlatform platform) {
        String key = platform.getKey();
        // Any entry whose package is the Weibo one is handled as "Weibo", whatever its key.
        if ("com.sina.weibo".equals(platform.getPackageName())) {
key = "Weibo";
        }
switch (key) {
case "Facebook":
                // Each case logs selfie statistics, reports the platform only when the app is
                // installed (Email always reports), and then launches the share.
                logSelfieShare(R.string.mt_analytics_share_platform_facebook);
                ShareEventTracker.trackEvent(hostActivity, "Shared To Facebook");
                if (AppLauncher.isAppInstalled(hostActivity,
                        FACEBOOK_PACKAGE)) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_facebook);
                    ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                          "image_share_facebook");
                }
sharePlatformWithPath(FACEBOOK_PACKAGE, "Facebook");
                break;
            case "Instagram":
                logSelfieShare(R.string.mt_analytics_share_platform_instagram);
                if (AppLauncher.isAppInstalled(hostActivity,
                        INSTAGRAM_PACKAGE)) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_instagram);
                    ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                          "image_share_instagram");
                }
sharePlatformWithPath(INSTAGRAM_PACKAGE, "Instagram");
                break;
            case "WhatsApp":
                logSelfieShare(R.string.mt_analytics_share_platform_whatsapp);
                if (AppLauncher.isAppInstalled(hostActivity, "com.whatsapp")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_whatsapp);
}
sharePlatformWithPath("com.whatsapp", "WhatsApp");
                break;
            case "Twitter":
                logSelfieShare(R.string.mt_analytics_share_platform_twitter);
                if (AppLauncher.isAppInstalled(hostActivity, "com.twitter.android")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_twitter);
                    ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                          "image_share_twitter");
                }
sharePlatformWithPath("com.twitter.android", "Twitter");
                break;
            case "KakaoTalk":
                logSelfieShare(R.string.mt_analytics_share_platform_kakaotalk);
                if (AppLauncher.isAppInstalled(hostActivity, "com.kakao.talk")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_kakaotalk);
}
sharePlatformWithPath("com.kakao.talk", "KakaoTalk");
                break;
            case "Line":
                logSelfieShare(R.string.mt_analytics_share_platform_line);
                if (AppLauncher.isAppInstalled(hostActivity, "jp.naver.line.android")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_line);
                    ShareStatistics.logEvent(hostActivity.getApplicationContext(),
                                          "image_share_line");
                }
shareByLine();
                break;
            case "WeChat":
                logSelfieShare(R.string.mt_analytics_share_platform_wechat);
                if (AppLauncher.isAppInstalled(hostActivity, "com.tencent.mm")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_wechat);
}
shareByWeChat();
                break;
            case "WeChatMoments":
                logSelfieShare(R.string.mt_analytics_share_platform_wechat_moment);
                if (AppLauncher.isAppInstalled(hostActivity, "com.tencent.mm")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_wechat_moment);
}
shareByWeChatMoments();
                break;
            case "Email":
                logSelfieShare(R.string.mt_analytics_share_platform_email);
                reportSharePlatform(R.string.mt_analytics_share_platform_email);
shareByEmail();
                break;
            case "Weibo":
                logSelfieShare(R.string.mt_analytics_share_platform_weibo);
                if (AppLauncher.isAppInstalled(hostActivity, "com.sina.weibo")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_weibo);
}
sharePlatformWithPath("com.sina.weibo",
                        getString(R.string.save_and_share_weibo));
                break;
            case "Migme":
                logSelfieShare(R.string.mt_analytics_share_platform_migme);
                if (AppLauncher.isAppInstalled(hostActivity, "com.projectgoth")) {
                    reportSharePlatform(R.string.mt_analytics_share_platform_migme);
}
sharePlatformWithPath("com.projectgoth", "Migme");
                break;
            case "hd_share":
                // The hd_share entry shares nothing itself; it only makes the panel visible.
                setPanelVisible(true);
                break;
            default:break;
        }
    }private void sharePlatformWithUri(String packageName, String platformName) {
        // Source 9 parses the file path as a URI and shares it as video; other sources pass
        // savePicUri as stored.
        try {
if (shareFrom == FROM_VIDEO_CAMERA) {
AppLauncher.shareVideoUriToApp(hostActivity, packageName, Uri.parse(savePicPath));
            } else {
AppLauncher.shareUriToApp(hostActivity, packageName, savePicUri);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed), platformName));
        }
    }
    /**
     * Source 9 shares video. With a hashtag, Facebook gets the tag attached, and Instagram gets it
     * copied to the clipboard with spaces removed ("#a b" becomes "#ab") and toasted before the
     * image is shared. Every other case shares the plain image.
     */
    @UiThread
    private void sharePlatformWithPath(String packageName, String platformName) {
try {
if (shareFrom == FROM_VIDEO_CAMERA) {
AppLauncher.shareVideoToApp(hostActivity, packageName, savePicPath);
            } else if (!TextUtils.isEmpty(arHashTag)) {
if ("Facebook".equals(platformName)) {
AppLauncher.shareToFacebookWithTag(hostActivity, savePicPath, arHashTag);
                } else if ("Instagram".equals(platformName)) {
                    String tagContent = arHashTag.replace(" ", "");
                    ToastUtils.showLongToast(ResUtil.getString(R.string.travel_ar_copy_succeed) + "\n" + tagContent);
                    CameraSupportUtils.copyToClipboard(hostActivity, tagContent);

                    AppLauncher.shareImageToApp(hostActivity, packageName, savePicPath);
                } else {
                    AppLauncher.shareImageToApp(hostActivity, packageName, savePicPath);
                }
            } else {
                AppLauncher.shareImageToApp(hostActivity, packageName, savePicPath);
            }
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // ActivityNotFoundException and IllegalArgumentException both end in the not-installed
            // toast.
            ToastUtils.showToast(String.format(hostActivity.getString(R.string.share_app_not_installed), platformName));
        }
    }private void logSelfieShare(int stringId) {
        // Runs only for selfie, video-camera and pika-style sources that have a statistics bean.
        // Album images log quickbeautify_share with the beauty level plus one (0 becomes "1");
        // camera shots log take_selfie_share with the platform name.
        if (isSelfieMode() || shareFrom == FROM_VIDEO_CAMERA || shareFrom == FROM_PIKA_STYLE) {
if (selfieStatistic != null) {
if (selfieStatistic.isFromAlbum()) {
HashMap<String, String> param = new HashMap<>(4);
                    param.put("beautylevel",
                            String.valueOf(selfieStatistic.getBeautyLevel() + 1));
                    param.put("filter_id",
                            selfieStatistic.getFilterId() + "");
EventStatistics.onEventWithMap(hostActivity, "quickbeautify_share", param);
                } else {
HashMap<String, String> params = SelfieStatisticBean.getSelfieStatisticParams(selfieStatistic);
                    params.put("platform", SharePlatformNames.getPlatformName(stringId));
                    EventStatistics.onEventWithMap(hostActivity, "take_selfie_share", params);
                }
            }
        }
    }public void setFilterListener(BeautyFilterListener filterListener) {
this.filterListener = filterListener;
    }
/**
 * Needs the list built in onCreate. The row is horizontal and fixed size, and each tap goes to a
 * new SharePlatformClickListener.
 */
protected void setupPlatformList(RecyclerView platformList) {
platformList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        platformList.setLayoutManager(layoutManager);
SharePlatformAdapter adapter = new SharePlatformAdapter();
        adapter.setPlatformClickListener(new SharePlatformClickListener());
        platformList.setAdapter(adapter);
    }
    /**
     * Returns false here; subclasses that show a native ad override it.
     */
    protected boolean showNativeAd(NativeAdView adView, RelativeLayout adContainer) {
        return false;
    }
/**
 * Subclasses build their page content here.
 */
abstract protected void setupContent();

    @Override
    public void attachHostActivity(Context context) {
        // Prefers the host activity as the callback, then the parent fragment. A null parent
        // leaves the callback null, while a parent of the wrong type throws ClassCastException
        // with the host's name.
        super.attachHostActivity(context);
        try {
            if (hostActivity instanceof OnSharePanelCallback) {
callback = (OnSharePanelCallback) hostActivity;
            } else {callback = (OnSharePanelCallback) getParentFragment();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    hostActivity.toString() + " must implement OnImageSaveAndShareFragmentCallBack!");
        }
    }@Override
    public void onDestroy() {
// Matches the register call in onCreate, so the manager holds no entity once the page is gone.
if (webEntity != null) {
WebEntityManager.getInstance().unregister(webEntity);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
        // First creation reads everything from the arguments, which must be present; recreation
        // restores only what onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // With no source in the arguments, the page behaves as the selfie camera source.
            shareFrom = bundle.getInt(SHARE_PIC_FROM_EXTRA, FROM_SELFIE_CAMERA);
            fromSelfieConfirm = bundle.getBoolean(FROM_SELFIE_CONFIRM_EXTRA, false);
            isFromAlbum = bundle.getBoolean(IS_FROM_ALBUM_EXTRA, false);
            isStyleMode = bundle.getBoolean(STYLE_MODE_EXTRA, false);
            needSavePic = bundle.getBoolean(NEED_SAVE_PIC_EXTRA, false);
            savePicPath = bundle.getString(SAVE_PIC_PATH_EXTRA);
            savePicUri = bundle.getParcelable(SAVE_PIC_URI_EXTRA);
            arHashTag = bundle.getString(AR_HASH_TAG_EXTRA);
imageSaveSuccessful = bundle.getBoolean(SAVE_PIC_SUCCESSFUL_EXTRA, false);
            webEntity = (WebEntity) bundle.getSerializable("KEY_WEB_ENTITY");
savePicOrgPath = bundle.getString(SAVE_PIC_ORG_PATH_EXTRA);
hasShownScore = bundle.getBoolean(HAS_SHOW_S_SCORE_EXTRA, false);
if (webEntity != null) {
                WebEntityManager.getInstance().register(webEntity);
            }
            selfieStatistic = (SelfieStatisticBean) bundle.getSerializable(SELFIE_STATISTICS_EXTRA);
        } else {
// After recreation, no new save is requested.
needSavePic = false;
            shareFrom = savedInstanceState.getInt(FROM_KEY);
            fromSelfieConfirm = savedInstanceState.getBoolean(FROM_SELFIE_CONFIRM_EXTRA, false);
imageSaveSuccessful = savedInstanceState.getBoolean(IMAGE_SAVE_STATE_KEY);
            savePicPath = savedInstanceState.getString(SAVE_PIC_PATH_EXTRA);
            savePicUri = savedInstanceState.getParcelable(SAVE_PIC_URI_EXTRA);
        }
        // Ends the previous page's timing and logs which confirm mode led here, based on the host
        // activity or the parent fragment.
        FragmentActivity activity = getActivity();
        if (activity instanceof PhotoSweetStudioActivity) {
StatisticsAgent.trackPageEnd("beautypage");
        } else if (activity instanceof ConfirmSweetARActivity) {
StatisticsAgent.trackPageEnd("confirmpage_video");
StatisticsAgent.logEventWithParam("selfieconfirm_share", "mode_a", "video");
        }
        Fragment fragment = getParentFragment();
        if (getParentFragment() != null) {
            if (fragment instanceof MovieConfirmFragment) {
StatisticsAgent.logEventWithParam("selfieconfirm_share", "mode_a", "movie");
StatisticsAgent.trackPageEnd("confirmpage_movie");
            } else if (fragment instanceof SelfieConfirmFragment) {
            StatisticsAgent.logEventWithParam("selfieconfirm_share", "mode_a", isStyleMode ? "style" : "shoot");
            }
        }
        // The list must be ready before setupPlatformList attaches the adapter.
        loadSharePlatforms();
        isEmbedded = this instanceof ShareFragment;
    }@Override
    public void onClick(View v) {
// Only the report button uses this listener.
if (v.getId() == R.id.piv_report_enter) {
showReportDialog();
        }
    }
    @Override
    public void onDestroyView() {
if (handler != null) {
// A null token removes every pending callback and message on this handler.
handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }@Override
    public void onPause() {
super.onPause();
        // Ends the page timing that logSharePageResume started, under the same conditions.
        if (shareFrom == FROM_BEAUTY || shareFrom == FROM_BEAUTY_ALT) {
            StatisticsAgent.trackPageEnd("beautysharepage");
        } else if (isSelfieMode() || shareFrom == FROM_PIKA_STYLE || shareFrom == FROM_VIDEO_CAMERA) {
            StatisticsAgent.trackPageEnd("sharepage_selfie");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
super.onViewCreated(view, savedInstanceState);
        // Subclass layouts must contain piv_report_enter, because the listener is set without a
        // null check.
        reportButton = view.findViewById(R.id.piv_report_enter);
        reportButton.setOnClickListener(this);
    }
@Override
    public void onStart2() {

    }
    @Override
    public void onResume() {
// Attaches the material managers, resets beauty effects, starts page timing and logs the page show
// for every source except 16 (the puzzle value); the events are then flushed.
super.onResume();MaterialDownloadManager.getInstance().attach(getActivity());
        MaterialCacheManager.getInstance().attach(getActivity());
        BeautyEffectManager.getInstance().reset();
        logSharePageResume();
        if (shareFrom != 16) {
            EventStatistics.onEventWithMap(hostActivity, "ad_save_page_show", null);
            StatisticsAgent.logEvent("ad_save_page_show");
        }
if (getActivity() instanceof PhotoSweetPuActivity) {
            StatisticsAgent.logEvent("puzzle_save_share_imp");
        }
if (shareFrom == FROM_BEAUTY) {
EventStatistics.onEvent(hostActivity, "ad_save_beautify_pv");
StatisticsAgent.logEvent("ad_save_beautify_pv");
        }
        AnalyticsManager.getInstance()
                        .flush();
    }
    /**
     * Keys read by onCreate; the path and URI keys equal the literals that onSaveInstanceState
     * writes.
     */
    public static final String SAVE_PIC_PATH_EXTRA = "EXTRA_SAVE_PIC_PATH";
    public static final String SAVE_PIC_URI_EXTRA = "EXTRA_SAVE_PIC_PATH_URI";
    public static final String SHARE_PIC_FROM_EXTRA = "EXTRA_SHARE_PIC_FROM";
}
