/*
 * Shows one programmatic banner ad in a home feed list row, falling back to a gradient default
 * icon when no loaded ad can be shown. The row is sized once in init from the screen width. Each
 * bind then runs bindViewForBusiness, which resets the row. If the shared banner state holds a
 * loaded ad and the network is up, it registers a listener and asks the ad to show into
 * nativeAdView. Listener callbacks, the feedback dialog and the activity lifecycle hooks all write
 * to the same banner state and to isShowAd, then replay the last module show state so statistics
 * carry the right ad or default label. Tapping the ad icon saves a snapshot in the background and
 * opens a feedback dialog whose report action sends that snapshot.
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
import com.elrovio.util.AdViewSizer
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.ImageLoader
import com.elrovio.util.ShowStateRange
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.renvozo.hwbusinesskit.core.bean.AdData
import com.renvozo.hwbusinesskit.core.listener.OnAdListener
import com.renvozo.library.util.display.DensityUtils
import com.renvozo.library.util.net.NetworkUtils
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity
import com.beldalor.uuu.BaseHomeModuleVH
import com.beldalor.uuu.HomeLayoutConfig
import com.beldalor.uuu.entity.ContentModule
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler
import com.drarerix.photomaker.camera.makeuplus.filter.binding.HomeSmallBannerBinding
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.FeedbackSendTask
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.SnapshotSaveTask
import com.drarerix.photomaker.camera.makeuplus.filter.util.AdClickHandler
import core.data.prefs.AdSwitchHelper
import app.core.base.AppContext
import core.common.app.toast.ToastUtils
import com.jalvilin.rary.aloci.spm.event.EventLogger

// The views of item_home_small_banner, looked up by id
private val View.nativeAdView get() = findViewById<com.renvozo.hwbusinesskit.core.widget.NativeAdView>(R.id.nativeAdView)
/**
 * These are getters with no backing field, so each read runs findViewById again.
 */
private val View.ivAdIcon get() = findViewById<ImageView>(R.id.ivAdIcon)
private val View.ivDefaultIcon get() = findViewById<ImageView>(R.id.ivDefaultIcon)

class HomeSmallBannerAdVH(val context: Context, val parent: ViewGroup) :
        BaseHomeModuleVH<ContentModule>(context, parent, R.layout.item_home_small_banner) {
    // Set on pause so that the next resume rebinds this row once.
    private var isPause = false
    // Path of the saved snapshot. Once it is set, captureView returns early, and the report action
    // sends this path.
    private var mHomeBannerAdSnapshootPath: String? = null
    //广告是否展示的
    private var isShowAd = false
    //模块当前的展示状态
    private var contentRvShowState = 0
    // Row width in pixels: screen width minus 36dp of side space. The other sizes here are
    // fractions of it on a 339-wide grid.
    private var bannerWidth = 0
    private var bannerHeight = 0

    init {
        HomeSmallBannerBinding.bindView(itemView).executePendingBindings()
        // For example, a 1080px screen where 36dp is 108px gives 972 here, a row height of 200 and
        // an ad box of 917x143.
        bannerWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(36F)).toInt()
        bannerHeight = (bannerWidth / 339F * 70).toInt()
        itemView.layoutParams.height = bannerHeight
        val expectedAdWidth = (bannerWidth / 339F * 320).toInt()
        val expectedAdHeight = (bannerWidth / 339F * 50).toInt()
        // Small screens lay the ad out at the standard 320x50dp size and shrink it by scaling
        // around its centre. For example, at 720px with 36dp at 72px, bannerWidth is 648 and the
        // expected box is 611x95. The default size is 640x100px, so the scale is about 0.955 by
        // 0.95.
        if (DensityUtils.getScreenWidth() <= 720) {
            //720p及以下的机型，
            // 设置广告的默认布局高度50dp,宽度320dp,
            val defaultHeight = DensityUtils.dpToPxInt(50F)
            val defaultWidth = DensityUtils.dpToPxInt(320F)
            //默认大小
            AdViewSizer.setHeight(itemView.nativeAdView, defaultHeight)
            AdViewSizer.setWidth(itemView.nativeAdView, defaultWidth)
            //按中心点缩放
            itemView.nativeAdView.pivotX = defaultWidth.toFloat() / 2
            itemView.nativeAdView.pivotY = defaultHeight.toFloat() / 2
            //根据期望设置缩放
            itemView.nativeAdView.scaleX = expectedAdWidth / defaultWidth.toFloat()
            itemView.nativeAdView.scaleY = expectedAdHeight / defaultHeight.toFloat()
        } else {
            // Larger screens set the expected pixel size directly, with no scaling.
            val params = itemView.nativeAdView.layoutParams
            params.width = expectedAdWidth
            params.height = expectedAdHeight

            itemView.nativeAdView.layoutParams = params
        }
    }

    // Runs on every bind, including the notifyItemChanged issued from onActivityResume.
    override fun onBindViewHolder(position: Int, item: BaseItem<ContentModule>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        bindViewForBusiness()
    }

    private fun bindViewForBusiness() {
        val bannerState = item?.data?.banner?.state
        // The reset runs only when there is no state or the state is showable. A state that exists
        // but is not showable leaves the views as the previous bind left them.
        if (bannerState == null || bannerState.isShowable()) {
            // Clears adData and isShowAd first so statistics use the default label until a
            // listener callback sets them again.
            item?.data?.banner?.state?.adData = null
            isShowAd = false
            itemView.nativeAdView.visibility = View.GONE
            itemView.ivAdIcon.visibility = View.GONE
            itemView.ivDefaultIcon.visibility = View.VISIBLE
            // The default icon's gradient is chosen by adapter position.
            ViewUtils.setBackground(itemView.ivDefaultIcon, HomeLayoutConfig.getGradientColor(adapterPosition))
            item?.data?.banner?.state?.isFeedbackShown = false
            val mixAd = bannerState?.bannerAd
            // Showing needs an ad object, a network connection and a loaded state. Otherwise the
            // row stays on the default icon.
            if (mixAd != null) {
                val networkAvailable = NetworkUtils.isNetworkAvailable(AppContext.getContext())
                if (networkAvailable) {
                    val adReady = bannerState?.isLoaded ?: false
                    if (adReady) {
                        //设置广告监听并展示广告
                        mixAd.setOnAdListener(object : OnAdListener() {
                            override fun onShowed(data: AdData) {
                                itemView.nativeAdView.visibility = View.VISIBLE
                                itemView.ivDefaultIcon.visibility = View.GONE
                                itemView.ivAdIcon.visibility = View.VISIBLE
                                item?.data?.banner?.state?.adData = data
                                isShowAd = true
                                // Replays the last show state so the banner show log now records
                                // the ad label.
                                onModuleShowStateChange(contentRvShowState)
                            }

                            // A third-party view replaces any previous child. It is centred in the
                            // same 320/50-on-339 box that init computes.
                            override fun onAddThirdPartyNativeAdView(data: AdData, view: View?) {
                                isShowAd = true
                                item?.data?.banner?.state?.adData = data
                                itemView.ivAdIcon.visibility = View.VISIBLE
                                val w = (bannerWidth / 339F * 320).toInt()
                                val h = (bannerWidth / 339F * 50).toInt()
                                val layoutParams = RelativeLayout.LayoutParams(w, h)
                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                                itemView.nativeAdView.removeAllViews()
                                itemView.nativeAdView.addThirdPartyNativeAdView(view, layoutParams)
                                itemView.ivAdIcon.visibility = View.VISIBLE
                                onModuleShowStateChange(contentRvShowState)
                            }

                            override fun onFailed(code: Int) {
                                super.onFailed(code)
                            }

                            override fun onClick(data: AdData) {
                                AdClickHandler.handleClick(itemView.context as Activity, data)
                                // Positions are reported 1-based.
                                contentViewModel.statistics.logBannerClick(adapterPosition + 1, item.data, 1, item.data?.banner)

                                //统计外链出外链内容
                                contentViewModel.statistics.logOutlink("", adapterPosition + 1, null, 1, null)
                                val clickPosition = adapterPosition + 1
                                item?.data?.banner?.state
                            }
                        })
                        // Captures the row as it looks now, then opens the feedback dialog. The
                        // capture is saved in the background.
                        itemView.ivAdIcon.setOnClickListener { v ->
                            captureView(itemView)
                            showDialog()
                        }
                        // Shows only for an Activity that is not finishing. Exceptions from show
                        // are caught, so the bind finishes and the default icon stays.
                        try {
                            val context = context
                            if (context is Activity) {
                                if (!context.isFinishing) {
                                    mixAd.show(activity, itemView.nativeAdView)
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
    }

    // Sends whatever path captureView has stored at this moment through UseCaseHandler.
    // SnapshotCallback receives the result.
    private fun sendBannerAdSnapshoot2Feedback() {
        val useCase: UseCase<FeedbackSendTask.FeedbackInput, FeedbackSendTask.FeedbackResult> = FeedbackSendTask()
        val reqValues = FeedbackSendTask.FeedbackInput(mHomeBannerAdSnapshootPath)
        val useCaseCallback: UseCase.UseCaseCallback<FeedbackSendTask.FeedbackResult> = SnapshotCallback()
        UseCaseHandler.getInstance().execute(useCase, reqValues, useCaseCallback)
    }

    private fun showDialog() {
        val view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.dialog_banner_ad_feedback, null)
        // The subscribe row is made visible here only when AdSwitchHelper reports a subscription.
        if (AdSwitchHelper.isSubscribed(AppContext.getContext())) {
            view.findViewById<View>(R.id.ll_subscribe).visibility = View.VISIBLE
            ImageLoader.loadIcon(AppContext.getContext(), view.findViewById<ImageView>(R.id.iv_subscribe), AdSwitchHelper.isSubscribed(), R.drawable.ic_sub_mark)
        }

        // The dialog uses the holder's context and a dedicated style, and the inflated view is
        // wrap-content.
        val alertDialog = Dialog(context, R.style.homeBannerAdFeedbackDialog)
        //设置大小
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.addContentView(view, layoutParams)
        // Marks feedback shown and the state unpaused, drops isShowAd, then calls
        // GoFunctionUtils.openAds and closes the dialog.
        view.findViewById<View>(R.id.tv_cooperation).setOnClickListener { v ->
            item?.data?.banner?.state?.isFeedbackShown = true
            item?.data?.banner?.state?.isPaused = false
            isShowAd = false
            GoFunctionUtils.openAds()
            alertDialog.dismiss()
        }
        // Sends the snapshot and updates the state, then rebinds and replays the show state so
        // later statistics use the default label.
        view.findViewById<View>(R.id.tv_report).setOnClickListener { v ->
            sendBannerAdSnapshoot2Feedback()
            item?.data?.banner?.state?.isFeedbackShown = true
            item?.data?.banner?.state?.isPaused = false
            isShowAd = false
            bindViewForBusiness()
            onModuleShowStateChange(contentRvShowState)
            ToastUtils.showToast(R.string.alert_auto_reply)
            alertDialog.dismiss()
        }
        // The event log and activity start run only for an Activity context. The dialog is
        // dismissed either way.
        view.findViewById<View>(R.id.ll_subscribe).setOnClickListener { v ->
            val context: Context = context
            if(context is Activity) {
                EventLogger.logEvent("source_click_position", "广告反馈")
                SubIAPActivity.startWithSource(activity, "广告反馈")
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    // Destroy and stop both release the shared banner state.
    override fun onActivityDestroy() {
        super.onActivityDestroy()
        item?.data?.banner?.state?.release()
    }

    // These flags persist on the state until the next bind reads them.
    override fun onActivityPause() {
        super.onActivityPause()
        isPause = true
        isShowAd = false
        item?.data?.banner?.state?.isPaused = true
        item?.data?.banner?.state?.isFeedbackShown = true
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // notifyItemChanged makes the adapter rebind this row, which reruns bindViewForBusiness.
        if (isPause) {
            isPause = false
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    override fun onActivityStop() {
        super.onActivityStop()
        item?.data?.banner?.state?.release()
    }

    // The early return keeps only the first snapshot per holder.
    private fun captureView(view: View) {
        if (!TextUtils.isEmpty(mHomeBannerAdSnapshootPath)) {
            return
        }
        // Draws the row at its current size into an RGB_565 bitmap on the calling thread, then
        // hands it to SnapshotSaveTask.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        val epl: UseCase<SnapshotSaveTask.SnapshotInput, SnapshotSaveTask.SnapshotResult> = SnapshotSaveTask()
        val requestValues = SnapshotSaveTask.SnapshotInput(bitmap)
        val useCaseCallback: UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult> = object : UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult> {
            // The path is stored only on success. After an error it stays unset, so the next tap
            // captures again.
            override fun onSuccess(response: SnapshotSaveTask.SnapshotResult?) {
                mHomeBannerAdSnapshootPath = response?.path
            }

            override fun onError(errorCode: Int) {

            }
        }
        UseCaseHandler.getInstance().execute(epl, requestValues, useCaseCallback)
    }

    // Both callbacks are empty, so the feedback result is not used.
    class SnapshotCallback : UseCase.UseCaseCallback<FeedbackSendTask.FeedbackResult> {
        override fun onSuccess(response: FeedbackSendTask.FeedbackResult?) {}
        override fun onError(errorCode: Int) {}
    }

    // State 1 logs open and show. State 2 logs open, close, show and hide. Other values log
    // nothing but are still stored. The label depends on isShowAd.
    override fun onModuleShowStateChange(@ShowStateRange viewShowState: Int) {
        when (viewShowState) {
            1 -> {
                contentViewModel.statistics.logModuleOpen(layoutPosition + 1, item.data)
                contentViewModel.statistics.logBannerShow(layoutPosition + 1, item.data, 1, item.data?.banner, if (isShowAd) "程序化广告" else "程序化广告默认图")
            }
            2 -> {
                contentViewModel.statistics.logModuleOpen(layoutPosition + 1, item.data)
                contentViewModel.statistics.logModuleClose(layoutPosition + 1, item.data)
                contentViewModel.statistics.logBannerShow(layoutPosition + 1, item.data, 1, item.data?.banner, if (isShowAd) "程序化广告" else "程序化广告默认图")
                contentViewModel.statistics.logBannerHide(layoutPosition + 1, item.data, 1, item.data?.banner, if (isShowAd) "程序化广告" else "程序化广告默认图")
            }
        }
        // Stored so the ad callbacks and the report action can replay it.
        contentRvShowState = viewShowState
    }
}
