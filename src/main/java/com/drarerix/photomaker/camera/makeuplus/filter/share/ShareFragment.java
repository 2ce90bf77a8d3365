/*
 * Share page shown after an image is saved. It inflates a data-bound layout, shows full-screen and
 * native ads, fills the platform list, and shows or hides the caption and action rows according to
 * shareFrom. For selfie-confirm, PhotoSweetStudioActivity, PhotoSweetPuActivity and easy-editor
 * flows, it creates a ShareLinkHelper whose panel and processing state can block dismiss and back.
 * The helper's close and done listeners get past that block by calling the base dismiss directly.
 * The fragment registers with SaveNotifier in onViewCreated and unregisters in onDestroyView, and
 * onImageSaved switches the link views once a save succeeds.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.common.SaveNotifier;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.fghf.ShortcutRecorder;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity;
import com.beldalor.hjkhjkhjkhj.patchedworld.frame.PhotoSweetPuActivity;
import com.beldalor.sfdfsdfsd.utils.RatingHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ShareNewFragmentBinding;
import com.fentelio.camera.loading.Data;
import com.fentelio.camera.utils.Action;

import core.data.prefs.AdSwitchHelper;
import lib.app.share.ShareLinkHelper;
import core.common.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareFragment extends BaseSharePage implements View.OnClickListener, SaveNotifier.Listener {

    public final static String FRAGMENT_TAG = "BaseShareFragment";

    /**
     * Assigned in onCreateView. Every later use assumes the view has already been created.
     */
    ShareNewFragmentBinding binding;

    private View linkProcessView;
    private View linkContainer;
    /**
     * Created only for the selfie-confirm, studio, Pu-activity and easy-editor flows and null
     * otherwise, so each use checks it first.
     */
    private ShareLinkHelper shareLinkHelper;

    public static ShareFragment newInstance(Bundle args) {
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.setArguments(args);
        return shareFragment;
    }

    @Override
    public void showReportDialog() {
        super.showReportDialog();
    }

    /**
     * After the base share completion runs, an ad is opened through GoFunctionUtils.
     */
    @Override
    public void onShareFinished() {
        super.onShareFinished();
        GoFunctionUtils.openAds();
    }

    @Override
    public void dismiss() {
        // Dismiss is swallowed in two cases: an open link panel is hidden instead of closing the
        // page, and a call made while the helper is processing does nothing. Only when neither
        // applies is the easy-editor event logged and the page dismissed.
        if (shareLinkHelper != null) {
            if (shareLinkHelper.isPanelShowing()) {
                shareLinkHelper.hidePanel();
                return;
            } else if (shareLinkHelper.isProcessing()) {
                return;
            }
        }
        if (isEasyEditor()) {
            StatisticsAgent.logEvent("easyeditor_save_down_clk");
        }
        super.dismiss();
    }

    @Override
    public void openSubscription(String s) {
        SubIAPActivity.startWithSource(hostActivity, s);
    }

    @Override
    public boolean onBackPressed() {
        // Back always goes through dismiss and reports itself handled, so the first back press
        // hides an open link panel.
        dismiss();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because onCreateView must return an
        // unattached root.
        binding = DataBindingUtil.inflate(inflater, R.layout.share_new_fragment, container, false);
        final View view = binding.getRoot();
        // The inflated view's context is cast to Activity for the full-screen ad, so the inflater
        // must come from an Activity context.
        Data.showFullAds((Activity) view.getContext(), "complete_activity");
        Action.showNativeAds(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For shareFrom 9 or 5, sets the inherited sharePanel and slideOutAnim. onCreateAnimation
        // also returns no exit animation for these sources.
        if (shareByEmail()) {
            sharePanel = view.findViewById(R.id.rl_container);
            slideOutAnim = R.anim.beauty_bottom_menu_down;
        }

        binding.bottomFrame.setVisibility(View.GONE);
        setupPlatformList(binding.shareList);

        // Outside the easy editor, the native ad is shown when the library check on hostActivity
        // passes and the user is not ad-free. Otherwise the fallback ad layout is shown. The easy
        // editor gets neither.
        if (!isEasyEditor() && com.renvozo.library.k.h.a.a((Context) hostActivity) && !AdSwitchHelper.isAdFree()) {
            showNativeAd(binding.adView, binding.panelOne);
        } else if (!isEasyEditor()) {
            showAdLayout(binding.panelThree);
        }

        binding.firstAction.setOnClickListener(this);
        binding.topDivider.setOnClickListener(this);

        // The caption and action row appear only for shareFrom 3 or 16 or in the easy editor.
        if (shareFrom == 3 || shareFrom == 16 || isEasyEditor()) {
            binding.caption.setVisibility(View.VISIBLE);
            binding.actionRow.setVisibility(View.VISIBLE);
        } else {
            binding.caption.setVisibility(View.GONE);
            binding.actionRow.setVisibility(View.GONE);
        }

        binding.labelTwo.setOnClickListener(this);
        binding.labelOne.setOnClickListener(this);

        // Rating bookkeeping runs only when a save was requested and succeeded. The prompt itself
        // is tried only for shareFrom 3 when a score dialog has not already been shown.
        if (needSavePic && imageSaveSuccessful) {
            RatingHelper.getInstance().onImageSaved();
            if (shareFrom == 3 && !hasShownScore) {
                RatingHelper.getInstance().showIfNeeded(hostActivity);
            }
        }

        // Both link views are looked up in every flow, but the helper binds only one of them: the
        // process view for selfie confirm and the container for the others. The source codes 4, 3
        // and 5 tag these flows. Selfie confirm is checked first, so it wins if several conditions
        // hold.
        linkProcessView = view.findViewById(R.id.share_link_process_view);
        linkContainer = view.findViewById(R.id.share_link_container);
        if (fromSelfieConfirm) {
            shareLinkHelper = new ShareLinkHelper(linkProcessView, true);
            shareLinkHelper.setSource(4);
        } else if (getActivity() instanceof PhotoSweetStudioActivity || getActivity() instanceof PhotoSweetPuActivity) {
            shareLinkHelper = new ShareLinkHelper(linkContainer, true);
            shareLinkHelper.setSource(3);
        }else if(isEasyEditor()) {
            shareLinkHelper = new ShareLinkHelper(linkContainer, true);
            shareLinkHelper.setSource(5);
        }
        if (shareLinkHelper != null) {
            shareLinkHelper.setLinkListener(new ShareLinkHelper.LinkListener() {
                @Override
                public void onSelectMore() {
                    if (fromSelfieConfirm || getActivity() instanceof PhotoSweetStudioActivity || isEasyEditor()|| getActivity() instanceof PhotoSweetPuActivity) {
                        Intent intent = new Intent(getActivity(), AlbumActivity.class);
                        // The album is told 1 for selfie confirm and 2 for the other flows. It
                        // also receives shareFrom and is asked for HD images.
                        intent.putExtra("WHICH_FOR_SHARE_LINK", fromSelfieConfirm ? 1 : 2);
                        intent.putExtra("EXTRA_FROM", shareFrom);
                        intent.putExtra("IS_NEED_HD", true);
                        startActivity(intent);
                    }
                }

                @Override
                public List<String> getImagePaths() {
                    List<String> list = new ArrayList<>();
                    // The link is built from the saved picture path alone, passed as a one-element
                    // list.
                    list.add(savePicPath);
                    return list;
                }
            });
            shareLinkHelper.setOnCloseListener(new ShareLinkHelper.OnCloseListener() {
                @Override
                public void onClose() {
                    // Calls the base dismiss through ShareFragment.super, so closing the panel is
                    // not blocked by the panel and processing checks in this class's dismiss.
                    ShareFragment.super.dismiss();
                }
            });
            shareLinkHelper.setOnDoneListener(new ShareLinkHelper.OnDoneListener() {
                @Override
                public void onDone() {
                    ShareFragment.super.dismiss();
                }
            });
        }
        // Paired with clearing the listener in onDestroyView, so save results arrive only while
        // the view, and so binding, exists.
        SaveNotifier.setListener(this);
    }

    @Override
    public void onDestroyView() {
        SaveNotifier.setListener(null);
        super.onDestroyView();
    }

    /**
     * The helper is marked saved even when the save failed. On success, the studio, Pu-activity
     * and easy-editor flows hide the footer and show the link container. Selfie confirm instead
     * shows the footer and process view and places the content below the process view. Both cases
     * then log the HD share event.
     */
    @Override
    public void onImageSaved(final boolean success) {
        if (shareLinkHelper != null) {
            shareLinkHelper.setSaved(true);
            if (success) {
                if (getActivity() instanceof PhotoSweetStudioActivity || isEasyEditor()|| getActivity() instanceof PhotoSweetPuActivity) {
                    binding.footer.setVisibility(View.GONE);
                    linkProcessView.setVisibility(View.GONE);
                    linkContainer.setVisibility(View.VISIBLE);
                } else if (fromSelfieConfirm) {
                    binding.footer.setVisibility(View.VISIBLE);
                    linkProcessView.setVisibility(View.VISIBLE);
                    linkContainer.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) binding.contentFrame.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.share_link_process_view);
                }
                shareByLine();
            }
        }
    }

    /**
     * True for shareFrom 9 and 5. These sources get the panel setup in onViewCreated and no exit
     * animation.
     */
    private boolean shareByEmail() {
        return (shareFrom == 9 || shareFrom == 5);
    }

    /**
     * Logs the HD share event with a source label chosen by flow: one fixed label for selfie
     * confirm, another for PhotoSweetStudioActivity, and an empty string for every other flow.
     */
    private void shareByLine() {
        String from;
        if (fromSelfieConfirm) {
            from = "\u81ea\u62cd\u4fdd\u5b58\u5206\u4eab\u9875";
        } else if (getActivity() instanceof PhotoSweetStudioActivity) {
            from = "\u7f8e\u989c\u4fdd\u5b58\u5206\u4eab\u9875";
        } else {
            from = "";
        }
        StatisticsAgent.logEventWithParam("HDshare_icon", "\u6765\u6e90", from);
    }

    @Override
    public void onAutoReply() {
        super.onAutoReply();
        ToastUtils.showShort(R.string.alert_auto_reply);
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first so the base class can handle its own views. The switch below
        // only adds handling for the ids it lists.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_dismiss:
            case R.id.btn_dismiss:
                dismiss();
                break;
            // Logs the click, records it, creates an easy-editor home-screen shortcut that opens
            // AlbumActivity, then logs a creation event with a trigger parameter. The creation
            // event is logged without checking whether the shortcut was created.
            case R.id.fl_shortcut:
                Map<String, String> eventParam = new HashMap<>(2);
                eventParam.put("feature", "Easy_Editor");
                StatisticsAgent.logEventWithParams("feature_shortcut_clk", eventParam);
                new ShortcutRecorder().recordClick();
                com.renvozo.shortcut.core.ShortcutCreator.createShortcut(getActivity(), "EASY_EDITOR", getString(R.string.easy_editor), R.drawable.ic_shortcut_ee, AlbumActivity.class);
                Map<String, String> eventParam1 = new HashMap<>(2);
                eventParam1.put("\u89e6\u53d1\u65b9\u5f0f", "\u4fdd\u5b58");
                eventParam1.put("feature", "Easy_Editor");
                StatisticsAgent.logEventWithParams("feature_shortcut_creat_suc", eventParam1);
                break;
            case R.id.pv_home:
                // shareFrom 16 takes precedence over the easy-editor check, so puzzle saves log
                // only the puzzle event.
                if (shareFrom == 16) {
                    StatisticsAgent.logEvent("puzzle_save_share_back");
                } else if (isEasyEditor()) {
                    StatisticsAgent.logEvent("easyeditor_save_home_clk");
                }
                goHome();
                break;
            case R.id.pv_next:

                // For sources other than puzzle and the easy editor, continue logs the beautify ad
                // event to both statistics services before opening the album.
                if (shareFrom == 16) {
                    StatisticsAgent.logEvent("puzzle_save_share_cont");
                } else if (isEasyEditor()) {
                    StatisticsAgent.logEvent("easyeditor_save_continue_clk");
                } else {
                    StatisticsAgent.logEvent("ad_save_beautify_continue");
                    EventStatistics.trackEvent(hostActivity, "ad_save_beautify_continue");
                }

                openAlbum();
                break;
        }
    }

    @Override
    protected void setupContent() {
    }

    /**
     * Has no effect in flows that did not create a link helper.
     */
    @Override
    public void setPanelVisible(boolean isVisible) {
        // The HD share entry opens the share-link panel; dismissing a studio page hides it.
        if (shareLinkHelper != null) {
            if (isVisible) {
                shareLinkHelper.showPanel();
            } else {
                shareLinkHelper.hidePanel();
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // For shareFrom 9 and 5, the exit returns null and so gets no custom animation. All other
        // transitions slide the bottom menu up on enter and down on exit, loaded with
        // hostActivity.
        if (shareByEmail() && !enter) {
            return null;
        }
        int animResource = enter ? R.anim.beauty_bottom_menu_up : R.anim.beauty_bottom_menu_down;
        return AnimationUtils.loadAnimation(hostActivity, animResource);
    }

    /**
     * Tells the base class that this page does not run its save flow.
     */
    @Override
    protected boolean needsSaveFlow() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A host that is not a BaseActivity counts as not pending. The ad icon impression is then
        // logged on every resume while an ad slot exists, except while a BaseActivity host still
        // has start-up pending.
        boolean startUpPending = hostActivity != null && hostActivity instanceof BaseActivity && ((BaseActivity)hostActivity).isStartUpPending();
        if (hasAdSlot && !startUpPending){
            EventStatistics.trackEventWithExtra(hostActivity, "ad_selfie_save_icon_show", null);
            StatisticsAgent.logEventWithParams("ad_selfie_save_icon_show", null);
        }
    }

}
