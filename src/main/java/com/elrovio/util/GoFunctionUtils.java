/*
 * Static navigation helpers that start app screens, system settings or other apps from an Activity
 * or Context. Most build an explicit Intent, attach extras that the target screen reads under
 * string keys such as "KEY_WEB_ENTITY", "url", "from" and "to", then start it. Several also log a
 * ShareEventTracker event before starting and call ActivityHelper.afterStartActivity after.
 * openEditor chains the scrawl-support check, the storage check in SdCardUtils.checkSdCard and the
 * "p_edit" deep link in handlePEditLink before falling back to the album screen.
 */
package com.elrovio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalvilin.palte.confirm.ConfirmActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.CrashFeedBackActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.weltetix.camerabeauty.sweetcamera.setup.SetUpActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.infor.InforActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup.ImageQualityActivity;
import com.elrovio.camera.ar.ArLauncher;
import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.statistics.ShareEventTracker;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.kit.io.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.beldalor.camera.jjjjdfgdf.idcard.SweetSCameraActivity;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.fgdfg.PhotoEditLauncher;
import com.beldalor.gdfgdfgdfgdf.activity.IapSaleOffActivity;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.beldalor.hgjghjgh.AiSweetActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.link.WebLinkUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import core.data.prefs.DebugSettings;
import core.common.app.toast.ToastUtils;

import java.io.File;

/**
 * 界面跳转工具类
 */

public class GoFunctionUtils {
    /**
     * The event is logged before the start, then afterStartActivity runs and analytics is told the
     * camera launched; this is the common tail for camera launches.
     */
    public static void launchIntent(Activity activity, Intent intent) {
        ShareEventTracker.logEvent(activity, "camera launch");
        activity.startActivity(intent);
        ActivityHelper.afterStartActivity(activity);
        AnalyticsManager.getInstance().onCameraLaunched();
    }
    public static void openCamera(Activity activity) {
        Intent cameraIntent = new Intent(activity, CameraXPhotoSweetActivity.class);
        // The flag is added only when the caller is the home screen, so the camera can tell where
        // it came from.
        if (activity instanceof PickHomeActivity) {
            cameraIntent.putExtra("IS_FROM_HOME", true);
        }
        // CLEAR_TOP removes activities above an existing camera instance in the task instead of
        // stacking another one.
        cameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent(activity, cameraIntent);
    }

    /**
     * 打开崩溃反馈页面
     */
    public static void openCrashFeedback(Activity activity) {
        Intent intent = new Intent(activity, CrashFeedBackActivity.class);
        activity.startActivity(intent);
        ActivityHelper.afterStartActivity(activity);
    }
    public static void openArGroup(Activity activity) {
        // The null is cast so the call resolves to the (Context, ArViewModel) overload of open.
        ArLauncher.getInstance().open((Context) activity, (ArViewModel) null);
    }

    public static void openIapSaleOff(Activity activity) {
        Intent intent = new Intent(activity, IapSaleOffActivity.class);
        activity.startActivity(intent);
    }

    public static void openImageSetup(Activity activity) {
        Intent intent = new Intent(activity, ImageQualityActivity.class);
        activity.startActivity(intent);
    }
    public static void openStorageSettings(Activity activity) {
        // An implicit system action, so it opens the platform's storage settings rather than an
        // app screen.
        Intent intent = new Intent(android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
        activity.startActivity(intent);
    }
    public static void openCameraWithEntity(Activity activity, WebEntity entity) {
        Intent intent = new Intent(activity, CameraXPhotoSweetActivity.class);
        // This variant logs no event and skips afterStartActivity; overridePendingTransition(0, 0)
        // below removes the transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WEB_ENTITY", entity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 支持统计方式打开相机
     */
    public static void openCameraWithEntityStat(Activity activity, WebEntity entity) {
        // Unlike openCameraWithEntity, this logs the launch event and runs afterStartActivity, and
        // it keeps the default transition.
        ShareEventTracker.logEvent(activity, "camera launch");
        Intent intent = new Intent(activity, CameraXPhotoSweetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WEB_ENTITY", entity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        ActivityHelper.afterStartActivity(activity);
    }
    public static void openCaptureForResult(Activity activity, String path, WebEntity entity) {
        Intent intent = new Intent();
        // The capture result is written to this file Uri, and the caller receives control back in
        // onActivityResult with request code 306.
        Uri uriForFile = Uri.fromFile(new File(path));
        intent.setClass(activity, CameraXPhotoSweetActivity.class);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        intent.putExtra("IN_APP_CAPTURE", true);

        if (entity != null) {
            intent.putExtra("KEY_WEB_ENTITY", entity);

            //证件照模式
            if ("IDPhoto".equals(entity.getMode())) {
                DebugSettings.setIdPhotoMode(true);
                if (AbTestHelper.isBeautyFeatureEnabled()) {
                    intent.setClass(activity, SweetSCameraActivity.class);
                }
            }
        }
        activity.startActivityForResult(intent, 306);
    }
    /**
     * Returns true only when it launched the photo editor itself. False, for a null entity,
     * another host or photo_type "photo_user", tells the caller to carry on with its own handling.
     */
    public static boolean handlePEditLink(Activity activity, WebEntity entity) {
        if (entity == null || !"p_edit".equalsIgnoreCase(entity.getHost())) {
            return false;
        }


        String type = WebLinkUtils.Companion.getQueryParameter(entity.getUri(), "photo_type");
        String url = WebLinkUtils.Companion.getQueryParameter(entity.getUri(), "photo_url");

        if ("photo_user".equals(type)) {
            return false;
        }

        // Bundled default image, replaced only when a "photo_url" link's file is already
        // downloaded. For example, photo_type=photo_url checks dl_image/<name from getFileName>,
        // and nothing is downloaded here.
        String path = "default_model_ic.jpeg";
        if ("photo_url".equalsIgnoreCase(type)
                && !TextUtils.isEmpty(url)) {
            String downloadPath = StoragePaths.getFilesPath(activity, "dl_image") + "/"
                    + WebLinkUtils.Companion.getFileName(url);
            if (FileUtils.isFileExist(downloadPath)) {
                path = downloadPath;
            }
        }

        PhotoEditLauncher.launch(activity, path, entity);
        return true;
    }
    public static void openUrl(Activity activity, String url) {
        // An unavailable Activity returns early; a bad Uri or no handler for ACTION_VIEW ends in a
        // logged exception instead of a crash.
        if (CameraSupportUtils.isActivityUnavailable(activity)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Debug.logException(e);
        }
    }

    public static void openSetUp(Context context) {
        Intent notificationSetupIntent = new Intent(context, SetUpActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing settings screen and drops anything above
        // it.
        notificationSetupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(notificationSetupIntent);
    }
    public static void openRestoreFailureFeedback(Context context,String failureFrom) {
        // A null context is only logged; the feedback page is otherwise told which flow failed via
        // "failure_from".
        if (context == null) {
            Debug.d("GoFunctionUtils", "restoreFailure failed for context is null");
            return;
        }
        Intent intent = new Intent(context, OpppActivity.class);
        intent.putExtra("to", "help_feedback");
        intent.putExtra("from", "restore_failure");
        intent.putExtra("failure_from",failureFrom);
        intent.putExtra("url", ResUtil.getString(R.string.help_feedback_web_url));
        context.startActivity(intent);
    }
    public static void openSubIapPage(Activity activity,String from) {
        SubIAPActivity.startWithSource(activity,from);
    }
    public static void openEditor(Activity activity, WebEntity entity, boolean checkScrawl) {
        // Checks run in order, and each failure ends the call. Scrawl support is tested only when
        // asked, then storage (checkSdCard shows its own toast), then the "p_edit" link takes over
        // if it applies.
        if (checkScrawl && CameraSupportUtils.isScrawlUnsupported(activity)) {
            ToastUtils.show(R.string.nonsupport_scrawl);
            return;
        }

        if (!SdCardUtils.checkSdCard()) {
            return;
        }

        if (handlePEditLink(activity, entity)) {
            return;
        }

        ShareEventTracker.logEvent(activity, "editor launch");
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("EXTRA_FROM", 39);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The bundle is attached even when empty, so the album screen always receives an extras
        // bundle.
        if (entity != null) {
            bundle.putSerializable("KEY_WEB_ENTITY", entity);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
        ActivityHelper.afterStartActivity(activity);
    }


    public static void openHomeClearTask(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PickHomeActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the whole task so home becomes its only activity, and
        // NEW_TASK also lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // An Activity caller is finished as well.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Identical to openSubIapPage.
     */
    public static void openIapStore(Activity activity,String source) {
        SubIAPActivity.startWithSource(activity,source);
    }


    public static void openConfirm(Context context, String from, String failureFrom) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("failure_from",failureFrom);
        context.startActivity(intent);
    }



    public static void openFeedback(Context context) {
        Intent intent = new Intent(context, OpppActivity.class);
        intent.putExtra("to", "help_feedback");
        intent.putExtra("url", ResUtil.getString(R.string.help_feedback_web_url));
        context.startActivity(intent);
    }

    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, OpppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    public static void openPackageLink(Activity activity, Uri uri) {
        try {
            String packageNames = uri.getQueryParameter("packagename");
            // Only a non-empty "packagename" query value acts: it launches the installed app or
            // otherwise opens its store page, and any exception is logged.
            if (!TextUtils.isEmpty(packageNames)) {
                if (AppInstallUtils.isAppInstalled(activity, packageNames)) {
                    AppInstallUtils.launchApp(activity, packageNames);
                } else {
                    AppInstallUtils.openAppStore(activity, packageNames);
                }
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
    }
    public static void openSubIapWithCode(Activity activity, int code,String from) {
        SubIAPActivity.startForResultWithCode(activity, code,from);
    }
    public static void openReferral(Activity activity,String stat) {
        Intent intent = new Intent(activity, OpppActivity.class);
        intent.putExtra("to", "referral");
        // Beta builds use a separate template. Its placeholders are filled, in order, with
        // language, country code, the caller's stat string and the statistics id.
        String referral = ResUtil.getString(CameraSupportUtils.isBetaVersion() ? R.string.referral_beta : R.string.referral);
        String url = String.format(referral,
                (LanguageUtil.getLanguage(activity)),
                (LocationUtils.getCountryCode(activity)),
                stat,
                (StatisticsAgent.getId()));
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
    public static void openAiSweet(Activity activity, WebEntity webEntity) {
        Intent intent = new Intent(activity, AiSweetActivity.class);
        intent.putExtra("DEEP_LINK", webEntity);
        activity.startActivity(intent);
    }

    public static void openAds() {
        // No Activity is passed in, so the tracked top Activity is used and openUrl's availability
        // check decides whether anything opens.
        openUrl(ActivityTracker.getInstance().getTopActivity(), "http://ads.example/");
    }

    public static void openInfor(Activity activity) {
        activity.startActivity(new Intent(activity, InforActivity.class));
    }
}
