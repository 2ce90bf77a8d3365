/*
 * Shows photos grouped into buckets in a grid, and sends a picked photo to whichever flow opened
 * the screen. The flow is chosen from intent extras read in onCreate: the from code, AI edit mode,
 * album router, crop event, puzzle replace and HD share. onCreate reads those extras and builds
 * the view model's observers, then setupAdapter wires the clicks. Images and buckets are observed
 * only inside the callback given to FaceDetectHelper's permission requester. Taps reach
 * onItemClick, which tries its branches in a fixed order; most end by verifying the photo and then
 * returning a result, opening an editor or adding the photo to the puzzle tray. Shared state
 * (puzzleMode, the adapter's select mode and whether cameraFragment is showing) decides what
 * onBackPressed and the mode switches show or hide.
 */
package com.beldalor.fgdfg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.DeepLinkEntity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.PhotodfsdfActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.elrovio.album.AlbumBucketFragment;
import com.elrovio.album.provider.BucketInfo;
import com.elrovio.camera.dialog.FaceSelectDialog;
import com.elrovio.camera.mvp.CameraParamsModel;
import com.elrovio.camera.mvp.EditRouter;
import com.elrovio.camera.mvp.FilterParamsModel;
import com.elrovio.camera.mvp.helper.ViewHelper;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.materialmanager.MaterialManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityHelper;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.DialogUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.widget.dialog.ShareLinkDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.core.types.FaceData;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.util.net.NetworkUtils;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.easyeditor.PhotoSweetEditorActivity;
import com.beldalor.fgdfg.album.AlbumAdapter;
import com.beldalor.fgdfg.album.AlbumPresenter;
import com.beldalor.fgdfg.album.FaceDetectHelper;
import com.beldalor.fgdfg.puzzle.PuzzleSelectPresenter;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.beldalor.hfghfghfghfghfg.doodle.DoodleRepository;
import com.beldalor.effect.sub.SubModuleEnum;
import com.beldalor.hgjghjgh.AiSweetHelper;
import com.beldalor.hgjghjgh.AiSweetProActivity;
import com.beldalor.hjkhjkhjkhj.patchedworld.event.PhotoSelectEvent;
import com.beldalor.uuu.HomeDeepLinkAnalyze;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.AlbumBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.task.Callback;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.util.NetUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.fentelio.camera.utils.Action;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;

import core.data.prefs.DebugSettings;
import lib.core.prefs.GuidePrefs;
import lib.core.widget.popup.OptionsPopup;
import core.common.app.toast.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the bucket fragment's listener through onBucketSelected, and passed as the
 * Callback when showDialog builds its dialog.
 */
public class AlbumActivity extends BaseActivity implements AlbumBucketFragment.BucketSelectListener, Callback {
    /**
     * Intent keys read in onCreate. EXTRA_FROM carries one of the FROM_ codes below and defaults
     * to -1 when absent, so it matches none of them and the plain album behaviour applies.
     */
    public static final String EXTRA_FROM = "EXTRA_FROM";
    public static final String EXTRA_OTITE_RESELECT = "EXTRA_OTITE_RESELECT";
    public static final String EXTRA_IS_CROP_EVENT = "IS_CROP_EVENT";
    public static final String EXTRA_KEY_REPLACE_PUZZLE = "KEY_REPLACE_PUZZLE";

    public static final String EXTRA_ALBUM_ROUTER = "EXTRA_ALBUM_ROUTER";

    public static final String EXTRA_HAS_PUZZLE = "HAS_PUZZLE";

    /**
     * FROM_SELFIE and FROM_MOVIE start the screen on cameraFragment. They also turn off
     * multi-select for taps and hide the puzzle entry, and back finishes with an exit animation
     * instead of going home.
     */
    public static final int FROM_SELFIE = 1;
    public static final int FROM_MOVIE = 18;

    public static final int FROM_CODE_4 = 4;
    public static final int FROM_CODE_6 = 6;

    /**
     * With FROM_COLLAGE, every image list passes through filterForCollage with helpEndAnchorPath,
     * onCreate opens cameraFragment, and back finishes at once.
     */
    public static final int FROM_COLLAGE = 9;
    public static final int FROM_CODE_39 = 39;

    /**
     * onActivityResult handles this code and 300 the same way: it forwards an OK result and
     * finishes.
     */
    private static final int REQUEST_CODE_BASE = 200;

    /**
     * With FROM_GROUP_PHOTO, a mode-2 tap goes to returnSingleImage for face detection instead of
     * an editor, and a hint toast appears on entry.
     */
    public static final int FROM_GROUP_PHOTO = 3;
    public static final int FROM_CODE_5 = 5;

    /**
     * When set, onCreate goes straight into share mode and back always finishes.
     */
    public static final String EXTRA_IS_NEED_HD = "IS_NEED_HD";

    /**
     * The two values setMode stores in puzzleMode: MODE_1 restores the normal album controls, and
     * MODE_2 hides them for puzzle selection.
     */
    public static final int MODE_1 = 1; // 单图模式
    public static final int MODE_2 = 2; // 拼图模式
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;

    /**
     * returnCroppedImage fills both the path and the face index; the result-path observer in
     * initViewModel fills only the path.
     */
    public static final String EXTRA_RETURN_IMG_PATH = "RETURN_IMG_PATH";
    public static final String EXTRA_RETURN_FACE_INDEX = "RETURN_FACE_INDEX";
    public static final String EXTRA_HELP_END_ANCHOR_PATH = "HELP_END_ANCHOR_PATH";
    public static final String EXTRA_WHICH_FOR_SHARE_LINK = "WHICH_FOR_SHARE_LINK";
    private static final int PRIVATE_MODE_1 = 1;
    private static final int PRIVATE_MODE_2 = 2;

    private boolean unusedFlag = false;
    /**
     * Read from EXTRA_AI_EDIT_MODE, default 0. Any value above 0 turns on the AI branch in
     * onItemClick and is looked up by AiSweetHelper for logging.
     */
    private int aiEditMode;
    /**
     * Read from EXTRA_CAMERA_MODE, default -1, and passed to cameraFragment. Selfie click logs
     * record "style" when it is 4 and "shoot" for any other value.
     */
    private int cameraMode;
    private AlbumBinding binding;
    private AlbumAdapter albumAdapter;
    private int lastIndex = -1;
    /**
     * Stays null until onBucketsLoaded receives a non-empty list; until then toggleBucketList
     * returns without doing anything.
     */
    private List<BucketInfo> bucketInfos;
    /**
     * True during the 300 ms between playExitAnimation and the bucket fragment's removal, so a
     * second hide request in that window is refused.
     */
    private boolean bucketAnimating;

    private MyPageAlbumModel myPageModel;
    private FaceSelectDialog faceSelectDialog;

    /**
     * Defaults to 4 unless EXTRA_WHICH_FOR_SHARE_LINK overrides it. It is handed to the view model
     * in share mode and to ShareLinkDialog as its source.
     */
    private int shareLinkType = 4;

    private Dialog loadingDialog;

    private int from;
    private AlbumRouter albumRouter;
    /**
     * Starts at 1, which is MODE_1, and only setMode changes it. onBackPressed, onItemClick and
     * onPhotoSelectEvent read it to tell whether puzzle selection is active.
     */
    private int puzzleMode = 1;

    /**
     * Each animation is built once, on first use, so the slide distance is the width of A measured
     * at that moment.
     */
    private TranslateAnimation showAnim;
    private TranslateAnimation hideAnim;
    /**
     * Created eagerly, so the null checks in onCreate and onItemClick normally find this instance.
     * Whether it is added and not hidden decides how back, resume and the guide behave.
     */
    private CameraFragment cameraFragment = new CameraFragment();

    //首次启动
    private boolean firstLoad = true;

    private boolean fromHome = false;
    private boolean otiteReselect = false;

    private AdController adController;
    private AlbumBucketFragment bucketFragment;
    private String helpEndAnchorPath;
    private boolean replacePuzzle = false;
    /**
     * Worked out in onCreate from the from code and EXTRA_HAS_PUZZLE. cropEvent and
     * updateLayoutForAi can set it to false later.
     */
    private boolean showPuzzleEntry = false; // 显示拼图入口
    private AlbumPresenter albumPresenter;
    private PuzzleSelectPresenter puzzlePresenter;
    private FaceDetectHelper.PermissionRequester permissionRequester;
    private PhotoEditLauncher photoEditLauncher = new PhotoEditLauncher();
    private boolean cropEvent = false;
    /**
     * Set when the slide-out starts and cleared once the slide-in starts, so a second drag cannot
     * start another slide-out on top of the first.
     */
    private boolean puzzleAnimating = false;
    private MediaLoader mediaLoader;

    /**
     * Start time in milliseconds taken by recordAdShowStart; recordAdStayTime logs the time that
     * has passed since it.
     */
    private long statStartTime;
    private boolean needHd;

    private WebEntity webEntity = null;
    private OptionsPopup moreMenu;
    private OptionsPopup gridMenu;
    private OptionsPopup sortMenu;
    /**
     * Guards the edit launch in onItemClick. It turns true on the first verified photo and false
     * again in onResume, so two verify callbacks that finish before the activity pauses open only
     * one editor.
     */
    private boolean editLaunched = false;

    /**
     * Wires the adapter, list and buttons, and starts the permission-gated loading. onCreate calls
     * it after initViewModel because the permission callback uses myPageModel. It must run before
     * onCreate uses albumPresenter, which is created here.
     */
    private void setupAdapter() {
        albumAdapter = new AlbumAdapter(this);
        // 从Selfie、Movie过来的图片列表页眼直接单选
        albumAdapter.setMultiSelectEnabled(from != FROM_SELFIE && from != FROM_MOVIE && !replacePuzzle);
        binding.u.setAdapter(albumAdapter);
        // Only a launch whose EXTRA_SOURCE equals the shortcut source string gets the extra item
        // decoration; onCreate gives the same launch its router.
        if ("桌面快捷方式".equals(getIntent().getStringExtra("EXTRA_SOURCE"))) {
            binding.u.addItemDecoration(new AlbumItemDecoration(this));
        }

        //当recyclerview滑动的时候，拼图入口向左移出屏幕
        binding.u.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a finger drag starts the slide-out. Once the list is idle again and the
                // slide-out has finished, the entry slides back in.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    onAlbumScrolled();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && puzzleAnimating && showAnim != null && showAnim.hasEnded()) {
                    animateSlideIn();
                }
            }
        });


        binding.v.setRecyclerView(binding.u);

        // i and j both act as back buttons, so they run through the same onBackPressed decision.
        binding.i.setOnClickListener(v -> onBackPressed());

        binding.j.setOnClickListener(v -> onBackPressed());

        binding.x.setOnClickListener(v -> albumAdapter.toggleSelectAll());

        // Unchecking c fires c's listener with false, which hides the bucket list through
        // toggleBucketList.
        binding.a.setOnClickListener(v -> binding.c.setChecked(false));

        binding.c.setOnCheckedChangeListener((button, checked) -> toggleBucketList(checked));

        binding.k.setOnClickListener(v -> showMoreMenu());

        binding.B.setOnClickListener(v -> confirmDelete());

        binding.r.setOnClickListener(v -> showDialog());

        binding.g.setOnClickListener(v -> shareSelected());
        // p is shown only when the screen is not replacing a puzzle photo, the entry is allowed,
        // and cameraFragment is not visible.
        if (!replacePuzzle && showPuzzleEntry && !isCameraShown()) {
            binding.p.setVisibility(View.VISIBLE);
            binding.p.setOnClickListener(v -> {
                if (binding.z.getVisibility() == View.VISIBLE) {
                    binding.z.setVisibility(View.GONE);
                }
                enterPuzzleMode();

                StatisticsAgent.logEvent("album_puzzle_clk");
            });

        }

        // Adapter mode 1 switches the grid into multi-select and stops there; every other mode
        // goes on to onItemClick.
        albumAdapter.setOnItemClickListener((mode, pos, info, view) -> {
            if (mode == 1) {
                toggleSelectMode(true);
                return;
            }
            onItemClick(mode, pos, info, view);
        });

        // Image and bucket observation starts only inside this callback, so the grid stays empty
        // until the requester runs it.
        permissionRequester = new FaceDetectHelper.PermissionRequester(this, () -> {
            myPageModel.getImages().observe(this, list -> {
                if (from == AlbumActivity.FROM_COLLAGE) {
                    //如果是快速拼图，则筛选不合适的图片
                    list = myPageModel.filterForCollage(list, helpEndAnchorPath);
                }
                albumAdapter.setData(list);
            });
            if (replacePuzzle) {
                // When replacing a puzzle photo, the selection held by BucketSelectionStore is
                // restored into the model, so it continues the earlier choice.
                myPageModel.restoreSelection((BucketSelection) BucketSelectionStore.getInstance().getSelection().getValue());
            }

            myPageModel.getBuckets().observe(getLifecycleOwner(), bucketInfos -> onBucketsLoaded(bucketInfos));
            myPageModel.getBucketSelection().observe(this, bucketSelection -> onBucketChanged(bucketSelection));

        });
        // The flag is true for the AI and router flows, the same flows whose taps go through
        // FaceDetectHelper.verifyPhoto.
        permissionRequester.request(hasAiEditMode() || isAlbumRouter());

        albumPresenter = new AlbumPresenter(this, binding, cameraFragment);

        // adController exists only when isAdEnabled returns true, so every later ad call checks it
        // for null first.
        if (isAdEnabled()) {
            adController = new AdController(this, binding.d, binding.q, new NativeAdListener());
        }

        // A crop event hides the puzzle and menu controls and swaps i for j. The selfie, group,
        // movie and FROM_CODE_6 flows get the same swap.
        if (cropEvent) {
            showPuzzleEntry = false;
            binding.z.setVisibility(View.GONE);
            binding.p.setVisibility(View.GONE);
            binding.i.setVisibility(View.GONE);
            binding.k.setVisibility(View.GONE);
            binding.j.setVisibility(View.VISIBLE);
        } else {
            if (from == FROM_SELFIE || from == FROM_GROUP_PHOTO || from == FROM_MOVIE || from == FROM_CODE_6) {
                binding.i.setVisibility(View.GONE);
                binding.k.setVisibility(View.GONE);
                binding.j.setVisibility(View.VISIBLE);
                binding.p.setVisibility(View.GONE);
            }
        }
        if (hasAiEditMode() || isAlbumRouter()) {
            // Ai照片模式或一切被允许的外部调用，则不需要切换单多选的模式
            albumAdapter.setMultiSelectEnabled(false);
            binding.k.setVisibility(View.GONE);
        }

        if (from == FROM_GROUP_PHOTO) {
            ToastUtils.show(getString(R.string.montage_choose_face_photo));
        }

        // A web entity whose mode is "collage", or whose host is "13", opens puzzle selection at
        // once. Any other non-null mode shows hint C, with the filter text only when the mode is
        // "filter" and an item is set.
        WebEntity webEntity = (WebEntity) getIntent().getSerializableExtra("KEY_WEB_ENTITY");
        this.webEntity = webEntity;
        if (webEntity != null) {
            if (webEntity.getMode() != null || "13".equalsIgnoreCase(webEntity.getHost())) {
                // 拼图进
                if ("collage".equalsIgnoreCase(webEntity.getMode()) || "13".equalsIgnoreCase(webEntity.getHost())) {
                    enterPuzzleMode();
                } else {
                    binding.C.setVisibility(View.VISIBLE);
                    if ("filter".equalsIgnoreCase(webEntity.getMode()) && webEntity.getItem() != null) {
                        binding.C.setText(R.string.select_to_try_filter);
                    } else {
                        binding.C.setText(R.string.select_to_try_feature);
                    }
                }
            }
        }
    }

    /**
     * Builds the presenter once, with the root from binding.E; later calls do nothing. When a
     * photo is removed from the presenter, it is deselected in the adapter too, so both show the
     * same choice.
     */
    private void initPuzzlePresenter() {
        if (puzzlePresenter == null) {
            View root = ViewHelper.inflate(binding.E);
            puzzlePresenter = new PuzzleSelectPresenter(this, root);
            puzzlePresenter.setOnRemoveListener((info) -> {
                if (albumAdapter != null) {
                    albumAdapter.deselect(info);
                }
            });
        }

    }

    private void initViewModel() {
        // Attaching these observers before setupAdapter is harmless: LiveData delivers only once
        // the activity is started, and by then albumAdapter exists.
        myPageModel = ViewModelProviders.of(this).get(MyPageAlbumModel.class);
        myPageModel.getAdapterState().observe(this, v -> albumAdapter.updateState(v.intValue()));
        myPageModel.getRemovedCount().observe(this, v -> onPhotoRemoved(v));

        // A single image sent by the model goes through the same face check used for group-photo
        // taps.
        myPageModel.getSingleImage().observe(this, this::returnSingleImage);
        // A result path from the model ends the screen with RESULT_OK and EXTRA_RETURN_IMG_PATH
        // only.
        myPageModel.getResultPath().observe(this, data -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RETURN_IMG_PATH, data);
            setResult(RESULT_OK, intent);
            finish();
        });
        // The model is added as a lifecycle observer, so it receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(myPageModel);
    }

    private boolean hasAiEditMode() {
        return aiEditMode > 0;
    }

    private boolean isSelfieOrMovie() {
        return from == FROM_SELFIE || from == FROM_MOVIE;
    }

    private boolean isCollageMode() {
        return from == FROM_COLLAGE;
    }

    private boolean isCameraShown() {
        return cameraFragment != null && cameraFragment.isVisible();
    }

    /**
     * recordAdShowStart and recordAdStayTime work as a pair. For example, a show at 10000 ms
     * followed by a stop at 14500 ms logs the time "4500".
     */
    private void recordAdShowStart() {
        statStartTime = System.currentTimeMillis();
        StatisticsAgent.logEvent("ad_album_gallery_show");
    }

    private void recordAdStayTime() {
        StatisticsAgent.logEventWithParam("ad_album_gallery_staytime", "time", (System.currentTimeMillis() - statStartTime) + "");
    }

    /**
     * The popup is built once. Each time it opens, its items are enabled or disabled again to
     * match the current item count.
     */
    private void showMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new OptionsPopup(this);
            // The click handler gets the item's position counted from 1: 1 opens the grid menu, 3
            // HD share, 4 delete, and 2 (the else branch) the sort menu.
            moreMenu.setItemRes(new int[]{R.string.layout_grid, R.string.layout_by_date, R.string.hd_share, R.string.cloud_album_delete});
            moreMenu.setOnItemClickListener((menu) -> {
                if (menu == 4) {
                    moreMenu.dismiss();
                    toggleSelectMode(true);

                    // 统计-删除
                    StatisticsAgent.logEvent("album_page_del");
                } else if (menu == 1) {
                    moreMenu.dismiss();

                    showGridMenu();
                    StatisticsAgent.logEvent("album_page_grid");
                } else if (menu == 3) {
                    moreMenu.dismiss();

                    enterShareMode();
                    // Share mode is set up in the UI before the model prepares its share.
                    myPageModel.prepareShare();

                    StatisticsAgent.logEvent("album_page_del");
                } else {
                    moreMenu.dismiss();

                    showSortMenu();
                }
            });
            moreMenu.setOnCloseListener(() -> {
            });
        }

        // With no items, the grid, sort and share items are disabled; item 4 (delete) stays
        // enabled.
        if (albumAdapter.getItemCount() == 0) {
            moreMenu.disableItem(1);
            moreMenu.disableItem(2);
            moreMenu.disableItem(3);
        } else {
            moreMenu.enableItem(1);
            moreMenu.enableItem(2);
            moreMenu.enableItem(3);
        }

        moreMenu.show(binding.k);
        if (fromHome) {
            StatisticsAgent.logEvent("album_page_more");
        }
    }

    /**
     * Fast repeat clicks are ignored. On confirm, a loading dialog opens and the delete is handed
     * to the model; onPhotoRemoved later closes the loading dialog when getRemovedCount reports
     * back.
     */
    private void confirmDelete() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        new AlertDialogHelper.ConfirmDialogBuilder()
                .setMessage(getString(R.string.are_you_sure_delete_photo))
                .setNegativeText(getString(com.renvozo.shortcut.R.string.cancel)).setPositiveText(getString(R.string.dialog_confirm))
                .setCancelable(true)
                .setPositiveListener((dialog) -> {
                    DialogUtils.showLoading(this);
                    myPageModel.deleteImages(albumAdapter.getSelectedImages(false), false);
                    dialog.dismiss();
                }).setNegativeListener((dialog) -> dialog.dismiss()).build().showDialog();
    }

    /**
     * Picks hint C from webEntity. A non-collage mode that does not use host "13" shows the filter
     * or feature text by mode and item. Host "2" decides by the subModule link parameter, and the
     * filter text appears only when it equals the Filter id. In every other case C is hidden.
     */
    private void updateTryFilterHint() {
        // 拼图进不显示提示
        if (webEntity != null && webEntity.getMode() != null && !"collage".equalsIgnoreCase(webEntity.getMode()) && !"13".equalsIgnoreCase(webEntity.getHost())) {
            binding.C.setVisibility(View.VISIBLE);
            if ("filter".equalsIgnoreCase(webEntity.getMode()) && webEntity.getItem() != null) {
                binding.C.setText(R.string.select_to_try_filter);
            } else {
                binding.C.setText(R.string.select_to_try_feature);
            }
        } else if (webEntity != null && "2".equals(webEntity.getHost())) {
            DeepLinkEntity entity = new DeepLinkEntity(webEntity.getUriString());
            binding.C.setVisibility(View.VISIBLE);
            if (entity.getParameterInt("subModule") == SubModuleEnum.Filter.getId()) {
                binding.C.setText(R.string.select_to_try_filter);
            } else {
                binding.C.setText(R.string.select_to_try_feature);
            }
        } else {
            binding.C.setVisibility(View.GONE);
        }
    }

    private void updateLayoutForAi() {
        // Preview mode, AI mode and router mode all hide s and swap i for j. Only AI and router
        // also hide d, so preview mode keeps d.
        if (DebugSettings.isPreviewMode() || hasAiEditMode() || isAlbumRouter()) {
            // ai照片模式，更新布局
            if (hasAiEditMode() || isAlbumRouter()) {
                binding.d.setVisibility(View.GONE);
            }

            showPuzzleEntry = false;
            binding.s.setVisibility(View.GONE);
            binding.j.setVisibility(View.VISIBLE);
            binding.i.setVisibility(View.GONE);
        }
    }

    /**
     * Positions 1 to 3 become sort types 1 to 3, and any other position, such as 4 for the last
     * item, becomes type 0. The type is saved before the adapter re-sorts, so later launches reuse
     * it.
     */
    private void showSortMenu() {
        if (sortMenu == null) {
            sortMenu = new OptionsPopup(this);
            sortMenu.setItems(new String[]{getString(R.string.layout_day), getString(R.string.layout_month), getString(R.string.layout_year), getString(R.string.no_preference)});
            sortMenu.setOnItemClickListener((menu) -> {
                int type;
                switch (menu) {
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 3;
                        break;
                    default:
                        type = 0;
                }
                AlbumPrefs.saveSortType(this, type);

                albumAdapter.setSortType(type);
                albumAdapter.notifyDataSetChanged();
                sortMenu.dismiss();
            });
        }

        sortMenu.show(binding.k);
    }

    private void showGridMenu() {
        if (gridMenu == null) {
            gridMenu = new OptionsPopup(this);
            gridMenu.setItems(new String[]{getString(R.string.x_grids, "3"), getString(R.string.x_grids, "4"), getString(R.string.x_grids, "5")});
            gridMenu.setOnItemClickListener((menu -> {
                // Positions start at 1, so the span is the position plus 2: position 1 gives 3
                // columns, matching its "3" label, and position 3 gives 5.
                int span = menu + 2;
                albumAdapter.setSpanCount(span);
                AlbumPrefs.saveSpanCount(this, span);
                gridMenu.dismiss();
                StatisticsAgent.logEventWithParam("album_page_grid_choose", "Gid", span + "");
            }));
        }

        gridMenu.show(binding.k);
    }

    /**
     * setMode runs first so that p, k and C are hidden before the tray appears. The adapter then
     * switches to select mode 2 with at most 9 picks, and d is made invisible rather than gone.
     */
    private void enterPuzzleMode() {
        setMode(MODE_2);
        initPuzzlePresenter();
        if (albumAdapter != null) {
            albumAdapter.setSelectMode(2, true);
            albumAdapter.setMaxSelectCount(9);
        }
        StatisticsAgent.logEvent("puzzle_choose_imp");
        puzzlePresenter.show(this);
        showGuideAnimation();
        binding.d.setVisibility(View.INVISIBLE);
    }


    private void showDialog() {
        // The ad container q is attached to the model every time. The dialog itself is created
        // once, with this activity as its Callback.
        myPageModel.attachAdContainer(binding.q);
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createDialog(this, this);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Returns false and does nothing while cameraFragment is showing. The guide preference is
     * cleared before the animation starts, so the guide plays at most once until the preference is
     * set again.
     */
    private boolean showGuideAnimation() {
        if (cameraFragment != null && cameraFragment.isAdded() && !cameraFragment.isHidden()) {
            return false;
        }

        if (GuidePrefs.isPuzzleGuideNeeded(this)) {
            GuidePrefs.setPuzzleGuideNeeded(this, false);
            binding.m.setVisibility(View.VISIBLE);

            // Moves m down by 20% of its own height and back, 500 ms each way, repeating until the
            // 3000 ms timer clears it. That gives about three full down-and-up cycles.
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.2f);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setDuration(500);
            DelayUtils.postDelayed(() -> {
                binding.m.clearAnimation();
                binding.m.setVisibility(View.GONE);
            }, 3000);
            binding.m.startAnimation(anim);
            return true;
        }
        return false;
    }

    /**
     * Slides p out to the left on a finger drag. A right edge of 0 for A means it is not laid out
     * yet, so no distance can be measured and nothing happens.
     */
    private void onAlbumScrolled() {
        // 手指拖拽滑动时，把拼图入口移出屏幕
        if (!puzzleAnimating && binding.A.getRight() != 0 && binding.p.getVisibility() == View.VISIBLE && !replacePuzzle && showPuzzleEntry) {
            puzzleAnimating = true;
            if (showAnim == null) {
                // For example, if A's right edge is 180 px, p moves 180 px left over 200 ms and
                // stays there because fill-after is set.
                showAnim = new TranslateAnimation(0, -binding.A.getRight(), 0, 0);
                showAnim.setDuration(200);
                showAnim.setFillAfter(true);
                showAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //修改左边距，使拼图默认显示为入场动画的隐藏状态
                        RatioRelativeLayout.LayoutParams params = (RatioRelativeLayout.LayoutParams) binding.p.getLayoutParams();
                        // The animation's offset is moved into p's left margin so p stays
                        // off-screen once the animation is cleared. With margin 16 and width 180,
                        // the margin becomes -164.
                        params.leftMargin += -binding.A.getRight();
                        binding.p.setLayoutParams(params);
                        binding.p.clearAnimation();
                        // If the list is already idle when the slide-out ends, slide back in here.
                        // The scroll listener covers the other case, where the drag ends after the
                        // animation.
                        if (binding.u.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            animateSlideIn();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            binding.p.startAnimation(showAnim);
        }
    }

    /**
     * Undoes the margin shift from onAlbumScrolled (-164 goes back to 16 in the earlier example),
     * then plays the animation from -width to 0 so p is seen sliding in. puzzleAnimating is
     * cleared here, which allows the next slide-out.
     */
    private void animateSlideIn() {
        if (binding.A.getRight() != 0 && binding.p.getVisibility() == View.VISIBLE) {
            if (hideAnim == null) {
                hideAnim = new TranslateAnimation(-binding.A.getRight(), 0, 0, 0);
                hideAnim.setDuration(200);
            }
            RatioRelativeLayout.LayoutParams params = (RatioRelativeLayout.LayoutParams) binding.p.getLayoutParams();
            params.leftMargin += binding.A.getRight();
            binding.p.setLayoutParams(params);
            binding.p.startAnimation(hideAnim);
            puzzleAnimating = false;
        }

    }

    /**
     * Uses the adapter's multi-choice mode with at most 15 picks and hides the album controls.
     * Selection changes then drive updateShareUi through the observer added here.
     */
    private void enterShareMode() {
        binding.C.setVisibility(View.GONE);
        albumAdapter.setChoiceMode(1);
        albumAdapter.setMaxSelectCount(15);
        binding.x.setVisibility(View.GONE);
        binding.d.setVisibility(View.GONE);
        binding.i.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        binding.s.setVisibility(View.GONE);
        albumAdapter.getSelectionState().observe(this, (data) -> updateShareUi(data));
        myPageModel.setShareType(shareLinkType);
        binding.p.setVisibility(View.GONE);
    }

    /**
     * On Wi-Fi, the selected paths are shared at once, and nothing happens when none are selected.
     * With no network an error is shown. On another network, the user must confirm an alert before
     * the paths are collected and shared.
     */
    private void shareSelected() {
        if (NetUtil.isWifiConnected(getApplication())) {
            ArrayList<String> paths = new ArrayList<>();
            List<CAImageInfo> list = albumAdapter.getSelectedImages(false);
            if (list != null && list.size() > 0) {
                for (CAImageInfo imageInfo : albumAdapter.getSelectedImages(false)) {
                    paths.add(imageInfo.getImagePath());
                }
                showShareLinkDialog(paths);
            }
        } else if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            AlertDialogHelper.showNetworkError(this);
        } else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            AlertDialogHelper.showAlert(null, getString(R.string.no_wifi_use_local), getString(R.string.ok), (dialog) -> {
                ArrayList<String> paths = new ArrayList<>();
                for (CAImageInfo imageInfo : albumAdapter.getSelectedImages(false)) {
                    paths.add(imageInfo.getImagePath());
                }
                showShareLinkDialog(paths);
                dialog.dismiss();
            }, getString(com.renvozo.shortcut.R.string.cancel), null, true, null);
        }
    }

    private void dismissLoading() {
        Dialog dialog = faceSelectDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Mirrors enterPuzzleMode: it goes back to MODE_1, select mode 0 and no pick limit, and hides
     * the tray. d comes back only if an ad controller exists and reports a loaded ad.
     */
    private void exitPuzzleMode() {
        setMode(MODE_1);
        initPuzzlePresenter();
        if (albumAdapter != null) {
            albumAdapter.setSelectMode(0, true);
            albumAdapter.setMaxSelectCount(Integer.MAX_VALUE);
        }
        puzzlePresenter.hide(this);
        binding.d.setVisibility(adController != null && adController.isLoaded() ? View.VISIBLE : View.GONE);
    }

    private boolean isAlbumRouter() {
        return albumRouter != null;
    }

    @Override
    public void onStart2() {
        GoFunctionUtils.openAds();
    }

    /**
     * The selfie and movie flows push no entry. Every other flow pushes this page under id "1003";
     * onItemClick can later restore "1005" from the same registry.
     */
    @Override
    protected void registerModuleEntry() {
        if (isSelfieOrMovie()) {
            return;
        }
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setPageName(AlbumActivity.class.getSimpleName());
        entry.setId("1003");
        ModuleRegistry.getInstance().push(entry);
    }

    /**
     * Used when back leaves a photo opened from the album without finishing. It shows the album
     * again, shows the ad again, and restores p according to the same replacePuzzle and
     * showPuzzleEntry rule.
     */
    public void onReturnRefresh() {
        if (fromHome || from == FROM_CODE_39) {
            if (puzzleMode != MODE_2) {
                StatisticsAgent.logEvent("album_impression");
            }
        }
        albumPresenter.showAlbum();
        if (adController != null) {
            adController.show(true);
        }

        binding.p.setVisibility((!replacePuzzle && showPuzzleEntry) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For requests 200 and 300, an OK result with data is forwarded as this screen's result
        // and the screen finishes. In preview mode, a result that is not OK keeps the album open.
        if (requestCode == REQUEST_CODE_BASE || requestCode == 300) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
            }
            if (DebugSettings.isPreviewMode() && resultCode != RESULT_OK) {
                return;
            }
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 306) {
            String uri = data.getExtras().getString("saveUri");
            Intent intent = new Intent();
            intent.putExtra("saveUri", uri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Flows that return a result, or that were opened only to pick a photo, finish at once
        // without other back handling. AI mode also logs the feature name first.
        if (needHd || replacePuzzle || DebugSettings.isPreviewMode() || hasAiEditMode() || isAlbumRouter() || from == FROM_COLLAGE) {
            if (hasAiEditMode()) {
                StatisticsAgent.logEventWithParam("ai_editor_photo_sel", "miniapp_feature", AiSweetHelper.getFeatureName(aiEditMode));
            }
            finish();
            return;
        }
        // A web link carrying a non-empty photo_type query parameter also finishes at once.
        if (webEntity != null && webEntity.getUri() != null && !TextUtils.isEmpty(webEntity.getUri().getQueryParameter("photo_type"))) {
            finish();
            return;
        }

        // While cameraFragment is showing, it handles back first. If it does not consume it, the
        // selfie, FROM_CODE_5 and movie flows finish; other flows return to the grid through
        // onReturnRefresh.
        if (cameraFragment != null && cameraFragment.isAdded() && !cameraFragment.isHidden()) {
            if (from == FROM_SELFIE) {
                if (AbTestHelper.isModeTestEnabled()) {
                    StatisticsAgent.logEventWithParam("selfiealbum_back_click", "mode_s", cameraMode == 4 ? "style" : "shoot");
                } else {
                    StatisticsAgent.logEvent("selfiealbum_back_click");
                }
            } else if (from == FROM_CODE_5) {
                StatisticsAgent.logEvent("group_photo_back_click");
            } else if (from == FROM_MOVIE) {
                StatisticsAgent.logEvent("moviealbum_back_click");
            }

            if (from == FROM_SELFIE || from == FROM_CODE_5 || from == FROM_MOVIE) {
                if (!cameraFragment.onBackPressed()) {
                    finish();
                    ActivityHelper.applyExitAnimation(this);
                }
            } else {
                if (!cameraFragment.onBackPressed()) {
                    onReturnRefresh();
                }
            }
            return;
        }

        if (moreMenu != null && moreMenu.isShowing()) {
            moreMenu.dismiss();
            return;
        }

        // Select mode 1 or 2 is left before anything else: puzzle mode is exited, and otherwise
        // multi-select is turned off.
        if (albumAdapter.getSelectMode() == 2 || albumAdapter.getSelectMode() == 1) {
            if (puzzleMode == MODE_2) {
                exitPuzzleMode();
            } else {
                toggleSelectMode(false);
            }
        } else if (from == FROM_SELFIE || from == FROM_MOVIE || from == FROM_GROUP_PHOTO || from == FROM_CODE_6 || cropEvent) {
            finish();
            ActivityHelper.applyExitAnimation(this);
        } else {
            StatisticsAgent.logEvent("album_page_back");
            GoFunctionUtils.openHomeClearTask(this);
            ActivityHelper.applyExitAnimation(this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // from is read before the base onCreate, so it is already set if the base setup calls an
        // override such as registerModuleEntry, whose check reads it.
        from = getIntent().getIntExtra(EXTRA_FROM, -1);
        super.onCreate(savedInstanceState);

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this,
                R.layout.album);

        Action.showBanner(this);

        binding = (AlbumBinding) contentBinding;
        aiEditMode = getIntent().getIntExtra("EXTRA_AI_EDIT_MODE", 0);
        fromHome = getIntent().getBooleanExtra("EXTRA_FROM_HOME", false);
        otiteReselect = getIntent().getBooleanExtra(EXTRA_OTITE_RESELECT, false);

        cropEvent = getIntent().getBooleanExtra(EXTRA_IS_CROP_EVENT, false);
        replacePuzzle = getIntent().getBooleanExtra(EXTRA_KEY_REPLACE_PUZZLE, false);
        needHd = getIntent().getBooleanExtra(EXTRA_IS_NEED_HD, false);

        shareLinkType = getIntent().getIntExtra(EXTRA_WHICH_FOR_SHARE_LINK, 4);
        // For example, from = 1 (FROM_SELFIE) gives false here, but EXTRA_HAS_PUZZLE set to true
        // on the next line turns it back on.
        showPuzzleEntry = from != 2 && from != FROM_SELFIE && from != FROM_MOVIE && from != FROM_GROUP_PHOTO && from != FROM_CODE_5;
        showPuzzleEntry = showPuzzleEntry || getIntent().getBooleanExtra(EXTRA_HAS_PUZZLE, false);
        albumRouter = (AlbumRouter) getIntent().getSerializableExtra(EXTRA_ALBUM_ROUTER);
        // A launch from the shortcut source always uses the easy editor as its router, whatever
        // EXTRA_ALBUM_ROUTER held.
        if ("桌面快捷方式".equals(getIntent().getStringExtra("EXTRA_SOURCE"))) {
            albumRouter = PhotoSweetEditorActivity::startWithWebEntity;
        }
        helpEndAnchorPath = getIntent().getStringExtra(EXTRA_HELP_END_ANCHOR_PATH);
        cameraMode = getIntent().getIntExtra("EXTRA_CAMERA_MODE", -1);
        // updateLayoutForAi runs before setupAdapter, so showPuzzleEntry is already false for AI
        // and router flows when setupAdapter decides whether to show p.
        updateLayoutForAi();
        initViewModel();
        setupAdapter();
        registerEventBus();


        // HD share goes straight to share mode. Otherwise the selfie, movie, FROM_CODE_5 and
        // collage flows open on cameraFragment at position 0 with the grid and p hidden.
        if (needHd) {
            enterShareMode();
        } else {
            if (from == FROM_SELFIE || from == FROM_MOVIE || from == FROM_CODE_5 || from == FROM_COLLAGE) {
                if (cameraFragment == null) {
                    cameraFragment = new CameraFragment();
                }
                cameraFragment.setPosition(0);
                cameraFragment.setCameraMode(cameraMode);
                albumPresenter.showFragment();
                binding.u.setVisibility(View.GONE);
                binding.p.setVisibility(View.GONE);
            }

            if (cameraFragment != null) {
                cameraFragment.setFromCamera(isSelfieOrMovie());
                // Camera and filter parameters are passed only for selfie and movie flows, and
                // only when CameraSupportUtils reports support.
                if (CameraSupportUtils.isSupported() && isSelfieOrMovie()) {
                    CameraParamsModel paramsModel = (CameraParamsModel) getIntent().getSerializableExtra("EXTRA_CAMERA_PARAMS_MODEL");
                    FilterParamsModel filterParamsModel = (FilterParamsModel) getIntent().getSerializableExtra("EXTRA_FILTER_PARAMS_MODEL");
                    cameraFragment.setParams(paramsModel, filterParamsModel);
                }
            }
        }

        DoodleRepository.Companion.prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adController != null) {
            adController.hide();
        }
        // Undoes the registration made by registerEventBus in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the requester built in setupAdapter, which decides whether to run
        // its loading callback.
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume so a photo picked after coming back from an editor can launch
        // again.
        editLaunched = false;
        if (cameraFragment == null || !cameraFragment.isAdded() || cameraFragment.isHidden()) {
            // Ads come back only when the grid is in front, multi-select (select mode 1) is off,
            // and the screen is not in the AI or router flow.
            if (adController != null && albumAdapter.getSelectMode() != 1 && !hasAiEditMode() && !isAlbumRouter()) {
                adController.show(true);
            }

            if (puzzleMode == MODE_2) {
                StatisticsAgent.logEvent("puzzle_choose_imp");
            }
            if (isAlbumRouter()) {
                StatisticsAgent.logEventWithParam("easyeditor_album_impression", "is_shotcut", "桌面快捷方式".equals(getIntent().getStringExtra("EXTRA_SOURCE")) ? "yes" : "no");
            }

        }

        HomeDeepLinkAnalyze.Companion.getInstance().check();
        MaterialManager.getInstance().checkUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stay timer runs only while the bucket fragment is added, so leaving and returning to
        // the app splits the logged stay time at stop and start.
        if (bucketFragment != null && bucketFragment.isAdded()) {
            recordAdShowStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bucketFragment != null && bucketFragment.isAdded()) {
            recordAdStayTime();
        }
    }

    public int getFrom() {
        return from;
    }

    public String getHelpEndAnchorPath() {
        return helpEndAnchorPath;
    }

    public boolean isFromHome() {
        return fromHome;
    }

    public boolean isOtiteReselect() {
        return otiteReselect;
    }

    /**
     * 注册eventBus，可以被子类覆写
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Stores the mode and applies its control visibility. Values other than MODE_1 and MODE_2 are
     * stored but change no views.
     */
    private void setMode(int mode) {
        puzzleMode = mode;
        switch (mode) {
            case MODE_1:
                updateTryFilterHint();
                // p reappears only when not replacing a puzzle photo, the entry is allowed and
                // cameraFragment is not visible.
                binding.p.setVisibility(!replacePuzzle && showPuzzleEntry && !isCameraShown() ? View.VISIBLE : View.GONE);
                // k stays hidden for the replace, group, crop, AI and preview flows; s follows
                // almost the same rule, but checks router mode instead of AI mode.
                binding.k.setVisibility((replacePuzzle || from == FROM_GROUP_PHOTO || cropEvent || hasAiEditMode() || DebugSettings.isPreviewMode()) ? View.GONE : View.VISIBLE);
                binding.s.setVisibility((replacePuzzle || from == FROM_GROUP_PHOTO || cropEvent || isAlbumRouter() || DebugSettings.isPreviewMode()) ? View.GONE : View.VISIBLE);
                binding.i.setImageResource(replacePuzzle ? R.drawable.icon_back : R.drawable.camera_back_ic_normal_1_1_in_b);
                break;
            case MODE_2:
                binding.C.setVisibility(View.GONE);
                binding.p.setVisibility(View.GONE);
                binding.k.setVisibility(View.GONE);
                binding.i.setImageResource(R.drawable.icon_back);
                break;
        }
    }

    /**
     * true enters multi-select: choice mode 1, select-all x shown, and the album controls hidden.
     * false restores the controls, clears the bottom padding and margin added by
     * updateSelectionUi, and removes every selection-state observer this activity added.
     */
    private void toggleSelectMode(boolean multiMode) {
        if (multiMode) {
            binding.C.setVisibility(View.GONE);
            albumAdapter.setChoiceMode(1);
            binding.x.setVisibility(View.VISIBLE);
            binding.d.setVisibility(View.GONE);
            binding.i.setVisibility(View.GONE);
            binding.j.setVisibility(View.VISIBLE);
            binding.s.setVisibility(View.GONE);
            // An observer is added each time multi-select is entered; the false branch removes
            // them all again.
            albumAdapter.getSelectionState().observe(this, (data) -> updateSelectionUi(data));
            binding.p.setVisibility(View.GONE);
        } else {
            updateTryFilterHint();
            albumAdapter.setChoiceMode(0);

            binding.x.setVisibility(View.GONE);
            binding.B.setVisibility(View.GONE);
            binding.d.setVisibility(View.VISIBLE);
            binding.i.setVisibility(View.VISIBLE);
            binding.j.setVisibility(View.GONE);
            binding.s.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.GONE);
            binding.u.setPadding(0, 0, 0, 0);
            AdViewSizer.setBottomMargin(binding.v, 0);
            albumAdapter.getSelectionState().removeObservers(this);
            binding.p.setVisibility(showPuzzleEntry && !isCameraShown() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The chosen CAImageInfo is returned under KEY_PUZZLE_REPLACE_URL and the screen finishes.
     */
    public void returnPuzzleReplace(CAImageInfo info) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        intent.putExtra("KEY_PUZZLE_REPLACE_URL", info);
        finish();
    }

    /**
     * Does nothing until buckets have loaded. The fragment is built on first use and set to null
     * after it is removed, so each later show builds a new one from the current bucketInfos.
     */
    private void toggleBucketList(boolean show) {
        if (bucketInfos == null) {
            return;
        }
        if (bucketFragment == null) {
            bucketFragment = new AlbumBucketFragment();
            bucketFragment.setRetainInstance(false);
            bucketFragment.setBuckets(bucketInfos);
        }

        if (show && !bucketFragment.isAdded()) {
            binding.s.setVisibility(View.GONE);
            binding.a.setVisibility(View.VISIBLE);
            recordAdShowStart();
            // Committing now means isAdded is true as soon as this returns. The
            // allowing-state-loss variant also lets the commit go ahead after state has been
            // saved.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.down_300_1, 0)
                .add(binding.b.getId(), bucketFragment, "BucketFragment").commitNowAllowingStateLoss();
        } else if (!show && bucketFragment.isAdded()) {
            // While the exit animation runs, a hide request checks c again and returns, leaving
            // the fragment for the pending removal.
            if (bucketAnimating) {
                binding.c.setChecked(true);
                return;
            }
            if (albumAdapter.getSelectMode() == 0) {
                binding.s.setVisibility(View.VISIBLE);
            }
            recordAdStayTime();
            bucketAnimating = true;
            bucketFragment.playExitAnimation();

            // The 300 ms delay gives the exit animation time to play before the fragment is
            // removed and container a is hidden.
            DelayUtils.postDelayed(() -> {
                bucketAnimating = false;
                getSupportFragmentManager().beginTransaction().remove(bucketFragment).commitNowAllowingStateLoss();
                bucketFragment = null;
                binding.a.setVisibility(View.GONE);
            }, 300);
        } else if (show) {
            // A show request while the fragment is still added unchecks c instead, so c is not
            // left checked while a show is refused.
            binding.c.setChecked(false);
        }
        // Both branches above can show s, so the AI, router and preview layout is applied again to
        // hide it.
        updateLayoutForAi();
    }

    /**
     * Hides the ad, lets the model handle the failure, and shows a long toast.
     */
    @Override
    public void onFailure() {
        if (adController != null) {
            adController.hide();
        }
        myPageModel.handleFailure();
        ToastUtils.showLongRes(R.string.alert_auto_reply);
    }

    @Override
    public void onSuccess2(String s) {
        // Opens the subscription screen, with the source string handed to this callback.
        SubIAPActivity.startWithSource(this, s);
    }

    /**
     * A dialog already registered under "SHARE_LINK" is shown again as it is. Only when none
     * exists is a new one built from these paths and shareLinkType. Nothing is shown while the
     * activity is finishing.
     */
    private void showShareLinkDialog(ArrayList<String> paths) {
        ShareLinkDialog dialog = (ShareLinkDialog) getSupportFragmentManager().findFragmentByTag("SHARE_LINK");
        if (dialog == null) {
            dialog = new ShareLinkDialog.Builder()
                .setImageList(paths)
                .setSourceFrom(shareLinkType).build();
        }
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), "SHARE_LINK");
        }

    }

    private void onBucketsLoaded(List<BucketInfo> buckets) {
        if (buckets != null && !buckets.isEmpty()) {
            binding.o.setVisibility(View.GONE);
            // With buckets present, the empty view o is hidden and the current mode's controls are
            // applied again.
            setMode(puzzleMode);
            bucketInfos = buckets;
            // 最多显示5.5个目录的高度
            float visibleCount = buckets.size() > 5 ? 5.5f : buckets.size();
            int itemHeight = DensityUtils.dpToPx(this, 69.0f);
            AdViewSizer.setHeight(binding.b, Math.round(visibleCount * itemHeight));
            if (firstLoad && !showPuzzleEntry) {
                showGuideAnimation();
            }
            firstLoad = false;
            return;
        }
        // With no buckets, c and p are hidden, empty view o is shown, and the adapter is cleared
        // with null.
        binding.c.setVisibility(View.GONE);
        binding.o.setVisibility(View.VISIBLE);
        binding.p.setVisibility(View.GONE);
        albumAdapter.setData(null);
    }

    @Override
    public void onBucketSelected(int bucketId, BucketInfo info) {
        if (info != null) {
            // Unchecking c closes the bucket list through toggleBucketList before the chosen
            // bucket loads.
            binding.c.setChecked(false);
            binding.c.setText(info.getDirName());
            myPageModel.loadBucket(info);
        }
    }

    /**
     * Delivered on the main thread. Events are dropped unless puzzle mode is active and the
     * presenter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoSelectEvent(PhotoSelectEvent event) {
        if (puzzlePresenter != null && puzzleMode == MODE_2 && event != null) {
            puzzlePresenter.update(event.getTarget(), event.getData());
        }
    }

    /**
     * 更新选择照片的UI
     */
    private void updateSelectionUi(AlbumAdapter.SelectionState selectionState) {
        if (selectionState == null) {
            return;
        }

        // With no photos at all, select-all is dimmed and made unclickable. In that case the
        // delete button and padding are left as they were.
        if (selectionState.getTotalCount() == 0) {
            binding.x.setAlpha(0.5f);
            binding.x.setClickable(false);
            binding.x.setImageResource(R.drawable.my_work_select_all);
        } else {
            binding.x.setAlpha(1.0f);
            binding.x.setClickable(true);
            if (selectionState.getSelectedCount() == selectionState.getTotalCount()) {
                binding.x.setImageResource(R.drawable.my_work_select_all_check);
            } else {
                binding.x.setImageResource(R.drawable.my_work_select_all);
            }
            // While at least one photo is selected, the list's bottom padding and v's bottom
            // margin are 50 dp, and B shows the count. For example, 3 selected gives the delete
            // label followed by " (3)".
            binding.u.setPadding(0, 0, 0, selectionState.getSelectedCount() > 0 ? DensityUtils.dp(50) : 0);
            AdViewSizer.setBottomMargin(binding.v, selectionState.getSelectedCount() > 0 ? DensityUtils.dp(50) : 0);
            binding.B.setVisibility(selectionState.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
            binding.B.setText(getString(R.string.cloud_album_delete) + " (" + selectionState.getSelectedCount() + ")");
        }
    }

    private void updateShareUi(AlbumAdapter.SelectionState selectionState) {
        if (selectionState == null) {
            return;
        }
        // Button g appears only once something is selected. The list gets 70 dp of bottom padding
        // while anything is selected, and f's label carries the count.
        binding.g.setVisibility(selectionState.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
        binding.f.setText(getString(R.string.hd_share) + " (" + selectionState.getSelectedCount() + ")");
        binding.u.setPadding(0, 0, 0, selectionState.getSelectedCount() > 0 ? DensityUtils.dp(70) : 0);
    }

    /**
     * Closes the loading dialog opened in confirmDelete, shows the removed count and leaves
     * multi-select.
     */
    private void onPhotoRemoved(Integer count) {
        DialogUtils.dismissLoading(this);
        ToastUtils.show(getString(R.string.x_photo_remove, "" + count));
        toggleSelectMode(false);
    }

    private void startAiSweetPro(String imagePath) {
        Intent intent = new Intent(this, AiSweetProActivity.class);
        // The AI mode is read from the intent again rather than from aiEditMode; both come from
        // the same extra.
        intent.putExtra("EXTRA_AI_EDIT_MODE", getIntent().getIntExtra("EXTRA_AI_EDIT_MODE", 0));
        intent.putExtra("EXTRA_AI_EDIT_IMAGE_PATH", imagePath);
        intent.putExtra("KEY_WEB_ENTITY", webEntity);
        startActivity(intent);
    }

    private void onItemClick(@AlbumAdapter.SelectMode int mode, int pos, CAImageInfo item, View itemView) {
        // AI and router flows reject GIFs and verify the photo first. The router gets the path the
        // check returned, while the AI editor gets the item's original path.
        if (hasAiEditMode() || isAlbumRouter()) {
            // AI照片模式
            if (item.isGif()) {
                ToastUtils.showLong(getString(R.string.this_is_gif));
                return;
            }
            FaceDetectHelper.verifyPhoto(this, item.getImagePath(), (errCode, path) -> {
                if (errCode == 0) {
                    if (isAlbumRouter()) {
                        albumRouter.onSelectImage(this, path, getIntent().getStringExtra("EXTRA_SOURCE"), (WebEntity) getIntent().getSerializableExtra("KEY_WEB_ENTITY"));
                    } else if (hasAiEditMode()) {
                        StatisticsAgent.logEventWithParam("ai_editor_photo_sel", "miniapp_feature", AiSweetHelper.getFeatureName(aiEditMode));
                        startAiSweetPro(item.getImagePath());
                    }
                }
            });
        } else if (from == FROM_CODE_6 && webEntity != null) {
            // The FROM_CODE_6 web flow rejects GIFs. Face detection runs only when the entity asks
            // for it or its mode is "IDPhoto".
            if (item.isGif()) {
                ToastUtils.show(getString(R.string.this_is_gif));
                return;
            }
            if (webEntity.isNeedFaceDetect() || "IDPhoto".equals(webEntity.getMode())) {
                FaceDetectHelper.detectFaces(this, item.getImagePath(), (errCode, path, data, rW, rH) -> {
                    if (errCode == 0) {
                        // Zero faces always fails. More than one face fails only in IDPhoto mode,
                        // so two faces in another mode continue.
                        if (data == null || data.getFaceCount() == 0) {
                            ToastUtils.show(getString(R.string.montage_upload_photo_failed_tip));
                            return;
                        }
                        if (data.getFaceCount() > 1 && "IDPhoto".equals(webEntity.getMode())) {
                            ToastUtils.show(getString(R.string.montage_too_many_face));
                            return;
                        }
                        // A non-empty crop value opens the crop screen for a result with code 306.
                        // Otherwise the photo opens in the editor, with output to the default
                        // picture path.
                        if (!TextUtils.isEmpty(webEntity.getCropValue())) {
                            Intent intent = new Intent(this, PhotodfsdfActivity.class);
                            intent.putExtra("KEY_WEB_ENTITY", webEntity);
                            intent.putExtra(PhotodfsdfActivity.Companion.getExtraImageKey(), item);
                            startActivityForResult(intent, 306);
                        } else {
                            String returnPath = StoragePaths.getDefaultPicturePath();
                            EditRouter.startEdit(this, Uri.fromFile(new File(returnPath)), null, item.getImagePath());
                        }
                    }
                });
            } else {
                if (!TextUtils.isEmpty(webEntity.getCropValue())) {
                    Intent intent = new Intent(this, PhotodfsdfActivity.class);
                    intent.putExtra("KEY_WEB_ENTITY", webEntity);
                    intent.putExtra(PhotodfsdfActivity.Companion.getExtraImageKey(), item);
                    startActivityForResult(intent, 306);
                } else {
                    String returnPath = StoragePaths.getDefaultPicturePath();
                    EditRouter.startEdit(this, Uri.fromFile(new File(returnPath)), null, item.getImagePath());
                }
            }
        } else if (replacePuzzle) {
            // 拼图更换图片进
            FaceDetectHelper.checkPhoto(this, item.getImagePath(), new FaceDetectHelper.FaceCheckCallback() {
                @Override
                public void onResult(int errCode, String path) {
                    // A passing check ends the screen with the tapped item, through
                    // returnPuzzleReplace.
                    if (errCode == 0) {
                        returnPuzzleReplace(item);
                    }
                }
            });
        } else if (puzzleMode == MODE_2 && puzzlePresenter != null) {
            // 快速拼图进
            FaceDetectHelper.checkPhoto(this, item.getImagePath(), new FaceDetectHelper.FaceCheckCallback() {
                @Override
                public void onResult(int errCode, String path) {
                    // In puzzle mode, a photo that passes the check is added to the presenter's
                    // tray; the tray's removals deselect it in the adapter through
                    // initPuzzlePresenter's listener.
                    if (errCode == 0) {
                        puzzlePresenter.addImage(AlbumActivity.this, item);
                    }
                }
            });
        } else if (from == FROM_GROUP_PHOTO && mode == 2) {
            //群照
            returnSingleImage(item);
        } else {
            // Mode 0 opens the tapped photo in cameraFragment at its position. GIFs are refused
            // only for the group and crop flows, and ads and p are hidden while the photo is
            // shown.
            if (mode == 0) {
                if ((from == FROM_GROUP_PHOTO && item.isGif()) || (cropEvent && item.isGif())) {
                    ToastUtils.showRes(R.string.not_supprot_gif);
                    return;
                }
                if (fromHome) {
                    StatisticsAgent.logEvent("album_clk_amplify");
                }
                // Normally skipped because the field is created eagerly; a rebuilt fragment gets
                // the same camera and filter setup as in onCreate.
                if (cameraFragment == null) {
                    cameraFragment = new CameraFragment();
                    cameraFragment.setFromCamera(isSelfieOrMovie());
                    if (CameraSupportUtils.isSupported()) {
                        CameraParamsModel paramsModel = (CameraParamsModel) getIntent().getSerializableExtra("EXTRA_CAMERA_PARAMS_MODEL");
                        FilterParamsModel filterParamsModel = (FilterParamsModel) getIntent().getSerializableExtra("EXTRA_FILTER_PARAMS_MODEL");
                        cameraFragment.setParams(paramsModel, filterParamsModel);
                    }
                }
                // A crop event opens the photo with show mode 2; the crop branch for mode 2 below
                // uses show mode 1.
                if (cropEvent) {
                    cameraFragment.setShowMode(2);
                }
                cameraFragment.setGif(item.isGif());
                cameraFragment.setPosition(pos);
                albumPresenter.openPhoto(itemView, item);
                binding.p.setVisibility(View.GONE);
                if (adController != null) {
                    adController.hide();
                }
            } else if (mode == 2) {
                // In a crop event, mode 2 opens the photo for cropping after verification. The
                // photo must be at least 150 px in both width and height, so 200 × 120 is refused
                // with the too-small toast.
                if (cropEvent) {
                    FaceDetectHelper.verifyPhoto(this, item.getImagePath(), (errCode, path) -> {
                        if (errCode == 0) {
                            if (item.getWidth() >= 150 && item.getHeight() >= 150) {
                                if (cameraFragment == null) {
                                    // If the field is null, a fragment already registered as
                                    // "MyWorkBigPhotoFragment" is reused before a new one is made.
                                    Fragment aFragment = getSupportFragmentManager().findFragmentByTag("MyWorkBigPhotoFragment");
                                    if (aFragment == null) {
                                        cameraFragment = new CameraFragment();
                                    } else {
                                        cameraFragment = (CameraFragment) aFragment;
                                    }
                                }
                                cameraFragment.setShowMode(1);
                                cameraFragment.setGif(item.isGif());
                                cameraFragment.setPosition(pos);
                                albumPresenter.openPhoto(itemView, item);
                            } else {
                                ToastUtils.showRes(R.string.pic_to_small);
                            }
                        }
                    });
                    return;
                }

                // The loading dialog covers the verification and is dismissed first thing in the
                // callback, whatever the result.
                DialogUtils.showLoading(this);
                FaceDetectHelper.verifyPhoto(this, item.getImagePath(), (errCode, path) -> {
                    DialogUtils.dismissLoading(this);
                    if (errCode == 0) {
                        if (editLaunched) {
                            return;
                        }
                        editLaunched = true;
                        // This flow replaces the module registry's contents by clearing it and
                        // restoring entry "1005" before the editor opens.
                        if (otiteReselect) {
                            ModuleRegistry.getInstance().clear();
                            ModuleRegistry.getInstance().restore("1005");
                        }
                        // A p_edit link left the user's photo to the album: it goes to the easy
                        // editor with the link, as the link's other photos do.
                        if (webEntity != null && PhotoEditLauncher.SOURCE_LINK.equalsIgnoreCase(webEntity.getHost())) {
                            PhotoEditLauncher.launch(this, item.getImagePath(), webEntity);
                        } else {
                            photoEditLauncher.launch(this, item, getFrom(), otiteReselect);
                        }

                        // From home, only the home click is logged; otherwise selfie and movie
                        // flows log their own edit clicks.
                        if (fromHome) {
                            StatisticsAgent.logEvent("album_clk_beauty");
                        } else {
                            if (from == FROM_SELFIE) {
                                if (AbTestHelper.isModeTestEnabled()) {
                                    StatisticsAgent.logEventWithParam("selfiealbum_edit_click", "mode_s", cameraMode == 4 ? "style" : "shoot");
                                } else {
                                    StatisticsAgent.logEvent("selfiealbum_edit_click");
                                }
                            } else if (from == FROM_MOVIE) {
                                StatisticsAgent.logEvent("moviealbum_edit_click");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the bucket's name on c and loads its images. The list goes back to the top only when
     * setData reports a change, so refreshing the same data keeps the scroll position.
     */
    private void onBucketChanged(BucketSelection selection) {
        if (selection != null && selection.bucket != null) {
            binding.c.setText(selection.bucket.getDirName());
            binding.c.setEnabled(true);
            binding.c.setVisibility(View.VISIBLE);

            List<CAImageInfo> infs = selection.images;
            if (albumAdapter.setData(infs)) {
                binding.u.scrollToPosition(0);
            }

            // The album impression is logged for home or FROM_CODE_39 launches, and not while
            // puzzle mode is active.
            if (fromHome || from == FROM_CODE_39) {
                if (puzzleMode != MODE_2) {
                    StatisticsAgent.logEvent("album_impression");
                }
            }
        } else {
            binding.c.setVisibility(View.GONE);
        }
    }

    /**
     * GIFs are refused before detection runs. The face count is checked before errCode: 0 faces
     * fails, more than 4 is too many, and 2 to 4 open the face picker. Only exactly 1 face with
     * errCode 0 returns the photo with face index 0.
     */
    public void returnSingleImage(CAImageInfo info) {
        if (info == null) {
            return;
        }

        if (info.isGif()) {
            ToastUtils.showRes(R.string.not_supprot_gif);
            return;
        }

        DialogUtils.showLoading(this);
        FaceDetectHelper.detectFaces(this, info.getImagePath(), (errCode, path, data, rW, rH) -> {
            DialogUtils.dismissLoading(this);

            int faceCount = data != null ? data.getFaceCount() : 0;
            if (faceCount < 1) {
                ToastUtils.show(getString(R.string.montage_photo_detect_failed));
                return;
            }

            if (faceCount > 4) {
                ToastUtils.show(getString(R.string.montage_too_many_face));
                return;
            }

            if (faceCount > 1) {
                showFaceSelect(info.getImagePath(), data, rW, rH);
                return;
            }
            if (errCode == 0) {
                returnCroppedImage(info.getImagePath(), 0);
            }

        });

    }

    /**
     * The dialog is built once and its listener is set for each shown path; a call while it is
     * showing is ignored.
     */
    private void showFaceSelect(String path, FaceData data, int rW, int rH) {
        if (isFinishing()) {
            return;
        }
        if (faceSelectDialog == null) {
            faceSelectDialog = new FaceSelectDialog(this);
        }

        if (faceSelectDialog.isShowing()) {
            return;
        }
        faceSelectDialog.setListener(new FaceSelectDialog.FaceSelectListener() {
            @Override
            public void onFaceChosen(int faceIndex) {
                // The index the user picks is returned with the same path, through the same
                // network check as the one-face case.
                returnCroppedImage(path, faceIndex);
            }

            @Override
            public void onConfirm() {
            }
        });
        faceSelectDialog.setFaceData(path, data);
        faceSelectDialog.setScreenSize(rW, rH);
        faceSelectDialog.show();
    }

    /**
     * Without a network, a toast is shown and the screen stays open. Otherwise the path and face
     * index are returned with RESULT_OK.
     */
    private void returnCroppedImage(String path, int faceIndex) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(getString(R.string.montage_internet_error));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_RETURN_IMG_PATH, path);
        intent.putExtra(EXTRA_RETURN_FACE_INDEX, faceIndex);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Protected so a subclass can return false; then setupAdapter creates no adController and
     * every ad call is skipped.
     */
    protected boolean isAdEnabled() {
        return true;
    }

    /**
     * Extends Serializable because onCreate reads it from the intent with getSerializableExtra;
     * onCreate also assigns it a method reference for shortcut launches.
     */
    public interface AlbumRouter extends Serializable {
        void onSelectImage(Activity activity, String path, String source, WebEntity webEntity);
    }

    /**
     * Created only together with adController in setupAdapter, so the adController it calls is set
     * whenever these callbacks run.
     */
    class NativeAdListener extends OnAdListener {
        @Override
        public void onAddThirdPartyNativeAdView(AdData adData, View adView) {
            adController.addNativeView(adData, adView);
        }

        @Override
        public void onClick(AdData adData) {
            adController.onAdClick(adData);
        }

        @Override
        public void onShowed(AdData adData) {
        }
    }
}
