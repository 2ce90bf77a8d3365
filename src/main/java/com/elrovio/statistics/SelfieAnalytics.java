/*
 * Collects camera and beauty settings for the selfie just taken in one shared instance, then turns
 * them into the "selfiesave" statistics event. Camera screens call the setters while shooting.
 * report reads those fields together with its arguments and several global helpers (filter
 * manager, AR repository, ad config, location, A/B test), writes Chinese-labelled key/value pairs
 * into one map and logs it through StatisticsAgent. Values persist between photos, because the
 * instance is a lazily created singleton and report never clears them, so the setters must run
 * before report for each photo.
 */
package com.elrovio.statistics;

import android.content.Context;
import android.util.Log;

import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.ArMaterialHelper;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.skin.SkinToneUtils;
import com.elrovio.comic.entity.WaterEntity;
import com.elrovio.materialmanager.MaterialManager;
import com.elrovio.util.LocationUtils;
import com.renvozo.library.application.BaseApplication;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.statistics.MakeupStatisticsHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArMaterialUtils;

import app.base.config.AdConfigHelper;
import core.data.prefs.DebugSettings;

import java.util.HashMap;
import java.util.Map;

public class SelfieAnalytics {

    private static final String TAG = "PFI";
    public static final String CLASS_NAME = SelfieAnalytics.class.getName();
    /**
     * A constant switch for logVerbose: while it is true, every message goes to Log.v tagged with
     * the class name.
     */
    private static final boolean LOG_ENABLED = true;

    public static final int MODE_NONE = -1;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;
    /**
     * Decides whether report labels the watermark as ar_watermark, together with region support
     * and the AR material.
     */
    private boolean watermarkEnabled;
    /**
     * When true, report leaves out both the effect ID and the smoothing slider entries.
     */
    private boolean noEffect;

    public enum SelectionType {
        NONE, RANDOM, MANUAL
    }

    private static SelfieAnalytics instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object with
     * its accumulated state.
     */
    public static SelfieAnalytics getInstance() {
        if (instance == null) {
            instance = new SelfieAnalytics();
        }

        return instance;
    }

    private WaterEntity waterMark;
    @ShutterMode
    private int shutterMode = 0;
    private boolean frontCamera = false;
    private String flashMode = null;
    private boolean frontFlashOn;
    /**
     * Values 1 and 2 map to the 3s and 6s delay labels, and anything else is reported as no delay.
     */
    private int delayMode = 0;
    private boolean gridOn = false;
    /**
     * Both 0 and -1 mean no AR material: report then writes AR0 and may add the face slider and AI
     * beauty entries, while a positive ID enables the AR watermark check.
     */
    private int arMaterialId;
    /**
     * Read only when sourceType is 6, where MontageIdFormatter formats it in place of the int ID.
     */
    private long arMaterialKey;
    /**
     * Face slider values, which report reads only when the array has exactly 14 entries, using
     * indexes 0 to 4 and 13.
     */
    private int faceValues[];
    private SelectionType selectionType = SelectionType.NONE;
    private int index = 0;
    /**
     * Appended to the NTPFI or OLPFI prefix to form the effect ID, and values above 0 also add the
     * smoothing slider.
     */
    private int beautyIndex = 0;
    private boolean isEdited;
    private boolean fastCapture;
    private boolean beautyEnabled;
    private int smoothValue = 0;
    private int zoomLevel;
    private int filterLevel;
    private int photoType = 0;

    private int ratioMode = 0;
    private boolean pendingReport = false;
    private String lastPhotoId = "0";
    private int maleCount;
    private int femaleCount;
    private boolean portraitBlur;
    private boolean darkCorner;
    private int aiBeautyValue;
    private boolean autoFocus;
    private String materialId;
    private boolean giphyMode = false;
    /**
     * Only zero versus non-zero matters: report writes 否 for 0 and 是 for anything else.
     */
    private int exposureAdjusted = 0;
    private int savedCount = 0;
    private int sourceType;
    private String styleMaterialId;
    private int mode;
    private boolean skinToneEnabled;

    public void setWaterMark(WaterEntity waterMark) {
        this.waterMark = waterMark;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDelayMode(int delayMode) {
        this.delayMode = delayMode;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public void setFemaleCount(int femaleCount) {
        this.femaleCount = femaleCount;
    }

    public boolean isGiphyMode() {
        return giphyMode;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setWatermarkEnabled(boolean watermarkEnabled) {
        this.watermarkEnabled = watermarkEnabled;
    }

    public void setGiphyMode(boolean giphyMode) {
        this.giphyMode = giphyMode;
    }

    public void setRatioMode(int ratioMode) {
        this.ratioMode = ratioMode;
    }

    public void setMaleCount(int maleCount) {
        this.maleCount = maleCount;
    }

    public void setSavedCount(int savedCount) {
        this.savedCount = savedCount;
    }

    public void setShutterMode(@ShutterMode int shutterMode) {
        this.shutterMode = shutterMode;
    }

    public void setAiBeautyValue(int aiBeautyValue) {
        this.aiBeautyValue = aiBeautyValue;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public void setArMaterialId(int arMaterialId) {
        this.arMaterialId = arMaterialId;
    }

    public String getFlashMode() {
        return flashMode;
    }

    public void setFrontFlashOn(boolean frontFlashOn) {
        this.frontFlashOn = frontFlashOn;
    }

    public void setFastCapture(boolean fastCapture) {
        this.fastCapture = fastCapture;
    }

    public void setBeautyEnabled(boolean beautyEnabled) {
        this.beautyEnabled = beautyEnabled;
    }

    public void setNoEffect(boolean noEffect) {
        this.noEffect = noEffect;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setFilterLevel(int filterLevel) {
        this.filterLevel = filterLevel;
    }

    private void logVerbose(String message) {
        if (LOG_ENABLED) {
            Log.v(CLASS_NAME, message);
        }
    }

    public void setFaceValues(int[] faceValues) {
        this.faceValues = faceValues;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setBeautyIndex(int beautyIndex) {
        this.beautyIndex = beautyIndex;
    }

    public boolean isFrontFlashOn() {
        return frontFlashOn;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setExposureAdjusted(int exposureAdjusted) {
        this.exposureAdjusted = exposureAdjusted;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setPortraitBlur(boolean portraitBlur) {
        this.portraitBlur = portraitBlur;
    }

    public void setDarkCorner(boolean darkCorner) {
        this.darkCorner = darkCorner;
    }

    public void setGridOn(boolean gridOn) {
        this.gridOn = gridOn;
    }

    public int getArMaterialId() {
        return arMaterialId;
    }

    public void setSmoothValue(int smoothValue) {
        this.smoothValue = smoothValue;
    }

    public void setArMaterialKey(long arMaterialKey) {
        this.arMaterialKey = arMaterialKey;
    }

    /**
     * Builds and logs the selfiesave event. mFaceCount gates every face-related entry, saveMode 0
     * to 5 selects a save-mode label and other values add none, and a non-empty edits map is
     * copied in late so that its keys override earlier ones. materialParamMap is only passed on to
     * buildArStatistics.
     */
    public void report(Context context, SelfiePhotoData data, int saveMode, HashMap<Integer, MakeupParam> materialParamMap, HashMap<String, String> edits, int mFaceCount) {
        Map<String, String> map = new HashMap<>(32);
        map.put("人脸识别", String.valueOf(mFaceCount));
        if (!noEffect) {
            // A filter type of 1 on the group for the current photo type picks the NTPFI prefix,
            // and anything else, including a missing group, picks OLPFI; for example, beautyIndex
            // 3 gives NTPFI3 or OLPFI3.
            FilterGroup advanceFilter = NewBeautyFilterManager.Companion.getInstance().getFilterGroup(getPhotoType());
            if (advanceFilter != null && advanceFilter.getFilterType() == 1) {
                map.put("特效ID", "NTPFI" + beautyIndex);
            } else {
                map.put("特效ID", "OLPFI" + beautyIndex);
            }
            if (beautyIndex > 0) {
                map.put("滑竿值", smoothValue + "");
            }
        }
        // mode 4 is the style mode
        if (mode != 4 && mFaceCount > 0) {
            if (isGiphyMode()) {
                map.put("AR素材ID", "giphy");
            } else if (arMaterialId == 0 || arMaterialId == -1) {
                map.put("AR素材ID", "AR0");
            } else if (sourceType == 6) {
                map.put("AR素材ID", com.elrovio.camera.montage.bean.MontageIdFormatter.format(arMaterialKey));
            } else {
                map.put("AR素材ID", "AR" + arMaterialId);
                // The lookup callback writes into the same map, and only when the material is
                // found and adjustable; a -1 from either value getter is shown as 无.
                ArMaterialRepository.getInstance().queryMaterial(arMaterialId, material -> {
                    MaterialManager instance = MaterialManager.getInstance();
                    if (material != null && ArMaterialUtils.isAdjustable(material)) {
                        int makeup = instance.getMakeupValue(material);
                        int shape = instance.getShapeValue(material);
                        map.put("AR滑竿值", "妆容:" + (makeup == -1 ? "无" : makeup) + ",美型:" + (shape == -1 ? "无" : shape));
                    }
                });
            }
        }
        if (mFaceCount > 0) {
            // For example, 2 male faces and 1 female face give 男2女1.
            map.put("男:女", "男" + maleCount + "女" + femaleCount);
        }
        if (darkCorner) {
            map.put("暗角", "开启");
        } else {
            map.put("暗角", "关闭");
        }
        if (portraitBlur) {
            map.put("虚化", "开启");
        } else {
            map.put("虚化", "关闭");
        }

        if (mode != 4) {
            if (faceValues != null && faceValues.length == 14) {
                if (mFaceCount > 0) {
                    if (arMaterialId == 0 || arMaterialId == -1) {
                        map.put("瘦脸滑竿值", faceValues[0] + "");
                        map.put("大眼滑竿值", faceValues[2] + "");
                        // The chin slider is reported relative to 50, so a stored 80 becomes 30
                        // and a stored 20 becomes -30.
                        map.put("下巴滑竿值", (faceValues[1] - 50) + "");
                        map.put("瘦鼻滑竿值", faceValues[3] + "");
                        if (arMaterialId == 0 || arMaterialId == -1) {
                            map.put("缩头滑竿值", faceValues[13] + "");
                        }
                    }

                    // Skin tone is considered only with at least one face and a 14-entry array,
                    // and addSkinToneValue then applies its own checks.
                    addSkinToneValue(map);
                }
            }
            // The beauty level is reported for any face count, as long as the array has 14 entries
            // and mode is not 4.
            if (faceValues != null && faceValues.length == 14) {
                map.put("美颜级别滑竿值", faceValues[4] + "");
            }
        }

        if (shutterMode == 1) {
            map.put("拍摄按钮方式", "音量键拍摄");
        } else if (shutterMode == 2) {
            map.put("拍摄按钮方式", "触屏拍摄");
        } else {
            map.put("拍摄按钮方式", "点击拍照按钮");
        }
        if (frontCamera) {
            map.put("摄像头", "前置");
        } else {
            map.put("摄像头", "后置");
        }
        // The front camera ignores flashMode and uses frontFlashOn, while the rear camera with a
        // null or unrecognised flashMode string leaves the flash key out.
        if (!frontCamera && flashMode != null && flashMode.equals("torch")) {
            map.put("闪光灯", "后置手电筒");
        } else if (!frontCamera && flashMode != null && flashMode.equals("on")) {
            map.put("闪光灯", "后置开启");
        } else if (!frontCamera && flashMode != null && flashMode.equals("off")) {
            map.put("闪光灯", "后置关闭");
        } else if (!frontCamera && flashMode != null && flashMode.equals("auto")) {
            map.put("闪光灯", "后置自动");
        } else if (frontCamera && frontFlashOn) {
            map.put("闪光灯", "前置开启");
        } else if (frontCamera && !frontFlashOn) {
            map.put("闪光灯", "前置关闭");
        }

        if (delayMode == 2) {
            map.put("延时方式", "延时6s");
        } else if (delayMode == 1) {
            map.put("延时方式", "延时3s");
        } else {
            map.put("延时方式", "不延时");
        }

        if (fastCapture) {
            map.put("拍照模式", "快速自拍");
        } else {
            map.put("拍照模式", "正常拍照");
        }

        // Values 2, 1 and 3 map to 1:1, 4:3 and full screen, and any other value writes no ratio
        // entry.
        int ratioMode = AdConfigHelper.getPictureRatio(context);
        if (ratioMode == 2) {
            map.put("比例", "1:1");
        } else if (ratioMode == 1) {
            map.put("比例", "4:3");
        } else if (ratioMode == 3) {
            map.put("比例", "全屏");
        }
        // The key is always the localized save-mode string, and cases 4 and 5 use fixed Chinese
        // values instead of resources.
        switch (saveMode) {
            case 0:
                map.put(context.getString(R.string.meitu_statistics_selfiesave_save_mode), context.getString(R.string.meitu_statistics_selfiesave_save_tick));
                break;
            case 1:
                map.put(context.getString(R.string.meitu_statistics_selfiesave_save_mode), context.getString(R.string.meitu_statistics_selfiesave_save_volume));
                break;
            case 2:
                map.put(context.getString(R.string.meitu_statistics_selfiesave_save_mode), context.getString(R.string.meitu_statistics_selfiesave_save_share));
                break;
            case 3:
                map.put(context.getString(R.string.meitu_statistics_selfiesave_save_mode), context.getString(R.string.meitu_statistics_selfiesave_save_fast_capture));
                break;
            case 4:
                map.put(context.getString(R.string.meitu_statistics_selfiesave_save_mode), "美学评分");
                break;
            case 5:
                map.put(context.getString(R.string.meitu_statistics_selfiesave_save_mode), "去人像美颜");

                break;
        }
        map.put("是否调整过曝光滑竿", exposureAdjusted == 0 ? "否" : "是");
        // Makeup statistics are merged only when there is no AR material (ID 0 or below), and
        // their keys replace any equal keys put earlier.
        if (mode != 4 && mFaceCount > 0 && arMaterialId <= 0) {
            map.putAll(buildArStatistics(materialParamMap, data));

        }
        // For example, a supported region, AR ID 12 not marked watermark-free and watermarking
        // enabled give ar_watermark; if any one of these fails, the WaterEntity ID is used
        // instead.
        boolean isShowArWatermark = LocationUtils.isSupportedRegion() && arMaterialId > 0 && !ArMaterialHelper.isWithoutWatermark(arMaterialId) && watermarkEnabled;
        String watermark;
        if (isShowArWatermark) {
            watermark = "ar_watermark";
        } else {
            WaterEntity entity = waterMark;
            // No entity reports 0, an entity with ID 0 reports 1000, and any other ID is reported
            // as is, so 7 stays 7.
            watermark = entity == null ? "0" : (entity.getId() == 0 ? "1000" : String.valueOf(entity.getId()));

        }
        map.put("水印ID", watermark);
        if (arMaterialId <= 0 && mFaceCount > 0) {
            map.put("祛痘开关", AdConfigHelper.isAcneCleanOn(BaseApplication.getApplication()) ? "开" : "关");
        }
        // A negative aiBeautyValue suppresses this entry, as do fast capture and any AR material.
        boolean isAiBeauty = (arMaterialId == 0 || arMaterialId == -1) && !fastCapture && aiBeautyValue >= 0;
        if (isAiBeauty) {
            map.put("AI美颜滑竿值", aiBeautyValue + "");
        }
        if (edits != null && !edits.isEmpty()) {
            map.putAll(edits);
            // When the copied edits switch background enhancement on (开), the skin-tone slider is
            // written again from AdConfigHelper.getInt(12), replacing any value set by
            // addSkinToneValue.
            if ("开".equals(map.get("背景增强开关"))) {
                map.put("肤色滑竿值", String.valueOf(com.elrovio.camera.skin.SkinToneUtils.toSliderValue(AdConfigHelper.getInt(12))));
            }
        }
        // Mode labels are added only under the A/B test: mode 4 also adds the style material ID,
        // and modes other than 0 and 4 add nothing.
        if (AbTestHelper.isModeTestEnabled()) {
            if (mode == 4) {
                map.put("mode_s", "style");
                map.put("风格素材ID", styleMaterialId);
            } else  if (mode == 0){
                map.put("mode_s", "shoot");
            }
        }
        StatisticsAgent.logEvent(context, "selfiesave", map);
    }


    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public @interface ShutterMode {
    }

    /**
     * Delegates to MakeupStatisticsHelper with the photo data, and report merges the returned map
     * into the event.
     */
    public HashMap<String, String> buildArStatistics(HashMap<Integer, MakeupParam> materialParamMap, SelfiePhotoData data) {
        return MakeupStatisticsHelper.INSTANCE.build(data);
    }

    private void addSkinToneValue(Map<String, String> map) {
        int status = AdConfigHelper.getFaceCheckStatus(BaseApplication.getApplication());
        // All four conditions must hold: face-check status 0, skin tone enabled, no AR material,
        // and debug settings off.
        if (  status == 0 && skinToneEnabled && (arMaterialId == 0 || arMaterialId == -1) && !DebugSettings.isEnabled()) {
            map.put("肤色滑竿值", String.valueOf(SkinToneUtils.toSliderValue(AdConfigHelper.getInt(12))));
        }
    }
}
