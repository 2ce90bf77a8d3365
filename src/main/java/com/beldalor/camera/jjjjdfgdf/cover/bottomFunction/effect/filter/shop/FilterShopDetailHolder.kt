/*
 * Binds one Filter to a card in the filter shop detail list and turns taps on that card into
 * actions. onBindViewHolder looks up the filter's FilterGroup in NewBeautyFilterManager, loads the
 * thumbnail and names, and then picks which action control to show: premiumBtn, downloadBtn,
 * downloadProgress or tryNowBtn. The card's single click listener reads those visibilities to
 * decide what to do, so the state set during binding drives what a tap does. Events go through a
 * FilterShopViewModel shared at activity scope, and downloads go through the manager. The cached
 * group is refreshed on every bind and read by both the click path and the refresh path.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.jalvilin.palte.bean.Filter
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
import com.renvozo.library.util.display.DensityUtils
import com.renvozo.library.util.net.NetUtils
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemShopDetailBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper
import app.core.base.AppContext
import core.data.prefs.AdSwitchHelper

/**
 * The context must be a FragmentActivity, because the lazy view model casts it on first use and
 * would throw a ClassCastException otherwise.
 */
class FilterShopDetailHolder(val context: Context, parent: ViewGroup) :
    BaseViewHolder<Filter>(context, parent, R.layout.item_shop_detail) {

    companion object {
        /**
         * Used as a payload marker: a bind whose first payload equals this value skips the
         * thumbnail and name work.
         */
        const val VIEW_TYPE = 1
    }

    private val viewBinding: ItemShopDetailBinding
    /**
     * Reassigned from the filter's groupId on every bind, and null when the lookup finds nothing;
     * paid checks then fail and downloadFilter shows the offline dialog.
     */
    private var group: FilterGroup? = null
    /**
     * Resolved against the activity, so every holder in that activity shares one instance and its
     * events.
     */
    private val filterShopViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity)
            .get(FilterShopViewModel::class.java)
    }

    init {
        viewBinding = ItemShopDetailBinding.bind(itemView)
        viewBinding.executePendingBindings()
        viewBinding.container.setBackgroundResource(R.drawable.radius_20_white_roud_rect)
        viewBinding.container.setOnClickListener {
            // Returns early when ClickGuard.isFastClick, called with 500, reports a repeated tap.
            if (ClickGuard.isFastClick(500)) {
                return@setOnClickListener
            }
            // The refresh methods leave at most one of the three buttons visible, so only one
            // branch can match; while only downloadProgress shows, a tap does nothing.
            if (viewBinding.premiumBtn.visibility == View.VISIBLE) {
                filterShopViewModel.showPremiumEvent.value = true
            } else if (viewBinding.downloadBtn.visibility == View.VISIBLE) {
                // In the test variant, an online paid group for a non-premium user posts
                // showPremiumEvent and then still goes on to downloadFilter below.
                if (AbTestHelper.isFilterBEnabled() && (group == null || group!!.paidType != 0) && !AdSwitchHelper.isPremium()
                    && group != null
                    && group!!.onlineStatus == 1
                ) {
                    filterShopViewModel.showPremiumEvent.value = true
                }
                downloadFilter()
            } else if (viewBinding.tryNowBtn.visibility == View.VISIBLE) {
                // Resets the selected position to -1 before posting this filter's id and applying
                // it.
                filterShopViewModel.setSelectPosition(-1)
                filterShopViewModel.selectFilterEvent.value = (item.entity as Filter).filterId
                filterShopViewModel.applyFilter(item.entity, "滤镜详情页")
            }
        }
    }

    /**
     * Starts a download only for a non-null group with onlineStatus 1 and only while the network
     * is available; otherwise it shows the matching dialog.
     */
    private fun downloadFilter() {
        if (group!= null &&  group!!.onlineStatus == 1) {
            if (NetUtils.isNetworkAvailable(AppContext.getContext())) {
                NewBeautyFilterManager.getInstance().downloadFilter(item.entity, false, "滤镜商店页")
            } else {
                AlertDialogHelper.showNetworkErrorDialog(context)
            }
        } else {
            AlertDialogHelper.showFilterOfflineDialog(context)
        }
    }

    private fun updateDownloadIcon() {
        if (AbTestHelper.isFilterBEnabled()) {
            refreshIconOnTest()
        } else {
            refreshIconOnRef()
        }
    }

    /**
     * If paidType is 1 and the user is not premium, only premiumBtn shows, whatever the download
     * state is; otherwise a downloaded or internal filter gets tryNowBtn, a filter mid-download
     * gets the progress bar, and anything else gets downloadBtn.
     */
    private fun refreshIconOnRef() {
        if (group != null && group!!.paidType == 1 && !AdSwitchHelper.isPremium()) {
            ViewUtils.show(viewBinding.premiumBtn)
            ViewUtils.gone(viewBinding.downloadBtn)
            ViewUtils.gone(viewBinding.downloadProgress)
            ViewUtils.gone(viewBinding.tryNowBtn)
            return
        }
        if (item.entity.downloadState == 1 || item.entity.internalState == 1) {
            ViewUtils.gone(viewBinding.downloadBtn)
            ViewUtils.gone(viewBinding.premiumBtn)
            ViewUtils.gone(viewBinding.downloadProgress)
            ViewUtils.show(viewBinding.tryNowBtn)
        } else {
            if (item.entity.isDownloading()) {
                ViewUtils.gone(viewBinding.downloadBtn)
                ViewUtils.gone(viewBinding.premiumBtn)
                ViewUtils.show(viewBinding.downloadProgress)
                ViewUtils.gone(viewBinding.tryNowBtn)
                viewBinding.downloadProgress.setProgress(item.entity.getDownloadProgress())
            } else {
                ViewUtils.show(viewBinding.downloadBtn)
                ViewUtils.gone(viewBinding.premiumBtn)
                ViewUtils.gone(viewBinding.downloadProgress)
                ViewUtils.gone(viewBinding.tryNowBtn)
            }
        }
    }

    /**
     * Never shows premiumBtn; the paid state instead puts the premium icon with 3 dp padding on
     * the visible button. For example, a downloaded paid filter seen by a non-premium user shows
     * tryNowBtn with the icon, and its text depends on canUnlockTry.
     */
    private fun refreshIconOnTest() {
        val drawable = ResUtil.getDrawable(R.drawable.filter_detail_premium_icon)
        ViewUtils.gone(viewBinding.premiumBtn)
        if (item.entity.downloadState == 1 || item.entity.internalState == 1) {
            ViewUtils.gone(viewBinding.downloadBtn)
            ViewUtils.gone(viewBinding.downloadProgress)
            ViewUtils.show(viewBinding.tryNowBtn)
            if (group != null && group!!.paidType == 1 && !AdSwitchHelper.isPremium()) {
                viewBinding.tryNowBtn.compoundDrawablePadding = DensityUtils.dp2px(3f)
                viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                if (filterShopViewModel.canUnlockTry()) {
                    viewBinding.tryNowBtn.text = ResUtil.getString(R.string.remove_wrinkle_unlock_try)
                } else {
                    viewBinding.tryNowBtn.text = ResUtil.getString(R.string.try_now)
                }
            } else {
                // Holders are recycled, so the text, padding and icon are reset in case the
                // previous item left the paid decoration on the button.
                viewBinding.tryNowBtn.text = ResUtil.getString(R.string.use_now)
                viewBinding.tryNowBtn.compoundDrawablePadding = DensityUtils.dp2px(0f)
                viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            return
        }
        if (item.entity.isDownloading()) {
            ViewUtils.gone(viewBinding.downloadBtn)
            ViewUtils.show(viewBinding.downloadProgress)
            ViewUtils.gone(viewBinding.tryNowBtn)
            viewBinding.downloadProgress.setProgress(item.entity.getDownloadProgress())
        } else {
            // Same decoration rule for downloadBtn, including the reset for the unpaid case.
            if (group != null && group!!.paidType == 1 && !AdSwitchHelper.isPremium()) {
                viewBinding.downloadBtn.compoundDrawablePadding = DensityUtils.dp2px(3f)
                viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                viewBinding.downloadBtn.compoundDrawablePadding = DensityUtils.dp2px(0f)
                viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            ViewUtils.show(viewBinding.downloadBtn)
            ViewUtils.gone(viewBinding.downloadProgress)
            ViewUtils.gone(viewBinding.tryNowBtn)
        }
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<Filter>, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // A null groupId becomes -1 through orDefault before the lookup.
        group = NewBeautyFilterManager.getInstance()
            .getFilterGroup(ViewUtils.orDefault(item.entity?.groupId, -1)!!)
        group?.let { viewBinding.setDetail(it) }
        // A VIEW_TYPE payload only refreshes the download state
        if (null == payloads || payloads[0] != VIEW_TYPE) {
            // The placeholder uses the group's themeColor, parsed by Color.parseColor, and falls
            // back to blue when there is no group or no color.
            GlideProxy.with(context).load(FilterIdMapper.map(item.entity.filterShopThumbnail))
                .setPlaceholder(ColorDrawable(ViewUtils.orDefault(group?.themeColor?.let { Color.parseColor(it) }, Color.BLUE)))
                .into(viewBinding.avatar)
            viewBinding.filter = item.entity

            // With no old name, only filterNewName shows. Otherwise filterNewName displays the old
            // name and filterOldName displays the new one.
            if (TextUtils.isEmpty(item.entity.filterOldName)) {
                ViewUtils.show(viewBinding.filterNewName)
                viewBinding.filterNewName.setText(item.entity.filterNewName)
                ViewUtils.gone(viewBinding.filterOldName)
            } else {
                ViewUtils.show(viewBinding.filterNewName)
                viewBinding.filterNewName.setText(item.entity.filterOldName)
                viewBinding.filterOldName.setText(item.entity.filterNewName)
                ViewUtils.show(viewBinding.filterOldName)
            }
        }
        // Runs on both full and payload-only binds, so the action control always matches the
        // current download state.
        updateDownloadIcon()
    }
}
