/*
 * Shows a home-feed banner card that starts each bind as a fixed-size placeholder image and, once
 * the banner's ad object reports it is loaded and the network is up, hands a native container to
 * that ad and resizes the card to fit the creative it delivers. bindViewForBusiness runs on every
 * bind: it resets the card, then attaches an OnAdListener whose onShowed and
 * onAddThirdPartyNativeAdView callbacks choose a layout by ad type and platform. Ad state lives on
 * item.data.banner.state and is paused, cleared or marked visible from the activity lifecycle
 * hooks. isShowAppWall and contentRvShowState decide which labels the exposure and click
 * statistics carry. A feedback icon opens a dialog that can snapshot the card, send it as a report
 * and rebind.
 */
package com.beldalor.uuu.banner

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elrovio.util.ImageLoader
import com.elrovio.util.ShowStateRange
import com.elrovio.util.GoFunctionUtils
import com.elrovio.widget.CircleImageView
import com.elrovio.widget.MTCardView
import com.renvozo.hwbusinesskit.core.ad.MixAd
import com.renvozo.hwbusinesskit.core.bean.AdData
import com.renvozo.hwbusinesskit.core.listener.OnAdListener
import com.renvozo.hwbusinesskit.core.widget.NativeAdView
import com.renvozo.library.util.display.DensityUtils
import com.renvozo.ratiorelativelayout.RatioRelativeLayout
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity
import com.beldalor.uuu.BaseHomeModuleVH
import com.beldalor.uuu.entity.ContentModule
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler
import com.drarerix.photomaker.camera.makeuplus.filter.binding.HomeAdBannerModuleBinding
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.FeedbackSendTask
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.SnapshotSaveTask
import com.drarerix.photomaker.camera.makeuplus.filter.util.AdClickHandler
import com.elrovio.advertisiting.statistics.AdAnalytics
import com.elrovio.widget.recyclerview.BaseItem
import com.jalvilin.rary.aloci.spm.event.EventLogger
import com.renvozo.library.util.net.NetUtils
import core.data.prefs.AdSwitchHelper
import app.core.base.AppContext
import core.common.app.toast.ToastUtils

/**
 * Holds one banner module; every pixel size is computed once from the screen width in init, and
 * later callbacks only choose among these values.
 */
class HomeBannerAdModuleVH(val context: Context, val parent: ViewGroup) : BaseHomeModuleVH<ContentModule>(context, parent, R.layout.item_home_ad_banner_module) {

    private var mThirdView: View? = null
    private var isShowAd: Boolean = false//是否显示过广告
    /**
     * Path of the saved card snapshot; it is written by captureView's save callback and then
     * reused by every later feedback report, since captureView returns early while it is
     * non-empty.
     */
    private var mHomeBannerAdSnapshootPath: String? = null
    /**
     * Set by onActivityPause so that the next onActivityResume asks the adapter to rebind this row
     * exactly once.
     */
    private var isPause: Boolean = false
    /**
     * True while the card shows the placeholder instead of a delivered ad; it gates onItemClick
     * and picks the label strings passed to the banner statistics. Each bind and each pause set it
     * to true, and only the two creative callbacks set it back to false.
     */
    private var isShowAppWall = false
    /**
     * Last state passed to onModuleShowStateChange, kept so the ad callbacks can replay the
     * exposure logging after the card's content changes; it starts at 0, which matches neither
     * logged case.
     */
    private var contentRvShowState = 0

    /**
     * Card size in pixels: 36dp narrower than the screen, with the height fixed at a 339:250
     * ratio.
     */
    private var bannerWidth: Int = 0
    private var bannerHeight: Int = 0

    /**
     * Inner area one dp smaller than the card in each dimension, used as the width for native and
     * third-party creatives.
     */
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0

    private val mAdScale: Float
    /**
     * The 300x250dp ad slot in pixels, used by the fallback creative layout.
     */
    private var mAdNormalWidth: Int = 0
    private var mAdNormalHeight: Int = 0

    /**
     * Worked example on a 1080 px screen at 3 px per dp: bannerWidth = 1080 - 108 = 972,
     * bannerHeight = 972 / 339 * 250 = 716.8, truncated to 716; contentWidth = 969, contentHeight
     * = 713; the normal ad slot is 900x750.
     */
    init {
        HomeAdBannerModuleBinding.bindView(itemView)
        // The row spans the full screen width, while the card inside it is set to bannerWidth
        // below, leaving 36dp of the row's width outside the card.
        itemView.layoutParams.width = DensityUtils.screenWidth()
        bannerWidth = (DensityUtils.screenWidth() - DensityUtils.dpToPx(36f)).toInt()
        bannerHeight = (bannerWidth * 1f / 339 * 250).toInt()

        contentWidth = bannerWidth - DensityUtils.dpToPxInt(1f)
        contentHeight = bannerHeight - DensityUtils.dpToPxInt(1f)

        mAdScale = DensityUtils.screenWidth() * 300 / 375f / DensityUtils.dpToPxInt(300f)
        mAdNormalWidth = DensityUtils.dpToPxInt(300f)
        mAdNormalHeight = DensityUtils.dpToPxInt(250f)

        itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.width = bannerWidth
        itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = bannerHeight

        // The card background is set only here; no later branch changes it.
        itemView.findViewById<MTCardView>(R.id.rootContainer).setBackgroundResource(R.drawable.r12_white)
    }


    /**
     * Always returns true through also; the body acts only while the placeholder is showing. In
     * that case it shows the placeholder's own ad object and logs a banner click and a content
     * click. Clicks on a delivered ad are logged by the listener's onClick instead.
     */
    override fun onItemClick(position: Int, entity: BaseItem<ContentModule>?) = true.also {
        if (isShowAppWall) {

            val appWallAd: MixAd? = item?.data?.banner?.state?.appWallAd
            appWallAd?.show(null)

            // Positions are logged 1-based, hence layoutPosition + 1.
            contentViewModel.statistics.logBannerClick(layoutPosition + 1,
                    item.data, 1,
                    item.data?.banner,
                    "\u7a0b\u5e8f\u5316\u5e7f\u544a\u9ed8\u8ba4\u56fe")
            contentViewModel.statistics.logContentClick("",
                    adapterPosition + 1, null, position, null)
            // The platform logged is null when the state holds no app wall ad.
            AdAnalytics.logEvent("ad_home_topbanner_appwall_click", appWallAd?.currentPlatform)
        }

    }

    /**
     * The ad state lives on the item data rather than in this holder, so it is cleared here
     * explicitly, as it is again on stop.
     */
    override fun onActivityDestroy() {

        item?.data?.banner?.state?.clear()
    }

    /**
     * Pausing marks the state paused and visible and switches back to placeholder accounting, so
     * clicks and exposures logged before the next rebind use the placeholder labels.
     */
    override fun onActivityPause() {

        isPause = true
        isShowAppWall = true
        isShowAd = false
        item?.data?.banner?.state?.setPaused(true)

        item?.data?.banner?.state?.setVisible(true)
    }

    /**
     * The adapter is asked to rebind only after a pause was seen; notifyItemChanged leads back to
     * onBindViewHolder and so to bindViewForBusiness, which redraws the ad.
     */
    override fun onActivityResume() {

        if (isPause) {
            isPause = false
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    override fun onActivityStop() {

        super.onActivityStop()
        item?.data?.banner?.state?.clear()
    }


    /**
     * The base binding runs first; bindViewForBusiness then reads the bound item's banner state.
     */
    override fun onBindViewHolder(position: Int, item: BaseItem<ContentModule>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        bindViewForBusiness()
    }

    /**
     * State 2 logs module exposure and show plus banner exposure and show; state 1 logs only the
     * two exposures; any other value logs nothing but is still stored. The labels switch on
     * isShowAppWall, so the same state can be logged again under a different label after an ad
     * callback flips that flag and calls this method.
     */
    override fun onModuleShowStateChange(@ShowStateRange state: Int) {
        when (state) {
            2 -> {
                contentViewModel.statistics.logModuleExposure(layoutPosition + 1,
                        item.data)
                contentViewModel.statistics.logModuleShow(layoutPosition + 1,
                        item.data)

                contentViewModel.statistics.logBannerExposure(layoutPosition + 1,
                        item.data, 1,
                        item.data?.banner,
                        if (isShowAppWall) "\u5b89\u5353\u5e94\u7528\u5899" else "\u7a0b\u5e8f\u5316\u5e7f\u544a")

                contentViewModel.statistics.logBannerShow(layoutPosition + 1,
                        item.data, 1,
                        item.data?.banner,
                        if (isShowAppWall) "\u7a0b\u5e8f\u5316\u5e7f\u544a\u9ed8\u8ba4\u56fe" else "\u7a0b\u5e8f\u5316\u5e7f\u544a")

            }

            1 -> {
                contentViewModel.statistics.logModuleExposure(layoutPosition + 1,
                        item.data)
                contentViewModel.statistics.logBannerExposure(layoutPosition + 1,
                        item.data, 1,
                        item.data?.banner,
                        if (isShowAppWall) "\u5b89\u5353\u5e94\u7528\u5899" else "\u7a0b\u5e8f\u5316\u5e7f\u544a")
            }
        }

        contentRvShowState = state
    }

    /**
     * Forwards a click on the rounded copy to the original ad view, so whatever click listener is
     * set on that view still runs.
     */
    private class ClickDelegate internal constructor(private val target: View) : View.OnClickListener {

        override fun onClick(v: View?) {
            target.performClick()
        }
    }

    /**
     * Resets the card to the placeholder on every bind, then shows the ad only if the state
     * reports it loaded and the network is available.
     */
    private fun bindViewForBusiness() {

        val banner = item?.data?.banner


        // Only an explicit false stops the bind, and the view keeps whatever layout the previous
        // bind left; a missing banner or state (null) continues with the placeholder reset.
        if (banner?.state?.isReady == false) {
            return
        }

        isShowAppWall = true
        // Ad data is cleared before the new show, so the state carries data again only after
        // onShowed or onAddThirdPartyNativeAdView.
        item?.data?.banner?.state?.setAdData(null)

        itemView.findViewById<TextView>(R.id.ivAdIcon).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.VISIBLE
        itemView.findViewById<NativeAdView>(R.id.nativeAdView).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.ivAdBg).visibility = View.GONE
        item?.data?.banner?.state?.setVisible(false)

        itemView.findViewById<View>(R.id.ivMask).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.findViewById<View>(R.id.ivMask).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        itemView.findViewById<TextView>(R.id.tvAppWallTitle).visibility = View.VISIBLE
        // INVISIBLE, set last, overrides the GONE above, so the ad container still takes layout
        // space under the placeholder.
        itemView.findViewById<NativeAdView>(R.id.nativeAdView).visibility = View.INVISIBLE

        itemView.findViewById<CircleImageView>(R.id.ivContent).visibility = View.VISIBLE
        itemView.findViewById<CircleImageView>(R.id.ivContent).layoutParams.height = contentHeight
        itemView.findViewById<CircleImageView>(R.id.ivContent).setImageResource(R.drawable.new_home_app_wall_small)

        itemView.findViewById<View>(R.id.ivMask).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.findViewById<View>(R.id.ivMask).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT



        // The row height goes back to the card height, replacing any taller size a previous
        // creative set on the row.
        itemView.layoutParams.height = bannerHeight

        //重置广告req宽高
        val ivCover = itemView.findViewById<NativeAdView>(R.id.nativeAdView).ivCover
        // The cover is set to full width and content height before a new creative is placed.
        if (ivCover != null) {
            ivCover.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivCover.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val ad = item?.data?.banner?.state?.bannerAd

        if (ad != null && NetUtils.isNetworkAvailable(AppContext.getContext())) {
            //有广告且有网络
            if (item?.data?.banner?.state?.isLoaded == true) {
                itemView.findViewById<CircleImageView>(R.id.ivContent).visibility = View.VISIBLE
                ad.currentPlatform
                // A new listener object is built on each bind; its callbacks reach the row through
                // itemView, so they act on whatever this holder shows when they fire.
                ad.setOnAdListener(object : OnAdListener() {
                    override fun onClosed(platform: String?) {
                        // Case-sensitive match on one platform tag; closing that platform's ad
                        // restores the placeholder image and labels and empties the ad container.
                        if ("spotx".equals(platform, ignoreCase = false)) {
                            itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.ivAdIcon).visibility = View.GONE
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).removeAllViews()
                            itemView.findViewById<CircleImageView>(R.id.ivContent).setImageResource(R.drawable.new_home_app_wall_small)
                        }
                    }

                    // Stores the shown ad on the state, resizes the card for native-style
                    // creatives, then marks the card as showing an ad and replays the show-state
                    // logging so exposures are counted under the ad label.
                    override fun onShowed(adData: AdData) {
                        item?.data?.banner?.state?.setAdData(adData)
                        // && binds tighter than ||, so this is true for any native ad, or for a
                        // video ad from one specific platform tag compared case-insensitively.
                        if ("native" == adData.adType || "video" == adData.adType && "dfp".equals(adData.platform, ignoreCase = true)) {
                            itemView.findViewById<TextView>(R.id.ivAdIcon).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.VISIBLE
                            itemView.findViewById<View>(R.id.ivMask).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tvAppWallTitle).visibility = View.GONE

                            itemView.findViewById<CircleImageView>(R.id.ivContent).setImageDrawable(null)

                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleX = 1f
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleY = 1f

                            val layoutParams = itemView.findViewById<NativeAdView>(R.id.nativeAdView).layoutParams as RatioRelativeLayout.LayoutParams
                            layoutParams.width = contentWidth
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT)


                            // The cover keeps 16:9 at the container width; with contentWidth 969
                            // it is 969 / 16 * 9 = 545 px tall.
                            var lp = itemView.findViewById<NativeAdView>(R.id.nativeAdView).ivCover.layoutParams as RelativeLayout.LayoutParams
                            lp.width = layoutParams.width
                            lp.height = (layoutParams.width * 1f / 16 * 9).toInt()

                            // The container adds 80dp below the cover (240 px at 3 px per dp,
                            // giving 785); the card and row then add one more margin, so both
                            // become 788 in the example.
                            layoutParams.height = lp.height + DensityUtils.dpToPxInt(80f)

                            itemView.findViewById<RatioRelativeLayout>(R.id.contentContainer).layoutParams.height = layoutParams.height

                            // The bottom margin is 1dp on API 21 and later and 7dp on older
                            // releases; the same rule repeats in the branches below.
                            val adCardMarginBottom = DensityUtils.dpToPxInt(if (android.os.Build.VERSION.SDK_INT >= 21) 1f else 7f)
                            itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = layoutParams.height + adCardMarginBottom
                            itemView.layoutParams.height = layoutParams.height + adCardMarginBottom
                        }


                        isShowAppWall = false
                        // The container is made visible for every ad type, including those the
                        // resize branch above skips.
                        itemView.findViewById<NativeAdView>(R.id.nativeAdView).visibility = View.VISIBLE

                        isShowAd = true
                        onModuleShowStateChange(contentRvShowState)
                    }

                    override fun onFailed(code: Int) {
                        super.onFailed(code)
                    }


                    // Receives a view to place in the ad container; a null view is ignored. Four
                    // branches pick the size by platform and type, and each empties the container
                    // before adding the new view.
                    override fun onAddThirdPartyNativeAdView(adData: AdData, view: View?) {
                        if (view == null) return

                        item?.data?.banner?.state?.setAdData(adData)

                        // Any view placed here makes the card count as an ad for click handling
                        // and logging labels.
                        isShowAppWall = false
                        val adType = adData.adType
                        mThirdView = view
                        itemView.findViewById<View>(R.id.ivMask).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.tvAppWallTitle).visibility = View.GONE

                        // Taken for banner creatives from one platform tag, or any creative from
                        // the s2s tag, but only when the given view is an ImageView; other views
                        // fall through to the later branches.
                        if (("dfp" == adData.platform && "banner" == adType || "s2s" == adData.platform) && view is ImageView) {

                            itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.GONE

                            if ("s2s" == adData.platform) {
                                itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.VISIBLE
                                itemView.findViewById<TextView>(R.id.ivAdIcon).visibility = View.GONE
                            }

                            itemView.findViewById<CircleImageView>(R.id.ivContent).setImageDrawable(null)

                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleX = 1f
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleY = 1f

                            val layoutParams = itemView.findViewById<NativeAdView>(R.id.nativeAdView).layoutParams as RatioRelativeLayout.LayoutParams
                            layoutParams.width = contentWidth
                            // Keeps a 300:250 ratio at the inner width: 969 / 300 * 250 = 807.5,
                            // truncated to 807, so the card and row become 810 on API 21 and later
                            // at 3 px per dp.
                            layoutParams.height = (contentWidth / 300f * 250).toInt()

                            itemView.findViewById<RatioRelativeLayout>(R.id.contentContainer).layoutParams.height = layoutParams.height

                            val adCardMarginBottom = DensityUtils.dpToPxInt(if (android.os.Build.VERSION.SDK_INT >= 21) 1f else 7f)
                            itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = layoutParams.height + adCardMarginBottom
                            itemView.layoutParams.height = layoutParams.height + adCardMarginBottom


                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT)


                            // The image is copied into a rounded view instead of adding the given
                            // view, and ClickDelegate sends taps on the copy to the original view.
                            val iv = CircleImageView(context)
                            iv.setRoundRadius(DensityUtils.dpToPxInt(6f))
                            iv.setImageDrawable(view.drawable)
                            iv.setOnClickListener(ClickDelegate(view))

                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).removeAllViews()
                            val lp = android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            lp.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT)
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).addThirdPartyNativeAdView(iv, lp)
                        } else if ("video" == adType && "meitu_adx".equals(adData.platform, ignoreCase = true)) {
                            itemView.findViewById<CircleImageView>(R.id.ivContent).setImageDrawable(null)

                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleX = 1f
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleY = 1f

                            itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.ivAdIcon).visibility = View.GONE

                            itemView.findViewById<RatioRelativeLayout>(R.id.contentContainer).layoutParams.height = contentHeight

                            val adCardMarginBottom = DensityUtils.dpToPxInt(if (android.os.Build.VERSION.SDK_INT >= 21) 1f else 7f)
                            itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = bannerHeight
                            itemView.layoutParams.height = bannerHeight + adCardMarginBottom

                            val layoutParams = itemView.findViewById<NativeAdView>(R.id.nativeAdView).layoutParams as RatioRelativeLayout.LayoutParams
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            // With contentWidth 969, the product 697680 is divided in integer math
                            // to 545 before 0.5 is added, and toInt gives 545.
                            layoutParams.height = (contentWidth * 720 / 1280 + 0.5f).toInt()

                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT)


                            val lp = android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            lp.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT)
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).removeAllViews()
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).addThirdPartyNativeAdView(view, lp)

                        } else if ("video" == adType && "spotx".equals(adData.platform, ignoreCase = true)) {
                            itemView.findViewById<CircleImageView>(R.id.ivContent).setImageDrawable(null)

                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleX = 1f
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleY = 1f

                            bindIconClick()

                            itemView.findViewById<RatioRelativeLayout>(R.id.contentContainer).layoutParams.height = contentHeight

                            val adCardMarginBottom = DensityUtils.dpToPxInt(if (android.os.Build.VERSION.SDK_INT >= 21) 1f else 7f)
                            itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = bannerHeight
                            itemView.layoutParams.height = bannerHeight + adCardMarginBottom

                            val layoutParams = itemView.findViewById<NativeAdView>(R.id.nativeAdView).layoutParams as RatioRelativeLayout.LayoutParams
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            layoutParams.height = (contentWidth * 720 / 1280 + 0.5f).toInt()

                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT)


                            val lp = android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            lp.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT)
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).removeAllViews()
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).addThirdPartyNativeAdView(view, lp)

                        } else {
                            itemView.findViewById<CircleImageView>(R.id.ivContent).setImageDrawable(null)

                            itemView.findViewById<ImageView>(R.id.ivAdBg).visibility = View.VISIBLE

                            val adCardMarginBottom = DensityUtils.dpToPxInt(if (android.os.Build.VERSION.SDK_INT >= 21) 1f else 7f)
                            // Example: on a 640 px screen at 2 px per dp, bannerWidth is 568 and
                            // contentWidth 566, which is narrower than 600, so scale = 568 / 339 *
                            // 300 / 600 ≈ 0.838 and height = 500 * 0.838 = 418, the same as
                            // bannerHeight. On wider screens the slot fits and is shown unscaled.
                            if (mAdNormalWidth > contentWidth) {
                                val currentScale = bannerWidth / 339f * 300 / mAdNormalWidth
                                val height = (mAdNormalHeight * currentScale).toInt()
                                itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleX = currentScale
                                itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleY = currentScale
                                itemView.findViewById<RatioRelativeLayout>(R.id.contentContainer).layoutParams.height = height
                                itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = height + adCardMarginBottom
                                itemView.layoutParams.height = height + adCardMarginBottom
                            } else {
                                itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleX = 1f
                                itemView.findViewById<NativeAdView>(R.id.nativeAdView).scaleY = 1f
                                itemView.findViewById<RatioRelativeLayout>(R.id.contentContainer).layoutParams.height = mAdNormalHeight
                                itemView.findViewById<MTCardView>(R.id.rootContainer).layoutParams.height = mAdNormalHeight + adCardMarginBottom
                                itemView.layoutParams.height = mAdNormalHeight + adCardMarginBottom
                            }

                            val layoutParams = itemView.findViewById<NativeAdView>(R.id.nativeAdView).layoutParams as RatioRelativeLayout.LayoutParams
                            layoutParams.width = mAdNormalWidth
                            layoutParams.height = mAdNormalHeight
                            // The layout size stays at the unscaled slot; scaleX and scaleY only
                            // change drawing, around the centre by default, while the container
                            // height above carries the scaled size.
                            layoutParams.bottomMargin = 0

                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT)


                            // Wrap content lets the creative keep its own size, centred in the
                            // slot.
                            val lp = android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            lp.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT)
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).removeAllViews()
                            itemView.findViewById<NativeAdView>(R.id.nativeAdView).addThirdPartyNativeAdView(view, lp)
                        }

                        // This ad type also gets the feedback icon, whichever branch laid it out.
                        if ("banner_300*250" == adType) {
                            bindIconClick()
                        }

                        // Replays the logging; isShowAppWall was set false above, so the ad label
                        // is used.
                        onModuleShowStateChange(contentRvShowState)
                    }

                    // Swaps the top-left label for the ad icon; tapping the icon first snapshots
                    // the whole row and then opens the feedback dialog.
                    private fun bindIconClick() {
                        itemView.findViewById<TextView>(R.id.ivAdTopLeft).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.ivAdIcon).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.ivAdIcon).setOnClickListener {
                            captureView(itemView)
                            showDialog()
                        }
                    }

                    // Hands the click to AdClickHandler with the row's context as an Activity,
                    // then logs banner and content clicks at the 1-based adapter position.
                    override fun onClick(adData: AdData) {
                        AdClickHandler.handleClick(itemView.context as Activity, adData)
                        val position = adapterPosition + 1
                        val state = item?.data?.banner?.state

                        //上报点击
                        contentViewModel.statistics.logBannerClick(adapterPosition + 1,
                                item.data, 1,
                                item.data?.banner)
                        contentViewModel.statistics.logContentClick("",
                                adapterPosition + 1, null, 1, null)

                    }

                })

                // Shows the ad only while the context is an Activity that is not finishing; any
                // exception from show is swallowed and the card keeps its placeholder layout.
                try {
                    if (context is Activity && !context.isFinishing) {
                        ad.show(activity, itemView.findViewById<NativeAdView>(R.id.nativeAdView))
                    }
                } catch (ignored: Exception) {
                }

                // Returning here skips the destroy step below.
                return
            }
        }

        // Reached when there is no ad, no network, or isLoaded is not true; the ad is destroyed
        // only when isLoaded is exactly false.
        if (ad != null && item?.data?.banner?.state?.isLoaded == false) {
            ad.destroy()
        }
    }

    /**
     * Builds a new feedback dialog each time the icon is tapped; each of its actions dismisses it.
     */
    private fun showDialog() {
        val view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.dialog_home_ad_banner_feedback, null)

        // The subscription row stays hidden unless AdSwitchHelper reports subscribed; its mark
        // image loads from the URL, with a bundled drawable passed alongside.
        if (AdSwitchHelper.isSubscribed(AppContext.getContext())) {
            view.findViewById<View>(R.id.ll_subscribe).visibility = View.VISIBLE
            ImageLoader.display(AppContext.getContext(), view.findViewById<ImageView>(R.id.iv_subscribe), AdSwitchHelper.getSubMarkUrl(), R.drawable.ic_sub_mark)
        }

        val b = Dialog(context, R.style.homeBannerAdFeedbackDialog)
        b.addContentView(view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        // Cooperation action: marks the ad state visible and unpaused, then opens the ads function
        // through GoFunctionUtils.
        view.findViewById<View>(R.id.tv_cooperation).setOnClickListener {
            item?.data?.banner?.state?.setVisible(true)
            item?.data?.banner?.state?.setPaused(false)

            isShowAd = false

            GoFunctionUtils.openAds()
            b.dismiss()
        }
        // Report action: sends the stored snapshot, unpauses the state and rebinds at once, so the
        // card goes through its reset-then-show path again, then replays logging for the current
        // show state before confirming with a toast.
        view.findViewById<View>(R.id.tv_report).setOnClickListener {
            sendBannerAdSnapshoot2Feedback()

            item?.data?.banner?.state?.setVisible(true)
            item?.data?.banner?.state?.setPaused(false)

            isShowAd = false
            bindViewForBusiness()
            onModuleShowStateChange(contentRvShowState)

            ToastUtils.show(R.string.alert_auto_reply)
            b.dismiss()
        }

        // The subscription action starts the purchase screen only when the holder's context is an
        // Activity; the dialog closes either way.
        view.findViewById<View>(R.id.ll_subscribe).setOnClickListener {
            if (context is Activity) {
                EventLogger.logEvent("source_click_position", "\u5e7f\u544a\u53cd\u9988")
                SubIAPActivity.startWithSource(activity, "\u5e7f\u544a\u53cd\u9988")
            }
            b.dismiss()
        }
        b.show()
    }

    /**
     * Sends the snapshot path recorded by captureView; the path is present only once the save task
     * has reported success, so a report made before that passes null.
     */
    private fun sendBannerAdSnapshoot2Feedback() {
        val input = FeedbackSendTask.FeedbackInput(mHomeBannerAdSnapshootPath)
        UseCaseHandler.getInstance().execute(FeedbackSendTask(), input, object : UseCase.UseCaseCallback<FeedbackSendTask.FeedbackResult> {
            override fun onSuccess(response: FeedbackSendTask.FeedbackResult?) {

            }

            override fun onError(errorCode: Int?) {
                this.onProgress(errorCode!!)
            }

            fun onProgress(errorCode: Int) {
            }
        })
    }

    /**
     * Returns early once a path exists, so each holder keeps at most one successful snapshot and
     * later reports reuse it. Otherwise it draws the view at its current size into an RGB_565
     * bitmap, which has no alpha channel, and hands it to SnapshotSaveTask.
     */
    private fun captureView(view: View) {
        if (!TextUtils.isEmpty(mHomeBannerAdSnapshootPath)) {
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        val input = SnapshotSaveTask.SnapshotInput(bitmap)
        UseCaseHandler.getInstance().execute(SnapshotSaveTask(), input, object : UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult> {
            override fun onSuccess(response: SnapshotSaveTask.SnapshotResult?) {
                // Only success records a path; if it never runs, the next captureView tries again.
                mHomeBannerAdSnapshootPath = response?.path

            }

            override fun onError(errorCode: Int?) {
                this.onProgress(errorCode!!)
            }

            fun onProgress(errorCode: Int) {
            }
        })
    }

}
