package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's AB tests: each group has a reference entry (REF/RET) and one or more test entries,
 * each with its AB code. needSDialog marks the score dialog tests; onLine ones take their dialog
 * from the loaded online config, the others are built from cClass (a scoring AbTestConfig).
 * String.valueOf(entry) is its code, as the event logs record it.
 */
public enum ABTestDataEnum {
    AI_EFFECT_REF(10001, "AI effect (reference)", "ai_effect", true, true, null),
    AI_EFFECT_TEST(10002, "AI effect (test)", "ai_effect", true, true, null),
    AR_CLASSIFY_TEXT_REF(10011, "AR category text (reference)", "ar_classify_text", false, false, null),
    AR_CLASSIFY_TEXT_TEST(10012, "AR category text (test)", "ar_classify_text", false, false, null),
    FILTER_REF(10021, "Filter (reference)", "filter", false, false, null),
    FILTER_A(10022, "Filter A", "filter", false, false, null),
    FILTER_B(10023, "Filter B", "filter", false, false, null),
    FILTER_SUBS_REF(10031, "Filter subscription (reference)", "filter_subs", false, false, null),
    FILTER_SUBS_TEST(10032, "Filter subscription (test)", "filter_subs", false, false, null),
    HOME_FILTER_LINK_RET(10041, "Home filter link (reference)", "home_filter_link", false, false, null),
    HOME_FILTER_LINK_TEST(10042, "Home filter link (test)", "home_filter_link", false, false, null),
    MAKEUP_REF(10051, "Makeup (reference)", "makeup", false, false, null),
    MAKEUP_TEST(10052, "Makeup (test)", "makeup", false, false, null),
    CAMERA_MODE_REF(10061, "Camera mode (reference)", "camera_mode", false, false, null),
    CAMERA_MODE_TEST(10062, "Camera mode (test)", "camera_mode", false, false, null);

    private final int code;
    private final String name;
    private final String groupName;
    private final boolean needSDialog;
    private final boolean onLine;
    private final Class<?> cClass;

    ABTestDataEnum(int code, String name, String groupName, boolean needSDialog, boolean onLine, Class<?> cClass) {
        this.code = code;
        this.name = name;
        this.groupName = groupName;
        this.needSDialog = needSDialog;
        this.onLine = onLine;
        this.cClass = cClass;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isNeedSDialog() {
        return needSDialog;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public Class<?> getcClass() {
        return cClass;
    }

    /** The entries of a group, in declaration order; empty for an unknown group. */
    public static List<ABTestDataEnum> findABTestByGroupName(String groupName) {
        List<ABTestDataEnum> list = new ArrayList<>();
        for (ABTestDataEnum entry : values()) {
            if (entry.groupName.equals(groupName)) {
                list.add(entry);
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
