/*
 * Hosts a web page in a WebView and serves as the view side of a presenter (WebViewControl) that
 * carries out the page's script commands. initWebView reads the launch intent's url, title, source
 * and target extras, adjusts the top bar and layout, and wires the presenter's listeners, a custom
 * WebViewClient and the jsModel bridge. It then loads the url after buildUrl adds query values to
 * it. The presenter calls back through the WebContract view methods to load pages, show loading or
 * share UI, route or close, and share choices are kept in sharePackage and shareAppName for the
 * later share step. Camera, album and permission results go back to the web view or the presenter,
 * and the back and close actions first ask the page whether it handles them itself.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.jalvilin.browshow.core.CommonWebViewClient;
import com.jalvilin.palte.confirm.FeedbackConfigRepository;
import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.jalvilin.rtyrt.Facebook.PlatformFacebookSSOShare;
import com.jalvilin.rtyrt.framwork.platform.ActionCallback;
import com.jalvilin.rtyrt.framwork.platform.ShareHost;
import com.jalvilin.rtyrt.core.PlatformManager;
import com.jalvilin.rtyrt.core.event.ShareEvent;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript.MTCommandOpenAlbumScript;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript.MTCommandOpenCameraScript;
import com.elrovio.referral.MTReferral;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityHelper;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.LanguageUtil;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.NetworkHelper;
import com.elrovio.util.PermissionUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.ShareHelper;
import com.elrovio.util.SocialUtils;
import com.elrovio.util.common.AppLauncher;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.PromptDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.google.gson.JsonArray;
import com.renvozo.library.kit.app.AppLaunchUtils;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.kit.io.FileUtils;
import com.renvozo.library.abtesting.util.NetworkUtil;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import app.base.config.AdConfigHelper;
import core.data.config.AppConfig;
import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;
import core.log.util.LogUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OpppActivity extends BaseActivity implements View.OnClickListener, WebContract.WebContractView {


    /**
     * REQUEST_CODE_PERMISSION_CAMERA. 相机权限
     */
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 1;
    /**
     * REQUEST_CODE_PERMISSION_STORAGE. 存储权限
     */
    public static final int REQUEST_CODE_PERMISSION_STORAGE = 3;

    private static final String FEEDBACK_URL = "http://feedback.example/cym/restore-feedback/";
    private static final String FEEDBACK_URL_BACKUP = "http://feedback-backup.example/cym/restore-feedback/";
    /**
     * 调取相机
     */
    public static final int REQUEST_CODE_CAMERA = 0x132;
    /**
     * 调取相册
     */
    public static final int REQUEST_CODE_ALBUM = 0x339;
    /**
     * 数据缓存地址的key值
     */
    public static final String EXTRA_SAVE_URI = "saveUri";

    /**
     * Launch URL from the "url" extra; in the home_ad4 referral case initWebView overwrites it
     * with the formatted referral URL. Retry and the same-host check in shouldOverrideUrlLoading
     * both read it.
     */
    private String url;//网页地址
    private String fromSource;//页面来源
    private WebContract.Presenter presenter;//用户添加mtjs相关操作
    private BeautyPlusWebView webView;//网页显示
    private TextView titleView;//网页标题
    private String pageTitle;//网页的标题
    /**
     * Set in onPageLoadFinished; onNewIntent compares it with the new "url" extra to skip
     * reloading the same page.
     */
    private String currentUrl;//当前webview加载的链接
    private Button restoreButton;
    private View netErrorView;
    private View netErrorLayout;
    /**
     * Built lazily by showLoadingDialog and dismissed through forceCalledFlag.
     */
    protected LoadingDialog loadingDialog = null;
    private SharePopup sharePopup = null;
    private ShareMenu shareMenu = null;
    /**
     * Package and display name chosen in the share menu or popup; shareImageToApp, shareContent
     * and the storage-permission retry read them later, so they must be set before the presenter
     * reports content ready.
     */
    private String sharePackage = null;
    private String shareAppName = null;
    private Dialog promptDialog = null;


    /**
     * 拼接链接所需的参数
     *
     * @param url 需要加载
     * @return
     */
    private String buildUrl(String url) {
        // Only the first matching rule applies, because the branches are else-ifs. If the URL
        // holds the version placeholder but no version name is available, the URL is returned
        // unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("{{clientVersion}}")) {
            String clientVersionName = AppLaunchUtils.getVersionName();
            if (!TextUtils.isEmpty(clientVersionName)) {
                return url.replace("{{clientVersion}}", clientVersionName);
            }
        } else if (!TextUtils.isEmpty(url) && url.contains("voice-commands")) {
            String gid = StatisticsAgent.getGid();
            // A missing gid is sent as an empty value instead of the text "null".
            if (TextUtils.isEmpty(gid)) {
                gid = "";
            }
            String language = LanguageUtil.getLanguage(AppContext.getContext());
            String countryCode = LocationUtils.getCountryCode(AppContext.getContext());
            if (url.split("\\?").length > 1) {
                if (url.contains("?lang")) {
                    url = url + "&gid=" + gid + "&countryCode=" + countryCode;
                } else {
                    url = url + "&gid=" + gid + "&lang=" + language + "&countryCode=" + countryCode;
                }
            } else {
                url = url + "?gid=" + gid + "&lang=" + language + "&countryCode=" + countryCode;
            }

        } else if (!TextUtils.isEmpty(url) && url.contains("/2020/hms_h5")) {
            // Uri.Builder encodes and appends the three parameters. If anything throws, the URL
            // stays as it was.
            try {
                Uri parseUrl = Uri.parse(url);
                Uri.Builder builder = parseUrl.buildUpon();
                builder.appendQueryParameter("lang", LanguageUtil.getLanguage(AppContext.getContext()))
                        .appendQueryParameter("hwChannel", "huawei".equals(CameraSupportUtils.getChannel(AppContext.getContext())) ? "1" : "0")
                        .appendQueryParameter("allow", "0");
                parseUrl = builder.build();
                url = parseUrl.toString();
            } catch (Exception e) {
            }
        }
        return url;
    }

    private void loadPage(String url) {
        // Empty URLs are ignored, and so are calls made before initWebView has found the web view.
        // The raw URL is logged, then rewritten by buildUrl before loading.
        if (!TextUtils.isEmpty(url) && webView != null) {
            //输出传入的URL链接
            LogUtil.log(url);
            webView.loadUrl(buildUrl(url));
        }
    }


    /**
     * 带有头部加载链接
     *
     * @param url
     */
    private void loadPageWithHeaders(final String url) {
        // Same as loadPage except that request headers from NetworkHelper are sent; the loading
        // dialog stays up until a finish or error callback dismisses it.
        final Map<String, String> mLocalHeaders = NetworkHelper.getHeaders(this);
        loadUrlWithHeaders(url, mLocalHeaders);
        showLoadingDialog();
    }

    /**
     * 关闭当前页面
     */
    private void closeWebPage() {
        // evaluateJavascript returns the JSON form of the value, so a boolean true on the page
        // arrives as the string "true". When the page claims close control, it receives the close
        // event and the activity stays open.
        webView.evaluateJavascript("window.MTJs.needControlClose", value -> {

            if ("true".equals(value)) {//自动控制关闭页面执行事件
                webView.evaluateJavascript("window.MTJs.dispatchEvent('_mtjs_webview_close_');", null);
            } else {
                // A launch carrying a data URI (for example a deep link) first brings up
                // PickHomeActivity, reusing an existing instance through CLEAR_TOP and SINGLE_TOP,
                // so finishing this screen leaves the user on home.
                if (!TextUtils.isEmpty(getIntent().getDataString())){
                    Intent intent = new Intent(this, PickHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }
        });


    }


    private void joinFacebookFans() {
        // The helper returns false when the app page cannot be opened; the fan page URL is then
        // loaded in this web view instead.
        if (!SocialUtils.openFacebookPage(this)) {
            loadPage(getString(R.string.join_facebook_fans_url));
        }
    }

    private void followTwitter() {
        // Same fallback as joinFacebookFans: the attention URL loads in-page when the app cannot
        // be opened.
        if (!SocialUtils.openTwitterPage(this)) {
            loadPage(getString(R.string.twitter_attention_url));
        }
    }

    private void initWebView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        Debug.d("WebUrl", url);
        // Nothing can be shown without a URL, so the activity finishes at once.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // On the help-feedback URL the native feedback screen may open as well; the web page still
        // loads below.
        if (url.equals(ResUtil.getString(R.string.help_feedback_web_url))) {
            if (FeedbackConfigRepository.INSTANCE.useNativeFeedback()) {
                GoFunctionUtils.openConfirm(this, null, "");
            }
        }
        netErrorView = findViewById(R.id.fl_net_error);
        netErrorLayout = findViewById(R.id.ll_net_error);
        webView = findViewById(R.id.advert_web);
        findViewById(R.id.ibtn_go_home).setOnClickListener(this);
        if (getIntent().getBooleanExtra("PARAMETER_FROM_AR_H5", false)) {
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.icon_close);
        }
        fromSource = intent.getStringExtra("from");
        // For the home_ad4 source, a referral link is replaced by a formatted referral page built
        // from language, country code, the fixed "banner" value and gid. "to" is set to "referral"
        // on the intent so the layout branch below takes effect; any other home_ad4 link shows the
        // follow-us button instead of the finish button.
        if (!TextUtils.isEmpty(fromSource) && fromSource.equals("home_ad4")) {
            if (url.startsWith(ResUtil.getString(CameraSupportUtils.isBeta() ? R.string.referral_base_beta : R.string.referral_base))) {
                intent.putExtra("to", "referral");
                url = String.format(ResUtil.getString(CameraSupportUtils.isBeta() ? R.string.referral_beta : R.string.referral), LanguageUtil.getLanguage(this), LocationUtils.getCountryCode(this), "banner", StatisticsAgent.getGid());
            } else {
                findViewById(R.id.tv_follow_us_on_facebook).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_follow_us_on_facebook).setOnClickListener(this);
            }
        } else {
            findViewById(R.id.finishWeb).setVisibility(View.VISIBLE);
            findViewById(R.id.finishWeb).setOnClickListener(this);
        }
        final String to = getIntent().getStringExtra("to");
        // "to" picks the top-bar style. help_feedback uses a white bar with the web and error
        // views placed below it. referral hides the finish button, makes the bar transparent and
        // changes the BELOW rule of both views so they no longer anchor to advert_web_top.
        if ("help_feedback".equals(to)) {
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.icon_back);
            findViewById(R.id.advert_web_top).setBackgroundColor(Color.parseColor("#ffffff"));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.advert_web_top);
            webView.setLayoutParams(lp);

            RelativeLayout.LayoutParams errlp = (RelativeLayout.LayoutParams) netErrorView.getLayoutParams();
            errlp.addRule(RelativeLayout.BELOW, R.id.advert_web_top);
            netErrorView.setLayoutParams(errlp);
        } else if ("referral".equals(to)) {
            findViewById(R.id.finishWeb).setVisibility(View.GONE);
            findViewById(R.id.advert_web_top).setBackgroundColor(Color.TRANSPARENT);
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.icon_back_white);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, -1);
            webView.setLayoutParams(lp);

            RelativeLayout.LayoutParams errlp = (RelativeLayout.LayoutParams) netErrorView.getLayoutParams();
            errlp.addRule(RelativeLayout.BELOW, -1);
            netErrorView.setLayoutParams(errlp);
        }

        // openNewPage stores its visibility flag as a boolean under "to"; false hides the top bar,
        // and a missing flag defaults to visible.
        if (!intent.getBooleanExtra("to", true)) {
            findViewById(R.id.advert_web_top).setVisibility(View.GONE);
        }

        pageTitle = intent.getStringExtra("title");
        titleView = findViewById(R.id.advert_title);
        titleView.setText("");
        // help_feedback always shows its fixed title. Otherwise the title extra is shown until the
        // page reports its own title.
        if (!TextUtils.isEmpty(to) && to.equals("help_feedback")){
            titleView.setText(R.string.help_feedback);
        } else if (!TextUtils.isEmpty(pageTitle)) {
            titleView.setText(pageTitle);
        }

        final int adId = intent.getIntExtra("id", 0);

        // presenter must be a WebViewControl, because the script and screen listeners below are
        // inner-class instances bound to it.
        presenter = new WebViewControl(this, this, adId, fromSource);

        //添加MTJS监听事件
        webView.setMTCommandScriptListener(((WebViewControl) presenter).new MTCommandListener());
        webView.setCommonWebViewListener(((WebViewControl) presenter).new Screen(0));
        webView.setWebViewClient(new OpppWebViewClient());
        // Page titles replace the bar text only when online and not on help_feedback, which keeps
        // its fixed title.
        webView.setOnReceivedTitle(title -> {
            if (!"help_feedback".equals(to) && NetworkUtil.isNetworkConnected(this)) {
                titleView.setText(title);
            }
        });
        // Exposes JsBridge to page scripts as window.jsModel; shouldOverrideUrlLoading sends other
        // hosts to the browser so that only the launch host runs in this web view.
        webView.addJavascriptInterface(new JsBridge(), "jsModel");
        restoreButton = findViewById(R.id.btn_restore_feedback);
        restoreButton.setOnClickListener(this);
        webView.setIsCanSaveImageOnLongPress(true);
        loadPage(url);
    }

    private void openIapFeedback() {
        // Loads the purchase-failure feedback page in this web view and logs the event to both
        // statistics services.
        loadPage(ResUtil.getString(R.string.iap_feedback));
        EventStatistics.onEvent(this, "iap_fail_faq_feedback");
        StatisticsAgent.logEvent("iap_fail_faq_feedback");
    }

    /**
     * 根据页面打开的情况处理导航栏返回事件
     */
    private void goBackInWeb() {
        // Works like closeWebPage: if the page claims back control it gets the back event,
        // otherwise the WebView steps back in its history.
        webView.evaluateJavascript("window.MTJs.needControlBack", value -> {
            if ("true".equals(value)) {//自动控制关闭页面执行事件
                webView.evaluateJavascript("window.MTJs.dispatchEvent('_mtjs_webview_back_');", null);
            } else {
                webView.goBack();
            }
        });
    }

    /**
     * 页面加载完成
     */
    @Override
    public void onPageLoadFinished() {
        // The referral layout is applied again here because navigation can reach the referral base
        // after launch, in which case initWebView never saw it.
        currentUrl = webView.getUrl();
        if (!TextUtils.isEmpty(webView.getUrl()) && webView.getUrl()
                .startsWith(ResUtil.getString(CameraSupportUtils.isBeta() ? R.string.referral_base_beta : R.string.referral_base))) {
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.icon_back_white);
            findViewById(R.id.finishWeb).setVisibility(View.GONE);
            findViewById(R.id.advert_web_top).setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, -1);
            webView.setLayoutParams(lp);

            RelativeLayout.LayoutParams errlp = (RelativeLayout.LayoutParams) netErrorView.getLayoutParams();
            errlp.addRule(RelativeLayout.BELOW, -1);
            netErrorView.setLayoutParams(errlp);
            titleView.setText("");
        }
        // A finished load clears any earlier error view and dismisses the loading dialog.
        netErrorView.setVisibility(View.GONE);
        forceCalledFlag();
    }

    /**关闭加载框*/
    public void forceCalledFlag() {
        // Posted to the UI thread so that presenter or WebView callbacks on other threads can call
        // it; nothing happens when the dialog is absent or hidden.
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    /**提示框*/
    @Override
    public void showPromptDialog() {
        // The PromptDialog is created once and reused; onKeyDown dismisses it before any web back
        // navigation.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(this);
            promptDialog.show();
        } else {
            promptDialog.show();
        }
    }


    @Override
    public void showWaiting() {
        // Shows the base-class waiting dialog on the main thread; onSaveResult dismisses it.
        DelayUtils.runOnMainThread(this::showWaitingDialog);
    }

    /**
     * 根据错误码处理不同的逻辑
     *
     * @param errorCode
     */
    private void handleErrorCode(int errorCode) {
        // Error codes from the share callback: 0 only dismisses the loading dialog, the two
        // negative codes show the network-error or request-cancelled text, and any other code is
        // ignored.
        switch (errorCode) {
            case 0:
                forceCalledFlag();
                break;
            case -1005:
                ToastUtils.show(getString(com.renvozo.shortcut.R.string.com_facebook_network_error));
                break;
            case -1008:
                ToastUtils.show(getString(com.renvozo.shortcut.R.string.com_facebook_request_canceled));
                break;
        }

    }


    @Override
    public void loadUri(Uri uri) {
        loadPage(uri.toString());
    }

    /**
     * 网络错误
     */
    private void showNetError(final String netUrl) {
        ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.icon_back);
        // The retry handler reloads the failing URL, or the launch URL when there is none (the
        // main-frame error path passes null). It then hides the error message and sets a 2 dp top
        // margin; the error view itself stays until onPageLoadFinished hides it.
        netErrorView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.VISIBLE);

        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) netErrorView.getLayoutParams();
        lp.topMargin = 0;
        netErrorView.setLayoutParams(lp);
        netErrorView.setOnClickListener(v -> {
            loadPage(TextUtils.isEmpty(netUrl) ? this.url : netUrl);
            netErrorLayout.setVisibility(View.GONE);
            lp.topMargin = (DensityUtils.dp2px(2.0F));
            netErrorView.setLayoutParams(lp);
        });
    }

    /**
     * 显示分享列表
     *
     * @param content
     * @param title
     * @param txt
     * @param imagePath
     */
    @Override
    public void showShareMenu(String content, String title, String txt, String imagePath) {
        // The menu is built once, so the first listener is reused. Choosing an app records it and
        // asks the presenter to prepare content, which later arrives in onShareContentReady.
        if (shareMenu == null) {
            shareMenu = new ShareMenu(this, new ShareMenu.ShareMenuListener() {
                @Override
                public void onAppSelected(String packageName, String appShowName) {
                    sharePackage = packageName;
                    shareAppName = appShowName;
                    presenter.onShareAppSelected(appShowName);
                }
            });
        }
        // Both share UIs anchor at the bottom of the root layout rl_advert_web.
        shareMenu.showAtLocation(findViewById(com.renvozo.shortcut.R.id.rl_advert_web), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理保存结果
     *
     * @param success
     */
    @Override
    public void onSaveResult(boolean success) {
        // Runs on the main thread because save results can arrive from a worker; the toast appears
        // only on success, but the waiting dialog is always dismissed.
        DelayUtils.runOnMainThread(() -> {
            dismissWaitingDialog();
            if (success) {
                ToastUtils.showCenter(getText(R.string.save_to_album));
            }
        });
    }

    /**
     * 显示或关闭等待框
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            forceCalledFlag();
        }
    }

    /**
     * 选择图片分享
     *
     * @param imgPath
     * @param content
     */
    private void shareImageToApp(String imgPath, String content) {
        // Sends a JPEG through ACTION_SEND limited to the chosen package, granting read access to
        // the content URI. If resolveActivity finds no handler, a toast names the missing app
        // instead of throwing.
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_SEND);
        intent.setPackage(sharePackage);
        intent.putExtra(android.content.Intent.EXTRA_STREAM, AppLauncher.getUri(this, imgPath));
        intent.setType("image/jpeg");
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(android.content.Intent.EXTRA_TEXT, content);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivity(intent);
        } else {
            ToastUtils.show(String.format(getString(R.string.share_app_not_installed), shareAppName));
        }
    }

    /**
     * 用户选择第三方app分享
     *
     * @param content
     * @param title
     * @param txt
     * @param imagePath
     */
    @Override
    public void showSharePopup(String content, String title, String txt, String imagePath) {
        // Like showShareMenu, but selection also shows the loading dialog, which
        // onShareContentReady dismisses after sharing.
        if (sharePopup == null) {
            sharePopup = new SharePopup(this, new SharePopup.SharePopupListener() {
                @Override
                public void onAppSelected(String packageName, String appShowName) {
                    showLoadingDialog();
                    sharePackage = packageName;
                    shareAppName = appShowName;
                    presenter.onShareAppSelected(appShowName);
                }
            });
        }
        sharePopup.showAtLocation(findViewById(com.renvozo.shortcut.R.id.rl_advert_web), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 分享Facebook
     * @param firstParam
     * @param name
     * @param message
     * @param imagePath
     * @param title
     */
    private void shareToFacebook(String firstParam, String name, String message, String imagePath, String title) {
        // Code 6011 is passed to handleErrorCode; on 65537, code 0 makes handleShareCallback share
        // the same content again. Other method codes are ignored.
        PlatformFacebookSSOShare facebookShare = (PlatformFacebookSSOShare) PlatformManager.getPlatform(this, PlatformFacebookSSOShare.class);
        final PlatformFacebookSSOShare.ShareContent content = new PlatformFacebookSSOShare.ShareContent.ShareContentBuilder(firstParam).setContent(message)
                .setTitle(title).build();
        content.imagePath = imagePath;
        facebookShare.setCallback(new ActionCallback() {
            @Override
            public void onEvent(ShareHost host, int method, ShareEvent event, Object... params) {
                switch (method) {
                    case 6011:
                        int errorCode = event.getCode();
                        handleErrorCode(errorCode);
                        break;
                    case 65537:
                        int code = event.getCode();
                        handleShareCallback(facebookShare, code, content);
                        break;
                }
            }
        });
        facebookShare.share(content);
    }


    /**
     * 按所选应用进行分享
     *
     * @param firstParam 链接
     * @param name
     * @param message
     * @param imagePath
     * @param title      标题
     */
    private void shareContent(String firstParam, String name, String message, String imagePath, String title) {
        // Every branch except the first adds a newline after a non-empty message, appends the
        // link, and adds the title on a new line. For example, message "Hi", link "L" and title
        // "T" give "Hi\nL\nT". An existing image file is sent as an image share; otherwise plain
        // text is sent.
        if ("Facebook".equals(shareAppName)) {
            shareToFacebook(firstParam, name, message, imagePath, title);
        } else {
            if (!TextUtils.isEmpty(message)) {
                message = message + "\n";
            }
            if ("KakaoTalk".equals(shareAppName)) {
                // Without an image path only the link is shared; otherwise the image share also
                // gets the name and message.
                if (TextUtils.isEmpty(imagePath)) {
                    AppLauncher.shareKakaoLink(this, firstParam);
                } else {
                    AppLauncher.shareKakaoImage(this, firstParam, name, message, imagePath);
                }
            } else if ("WhatsApp".equals(shareAppName)) {
                message = message + firstParam;
                if (!TextUtils.isEmpty(title)) {
                    message = message + "\n" + title;
                }
                if (FileUtils.isFileExists(imagePath)) {
                    shareImageToApp(imagePath, message);
                } else {
                    ShareHelper.shareText(this, message, sharePackage, shareAppName);
                }
            } else if ("Line".equals(shareAppName)) {
                message = message + firstParam;
                if (!TextUtils.isEmpty(title)) {
                    message = message + "\n" + title;
                }
                ShareHelper.shareText(this, message, sharePackage, shareAppName);
            } else {
                message = message + firstParam;
                if (!TextUtils.isEmpty(title)) {
                    message = message + "\n" + title;
                }

                if (FileUtils.isFileExists(imagePath)) {
                    shareImageToApp(imagePath, message);
                } else {
                    ShareHelper.shareText(this, message, sharePackage, shareAppName);
                }
            }

        }
    }

    /**
     * 分享回调处理
     *
     * @param key
     * @param value
     * @param listener
     */
    private void handleShareCallback(ShareHost key, int value, ShareHost.Listener listener) {
        // Shares again only when the callback code is 0; the content object is passed in as the
        // listener argument.
        if (value == 0) {
            key.share(listener);
        }
    }

    /**
     * 分享内容准备完成
     *
     * @param type      参数
     * @param name      参数
     * @param message   参数
     * @param imagePath 参数
     * @param typeInt   1指定图片分享，其他为普通分享
     * @param title     参数
     */
    @Override
    public void onShareContentReady(String type, String name, String message, String imagePath, int typeInt, String title) {
        // Posted to the UI thread because it starts activities and touches the dialog. typeInt 1
        // sends imagePath with message directly, skipping the per-app text rules in shareContent.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (typeInt == 1) {//调接口进行的分享图片
                    shareImageToApp(imagePath, message);
                } else {
                    shareContent(type, name, message, imagePath, title);
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * 处理打开app，否则打开网页的情况
     *
     * @param type
     * @param uri
     * @param url
     */
    @Override
    public void openApp(String type, Uri uri, String url) {
        // The intent is limited to the given package; any failure to start it falls back to
        // loading url in this web view.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(type);
        try {
            startActivity(intent);
        } catch (Exception e) {
            openUrl(url);
        }
    }

    /**
     * 加载新的链接
     *
     * @param title  标题
     * @param url
     * @param visble 是否显示顶部栏
     * @param fr     来哪里
     */
    @Override
    public void openNewPage(String title, String url, boolean visble, String fr) {
        // Opens a fresh instance of this activity. The visibility flag is stored as a boolean
        // under "to", which initWebView reads to hide the top bar; fr is not passed on.
        Intent intent = new Intent(this, OpppActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("to", visble);
        startActivity(intent);
    }

    @Override
    public void openExternal(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(R.string.open_failed);
        }
    }


    /**
     * 处理路由跳转
     *
     * @param methodId
     * @param uri
     * @param param
     */
    @Override
    public void handleRoute(int methodId, Uri uri, WebEntity param) {
        // Unsupported routes show a dialog and keep the page. Method id 5 routes while leaving
        // this page open; every other id finishes it after routing.
        if (RouteLauncher.isUnsupported(uri.toString())) {
            AlertDialogHelper.showUnsupportedDialog(this);
            return;
        }
        RouteLauncher.route(this, methodId, uri, param);
        if (methodId == 5) {
            return;
        }
        finish();
    }

    @Override
    public void hideLoading() {
        forceCalledFlag();
    }

    private void loadUrlWithHeaders(String url, Map<String, String> params) {
        if (!TextUtils.isEmpty(url) && webView != null) {
            // Sends the headers with the URL after buildUrl rewrites it; empty URLs and a missing
            // web view are ignored.
            webView.loadUrl(buildUrl(url), params);
        }
    }

    @Override
    public void openUrl(String url) {
        loadPage(url);
    }

    /**
     * 关闭页面
     */
    @Override
    public void closePage() {
        // Dismisses the loading dialog before finishing so it is not left attached to a finishing
        // window.
        forceCalledFlag();
        finish();
    }

    /**
     * 打开intent形式的链接
     */
    @Override
    public void openIntentUri(Uri uri) {
        try {
            // Intent.getIntent parses an "intent:" style URI into an Intent. A malformed URI is
            // only logged; a missing activity shows a not-installed toast only for URIs naming
            // that one app, in either capitalization.
            startActivity(Intent.getIntent(uri.toString()));
        } catch (URISyntaxException e) {
            Debug.printStackTrace(e);
        } catch (ActivityNotFoundException e) {
            if (uri.toString().contains("Instagram") || uri.toString().contains("instagram")) {
                ToastUtils.show(String.format(getString(R.string.share_app_not_installed), "Instagram"));
            }
        }
    }

    @Override
    public void onWebEvent() {
    }

    @Override
    public void finish() {
        // After finishing, the AR-H5 launch uses the helper's close transition and any other
        // launch slides out to the right.
        super.finish();
        if (getIntent().getBooleanExtra("PARAMETER_FROM_AR_H5", false)) {
            ActivityHelper.overrideCloseTransition(this);
        } else {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected void registerModuleEntry() {
        // Reports this page to the module registry by its simple class name as it starts;
        // onBackFromAd reports the matching stop.
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setPageName(OpppActivity.class.getSimpleName());
        ModuleRegistry.getInstance().onPageStart(entry);

    }

    @Override
    protected void onBackFromAd() {
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setPageName(OpppActivity.class.getSimpleName());
        ModuleRegistry.getInstance().onPageStop(entry);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web view gets every result first, including cancelled ones, so its own file choosers
        // can complete. Only RESULT_OK results then go on to the camera or album script.
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The path comes from the result's EXTRA_SAVE_URI only when AppConfig.useSaveUri() is
            // on and the extra is present; in every other case the presenter's camera save path is
            // used.
            String path = AppConfig.useSaveUri()
                    ? data != null && data.getExtras() != null && data.getExtras().getString(EXTRA_SAVE_URI) != null
                    ? data.getExtras().getString(EXTRA_SAVE_URI) : presenter.getCameraSavePath() : presenter.getCameraSavePath();
            MTCommandOpenCameraScript.Companion.onResult(webView, path);
        } else if (requestCode == REQUEST_CODE_ALBUM && data != null && data.getExtras() != null
                && data.getExtras().getString(EXTRA_SAVE_URI) != null) {
            String path = data.getExtras().getString(EXTRA_SAVE_URI);
            MTCommandOpenAlbumScript.Companion.onResult(webView, path);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishWeb:
                closeWebPage();
                break;
            case R.id.ibtn_go_home:
                // The home button steps back through web history while there is any, and otherwise
                // closes the page.
                if (webView.canGoBack()) {
                    goBackInWeb();
                } else {
                    closeWebPage();
                }
                break;
            case R.id.tv_follow_us_on_facebook:
                // The follow-us button opens the page of whichever network LanguageUtil.useTwitter
                // selects for the current language.
                if (LanguageUtil.useTwitter(this)) {
                    followTwitter();
                } else {
                    joinFacebookFans();
                }
                break;
            case R.id.btn_restore_feedback:
                openIapFeedback();
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initWebView, which looks up every view by id.
        setContentView(R.layout.activity_web_view);
        initWebView();
    }

    /**
     * 进行销毁所有数据
     */
    @Override
    protected void onDestroy() {
        // The web view is removed from its parent and cleared of child views before destroy() is
        // called. The loading dialog is then dismissed and the presenter released before the base
        // class tears down.
        if (webView != null) {
            ((RelativeLayout) findViewById(com.renvozo.shortcut.R.id.rl_advert_web)).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            AdConfigHelper.onPageDestroyed(1);
        }
        forceCalledFlag();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * 返回键优先关闭提示框或网页回退
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back priority: an open prompt dialog is closed first, then web history is stepped, and
        // only then does the default back behaviour run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
                return true;
            }
            if (webView != null && webView.canGoBack()) {
                goBackInWeb();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes initWebView read the new extras. A request for the URL already shown is
        // ignored, so the page is not reloaded.
        setIntent(intent);
        String newUrl = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(newUrl)) {
            return;
        }
        initWebView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses web content while the activity is paused; onResume restarts it.
            webView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA:
                // An empty grantResults array, which happens when the request is interrupted,
                // counts as denied.
                boolean result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                presenter.onCameraPermissionResult(result);
                break;
            case REQUEST_CODE_PERMISSION_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onShareAppSelected(shareAppName);
                } else {
                    // On denial, each permission that is denied and has no rationale left sends
                    // the user to settings when it is storage write. Any permission that still
                    // allows a rationale brings up the request dialog again. Older systems, or a
                    // negative canRequestPermission, show a plain denied dialog.
                    boolean pgScan = PermissionUtils.canRequestPermission(this);
                    if (pgScan && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        for (int i = 0; i < permissions.length; i++) {
                            if (grantResults[i] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                    AlertDialogHelper.showGoSettingDialog(this);
                                }
                            } else {
                                AlertDialogHelper.showRequestPermissionDialog(this, REQUEST_CODE_PERMISSION_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, null);
                            }
                        }
                    } else {
                        AlertDialogHelper.showPermissionDeniedDialog(this);
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    public void showLoadingDialog() {
        // Built once with back-key cancelling enabled and outside-touch cancelling disabled, then
        // reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).setTheme(R.style.waitingDialog)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    /**
     * 用于网络错误处理
     */
    class OpppWebViewClient extends CommonWebViewClient {

        public OpppWebViewClient() {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A SecurityException thrown by the base handler is logged so that it does not crash
            // the activity.
            try {
                super.onPageFinished(view, url);
            }catch (SecurityException e){
                Debug.printStackTrace(e);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url) && url.startsWith("mtcommand://shareContent")) {
                MTReferral scriptMTReferral = new MTReferral(OpppActivity.this, webView, Uri.parse(url));
                scriptMTReferral.execute();
                return true;
            } else if (URLUtil.isValidUrl(url)) {
                // Only the site this screen was opened on gets the page's jsModel bridge; a link to
                // another site opens in the browser.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(OpppActivity.this.url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                url = buildUrl(url);
                if (webView != null) {
                    webView.loadUrl(url);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Older error callback: shows the retry view for the failing URL. Except on
            // help_feedback it also shows an alert whose button closes the page; failures to show
            // the alert are only logged.
            showNetError(failingUrl);
            if (!(getIntent().getStringExtra("to") != null && "help_feedback".equals(getIntent().getStringExtra("to")))) {
                try {
                    AlertDialogHelper
                            .showAlert(getString(R.string.error_network), getString(R.string.dialog_i_konw), dialog -> {
                                dialog.dismiss();
                                closePage();
                            });
                } catch (Exception e) {
                    Debug.logError("WebActivity net error dialog");
                }
            }

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(webView, handler, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Sub-resource errors such as images are ignored; only a main-frame failure shows the
            // error view, with retry using the launch URL.
            if (request.isForMainFrame()) {
                showNetError(null);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    /**
     * Object exposed to page scripts as jsModel; its methods run on the WebView's binder thread
     * instead of the UI thread.
     */
    private final class JsBridge {

        @JavascriptInterface
        public void logEvent(String event, String key, String value) {
            // An empty key logs the event with no parameter; otherwise a single key/value pair is
            // attached.
            if (TextUtils.isEmpty(key)) {
                StatisticsAgent.logEvent(event);
            } else {
                StatisticsAgent.logEvent(event, key, value);
            }
        }

        @JavascriptInterface
        public String sigEncode(String params, String key) {
            JSONObject metaObject;
            JSONObject bodyObject;
            String resultParam = null;
            try {
                // Builds a signed request. The body JSON is extended with uid, access_token,
                // app_id and sig_timestamp (seconds), and all values are collected as strings and
                // sorted. For example, body {"a":"2","b":"1"} yields "" and "" first, then "1" and
                // "2", then the app id and timestamp in string order.
                int time = (int) (System.currentTimeMillis() / 1000);
                bodyObject = new JSONObject(params);
                List<String> sigList = new ArrayList<>();
                String timeString = String.valueOf(time);
                bodyObject.put("uid", "");
                bodyObject.put("access_token", "");
                bodyObject.put("app_id", "YOUR_APP_ID");
                bodyObject.put("sig_timestamp", timeString);
                for (Iterator iter = bodyObject.keys(); iter.hasNext(); ) {
                    final String jsonKey = iter.next().toString();
                    final String jsonValue = bodyObject.get(jsonKey).toString();
                    sigList.add(jsonValue);
                }
                Collections.sort(sigList);
                JsonArray sigArray = new JsonArray();
                for (int ii = 0; ii < sigList.size(); ++ii) {
                    sigArray.add(sigList.get(ii));
                }
                // The sorted values are serialized as a JSON array and digested. The key is
                // prepended and the build's secret appended, the whole string is digested again,
                // and the result is reversed to form sig.
                String s = com.renvozo.countrylocation.util.SignUtils.digest(key + com.renvozo.countrylocation.util
                        .SignUtils.digest(sigArray.toString()) +( CameraSupportUtils.isBeta() ? "YOUR_BETA_SIG_SECRET" : "YOUR_SIG_SECRET"));
                s = new StringBuilder(s).reverse().toString();
                metaObject = new JSONObject();
                metaObject.put("uid", "");
                metaObject.put("access_token", "");
                metaObject.put("app_id", "YOUR_APP_ID");
                metaObject.put("sig", s);
                metaObject.put("sig_timestamp", timeString);
                // The body is parsed again from the original params, so the returned body leaves
                // out the added signing fields, which go only into meta. Invalid params JSON makes
                // the method log the error and return null.
                bodyObject = new JSONObject(params);
                JSONObject result = new JSONObject();
                result.put("meta", metaObject);
                result.put("body", bodyObject);
                resultParam = result.toString();
            } catch (Exception e) {
                Debug.printStackTrace(e);
            }
            return resultParam;
        }

        @JavascriptInterface
        public void back() {
            // Lets page script close the screen the same way the close action does, including
            // dismissing the loading dialog.
            closePage();
        }
    }
}
