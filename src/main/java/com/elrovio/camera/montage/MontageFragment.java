/*
 * Bottom panel that shows montage material as a horizontal tab strip kept in step with a ViewPager
 * of pages, both fed from a MontageViewModel shared with the host activity. A new page list resets
 * both views to the first page. After that, tab clicks and swipes both pass through the pager's
 * page listener, which updates the selection, current position and current item id. Each selected
 * item is either applied directly, turned into file paths, answered with a request for a source
 * video, or sent to a purchase dialog. Results go out through MontageActionViewModel, and activity
 * results are forwarded to that dialog.
 */
package com.elrovio.camera.montage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.camera.montage.bean.MontageConfig;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.ImageLoader;
import com.elrovio.widget.dialog.PurchaseDialog;
import com.renvozo.library.util.display.DensityUtils;
import com.beldalor.camera.cover.bottomFunction.BaseBottomFragment;
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel;
import com.beldalor.easyeditor.widget.CenterScrollLayoutManager;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentMontageMaterialBinding;

import core.data.prefs.AdSwitchHelper;

import java.util.List;

public class MontageFragment extends BaseBottomFragment {
    private FragmentMontageMaterialBinding binding;
    private BottomFunctionViewModel functionViewModel;
    private MontageViewModel montageViewModel;
    private MontageActionViewModel actionViewModel;
    private MontageTabAdapter tabAdapter;
    private MontageFragmentAdapter pagerAdapter;
    private CenterScrollLayoutManager layoutManager;
    private PurchaseDialog purchaseDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog only exists after showPurchaseDialog has run at least once; before that,
        // results are ignored here.
        if (purchaseDialog != null) {
            purchaseDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.fragment_montage_material, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // With no pages this returns before anything else, so the loading flag below is also left
        // untouched.
        if (montageViewModel.getPages() == null || montageViewModel.getPages().isEmpty()) {
            return;
        }
        // On being shown with a ready view model, the pager is rebuilt and reset to page 0. On
        // being hidden, or shown while not ready, only loading is cleared.
        if (!hidden && montageViewModel.isReady()) {
            binding.footerLayout.setVisibility(View.GONE);
            // Queued with post, so the rebuild runs on a later pass of the UI thread's message
            // queue rather than inside this callback.
            binding.materialList.post(() -> {
                if (binding.materialList.getAdapter() == null) {
                    binding.materialList.setAdapter(tabAdapter);
                }
                // A fresh adapter replaces the previous one before the page list is loaded into
                // it.
                pagerAdapter = new MontageFragmentAdapter(getChildFragmentManager());
                binding.materialPager.setAdapter(pagerAdapter);
                pagerAdapter.setData(montageViewModel.getPages(), true);
                binding.materialPager.setCurrentItem(0);
                montageViewModel.setCurrentPosition(0);
                tabAdapter.setSelectedPosition(0);
                binding.materialList.scrollToPosition(0);
                montageViewModel.setCurrentItemId(montageViewModel.getPages().get(0).getId());
            });
        } else {
            montageViewModel.setLoading(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All three view models are scoped to the host activity, so other fragments of that
        // activity see the same instances; hostActivity must be a FragmentActivity or the cast
        // fails.
        montageViewModel = ViewModelProviders.of((FragmentActivity) hostActivity).get(MontageViewModel.class);
        actionViewModel = ViewModelProviders.of((FragmentActivity) hostActivity).get(MontageActionViewModel.class);
        functionViewModel = ViewModelProviders.of((FragmentActivity) hostActivity).get(BottomFunctionViewModel.class);

        tabAdapter = new MontageTabAdapter();
        layoutManager = new CenterScrollLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.materialList.setLayoutManager(layoutManager);
        binding.materialList.setAdapter(tabAdapter);
        binding.materialList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spreads 5.5 visible items of 35dp evenly across the screen width
                float spaceX = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(35f) * 5.5f) / 6f;
                // Every item gets the gap on its left, and only the last item also gets it on its
                // right. For example, a width of 1080 px at density 3 gives 35dp = 105 px, so
                // (1080 - 577.5) / 6 = 83.75, which is cast to 83 px. Without an adapter, only the
                // left gap is applied.
                if (parent.getAdapter() == null) {
                    outRect.set((int) spaceX, 0, 0, 0);
                } else {
                    int itemPosition = parent.getChildAdapterPosition(view);
                    int mAdapterItemCount = parent.getAdapter().getItemCount();
                    if (itemPosition < mAdapterItemCount - 1) {
                        outRect.set((int) spaceX, 0, 0, 0);
                    } else {
                        outRect.set((int) spaceX, 0, (int) spaceX, 0);
                    }
                }
            }
        });
        functionViewModel.getBottomHeight().observe(getViewLifecycleOwner(), height ->
                AdViewSizer.setHeight(binding.tabLayout, height));
        // A tab click only moves the pager; the resulting onPageSelected call does the rest of the
        // bookkeeping.
        tabAdapter.setOnTabClickListener((v, pos) -> binding.materialPager.setCurrentItem(pos));
        pagerAdapter = new MontageFragmentAdapter(getChildFragmentManager());
        binding.materialPager.setAdapter(pagerAdapter);
        binding.materialPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (montageViewModel.getPages() == null || montageViewModel.getPages().isEmpty()) {
                    return;
                }
                // The tab strip, view model position, material name and current item id are all
                // taken from the same position, so the pages list must cover every pager index.
                binding.materialList.smoothScrollToPosition(position);
                montageViewModel.setCurrentPosition(position);
                tabAdapter.setSelectedPosition(position);
                actionViewModel.getMaterialName().postValue(montageViewModel.getPages().get(position).getName());
                montageViewModel.setCurrentItemId(montageViewModel.getPages().get(position).getId());
            }
        });

        montageViewModel.getPagesData().observe(getViewLifecycleOwner(), pages -> {
            // A null or empty emission falls back to the list cached in the view model; if that is
            // empty too, the views keep their current state.
            if (pages == null || pages.size() <= 0) {
                pages = montageViewModel.getPages();
                if (pages == null || pages.size() <= 0) {
                    return;
                }
            }
            tabAdapter.setItems(pages);
            pagerAdapter.setData(pages, true);
            binding.materialPager.setCurrentItem(0);
            montageViewModel.setCurrentPosition(0);
            tabAdapter.setSelectedPosition(0);
            montageViewModel.setCurrentItemId(pages.get(0).getId());
            binding.footerLayout.setVisibility(View.GONE);
        });

        // The emitted position is not used; the current page is simply told to select its first
        // entry (index 0).
        montageViewModel.getPositionData().observe(getViewLifecycleOwner(), position ->
                pagerAdapter.selectTab(binding.materialPager.getCurrentItem(), 0, true));

        montageViewModel.getSelectedData().observe(getViewLifecycleOwner(), selected -> {
            MontageConfig bean = MontageConfig.getInstance();
            // Nothing happens for null, while the fragment is not visible, or once the shared
            // config reports unlocked.
            if (selected == null || !isVisible() || bean.isUnlocked()) {
                return;
            }
            if (bean.isVideoEnabled()) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    ImageLoader.load(getContext(), binding.icon, AdSwitchHelper.getSubMarkUrl(),
                            com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_sub_mark,
                            com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_sub_mark);
                }
            } else {
                binding.footerLayout.setVisibility(View.GONE);
            }
            // Branch order matters. Unavailable items report a failed download. Otherwise the
            // checks run in turn: preset id, then custom, then purchase, then grouped or composite
            // items, which produce paths. Anything else is applied directly.
            if (selected.isUnavailable()) {
                actionViewModel.getDownloadResult().postValue(false);
                return;
            }
            List<String> paths;
            if (selected.hasPresetId()) {
                paths = montageViewModel.collectPathsById(selected.getPresetId());
            } else if (selected.isCustom()) {
                // A custom item without a source path asks for a video instead of producing paths.
                if (TextUtils.isEmpty(selected.getSourcePath())) {
                    actionViewModel.getVideoRequired().postValue(true);
                    return;
                }
                // Pending stays true while paths are collected and is reset after the unlock
                // below.
                selected.setPending(true);
                paths = montageViewModel.collectPaths(selected);
            } else if (montageViewModel.needsPurchase(selected)) {
                // Only a true response unlocks. Grouped items are then reselected on their own
                // page, using the page position of their group id and their index within it; other
                // items are applied straight away.
                showPurchaseDialog(selected, response -> {
                    if (response) {
                        montageViewModel.unlock(selected);
                        MontageConfig.getInstance().setUnlockedState(true);
                        if (selected.isGrouped()) {
                            Integer index = montageViewModel.positionOf(selected.getGroupId());
                            pagerAdapter.selectTab(index, selected.getIndex(), true);
                        } else {
                            montageViewModel.applyItem(selected);
                        }
                    }
                });
                return;
            } else if (selected.isGrouped() || selected.isComposite()) {
                paths = montageViewModel.collectPaths(selected);
            } else {
                montageViewModel.applyItem(selected);
                return;
            }
            // This is reached only by branches that produced paths; the global config and the item
            // are both marked unlocked before the paths are published.
            bean.setUnlockedState(true);
            montageViewModel.unlock(selected);
            if (selected.isCustom()) {
                // Custom items drop their download path so a later selection starts without one.
                selected.setDownloadPath(null);
                selected.setPending(false);
            }
            actionViewModel.getSelectionPaths().postValue(paths);
        });

        montageViewModel.getUpdateData().observe(getViewLifecycleOwner(), group -> {
            if (group == null || !isVisible()) {
                return;
            }
            // Updates for groups whose page is not the current one are dropped, so only the
            // visible page redraws its selection.
            if (montageViewModel.getCurrentPosition() != montageViewModel.indexOf(group.getGroupId())) {
                return;
            }
            boolean isSelected = group.isSelected();
            Integer index = montageViewModel.positionOf(group.getGroupId());
            pagerAdapter.selectTab(index, group.getIndex(), isSelected);
        });
    }

    public void showPurchaseDialog(MontageItem selected, PurchaseDialog.DismissListener listener) {
        // With no live activity, no dialog is shown and the listener is never called.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // One dialog instance is reused. It comes from the field or, failing that, from the
        // activity's fragment manager by tag, and a new one is built only if neither has it.
        if (purchaseDialog == null) {
            purchaseDialog = (PurchaseDialog) getActivity().getSupportFragmentManager().findFragmentByTag("MONTAGE-PURCHASE-DIALOG");
            if (purchaseDialog == null) {
                purchaseDialog = new PurchaseDialog.Builder()
                        .setIapId(selected.getIapId())
                        .setAdId(com.drarerix.photomaker.camera.makeuplus.filter.R.string.ad_slot_mengtaiqi_rewardedvideo_ad)
                        .setPaidUrl(selected.getPaidUrl())
                        .setDismissListener(listener)
                        .build();
            }
        } else {
            // A reused dialog gets this item's paid url and IAP id plus the rewarded ad slot, with
            // the listener passed as null here and set separately on the next line.
            purchaseDialog.setDialogArguments(selected.getPaidUrl(), selected.getIapId(),
                    com.drarerix.photomaker.camera.makeuplus.filter.R.string.ad_slot_mengtaiqi_rewardedvideo_ad, null);
            purchaseDialog.setDismissListener(listener);
        }
        // showNow is skipped if the dialog is already added or the manager's state is saved, since
        // committing after state save throws IllegalStateException.
        if (!purchaseDialog.isAdded() && !purchaseDialog.isStateSaved()) {
            purchaseDialog.showNow(getActivity().getSupportFragmentManager(), "MONTAGE-PURCHASE-DIALOG");
        }
    }
}
