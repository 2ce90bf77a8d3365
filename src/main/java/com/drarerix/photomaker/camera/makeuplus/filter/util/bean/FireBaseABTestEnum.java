/*
 * Fixed table of A/B test variants, each tying a test code and a group number within it to a
 * remote key and a flow letter A, B or C. Constants that share a code also share the same remote
 * key and flow letter and differ only in group code, so a lookup by code alone can't tell the
 * groups apart.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util.bean;

public enum FireBaseABTestEnum {
    TEST_A_130("1", 13, 0, "abcode_A_13", "A"),
    TEST_A_131("2", 13, 1, "abcode_A_13", "A"),
    TEST_A_140("3", 14, 0, "abcode_A_14", "A"),
    TEST_A_141("4", 14, 1, "abcode_A_14", "A"),
    TEST_A_150("5", 15, 0, "abcode_A_15", "A"),
    TEST_A_151("6", 15, 1, "abcode_A_15", "A"),
    TEST_A_152("7", 15, 2, "abcode_A_15", "A"),
    TEST_A_160("8", 16, 0, "abcode_A_16", "A"),
    TEST_A_161("9", 16, 1, "abcode_A_16", "A"),
    TEST_A_162("10", 16, 2, "abcode_A_16", "A"),
    TEST_A_170("11", 17, 0, "abcode_B_17", "B"),
    TEST_A_171("12", 17, 1, "abcode_B_17", "B"),
    TEST_A_180("13", 18, 0, "abcode_C_18", "C"),
    TEST_A_181("14", 18, 1, "abcode_C_18", "C"),
    /**
     * From here the names repeat across group codes, so name alone does not identify a constant.
     */
    TEST_A_1("A1", 1, 0, "abcode_A_1", "A"),
    TEST_A_1_1("A1", 1, 1, "abcode_A_1", "A"),
    TEST_A_2("A2", 2, 0, "abcode_A_2", "A"),
    TEST_A_2_1("A2", 2, 1, "abcode_A_2", "A"),
    TEST_B("B", 3, 0, "abcode_B_3", "B"),
    TEST_B_1("B", 3, 1, "abcode_B_3", "B"),
    TEST_C("C", 4, 0, "abcode_C_4", "C"),
    TEST_C_1("C", 4, 1, "abcode_C_4", "C"),
    TEST_C_2("C", 4, 2, "abcode_C_4", "C");

    FireBaseABTestEnum(String name, int code, int groupCode, String remoteKey, String flowKey) {
        this.name = name;
        this.code = code;
        this.groupCode = groupCode;
        this.remoteKey = remoteKey;
        this.flowKey = flowKey;
    }

    private String name;
    private int code;
    private int groupCode;
    private String remoteKey;
    private String flowKey;

    /**
     * Linear search in declaration order that returns the first match. getFlowKey(17) finds
     * TEST_A_170 and gives "B", and an unknown code such as 99 gives an empty string.
     */
    public static String getFlowKey(int code) {
        for (FireBaseABTestEnum firebase : values()) {
            if (firebase.getCode() == code) {
                return firebase.getFlowKey();
            }
        }
        return "";
    }

    public int getCode() {
        return code;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public String getName() {
        return name;
    }

    public String getRemoteKey() {
        return remoteKey;
    }

    /**
     * Setters change the single shared enum constant, so every user of that constant in the
     * process sees the change, including getFlowKey.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }

    public void setGroupCode(int code) {
        this.groupCode = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteKey(String key) {
        this.remoteKey = key;
    }

    public String getFlowKey() {
        return flowKey;
    }


}
