/*
 * String constants for the AI beauty module name, a switch key and a content key.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs;

public class AbTestKeys {

    public final static String MODULE_NAME = "AIBeauty";

    public final static String SWITCH_KEY = "KEY_AI_BEAUTY_SWITCH";

    public final static String CONTENT_KEY = "abtest_content";
}
