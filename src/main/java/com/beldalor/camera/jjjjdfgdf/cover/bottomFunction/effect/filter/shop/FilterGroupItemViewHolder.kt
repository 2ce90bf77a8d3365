/*
 * Displays one filter group as a row in the filter shop list: its cover, filter count and
 * first-to-last filter names, plus one action button chosen from the group's lock, download and
 * install state. The premium, download, progress and try-now views all share one tap target,
 * btnHotArea, and the click handler works out the action from whichever of them is visible. Clicks
 * are passed as values set on a FilterShopViewModel scoped to the hosting activity, so every row
 * shares one instance. Each bind sets colours and texts in initUiStyle, then calls
 * item.entity.refreshState() and refreshIconOnRef, which picks one of two state layouts by an A/B
 * flag. A rotation animator for the progress icon is cancelled on recycle and when the activity is
 * destroyed.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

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
import core.data.prefs.AdSwitchHelper
import app.core.base.AppContext
import com.jalvilin.palte.bean.FilterGroup
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.util.CollectionUtils
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ClickGuard
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.renvozo.library.abtesting.util.NetworkUtil
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.h0.ItemShopFilterGroupBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper

/**
 * Implements LifecycleObserver so init can register it with the activity lifecycle and receive
 * ON_DESTROY in onActDes.
 */
class FilterGroupItemViewHolder(private val context: Context, parent: ViewGroup) : BaseViewHolder<FilterGroup>(context, parent, R.layout.item_shop_filter_group),LifecycleObserver{
    private var viewBinding:ItemShopFilterGroupBinding
    /**
     * Casts the context to FragmentActivity on first use, so a holder created with any other
     * context throws there; all rows in one activity get the same ViewModel.
     */
    private val filterShopViewModelDelegate by lazy { ViewModelProviders.of(getContext() as FragmentActivity).get(FilterShopViewModel::class.java) }
    init {
        viewBinding= ItemShopFilterGroupBinding.bind(itemView)
        // Only BaseActivity hosts get the destroy callback; with other hosts the animator is
        // stopped only by onViewRecycler.
        if(context is BaseActivity){
            context.lifecycle.addObserver(this)
        }
        viewBinding.executePendingBindings()
        // Button widths are measured once, at construction, from fixed strings, so later text
        // changes do not resize them.
        initBtnWidth()
        viewBinding.btnHotArea.setOnClickListener {

            // The order of checks matters: premium is tested before try-now and download, so if
            // several were visible the premium prompt would win.
            if (viewBinding.premiumBtn.visibility == View.VISIBLE) {
                getFilterShopViewModel().showPremiumEvent().value = true
            } else if (viewBinding.tryNowBtn.visibility == View.VISIBLE) {
                getFilterShopViewModel().updateSelectedPosition(-1)
                // Applies the group's first filter id, falling back to 0 when filters is null,
                // empty or its first element is null.
                getFilterShopViewModel().applyFilterIdEvent().value = ViewUtils.intOrDefault(item.entity.filters?.let { if (it.isEmpty()) null else it[0]?.filterId }, 0)
                getFilterShopViewModel().trackGroupClick(item.entity,"滤镜汇总页")
            } else if (viewBinding.downloadBtn.visibility == View.VISIBLE) {
                // Under the B variant a locked type-1 group shown to a non-premium user raises the
                // premium prompt, and downloadAllFilter still runs after it.
                if (AbTestHelper.isFilterBEnabled() && item.entity?.lockState != 0 && !AdSwitchHelper.isPremium() && item.entity?.type == 1) {
                    getFilterShopViewModel().showPremiumEvent().value = true
                }
                downloadAllFilter()
            }
        }
        itemView.setOnClickListener {
            // Taps within 500 ms of the previous one are ignored.
            if(!ClickGuard.isFastClick(500L))
                getFilterShopViewModel().groupClickEvent().value=item.entity
        }
    }
    override fun onViewRecycler() {
        super.onViewRecycler()
        // Dropping the reference makes startLoading build a fresh animator for the next bound
        // item.
        this.anim?.cancel()
        this.anim = null
    }
    fun getContext():Context = context

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActDes(){
        this.anim?.cancel()
    }
    override fun onBindViewHolder(position: Int, item: BaseItem<FilterGroup>, payloads: List<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // A group with an empty filter list skips all binding and state refresh; a null list is
        // not caught here, since null == true is false.
        if(item.entity?.filters?.isEmpty() == true){
            return
        }
        // A first payload equal to GROUP_TYPE means a partial refresh: cover, texts and image load
        // are skipped, and only style and button state are redone.
        if(payloads == null || CollectionUtils.isEmpty(payloads) || payloads[0]!=GROUP_TYPE) {
            viewBinding.item = item.entity
            // For example 12 filters gives ".12 filters", and a null list gives ".0 filters".
            viewBinding.filterCount.text = ".${ViewUtils.intOrDefault(item.entity?.filters?.size, 0)} filters"
            // Joins the first and last filter names, so a one-filter group named A shows "A-A".
            viewBinding.indicatorName.text = "${item.entity.filters?.firstOrNull()?.getFilterName()}-${item.entity.filters?.lastOrNull()?.getFilterName()}"

            GlideProxy.with(context)
                .load(FilterIdMapper.getIconUrl(item.entity.coverPath))
                .placeholder(ColorDrawable(ViewUtils.intOrDefault(item.entity?.colorValue, Color.BLUE)))
                .into(viewBinding.coverImage)
        }
        initUiStyle()
        // Runs before refreshIconOnRef, which reads downloadState, installState and isLoading.
        item.entity.refreshState()
        refreshIconOnRef()
    }

    private fun getFilterShopViewModel():FilterShopViewModel{
        return filterShopViewModelDelegate
    }
    private fun downloadAllFilter(){
        // Only type 1 groups can be downloaded; every other type shows the unsupported dialog.
        if (item.entity.type != 1) {
            AlertDialogHelper.showUnsupportedDialog(context)
        } else if(NetworkUtil.isNetworkConnected(AppContext.getContext())){
            item.entity.isLoading=true
            // Setting isLoading true with downloadState -1 sends refreshIconOnRef into its final
            // branch, so the spinner appears at once, before the manager reports progress.
            item.entity.downloadState=-1
            refreshIconOnRef()
            NewBeautyFilterManager.getInstance().downloadFilters(item.entity, false,"滤镜商店页")
        }else{
            AlertDialogHelper.showNetworkErrorDialog(context)
        }
    }
    private fun initBtnWidth(){
        var buttonTxtWidth = viewBinding.downloadBtn.paint.measureText(ResUtil.getString(com.renvozo.shortcut.R.string.download))
        val tryNowWidth = viewBinding.downloadBtn.paint.measureText(ResUtil.getString(R.string.filter_use_now))
        val subscribeWidth = viewBinding.downloadBtn.paint.measureText(ResUtil.getString(R.string.subscription))

        // Hot area width is the wider of the try-now and subscription texts plus 20dp and 24dp,
        // capped at 120dp; with texts of 60px and 80px at density 3 that is 80+60+72 = 212px,
        // under the 360px cap.
        val total = Math.min(Math.max(tryNowWidth,subscribeWidth)+DensityUtils.dpToPx(20f)+DensityUtils.dpToPx(24f), DensityUtils.dpToPxFloat(120f))
        viewBinding.btnHotArea.layoutParams.width = total.toInt()

        buttonTxtWidth+= DensityUtils.dpToPx(20f)
        viewBinding.downloadBtn.layoutParams.width = buttonTxtWidth.toInt()

        // Each button is its own text width plus 20dp of padding.
        viewBinding.tryNowBtn.layoutParams.width =  (tryNowWidth+DensityUtils.dpToPx(20f)).toInt()
        viewBinding.premiumBtn.layoutParams.width =  (subscribeWidth+DensityUtils.dpToPx(20f)).toInt()
    }

    private fun initUiStyle(){
        // lockState 0 means the group is free to use
        var isLockUnlock= item.entity.lockState == 0
        // With the B variant on, premium users see locked groups styled as unlocked; with it off,
        // only lockState 0 counts as unlocked.
        if(AbTestHelper.isFilterBEnabled()){
            isLockUnlock= isLockUnlock || (
                    item.entity.lockState != 0 && AdSwitchHelper.isPremium())
        }

        // refreshIconOnTest can overwrite this text later in the same bind.
        viewBinding.tryNowBtn.text = ResUtil.getString(if (isLockUnlock || AdSwitchHelper.isPremium()) R.string.use_now else R.string.try_now)

        viewBinding.premiumGroupIcon.visibility = if (AbTestHelper.isFilterBEnabled() && item.entity.lockState != 0) View.VISIBLE else View.GONE
        // This visibility is only a default: refreshIconOnRef, which runs after it, overrides it
        // in every branch it takes.
        viewBinding.premiumBtn.visibility = if(isLockUnlock) View.GONE else View.VISIBLE
        viewBinding.downloadProgress.setImageResource(if(isLockUnlock) R.drawable.progress_pink else R.drawable.progress_white)
        viewBinding.btnHotArea.background = ResUtil.getDrawable(if(isLockUnlock) R.drawable.radius_15_stroke_1 else R.drawable.shop_small_premium_bg)
        viewBinding.downloadBtn.setTextColor(
            if(isLockUnlock) ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986)
            else Color.WHITE
        )
        viewBinding.tryNowBtn.setTextColor(
            if(isLockUnlock) ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986)
            else Color.WHITE
        )
    }
    /**
     * Handles the non-B layout, checking in order: lockState exactly 1 for non-premium users shows
     * premium; downloadState -2 or installState 1 shows try-now; -3 shows download; any other
     * state changes the views only while isLoading is set.
     */
    private fun updateGroupState(){
        if(item.entity.lockState== 1 && !AdSwitchHelper.isPremium()){
            ViewUtils.show(viewBinding.premiumBtn)
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.hide(viewBinding.tryNowBtn)
        }else if(item.entity.downloadState == -2 || item.entity.installState==1){
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.premiumBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.show(viewBinding.tryNowBtn)
        }else if(item.entity.downloadState == -3){
            // Clearing isLoading here keeps later refreshes from reaching the spinner branch.
            item.entity.isLoading =false
            ViewUtils.show(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.premiumBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.hide(viewBinding.tryNowBtn)
        }else{
            if(item.entity.isLoading){
                ViewUtils.hide(viewBinding.downloadBtn)
                ViewUtils.hide(viewBinding.premiumBtn)
                ViewUtils.show(viewBinding.downloadProgress)
                startLoading()
                ViewUtils.hide(viewBinding.tryNowBtn)
            }
        }
    }

    /**
     * B layout: the premium button is always hidden, and a locked, non-premium group instead gets
     * a premium icon beside the try-now or download text.
     */
    private fun refreshIconOnTest(){
        ViewUtils.hide(viewBinding.premiumBtn)
        val premiumDrawable = ResUtil.getDrawable(R.drawable.filter_shop_premium_icon)
        if(item.entity.downloadState == -2 || item.entity.installState==1){
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.show(viewBinding.tryNowBtn)

            if(item.entity.lockState== 1 && !AdSwitchHelper.isPremium()){
                viewBinding.tryNowBtn.compoundDrawablePadding = DensityUtils.dpToPx(3f)
                viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(premiumDrawable,null,null,null)
                // The try-now label depends on the ViewModel's wrinkle-unlock check, so it can
                // differ between binds with the same group state.
                if(getFilterShopViewModel().isWrinkleUnlockable()){
                    viewBinding.tryNowBtn.text = ResUtil.getString(R.string.remove_wrinkle_unlock_try)
                }else{
                    viewBinding.tryNowBtn.text = ResUtil.getString(R.string.try_now)
                }
            }else{
                viewBinding.tryNowBtn.text = ResUtil.getString(R.string.use_now)
                // Padding and drawable are reset explicitly because a recycled view may still
                // carry the premium icon from another group.
                viewBinding.tryNowBtn.compoundDrawablePadding = DensityUtils.dpToPx(0f)
                viewBinding.tryNowBtn.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        }else if(item.entity.downloadState == -3){
            item.entity.isLoading =false
            if(item.entity.lockState== 1  && !AdSwitchHelper.isPremium()){
                viewBinding.downloadBtn.compoundDrawablePadding = DensityUtils.dpToPx(3f)
                viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(premiumDrawable,null,null,null)
            }else{
                viewBinding.downloadBtn.compoundDrawablePadding = DensityUtils.dpToPx(0f)
                viewBinding.downloadBtn.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }

            ViewUtils.show(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.downloadProgress)
            ViewUtils.hide(viewBinding.tryNowBtn)
        }else{
            if(item.entity.isLoading){
                ViewUtils.hide(viewBinding.downloadBtn)
                ViewUtils.show(viewBinding.downloadProgress)
                startLoading()
                ViewUtils.hide(viewBinding.tryNowBtn)
            }
        }
    }
    /**
     * Shared by startLoading, onViewRecycler and onActDes; it is null until the first spinner is
     * shown.
     */
    private var anim: ObjectAnimator?=null
    private fun startLoading() {
        // A new animator is built only when none is running, so repeated refreshes while loading
        // do not stack rotations.
        if (anim == null || anim?.isRunning != true) {
            anim = ObjectAnimator.ofFloat(viewBinding.downloadProgress, "rotation", 0F, 360F)
            anim?.apply {
                interpolator = LinearInterpolator()
                setDuration(1000)
                // 10000 repeats of a one-second turn keep the icon spinning for nearly three hours
                // unless it is cancelled.
                repeatCount = 10000
                start()
            }
        }
    }
    private fun refreshIconOnRef(){
        // The flag is read on every call, so a row can switch layouts between binds.
        if(AbTestHelper.isFilterBEnabled()){
            refreshIconOnTest()
        }else{
            updateGroupState()
        }
    }
    companion object {
        /**
         * Compared against the first payload in onBindViewHolder to select the partial refresh.
         */
        const val GROUP_TYPE = 1
    }
}
