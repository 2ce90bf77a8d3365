/*
 * Shows a grid or list of mini-app entries fed by MiniAppViewModel, slides its top panel up once
 * the bottom container has been measured, and slides it back down on back before opening home.
 * When started with a protocol extra, the first item list it receives scrolls to the matching
 * item. It then places an animated logo over that item's icon and plays it once. After 1.1 s it
 * routes to the scanner, the album editor or the view model's item click, depending on the
 * protocol prefix or the WebEntity feature. While the collapse animation or the logo is playing,
 * clicks, back presses and item taps are ignored, and most user actions clear the view model's
 * handover-pending flag.
 */
package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.elrovio.camera.control.CameraHelper;
import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.materialmanager.MaterialManager;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.ShareStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityHelper;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.LocaleUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.StopWatch;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.elrovio.widget.dialog.common.ConfirmListener;
import com.elrovio.widget.recyclerview.AdapterDataBuilder;
import com.elrovio.widget.recyclerview.BaseAdapter2;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.easyeditor.PhotoSweetEditorActivity;
import com.beldalor.fbdfgdfgdgd.CSweetActivity;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.fghf.AutoSweetScannerActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.jalvilin.rary.aloci.spm.event.EventLogger;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.MiniAppActivityBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.GlideRequestManagers;

import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;
import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;
import com.elrovio.util.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SweetSokoActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {

    private static final String fromExtraKey = "EXTRA_FROM";
    private static final String bottomStateKey = "BOTTOM_STATE";
    private static final String protocolExtraKey = "EXTRA_PROTOCOL";
    public static final String refreshEventKey = "NOTIFY_REFRESH_EVENT";
    public static final int defaultSpanMode = 1;
    /**
     * Column count given to the GridLayoutManager when it is built; the separate spanCount field
     * is set to 3 or 4 by setGridLayout and is read only by computePageSplits.
     */
    private static final int LIST_SPAN_COUNT = 2;
    private int spanCount;
    private BaseAdapter2 adapter;
    private LinearLayoutManager linearLayoutManager;
    private MiniAppActivityBinding binding;
    private MiniAppViewModel viewModel;
    private ObjectAnimator collapseAnimator;
    /**
     * Stays true until the top layout's slide-in has run once, so later layout passes of the top
     * layout do not replay the animation.
     */
    private boolean entryPending = true;
    @Nullable
    private WebpDrawable gifDrawable = null;
    private List<MiniAppItem> items;
    /**
     * Height of bottomLayout from its first layout pass; it stays 0 until then, and the top
     * layout's slide-in waits for it to become non-zero.
     */
    private int containerHeight = 0;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private StopWatch pageTimer;
    /**
     * Accumulated across onScrolled calls and cleared at idle, so one scroll gesture logs a single
     * slip event.
     */
    private boolean hasScrolled;

    @Nullable
    private WebEntity webEntity = null;

    /**
     * Every launcher funnels into launchWithFrom or launch; this one passes no protocol, no entity
     * and source 0, so no auto-navigation happens.
     */
    public static void start2(final Activity activity) {
        launchWithFrom(activity, null, null, 0);
    }

    public static void startWithEntity(final Activity activity, final String protocol, final WebEntity webEntity) {
        launchWithFrom(activity, protocol, webEntity, 0);
    }

    public static void startWithSource(final Activity activity, final int from) {
        launchWithFrom(activity, null, null, from);
    }

    /**
     * Only this launcher writes the bottom-state extra; the others leave it absent, so
     * applyInitialLayout reads false and applies the shrunken, shifted-down layout.
     */
    public static void startWithBottomState(final Activity activity, final int from, final boolean hasBottom) {
        launch(activity, null, null, from, hasBottom);
    }

    /**
     * The protocol extra is added only when non-empty, so scrollToEntry later sees it missing and
     * skips auto-navigation; the WebEntity extra is written even when null.
     */
    private static void launch(final Activity activity, final String protocol,
            final WebEntity webEntity, final int from, final boolean hasBottom) {
        Intent intent = new Intent(activity, SweetSokoActivity.class);
        if (!TextUtils.isEmpty(protocol)) {
            intent.putExtra(protocolExtraKey, protocol);
        }
        intent.putExtra(bottomStateKey, hasBottom);
        intent.putExtra(fromExtraKey, from);
        intent.putExtra("KEY_WEB_ENTITY", webEntity);
        activity.startActivity(intent);
        ActivityHelper.applyPopupTransition(activity);
    }

    /**
     * Same as launch except that no bottom-state flag is written.
     */
    private static void launchWithFrom(final Activity activity, final String protocol,
            final WebEntity webEntity, final int from) {
        Intent intent = new Intent(activity, SweetSokoActivity.class);
        if (!TextUtils.isEmpty(protocol)) {
            intent.putExtra(protocolExtraKey, protocol);
        }
        intent.putExtra(fromExtraKey, from);
        intent.putExtra("KEY_WEB_ENTITY", webEntity);
        activity.startActivity(intent);
        ActivityHelper.applyPopupTransition(activity);
    }

    /**
     * Loads the click-animation drawable through Glide, applying CenterInside to static bitmaps
     * and, through WebpDrawableTransformation, to every frame of an animated WebP. Only a
     * WebpDrawable result leads on to navigation, so if a different drawable type arrives, the
     * logo is never shown and nothing navigates.
     */
    private void loadAnimatedGif(String protocol) {
        try {
            CenterInside transformation = new com.bumptech.glide.load.resource.bitmap.CenterInside();
            GlideRequestManagers.with(binding.logo.getContext())
                    .load(Integer.valueOf(R.drawable.img_miniapp_click_animator))
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                    .into(new ImageViewTarget<Drawable>(binding.logo) {
                        @Override
                        protected void setResource(@Nullable Drawable placeholder) {
                            binding.logo.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            try {
                                if (resource instanceof WebpDrawable) {
                                    binding.logo.setImageDrawable(resource);
                                    // The field must be set before navigateToProtocol runs,
                                    // because that method returns at once while gifDrawable is
                                    // null.
                                    SweetSokoActivity.this.gifDrawable = (WebpDrawable) resource;
                                    navigateToProtocol(protocol);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


        } catch (Exception e) {
            Debug.b(e);
        }
    }

    /**
     * Restarts the logo from its first frame for a single loop, then routes after 1100 ms, which
     * keeps isAnimating true for part of the wait. The branches are tested in order, so the first
     * match wins. A protocol prefix or an entity feature code, compared case-insensitively,
     * selects each branch, and when none matches, the activity simply stays open.
     */
    private void navigateToProtocol(@NonNull String protocol) {
        if (gifDrawable == null) {
            return;
        }
        if (gifDrawable.isRunning()) {
            gifDrawable.stop();
        }
        binding.logo.setVisibility(View.VISIBLE);
        gifDrawable.setLoopCount(1);
        gifDrawable.startFromFirstFrame();
        DelayUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                setExitCleanup(false);
                if (protocol.startsWith("beautyplus://groupselfies") ||
                        (webEntity != null && "302".equalsIgnoreCase(webEntity.getFeature()))) {
                    Intent intent = new Intent(SweetSokoActivity.this, AutoSweetScannerActivity.class);
                    // Forwards the serialized entity straight from the launching intent rather
                    // than the webEntity field.
                    intent.putExtra("KEY_WEB_ENTITY", getIntent().getSerializableExtra("KEY_WEB_ENTITY"));
                    intent.putExtra("FROM", "其他");
                    startActivity(intent);
                    finish();

                } else if (protocol.startsWith("beautyplus://easyeditor") ||
                        (webEntity != null && "301".equalsIgnoreCase(webEntity.getFeature()))) {
                    Intent intent = new Intent(SweetSokoActivity.this, AlbumActivity.class);
                    intent.putExtra("KEY_WEB_ENTITY", getIntent().getSerializableExtra("KEY_WEB_ENTITY"));
                    intent.putExtra("EXTRA_SOURCE", "其他");
                    intent.putExtra("EXTRA_ALBUM_ROUTER", (AlbumActivity.AlbumRouter) PhotoSweetEditorActivity::startWithWebEntity);
                    startActivity(intent);
                    finish();
                } else if (protocol.startsWith("beautyplus://handover") ||
                        (webEntity != null && "303".equalsIgnoreCase(webEntity.getFeature()))) {
                    // Unlike the other two branches, this one does not finish. It looks up the
                    // item by the fixed handover prefix, then by the entity's feature or mode, and
                    // hands the click to the view model with source 2 (adapter taps pass 3).
                    int index = findMatchingIndex("beautyplus://handover", webEntity, items);
                    viewModel.onItemClick(index, items.get(index), SweetSokoActivity.this, 2);
                }
            }
        }, 1100L);
    }

    /**
     * Sums the laid-out heights of the two editor description strings. Each is wrapped at 15dp
     * text over the screen width minus 110dp, so longer translations or narrower screens add lines
     * and height.
     */
    private int forceCalledFlag() {
        String flag = ResUtil.getString(R.string.easy_editor_content);
        String flag2 = ResUtil.getString(R.string.normal_editor_content);
        int height = measureTextHeight(flag, DensityUtils.getScreenWidth() - DensityUtils.dp2px(110.0F));
        int height2 = measureTextHeight(flag2, DensityUtils.getScreenWidth() - DensityUtils.dp2px(110.0F));
        return height + height2;
    }

    /**
     * Integer arithmetic with the multiplication done first keeps the 139/667 ratio from
     * truncating to zero. For example, containerHeight 1334 gives 1334 * 139 / 667 = 278. Then
     * 25dp, both text heights and two 71dp blocks are added, and the total is subtracted from the
     * container height.
     */
    private int computeBottomOffset() {
        return containerHeight -
                (containerHeight * 139 / 667 +
                        DensityUtils.dp2px(25.0F) +
                        forceCalledFlag() +  // 两段文字的高度
                        DensityUtils.dp2px(71.0F) * 2);
    }

    /**
     * Wraps the text into a StaticLayout at the given width with spacing multiplier 1, no extra
     * spacing and no font padding; the resulting height grows with the number of wrapped lines.
     */
    private static int measureTextHeight(String text, int width) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(DensityUtils.dp2px(15.0F));
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getHeight();
    }

    /**
     * Packs the span sizes of items 0..upTo inclusive into rows of spanCount. result[0] is the
     * span used in the current row and result[1] counts the rows already filled. With spanCount 3
     * and spans 2,2,1 it gives [2,0], then 4 > 3 wraps to [2,1], then [3,1], since a row that
     * exactly fills is not wrapped. upTo must be below items.size().
     */
    private int[] computePageSplits(final int upTo, final List<MiniAppItem> items) {
        int[] result = new int[]{0, 0};
        for (int i = 0; i <= upTo; i++) {
            MiniAppItem item = items.get(i);
            result[0] += item.getSpanSize();

            if (result[0] > spanCount) {
                result[1] += 1;
                result[0] = item.getSpanSize();
            }
        }
        return result;
    }

    /**
     * Searches in three passes and returns the first hit. First it looks for an item whose
     * protocol is a prefix of the given protocol, then for an item whose feature id equals the
     * entity's feature, and then for one whose feature id equals the entity's mode, both ignoring
     * case. It returns -1 when nothing matches or when there is no entity and no prefix hit.
     */
    private int findMatchingIndex(String protocol,
            WebEntity webEntity,
            final List<MiniAppItem> items) {
        for (int mIndex = 0; mIndex < items.size(); ++mIndex) {
            if (protocol.startsWith(items.get(mIndex).getProtocol())) {
                return mIndex;
            }
        }
        if (webEntity != null) {
            if (webEntity.getFeature() != null) {
                for (int mIndex = 0; mIndex < items.size(); ++mIndex) {
                    if (items.get(mIndex).getFeatureId().equalsIgnoreCase(webEntity.getFeature())) {
                        return mIndex;
                    }
                }
            }
            if (webEntity.getMode() != null) {
                for (int mIndex = 0; mIndex < items.size(); ++mIndex) {
                    if (items.get(mIndex).getFeatureId().equalsIgnoreCase(webEntity.getMode())) {
                        return mIndex;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Runs on every list emission, but the protocol extra is removed after its first read. As a
     * result, only the first emission after launch scrolls and animates, and later ones return
     * early, although webEntity is re-read each time.
     */
    private void scrollToEntry(final List<MiniAppItem> items) {
        webEntity =
                (WebEntity) getIntent().getSerializableExtra("KEY_WEB_ENTITY");
        final String protocol = getIntent().getStringExtra(protocolExtraKey);
        getIntent().removeExtra(protocolExtraKey);
        if (TextUtils.isEmpty(protocol)) {
            return;
        }
        final int index = findMatchingIndex(protocol, webEntity, items);
        binding.recyclerView.scrollToPosition(index);
        // The 300 ms delay gives the RecyclerView time to lay out after the scroll, so
        // findViewHolderForLayoutPosition can return the holder. If the holder is still null, the
        // logo is neither positioned nor loaded and no navigation follows.
        binding.recyclerView.postDelayed(() -> {
            if (index < 0) {
                return;
            }
            // Handover entries skip logging the feature click event at this point.
            if (!protocol.startsWith("beautyplus://handover")) {
                StatisticsAgent.logEvent("miniapp_feature_clk", "miniapp_feature", items.get(index).getStatisticsName());
            }
            final RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(index);
            if (viewHolder == null) {
                return;
            }
            if (viewHolder instanceof GridItemHolder) {
                final Rect location = ((GridItemHolder) viewHolder).getIconRect();
                // Offsets the logo 100dp up and left from the icon centre. At density 3 with an
                // icon centred at (540, 800), h is 300, giving a top margin of 500 and a left
                // margin of 240.
                final int h = DensityUtils.dp2px(100.0F);
                AdViewSizer.setTopMargin(binding.logo, location.centerY() - h);
                AdViewSizer.setLeftMargin(binding.logo, location.centerX() - h);
            } else if (viewHolder instanceof ListItemHolder) {
                final Rect location = ((ListItemHolder) viewHolder).getIconRect();
                int h = DensityUtils.dp2px(100.0F);
                AdViewSizer.setTopMargin(binding.logo, location.centerY() - h);
                AdViewSizer.setLeftMargin(binding.logo, location.centerX() - h);
            }
            loadAnimatedGif(protocol);

        }, 300L);
    }

    /**
     * Without the bottom-state flag, the back and save buttons shrink to 85 %, the share button to
     * 60 %, several views shift down by 20–30dp, the title texts are hidden and the top layout
     * gets a 60dp bottom margin. With the flag, only the margin changes, to 80dp.
     */
    private void applyInitialLayout() {
        if (!getIntent().getBooleanExtra(bottomStateKey, false)) {
            binding.backButton.setScaleX(0.85f);
            binding.backButton.setScaleY(0.85f);
            binding.tabContainer.setTranslationY(DensityUtils.dp2pxFloat(20.0F));

            binding.saveButton.setScaleX(0.85f);
            binding.saveButton.setScaleY(0.85f);
            binding.bottomBar.setTranslationY(DensityUtils.dp2pxFloat(20.0F));

            binding.shareButton.setScaleX(0.6f);
            binding.shareButton.setScaleY(0.6f);
            binding.shareButton.setTranslationY(DensityUtils.dp2pxFloat(30.0F));
            binding.shadow.setTranslationY(DensityUtils.dp2pxFloat(20.0F));
            binding.overlay.setTranslationY(DensityUtils.dp2pxFloat(20.0F));
            binding.subtitleText.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);

            RatioRelativeLayout.LayoutParams lp = (RatioRelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
            lp.m = 0.0f;
            lp.bottomMargin = DensityUtils.dp2px(60.0F);
            binding.topLayout.setLayoutParams(lp);
        } else {
            RatioRelativeLayout.LayoutParams lp = (RatioRelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
            lp.m = 0.0f;
            lp.bottomMargin = DensityUtils.dp2px(80.0F);
            binding.topLayout.setLayoutParams(lp);
        }
    }

    /**
     * Removes the grid item decoration so that list rows do not inherit grid spacing.
     */
    private void resetRecyclerLayout() {
        binding.recyclerView.removeItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void bindListeners() {
        binding.shareButton.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.tabContainer.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasScrolled) {
                        StatisticsAgent.logEvent("miniapp_page_slip", "view", viewModel.isGridMode() ? "grid" : "list");
                    }
                    hasScrolled = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // OR-assignment keeps the flag set when a later callback in the same gesture has
                // zero deltas.
                hasScrolled |= dy != 0 || dx != 0;
            }
        });
        binding.emptyView.setOnClickListener(this);
    }

    private void observeViewModel() {
        // Loading is requested before observing; LiveData still delivers the current value to a
        // new observer, so an early result is not lost.
        viewModel.loadMiniApps();
        viewModel.getMiniAppsData().observe(this, new Observer<List<MiniAppItem>>() {
            @Override
            public void onChanged(@Nullable List<MiniAppItem> items) {
                if (items == null) {
                    return;
                }
                // The status text is shown only for an empty list; an empty list still goes
                // through the adapter and scrollToEntry.
                binding.statusText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                // The layout manager is switched before new items are set, and the holder class is
                // chosen by the same mode, so grid items never land in a list layout or the
                // reverse.
                if (viewModel.isGridMode()) {
                    setGridLayout();
                } else {
                    resetRecyclerLayout();
                }
                // The items field is kept for the handover branch of navigateToProtocol, which
                // resolves its index against this list.
                SweetSokoActivity.this.items = items;
                adapter.setItems(AdapterDataBuilder.create().addEntities(items, viewModel.isGridMode() ? GridItemHolder.class : ListItemHolder.class).build());
                viewModel.prepareItems(items);
                scrollToEntry(items);
            }
        });

        viewModel.getUpdateRequiredEvent().observe(this, aVoid -> showUpdateDialog2());

        // The progress is a two-element value of list position and progress. For example, [4, 60]
        // stores 60 on item 4 only if the current list has more than 4 entries, while the payload
        // rebind of position 4 is sent either way.
        viewModel.getDownloadProgressData().observe(this, taskProgress -> {
            if (adapter == null || taskProgress == null) {
                return;
            }
            List<MiniAppItem> items = viewModel.getMiniAppsData().getValue();
            if (items != null && items.size() > taskProgress[0]) {
                MiniAppItem miniAppItem = items.get(taskProgress[0]);
                miniAppItem.setDownloadProgress(taskProgress[1]);
            }
            adapter.notifyItemChanged(taskProgress[0], "Download_Payload");
        });

        // Clears the HandoverMode debug flag before opening CSweetActivity, then finishes this
        // screen.
        viewModel.getHandoverEvent().observe(this, gotoHandover -> {
            if (gotoHandover != null && gotoHandover) {
                DebugSettings.putBoolean("HandoverMode", false);
                Intent intent = new Intent(this, CSweetActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Ignored while an animation plays; any other click clears the handover-pending flag first,
     * even for ids that no case handles.
     */
    @Override
    public void onClick(View v) {
        if (isAnimating()) {
            return;
        }
        viewModel.setHandoverPending(false);
        switch (v.getId()) {
            // All closing controls go through onBackPressed so they share the collapse animation
            // and the return home.
            case R.id.iv_mini_arrow_down:       // 向下箭头收起
            case R.id.go_mini_container:        // 整个title部分
            case R.id.v_top:                    // 空白部分
            case com.renvozo.shortcut.R.id.iv_close:    // 关闭按钮
                onBackPressed();
                break;
            case R.id.go_album_container:       // 相册入口
                // Album and selfie-save ad slots are preloaded only when the user is not ad-free.
                if (!AdSwitchHelper.isAdFree()) {
                    HWBusinessSDK
                            .preloadAdvert(getString(R.string.ad_slot_album));
                    HWBusinessSDK
                            .preloadAdvert(getString(R.string.ad_slot_save_via_selfie));
                }

                CameraHelper.getInstance().reset();

                // Material checks and AR data loading start when either the camera or the storage
                // permission is missing.
                if (!PermissionUtils.hasCameraPermission(this)
                        || !PermissionUtils
                        .hasStoragePermission(this)) {
                    MaterialManager.getInstance(AppContext.getContext())
                            .checkMaterials(this);
                    new ArDataLoader(this).load();
                }

                Intent intent = new Intent(this, AlbumActivity.class);
                intent.putExtra("EXTRA_FROM_HOME", true);
                intent.putExtra("EXTRA_FROM", 4);
                startActivity(intent);
                ActivityHelper.applyEnterTransition(this);
                StatisticsAgent.logEvent("home_clk_beautify");
                break;
            case R.id.go_camera:       // 进入相机
                Application appContext = getApplication();
                if (!PermissionUtils.hasCameraPermission(this)
                        || !PermissionUtils
                        .hasStoragePermission(this)) {
                    MaterialManager.getInstance(appContext).checkMaterials(this);
                    new ArDataLoader(this).load();
                }
                EventStatistics.onEvent(this, "home_to_selfie");
                StatisticsAgent.logEvent("home_clk_selfie");
                ShareStatistics.onEvent(this, "self_protrait");
                DebugSettings.setHomeSelfieClicked(true);
                GoFunctionUtils.openCamera(this);
                EventLogger.log("首页点击自拍");

                // The extra event fires only for new users whose language is English.
                if (DebugSettings.isNewUser(this) && LocaleUtils
                        .getLanguage(this).equals("en")) {
                    EventStatistics
                            .onEvent(this, "new_user_homepage_selfie");
                }
                // Unlike the album branch, opening the camera also finishes this screen.
                finish();
                break;
            default:
                break;
        }
    }

    private boolean isGifRunning() {
        return gifDrawable != null && gifDrawable.isRunning();
    }

    /**
     * Shared guard for clicks, back presses and item taps: true while the collapse animator runs
     * or the logo's one-shot animation is still playing.
     */
    private boolean isAnimating() {
        return (collapseAnimator != null && collapseAnimator.isRunning()) || isGifRunning();
    }

    /**
     * Does not call super. Instead, the top layout slides down by its own height over 200 ms, and
     * at the end the home screen opens with a cleared task. Presses during any running animation
     * are ignored, so the slide cannot start twice.
     */
    @Override
    public void onBackPressed() {
        if (isAnimating()) {
            return;
        }
        setExitCleanup(true);
        viewModel.setHandoverPending(false);
        binding.closeButton.setVisibility(View.GONE);
        collapseAnimator = ObjectAnimator.ofFloat(binding.topLayout, "translationY", 0, binding.topLayout.getHeight()).setDuration(200);
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                GoFunctionUtils.openHomeClearTask(SweetSokoActivity.this);
                ActivityHelper.applyPopupTransition(SweetSokoActivity.this);
            }
        });
        collapseAnimator.start();
        StatisticsAgent.logEvent("miniapp_collapse");
    }

    /**
     * Order matters here. The binding must exist before applyInitialLayout. The adapter, layout
     * managers and decoration must exist before observeViewModel, because its list callback uses
     * all of them. The handover-pending flag is read from the protocol extra before scrollToEntry
     * removes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            if (DensityUtils.isLargeScreen()) {
                super.enableImmersive();
            }
            binding = DataBindingUtil.setContentView(this, R.layout.mini_app_activity);
            viewModel = ViewModelProviders.of(this).get(MiniAppViewModel.class);
            applyInitialLayout();
            adapter = new BaseAdapter2(this);
            adapter.register(MiniAppItem.class, new BaseAdapter2.GestureListener<MiniAppItem>() {
                @Override
                public boolean onItemClick(int i, MiniAppItem target) {
                    // Item taps are dropped while an animation plays; returning false in both
                    // paths leaves the adapter's own handling unchanged.
                    if (isAnimating()) {
                        return false;
                    }
                    setExitCleanup(false);
                    viewModel.setHandoverPending(false);
                    viewModel.onItemClick(i, target, SweetSokoActivity.this, 3);
                    adapter.notifyItemChanged(i);
                    // After each item tap, the refresh key string is posted on the default
                    // EventBus and the tapped row is rebound.
                    EventBus.getDefault().post(refreshEventKey);
                    return false;
                }
            }, MiniAppItem.class);

            gridLayoutManager = new GridLayoutManager(this, LIST_SPAN_COUNT, GridLayoutManager.VERTICAL, false);
            linearLayoutManager = new LinearLayoutManager(this);
            itemDecoration = new MiniAppItemDecoration();
            binding.recyclerView.setAdapter(adapter);
            initSegmentButton();
            // Handover is pending only when the protocol extra exists and starts with the handover
            // prefix.
            viewModel.setHandoverPending(getIntent().getStringExtra(protocolExtraKey) != null
                    && getIntent().getStringExtra(protocolExtraKey).startsWith("beautyplus://handover"));
            observeViewModel();
            bindListeners();
            viewModel.initialize();
        }
    }

    /**
     * The decoration is added only when the count is zero, so repeated grid reloads do not stack
     * copies. spanCount becomes 4 on large screens and 3 otherwise, independent of the layout
     * manager's own column count.
     */
    private void setGridLayout() {
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        spanCount = DensityUtils.isLargeScreen() ? 4 : 3;
    }

    /**
     * The bottom layout registers this activity as its listener, and the top layout registers a
     * method reference, which is a separate listener object. Segment index 0 means grid and 1
     * means list. A selection switches the mode and reloads, which runs the list observer again.
     * The page timer is created here, before onResume starts it.
     */
    private void initSegmentButton() {
        binding.bottomLayout.addOnLayoutChangeListener(this);
        binding.topLayout.addOnLayoutChangeListener(this::onLayoutChange);
        binding.segmentGroup.setSelected(viewModel.isGridMode() ? 0 : 1);
        binding.segmentGroup.setOnSelectListener(new XSegmentButtonGroup.OnSelectListener() {
            @Override
            public void onSelect(final int index, final boolean fromUser) {
                final boolean shouldGridMode = index == 0;
                viewModel.setHandoverPending(false);
                viewModel.setGridMode(shouldGridMode);
                viewModel.loadMiniApps();
                StatisticsAgent.logEvent("miniapp_view_switch", "view", shouldGridMode ? "grid" : "list");
            }
        });
        pageTimer = StopWatch.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DelayUtils.removeCallbacks(null);
    }

    /**
     * The first bottomLayout layout records its height, reveals topLayout and unregisters this
     * listener. The top layout's listener stays registered, but entryPending lets its slide-up
     * from its own height to 0 run only once, and only after containerHeight is non-zero.
     */
    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (view == binding.bottomLayout) {
            containerHeight = binding.bottomLayout.getHeight();
            binding.topLayout.setVisibility(View.VISIBLE);
            view.removeOnLayoutChangeListener(this);
        } else if (entryPending && view == binding.topLayout && containerHeight != 0) {
            entryPending = false;
            ObjectAnimator.ofFloat(binding.topLayout, "translationY", binding.topLayout.getHeight(), 0).setDuration(200).start();
        }
    }

    /**
     * Logs the time measured since onResume as the page's view duration each time the screen
     * pauses, and clears the handover-pending flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        viewModel.setHandoverPending(false);
        StatisticsAgent.logEvent("miniapp_imp", "时长", "" + pageTimer.stop());
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageTimer.start();
    }

    /**
     * Registers this activity with ModuleRegistry under page id "1006" and its simple class name;
     * onBackFromAd builds an entry with the same fields and unregisters it.
     */
    @Override
    protected void registerModuleEntry() {
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setPageId("1006");
        entry.setPageName(SweetSokoActivity.class.getSimpleName());
        ModuleRegistry.getInstance().register(entry);
    }

    @Override
    protected void onBackFromAd() {
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setPageId("1006");
        entry.setPageName(SweetSokoActivity.class.getSimpleName());
        ModuleRegistry.getInstance().unregister(entry);
    }

    /**
     * The positive button opens the software_grade_url address with a VIEW intent. If starting the
     * activity throws, for example when no app handles the link, it logs the error and shows a
     * failure toast. The dialog is dismissed in both cases.
     */
    private void showUpdateDialog2() {
        AlertDialogHelper.ConfirmDialogBuilder builder = new AlertDialogHelper.ConfirmDialogBuilder();
        builder.setTitle(getString(R.string.not_the_latest_version))
                .setContent(getString(R.string.update_beautyplus_version))
                .setCancelable(true)
                .setPositiveText(getString(R.string.update_push_ok))
                .setPositiveListener((ConfirmListener) dialog -> {

                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(
                                getString(R.string.software_grade_url));
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception exception) {
                        Debug.c(exception);
                        ToastUtils.show(R.string.open_failed);
                    }

                    dialog.dismiss();
                })
                .setNegativeText(getString(R.string.no_next_time))
                .build()
                .show();
    }

}
