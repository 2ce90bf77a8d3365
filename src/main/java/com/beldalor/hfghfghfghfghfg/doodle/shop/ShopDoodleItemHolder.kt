/*
 * Binds one Doodle into a shop list row. Each bind loads the thumbnail over a placeholder colour,
 * toggles the badge, shows exactly one of the download button, the spinning loader or the try
 * button, and sets that button's label. A single ObjectAnimator drives the loader and is reused
 * across binds of the holder. The holder observes the hosting BaseActivity's lifecycle so the
 * animation is cancelled on destroy, and it is also cancelled when the row is recycled.
 */
package com.beldalor.hfghfghfghfghfg.doodle.shop

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import core.data.prefs.AdSwitchHelper
import com.jalvilin.palte.bean.Doodle
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.util.AdViewSizer
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.beldalor.hfghfghfghfghfg.AppConstants
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ShopDoodleItemBinding as ItemShopDoodleBinding

class ShopDoodleItemHolder(val context: Context, parent: ViewGroup) :
    BaseViewHolder<Doodle>(
        context,
        parent,
        R.layout.item_shop_doodle
    ), LifecycleObserver {

    private var viewBinding: ItemShopDoodleBinding

    private var anim: ObjectAnimator? = null

    init {
        viewBinding = ItemShopDoodleBinding.bind(itemView)
        // Only BaseActivity hosts register the holder, so for other contexts onViewRecycler is the
        // only place the animation stops.
        if (context is BaseActivity) {
            context.lifecycle.addObserver(this)
        }
        viewBinding.executePendingBindings()
    }

    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<Doodle>,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        GlideProxy.with(context)
            .load(FilterIdMapper.getPath(item.entity.doodleThumbnail))
            .placeholder(ColorDrawable(ResUtil.parseColor(item.entity.randomBgColor)))
            .into(viewBinding.avatar)
        // The badge shows only when canEditColor equals the editable flag.
        AdViewSizer.setVisible(viewBinding.badgeImage, item.entity.canEditColor == AppConstants.Companion.editableFlag())
        // Visibility is settled here first, and initUiStyle then changes only the label text and
        // the premium icon.
        updateGroupState()
        initUiStyle(item.entity.paidState == 0)
    }

    override fun onViewRecycler() {
        super.onViewRecycler()
        // Clearing the reference makes the next startLoading build a new animator.
        anim?.cancel()
        anim = null
    }

    private fun updateGroupState() {
        // internalState 1 takes precedence over an active download, which takes precedence over
        // downloadState 1; anything else shows the download button.
        if (item.entity.internalState == 1) {
            //分组可直接使用
            ViewUtils.hide(viewBinding.downloadBtn)
            ViewUtils.hide(viewBinding.downloadLoading)
            stopLoading()
            ViewUtils.show(viewBinding.tryBtn)
        } else {
            if (item.entity.isDownloading) {
                //分组下载中
                ViewUtils.hide(viewBinding.tryBtn)
                ViewUtils.hide(viewBinding.downloadBtn)
                ViewUtils.show(viewBinding.downloadLoading)
                startLoading()
            } else {

                if (item.entity.downloadState == 1) {
                    //下载完成
                    ViewUtils.hide(viewBinding.downloadBtn)
                    ViewUtils.hide(viewBinding.downloadLoading)
                    stopLoading()
                    ViewUtils.show(viewBinding.tryBtn)
                } else {
                    //分组未下载
                    ViewUtils.show(viewBinding.downloadBtn)
                    ViewUtils.hide(viewBinding.downloadLoading)
                    stopLoading()
                    ViewUtils.hide(viewBinding.tryBtn)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActDes() {
        anim?.cancel()
    }

    private fun startLoading() {
        // A rebind during a download leaves a running spin alone instead of restarting it from
        // zero.
        if (anim == null || anim?.isRunning == false) {
            anim = ObjectAnimator.ofFloat(viewBinding.downloadLoading, "rotation", 0f, 360f)
            anim?.interpolator = LinearInterpolator()
            anim?.duration = 1000
            // With 1000 ms per turn and 10000 repeats, the loader spins for 10001 turns, about
            // 10001 seconds.
            anim?.repeatCount = 10000
            anim?.start()
        }
    }

    private fun stopLoading() {
        if (anim != null) {
            anim?.isRunning
            // The cancelled animator is kept, and startLoading replaces it because it is no longer
            // running.
            anim?.cancel()
        }
    }

    private fun initUiStyle(isFreeSource: Boolean) {
        // paidState 0 counts as free.
        if (isFreeSource) {
            viewBinding.tryBtn.text = "Use"
            ViewUtils.hide(viewBinding.premiumIcon)
        } else {
            // Paid items read "Use" for subscribers and "Try" otherwise, and they show the premium
            // icon in both cases.
            viewBinding.tryBtn.text = if (AdSwitchHelper.isSubscribed()) {
                "Use"
            } else {
                "Try"
            }
            ViewUtils.show(viewBinding.premiumIcon)

        }
    }
}
