/*
 * Binds one filter search result row and turns clicks on it into shop actions. On each bind it
 * looks up the row's filter group and stores it in `group`. It fills in the thumbnail and names
 * unless the payload asks for a partial refresh. Then one of two refresh methods, picked by an A/B
 * flag, decides which of the premium, download, progress and try-now controls is visible. The
 * click handler later dispatches on that same visibility, so the refresh methods and the handler
 * must agree on which control means what.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.jalvilin.palte.bean.FilterGroup
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ClickGuard
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.k.f.g_2
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterShopViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemShopDetailBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper
import core.data.prefs.AdSwitchHelper
import app.core.base.AppContext

/**
 * The context must be a FragmentActivity, because both view models are obtained by casting it.
 */
class SearchFilterViewHolder(val context: Context, parent: ViewGroup) : BaseViewHolder<FilterSearchEntity>(context, parent, R.layout.item_shop_detail) {
    private val viewBinding = ItemShopDetailBinding.bind(itemView)
    /**
     * Scoped to the host activity, so this row shares one FilterShopViewModel instance with the
     * activity's other views instead of creating its own.
     */
    private val filterShopViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(FilterShopViewModel::class.java)
    }
    init {
        viewBinding.executePendingBindings()
        viewBinding.container.setBackgroundResource(R.drawable.radius_20_white_roud_rect)
        // The handler branches on whichever control the last refresh left visible, checked in the
        // order premium, download, try-now. If only the progress bar is showing, a click does
        // nothing.
        viewBinding.container.setOnClickListener{
            // A click that ClickGuard reports inside the 500 ms window is dropped, so a quick
            // double tap cannot fire two downloads or two events.
            if (ClickGuard.isFastClick(500L)) {
                return@setOnClickListener
            }
            if (viewBinding.premiumBtn.isVisible) {
                // The premium path only sets vipLiveData; no download or apply starts from this
                // branch.
                filterShopViewModel.vipLiveData.value = true
                val itemFilter = currentItem().data.filter
                itemFilter?.also { baseFilter ->
                    val groupId = NewBeautyFilterManager.getInstance().getFilterGroup(baseFilter.groupId)?.id
                    // The event name is built from the filter id, so filterId 12 gives "filter12".
                    // If the group lookup returns null, Kotlin's null.toString() records the text
                    // "null" as the group value.
                    filterSearchViewModel.recordEvent("filter${baseFilter.filterId}", groupId.toString())
                }
            } else if (viewBinding.downloadBtn.isVisible) {
                // When the group is null, tryType != 0 is true but unlockType == 1 is false, so
                // the whole condition is false. vipLiveData is set only for a real group, and
                // downloadFilter still runs either way.
                if (AbTestHelper.isFilterBEnabled() && group?.tryType != 0 &&
                    !AdSwitchHelper.isAdsDisabled() && group?.unlockType == 1) {
                    filterShopViewModel.vipLiveData.value = true
                }
                downloadFilter()
                val itemFilter = currentItem().data.filter
                itemFilter?.also { baseFilter ->
                    val groupId = NewBeautyFilterManager.getInstance().getFilterGroup(baseFilter.groupId)?.id
                    filterSearchViewModel.recordEvent("filter${baseFilter.filterId}", groupId.toString())
                }
            } else if (viewBinding.tryNowBtn.isVisible) {
                // The position is set to -1 before the filter id is published, and a null filter
                // publishes null.
                filterShopViewModel.setSelectedPosition(-1)
                filterShopViewModel.selectedFilterIdLiveData.value = currentItem().data.filter?.filterId
                val itemFilter = currentItem().data.filter
                itemFilter?.also { baseFilter ->
                    val groupId = NewBeautyFilterManager.getInstance().getFilterGroup(baseFilter.groupId)?.id
                    filterSearchViewModel.recordEvent("filter${baseFilter.filterId}", groupId.toString())
                }
                filterShopViewModel.trackClick(currentItem().data.filter,"滤镜搜索页")
            }
        }
    }

    /**
     * Reassigned on every bind and read by the click handler and both refresh methods. It is null
     * when the lookup finds no group.
     */
    private var group: FilterGroup? = null
    /**
     * Declared after the init block but only read inside the click lambda. By the time any click
     * happens, construction has finished and this delegate exists.
     */
    private val filterSearchViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(FilterSearchViewModel::class.java)
    }
    /**
     * Only groups with unlockType 1 reach applyFilter. Any other value, including a null group,
     * shows the not-available dialog.
     */
    private fun downloadFilter() {
        if (group?.unlockType == 1) {
            // When this check passes, the filter is applied with false and a store-page label;
            // otherwise a network-error dialog is shown and nothing is applied.
            if (com.renvozo.library.k.h.a.a(AppContext.get())) {
                currentItem().data.filter?.also { baseFilter ->
                    NewBeautyFilterManager.getInstance().applyFilter(baseFilter, false,"滤镜商店页")
                }
            } else {
                AlertDialogHelper.showNetworkError(context)
            }
            return
        }
        AlertDialogHelper.showNotAvailable(context)
    }

    /**
     * The checks run in priority order: trial group with ads enabled, then ready, then
     * downloading, then not yet downloaded. A downloaded filter in a tryType 1 group therefore
     * still shows the premium button while ads are enabled.
     */
    private fun refreshIconOnRef() {
        if (group?.tryType == 1 && !AdSwitchHelper.isAdsDisabled()) {
            ViewUtils.show(viewBinding.premiumBtn)
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.hide(viewBinding.tryNowBtn)
            return
        }

        // Either a downloadState of 1 or an internalState of 1 counts as ready here.
        if (currentItem().data.filter?.downloadState == 1 || currentItem().data.filter?.internalState == 1) {
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.premiumBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.show(viewBinding.tryNowBtn)
            return
        }

        if (currentItem().data.filter?.isDownloading == true) {
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.premiumBtn)
            ViewUtils.show(viewBinding.downloadProgress)
            ViewUtils.hide(viewBinding.tryNowBtn)
            // A null progress value is drawn as 0.
            viewBinding.downloadProgress.setProgress(ViewUtils.intOrDefault(currentItem().data.filter?.downloadProgress, 0))
            return
        }

        ViewUtils.show(viewBinding.downloadBtn)
        ViewUtils.hide(viewBinding.premiumBtn)
        ViewUtils.hide(viewBinding.downloadProgress)
        ViewUtils.hide(viewBinding.tryNowBtn)
    }

    /**
     * The premium button is always hidden in this variant; trial groups instead get the premium
     * icon on the try-now or download button. internalState is not checked, so only downloadState
     * 1 counts as ready.
     */
    private fun refreshIconOnTest() {
        val premiumIcon = ResUtil.getDrawable(R.drawable.filter_detail_premium_icon)
        ViewUtils.hide(viewBinding.premiumBtn)
        when {
            currentItem().data.filter?.downloadState == 1 -> {
                ViewUtils.hide(viewBinding.downloadBtn)
                ViewUtils.hide(viewBinding.downloadProgress)
                ViewUtils.show(viewBinding.tryNowBtn)
                if (group?.tryType == 1 && !AdSwitchHelper.isAdsDisabled()) {
                    // The other branch resets the padding and clears the drawables because rows
                    // are recycled. Without that reset, a non-trial row would keep the icon left
                    // by a previous trial row.
                    viewBinding.tryNowBtn.compoundDrawablePadding = g_2.b(3f)
                    viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(premiumIcon, null, null, null)
                    viewBinding.tryNowBtn.text = ResUtil.getString(R.string.try_now)
                } else {
                    viewBinding.tryNowBtn.text = ResUtil.getString(R.string.use_now)
                    viewBinding.tryNowBtn.compoundDrawablePadding = g_2.b(0f)
                    viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            currentItem().data.filter?.isDownloading == true -> {
                ViewUtils.hide(viewBinding.downloadBtn)
                ViewUtils.show(viewBinding.downloadProgress)
                ViewUtils.hide(viewBinding.tryNowBtn)
                viewBinding.downloadProgress.setProgress(ViewUtils.intOrDefault(currentItem().data.filter?.downloadProgress, 0))
            }

            else -> {
                if (group?.tryType == 1 && !AdSwitchHelper.isAdsDisabled()) {
                    // The reset in the else branch does the same job for the download button.
                    viewBinding.downloadBtn.compoundDrawablePadding = g_2.b(3f)
                    viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(premiumIcon, null, null, null)
                } else {
                    viewBinding.downloadBtn.compoundDrawablePadding = g_2.b(0f)
                    viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                ViewUtils.show(viewBinding.downloadBtn)
                ViewUtils.hide(viewBinding.downloadProgress)
                ViewUtils.hide(viewBinding.tryNowBtn)
            }
        }

    }

    /**
     * The same AbTestHelper flag also gates the vipLiveData signal in the download click path.
     */
    private fun updateDownloadIcon() {
        if (AbTestHelper.isFilterBEnabled()) {
            refreshIconOnTest()
        } else {
            refreshIconOnRef()
        }
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<FilterSearchEntity>, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        val newBeautyFilterManager = NewBeautyFilterManager.getInstance()
        // A missing groupId becomes -1 before the lookup, so the lookup is always called with an
        // Int.
        group = newBeautyFilterManager.getFilterGroup(ViewUtils.intOrDefault(item.getData()?.filter?.groupId, -1))
        group?.also {
            viewBinding.detail = it
        }
        if (item.getData().isIndicatorVisible) {
            ViewUtils.show(viewBinding.filterNameIndicator)
        } else {
            ViewUtils.hide(viewBinding.filterNameIndicator)
        }
        // A null payload list or a first payload other than ITEM_FLAG means a full bind.
        val isFlag = payloads?.get(0) == ITEM_FLAG
        if (!isFlag) {
            GlideProxy.with(context).setUrl(FilterIdMapper.map(item.getData()?.filter?.filterShopThumbnail)).
            setPlaceholder(ColorDrawable(ViewUtils.intOrDefault(group?.backgroundColor?.let { Color.parseColor(it) }, Color.BLUE))).into(viewBinding.avatar)
            viewBinding.filter = item.getData()?.filter

            // With no old name, only the new name shows. Otherwise the filterNewName view shows
            // the old name and the filterOldName view shows the new name.
            if (TextUtils.isEmpty(item.getData()?.filter?.filterOldName)) {
                ViewUtils.show(viewBinding.filterNewName)
                viewBinding.filterNewName.text = item.getData()?.filter?.filterNewName
                ViewUtils.hide(viewBinding.filterOldName)
            } else {
                ViewUtils.show(viewBinding.filterNewName)
                viewBinding.filterNewName.text = item.getData()?.filter?.filterOldName
                viewBinding.filterOldName.text = item.getData()?.filter?.filterNewName
                ViewUtils.show(viewBinding.filterOldName)
            }
        }

        // This runs on partial-payload binds too, so the button state and download progress
        // refresh without reloading the thumbnail.
        updateDownloadIcon()
    }

    companion object {
        // Payload that skips rebinding the thumbnail and the names
        const val ITEM_FLAG = 1
    }
}
