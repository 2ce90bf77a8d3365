/*
 * Shows one filter group as a row in the filter search results: its cover image, filter count, the
 * range of filter names and one action button. Binding fills text and cover unless the payload is
 * PAYLOAD_ICON_REFRESH, then restyles the row, refreshes the group's state and picks the button
 * through one of two routines chosen by AbTestHelper.isFilterBEnabled(). Clicks are passed to
 * activity-scoped view models as LiveData values and reported events. While a download runs, a
 * rotation animator spins the progress icon; it is cancelled when the row is recycled and when a
 * BaseActivity is destroyed.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.util.AdViewSizer
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.makeGone
import com.elrovio.util.makeInvisible
import com.elrovio.util.makeVisible
import com.elrovio.util.orDefault
import com.elrovio.util.common.ClickGuard
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.renvozo.library.util.net.NetworkUtils
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterShopViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.h0.ItemShopFilterGroupBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper
import app.core.base.AppContext
import core.data.prefs.AdSwitchHelper
import kotlin.math.max
import kotlin.math.min

class SearchGroupViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewHolder<FilterSearchEntity>(context, parent, R.layout.item_shop_filter_group), LifecycleObserver {

    private var viewBinding = ItemShopFilterGroupBinding.bind(itemView)
    /**
     * The cast runs on first use, so the context must be a FragmentActivity; both view models come
     * from the activity's store, so every row shares the same instances.
     */
    private val filterShopViewModel by lazy { ViewModelProviders.of(context as FragmentActivity).get(FilterShopViewModel::class.java) }
    private val filterSearchViewModel by lazy { ViewModelProviders.of(context as FragmentActivity).get(FilterSearchViewModel::class.java) }
    /**
     * One animator per holder; it is null until startLoading runs and again after the row is
     * recycled.
     */
    private var anim: ObjectAnimator? = null

    init {
        // Only a BaseActivity registers this holder, so with any other context onActDes never runs
        // and only onViewRecycler cancels the animator.
        if (context is BaseActivity) {
            context.lifecycle.addObserver(this)
        }
        // Flushes pending data-binding work before initBtnWidth measures the button text.
        viewBinding.executePendingBindings()
        initBtnWidth()
        // The first visible button decides the action, checked as premium, then try/use, then
        // download; if none is visible, as while the progress icon shows, the click does nothing.
        viewBinding.btnHotArea.setOnClickListener {
            when {
                viewBinding.premiumBtn.visibility == View.VISIBLE -> {
                    filterShopViewModel.premiumLiveData.value = true
                    getItem().data.filterGroup?.let {
                        filterSearchViewModel.reportFilterEvent("filterPKG" + it.pkgName, it.groupId.toString())
                    }
                }
                viewBinding.tryNowBtn.visibility == View.VISIBLE -> {
                    // The index is reset before the id is posted; the id is the group's first
                    // filter id, or 0 when the group or its filters are missing.
                    filterShopViewModel.setFilterIndex(-1)
                    filterShopViewModel.filterIdLiveData.value = getItem().data.filterGroup?.filters?.firstOrNull()?.filterId.orDefault(0)
                    getItem().data.filterGroup?.let {
                        filterSearchViewModel.reportFilterEvent("filterPKG" + it.pkgName, it.groupId.toString())
                    }
                    filterShopViewModel.trackClick(getItem().data.filterGroup, "滤镜搜索页")
                }
                viewBinding.downloadBtn.visibility == View.VISIBLE -> {
                    // Under test B, a paid group of type 1 with ads switched off also opens the
                    // premium flow, but the download below still starts.
                    if (AbTestHelper.isFilterBEnabled()) {
                        if (getItem().data?.filterGroup?.premiumType != 0) {
                            if (!AdSwitchHelper.isAdEnabled()) {
                                if (getItem().data?.filterGroup?.getGroupType() == 1) {
                                    filterShopViewModel.premiumLiveData.value = true
                                }
                            }
                        }
                    }
                    downloadAllFilter()
                    getItem().data.filterGroup?.let {
                        filterSearchViewModel.reportFilterEvent("filterPKG" + it.pkgName, it.groupId.toString())
                    }
                }
            }
        }
        // Row clicks closer than 500 ms are dropped; an accepted click publishes the whole group
        // to groupLiveData.
        itemView.setOnClickListener {
            if (!ClickGuard.isFastClick(500L)) {
                filterShopViewModel.groupLiveData.value = getItem().data?.filterGroup
                getItem().data.filterGroup?.let {
                    filterSearchViewModel.reportFilterEvent("filterPKG" + it.pkgName, it.groupId.toString())
                }
            }
        }
    }

    /**
     * Cancels the animator but keeps the reference; onViewRecycler clears it.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onActDes() {
        anim?.cancel()
    }

    override fun onViewRecycler() {
        super.onViewRecycler()
        anim?.cancel()
        anim = null
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<FilterSearchEntity>, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // Only an empty list returns early, leaving the row as it was last bound; a null group or
        // null filter list goes through, because the check needs an exact true.
        if (item.data.filterGroup?.filters?.isEmpty() == true) {
            return
        }
        if (item.data.isIndicatorVisible()) {
            viewBinding.groupNameIndicator.makeVisible()
        } else {
            viewBinding.groupNameIndicator.makeGone()
        }
        // A null payload list gets the full bind; when the first payload is PAYLOAD_ICON_REFRESH,
        // text and cover are skipped and only style and button state are refreshed.
        if (payloads?.get(0) != PAYLOAD_ICON_REFRESH) {
            viewBinding.group = item.data.filterGroup
            viewBinding.filterCount.text = ".${item.data.filterGroup?.filters?.size.orDefault(0)} filters"
            // For eight filters named A1 to A8, the count reads ".8 filters" and the indicator
            // reads "A1-A8".
            viewBinding.indicatorName.text = "${item.data.filterGroup?.filters?.firstOrNull()?.getFilterName()}-${item.data.filterGroup?.filters?.lastOrNull()?.getFilterName()}"
            // The cover URL comes from FilterIdMapper on coverId; until it loads, the group's
            // colorValue is shown, or blue if that is null.
            GlideProxy.with(context)
                .setUrl(FilterIdMapper.toFilterId(item.data.filterGroup?.coverId))
                .setPlaceholder(ColorDrawable(item.data.filterGroup?.colorValue.orDefault(Color.BLUE)))
                .into(viewBinding.groupIcon)
        }
        // Order matters: the style is set first, refreshState updates the group, and only then
        // does updateGroupState read the download and unlock values.
        initUiStyle()
        item.data.filterGroup?.refreshState()
        updateGroupState()
    }

    /**
     * Only group type 1 can download; any other type shows the unavailable dialog, and no network
     * connection shows the network error dialog.
     */
    private fun downloadAllFilter() {
        if (getItem().data.filterGroup?.getGroupType() == 1) {
            if (NetworkUtils.hasConnectNet(AppContext.get())) {
                // Loading is flagged and the state set to -1, and the row is redrawn, before the
                // manager call starts, so the button changes as soon as the tap lands.
                getItem().data.filterGroup?.isLoading = true
                getItem().data.filterGroup?.setDownloadState(-1)
                updateGroupState()
                getItem().data.filterGroup?.let {
                    NewBeautyFilterManager.getInstance().downloadFilters(
                        it,
                        false,
                        "滤镜商店页"
                    )
                }
            } else {
                AlertDialogHelper.showNetworkErrorDialog(context)
            }
        } else {
            AlertDialogHelper.showUnavailableDialog(context)
        }
    }

    /**
     * The hot area holds the widest of the try and premium labels plus 44dp, capped at 120dp.
     * Example at density 2: labels of 60px and 80px give 80 + 40 + 48 = 168px, under the 240px
     * cap. The download label is not part of the hot area width.
     */
    private fun initBtnWidth() {
        val w1 = viewBinding.downloadBtn.paint.measureText(ResUtil.getString(com.renvozo.shortcut.R.string.download))
        val w2 = viewBinding.downloadBtn.paint.measureText(ResUtil.getString(R.string.filter_use_now))
        val w3 = viewBinding.downloadBtn.paint.measureText(ResUtil.getString(R.string.subscription))
        val hotAreaWidth = min(
            max(w2, w3) + DensityUtils.dp(20f) + DensityUtils.dp(24f),
            DensityUtils.dpFloat(120f)
        ).toInt()
        AdViewSizer.setWidth(viewBinding.btnHotArea, hotAreaWidth)
        // Each button is its own label's width plus 20dp.
        AdViewSizer.setWidth(viewBinding.downloadBtn, (w1 + DensityUtils.dp(20f)).toInt())
        AdViewSizer.setWidth(viewBinding.tryNowBtn, (w2 + DensityUtils.dp(20f)).toInt())
        AdViewSizer.setWidth(viewBinding.premiumBtn, (w3 + DensityUtils.dp(20f)).toInt())
    }

    /**
     * Example without test B: premiumType 1 with ads on leaves isFree false, so the premium button
     * shows in white on the premium background while the try button reads use_now.
     */
    private fun initUiStyle() {
        var isFree = getItem().data.filterGroup?.premiumType == 0
        if (AbTestHelper.isFilterBEnabled()) {
            // Under test B a paid group is styled as free once isAdEnabled() is true
            isFree = isFree || !(getItem().data.filterGroup?.premiumType == 0 || !AdSwitchHelper.isAdEnabled())
        }
        // Under test B, refreshIconOnTest may later overwrite this label for downloaded or
        // unlocked groups.
        viewBinding.tryNowBtn.text = ResUtil.getString(if (isFree || AdSwitchHelper.isAdEnabled()) R.string.use_now else R.string.try_now)
        // The premium badge appears only under test B and only for groups whose premiumType is not
        // 0.
        viewBinding.premiumGroupIcon.visibility = if (AbTestHelper.isFilterBEnabled()) {
            if (getItem().data.filterGroup?.premiumType == 0) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.premiumBtn.visibility = if (isFree) View.GONE else View.VISIBLE
        viewBinding.downloadProgress.setImageResource(if (isFree) R.drawable.progress_pink else R.drawable.progress_white)
        viewBinding.btnHotArea.setBackground(
            ResUtil.getDrawable(
                if (isFree) R.drawable.radius_15_stroke_1 else R.drawable.shop_small_premium_bg
            )
        )
        viewBinding.downloadBtn.setTextColor(
            if (isFree) ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986) else Color.WHITE
        )
        viewBinding.tryNowBtn.setTextColor(if (isFree) ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986) else Color.WHITE)
    }

    /**
     * The first matching branch wins, so premiumType 1 with ads off shows the premium button
     * whatever the download state. If no branch matches, the buttons keep the visibility set by
     * initUiStyle or by an earlier bind.
     */
    private fun refreshIconOnRef() {
        when {
            getItem().data.filterGroup?.premiumType == 1 && !AdSwitchHelper.isAdEnabled() -> {
                viewBinding.premiumBtn.makeVisible()
                viewBinding.downloadBtn.makeGone()
                viewBinding.downloadProgress.makeGone()
                viewBinding.tryNowBtn.makeInvisible()
            }
            getItem().data.filterGroup?.getDownloadState() == -2 -> {
                viewBinding.downloadBtn.makeGone()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeGone()
                viewBinding.tryNowBtn.makeVisible()
            }
            getItem().data.filterGroup?.getUnlockState() == 1 -> {
                viewBinding.downloadBtn.makeGone()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeGone()
                viewBinding.tryNowBtn.makeVisible()
            }
            getItem().data.filterGroup?.getDownloadState() == -3 -> {
                // State -3 clears the loading flag that downloadAllFilter set and brings back the
                // download button.
                getItem().data.filterGroup?.isLoading = false
                viewBinding.downloadBtn.makeVisible()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeGone()
                viewBinding.tryNowBtn.makeInvisible()
            }
            // startLoading leaves a running animator alone, so binding again during a download
            // does not restart the spin.
            getItem().data.filterGroup?.isDownloading() == true -> {
                viewBinding.downloadBtn.makeGone()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeVisible()
                startLoading()
                viewBinding.tryNowBtn.makeInvisible()
            }
        }
    }


    /**
     * Unlike refreshIconOnRef, there is no premium-only branch: a paid group with ads off still
     * gets the try or download button, marked with the premium icon, and the try button reads
     * try_now.
     */
    private fun refreshIconOnTest() {
        val premiumIcon = ResUtil.getDrawable(R.drawable.filter_shop_premium_icon)
        when {
            // Download state -2 and unlock state 1 share one branch, ahead of -3 and downloading,
            // as in refreshIconOnRef.
            getItem().data.filterGroup?.getDownloadState() == -2 ||
            getItem().data.filterGroup?.getUnlockState() == 1 -> {
                viewBinding.downloadBtn.makeGone()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeGone()
                viewBinding.tryNowBtn.makeVisible()
                if (getItem().data.filterGroup?.premiumType == 1 &&
                    !AdSwitchHelper.isAdEnabled()
                ) {
                    viewBinding.tryNowBtn.setText(ResUtil.getString(R.string.try_now))
                    viewBinding.tryNowBtn.setCompoundDrawablePadding(DensityUtils.dp(3f))
                    viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(premiumIcon, null, null, null)
                } else {
                    viewBinding.tryNowBtn.setText(ResUtil.getString(R.string.use_now))
                    // The padding and drawable are reset explicitly because a recycled view may
                    // still carry the premium icon from an earlier group.
                    viewBinding.tryNowBtn.setCompoundDrawablePadding(DensityUtils.dp(0f))
                    viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            getItem().data.filterGroup?.getDownloadState() == -3 -> {
                getItem().data.filterGroup?.isLoading = false
                if (getItem().data.filterGroup?.premiumType == 1 &&
                    !AdSwitchHelper.isAdEnabled()
                ) {
                    viewBinding.downloadBtn.setCompoundDrawablePadding(DensityUtils.dp(3f))
                    viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(premiumIcon, null, null, null)
                } else {
                    // The download button is reset the same way for groups that are free or have
                    // ads on.
                    viewBinding.downloadBtn.setCompoundDrawablePadding(DensityUtils.dp(0f))
                    viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                viewBinding.downloadBtn.makeVisible()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeGone()
                viewBinding.tryNowBtn.makeInvisible()
            }
            getItem().data.filterGroup?.isDownloading() == true -> {
                viewBinding.downloadBtn.makeGone()
                viewBinding.premiumBtn.makeGone()
                viewBinding.downloadProgress.makeVisible()
                startLoading()
                viewBinding.tryNowBtn.makeInvisible()
            }
        }
    }

    /**
     * A new animator is built only when there is none or it has stopped. One turn per second with
     * 10000 repeats spins for about 10001 seconds.
     */
    private fun startLoading() {
        if (anim == null || anim?.isRunning() != true) {
            anim = ObjectAnimator.ofFloat(viewBinding.downloadProgress, "rotation", 0f, 360f)
            anim?.apply {
                interpolator = (LinearInterpolator())
                duration = (1000L)
                repeatCount = (10000)
            }
            anim?.start()
        }
    }

    /**
     * Every state refresh comes through here, from binding and from downloadAllFilter, so both
     * variants are chosen by the same test switch.
     */
    private fun updateGroupState() {
        if (AbTestHelper.isFilterBEnabled()) {
            refreshIconOnTest()
        } else {
            refreshIconOnRef()
        }
    }

    companion object {
        /**
         * Passed as the first payload of a partial update to refresh only the style and button
         * state, skipping text and cover.
         */
        const val PAYLOAD_ICON_REFRESH = 1
    }
}
