/*
 * Builds the fixed list of home-screen entries. Each entry is a TitleInfo holding a title string
 * resource, a target web address stored in its title field, and an integer type. getAll orders the
 * entries trend, tutorial, questionnaire. The questionnaire address depends on the device locale
 * and the trend address on the detected country code. typeToKey maps the same type numbers to
 * string keys.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.Application;

import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.LocaleUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.data.TitleInfo;

import app.core.base.AppContext;

import java.util.ArrayList;
import java.util.List;

public class HomeEntryFactory {

    public static List<TitleInfo> getAll() {
        List<TitleInfo> list = new ArrayList<>();
        list.add(buildTrendEntry());
        list.add(buildTutorialEntry());
        list.add(buildQuestionnaireEntry());
        return list;
    }

    public static TitleInfo buildQuestionnaireEntry() {
        TitleInfo titleInfo = new TitleInfo();
        titleInfo.setTitleResId(R.string.home_questionnaire);
        Application app = (Application) AppContext.getApplication();
        // This is the default language code. The checks below run in order and the first match
        // wins, so a locale that matches no check keeps "en".
        String lang = "en";
        if (LocaleUtils.isTagalog(app)) {
            lang = "tl";
        } else if (LocaleUtils.isJapanese(app)) {
            lang = "jp";
        } else if (LocaleUtils.isKorean(app)) {
            lang = "kor";
        } else if (LocaleUtils.isIndonesian(app)) {
            lang = "id";
        } else if (LocaleUtils.isVietnamese(app)) {
            lang = "vi";
        } else if (LocaleUtils.isThai(app)) {
            lang = "th";
        } else if (LocaleUtils.isIndian(app)) {
            lang = "in";
        } else if (LocaleUtils.isPortuguese(app)) {
            lang = "pt";
        }
        // The chosen code fills the placeholder in the questionnaire_investigation_url resource;
        // for example, a Korean locale yields the "kor" variant. The formatted text then goes
        // through CameraSupportUtils.getServerUrl before it is stored as the title.
        titleInfo.setTitle(CameraSupportUtils.getServerUrl(app, app.getString(R.string.questionnaire_investigation_url, lang)));
        // Type 2 marks the questionnaire, and typeToKey maps it to "Questionnaire_investigation".
        titleInfo.setType(2);
        return titleInfo;
    }

    public static TitleInfo buildTutorialEntry() {
        TitleInfo titleInfo = new TitleInfo();
        titleInfo.setTitleResId(R.string.home_tutorial);
        // The tutorial entry has one fixed address for every locale, with type 1.
        titleInfo.setTitle("https://api.course-site.example/app/course");
        titleInfo.setType(1);
        return titleInfo;
    }

    public static TitleInfo buildTrendEntry() {
        TitleInfo titleInfo = new TitleInfo();
        titleInfo.setTitleResId(R.string.home_trend);

        // equals is called on the literals, so a null country code matches nothing and falls to
        // the last branch.
        String countryCode = LocaleUtils.getCountryInfo(AppContext.getApplication()).getCountry_code();
        String url;
        // Singapore and Malaysia share one promotion page; each other listed country has its own.
        if ("SG".equals(countryCode) || "MY".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201140747/index.html";
        } else if ("TH".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201151732/index.html";
        } else if ("JP".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201160915/index.html";
        } else if ("KR".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201163227/index.html";
        } else if ("BR".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201185026/index.html";
        } else if ("VN".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201193017/index.html";
        } else if ("ID".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201200200/index.html";
        } else if ("PH".equals(countryCode)) {
            url = "https://promo.trend-site.example/promotion/h5/20171201213448/index.html";
        } else {
            // Any unlisted country gets the English course page instead of a promotion page.
            url = "https://api.tutorial-site.example/course?lang=en";
        }
        titleInfo.setTitle(url);
        titleInfo.setType(3);
        return titleInfo;
    }

    /**
     * Returns null for any type outside 1 to 4, because no case sets the key.
     */
    private static String typeToKey(TitleInfo i) {
        String key = null;
        switch (i.getType()) {
            case 1 :
                key = "newuser_guide";
                break;
            case 2 :
                key = "Questionnaire_investigation";
                break;
            case 3 :
                key = "beauty_course";
                break;
            case 4:
                key = "tarte_makeup";
                break;
        }
        return key;
    }
}
