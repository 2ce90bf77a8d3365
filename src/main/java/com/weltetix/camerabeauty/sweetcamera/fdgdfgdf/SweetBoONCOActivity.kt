/*
 * Runs an onboarding sequence that steps through the BoardingEnum pages and ends on a subscription
 * page, swapping the video, text and image for each page. onCreate sizes the bottom area, wires
 * the clicks, seeds the page list and first page, then observes SubscribeViewModel (price,
 * purchase, restore) and BoardingViewModel, whose ready event loads the first video and starts
 * billing. goNext moves currentEnum along boardingEnums. Reaching Subscribe reveals the purchase
 * controls and logs impressions. The canLogSub flag, shared by onStart, staticsSubImp and the
 * privacy/terms links, skips one impression log after returning from those pages.
 */
package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BindingDialog
import core.data.prefs.AdSwitchHelper
import core.data.prefs.DebugSettings
import app.core.base.AppContext
import core.common.app.toast.ToastUtils
import com.jalvilin.rary.aloci.spm.ModuleRegistry
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry
import com.jalvilin.rary.aloci.spm.event.EventLogger
import com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.SizeConfig
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.AdViewSizer
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.DelayUtils
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.LocationUtils
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ClickGuard
import com.elrovio.widget.VideoPlayView
import com.elrovio.widget.VipUtils
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.dialog.common.ConfirmListener
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.gdfgdfgdfgdf.activity.SubscribeViewModel
import com.beldalor.gdfgdfgdfgdf.bean.SubPriceInfo
import com.beldalor.uuu.PickHomeActivity
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityOnBoardingBinding
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls

/**
 * 引导页，最后一页为订阅页
 */
class SweetBoONCOActivity : BaseActivity() {
    /**
     * Set first in onCreate; every other method assumes it is already initialized.
     */
    private lateinit var mViewBinding: ActivityOnBoardingBinding
    private val subViewModel by lazy { ViewModelProviders.of(this)[SubscribeViewModel::class.java] }
    private val mViewModel by lazy { ViewModelProviders.of(this)[BoardingViewModel::class.java] }
    /**
     * Null until the first goNext; supplies the outgoing text for the switch animation.
     */
    private var lastEnum: BoardingEnum ?= null
    /**
     * Filled from BoardingEnum.values() in initData, so page order is the enum's declaration order
     * and goNext indexes into it.
     */
    private val boardingEnums = arrayListOf<BoardingEnum>()
    /**
     * Starts at BodyShape to match the text and image that initData shows first.
     */
    private var currentEnum: BoardingEnum = BoardingEnum.BodyShape
    /**
     * Cleared when privacy or terms opens, and set back to true in onStart after the skipped log.
     */
    private var canLogSub = true

    override fun shouldSkipAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setExitCleanup(false)

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
            as ActivityOnBoardingBinding
        // Must run before initView, which reads SizeConfig.getTopHeight() back to place the video.
        initBottomSize()
        initView()
        initData()
        initViewModel()
    }

    private fun initBottomSize() {
        val screenType = SizeConfig.getScreenType()
        // Full-screen devices always get 310dp; otherwise screenType 0, 1 and 2 map to 280, 242
        // and 263dp, and any other value falls back to 280dp.
        val topHeight = if (DensityUtils.isFullScreenDevice()) {
            DensityUtils.dip2px(310f)
        } else {
            when (screenType) {
                0 -> {
                    DensityUtils.dip2px(280f)
                }
                1 -> {
                    DensityUtils.dip2px(242f)
                }
                2 -> {
                    DensityUtils.dip2px(263f)
                }
                else -> DensityUtils.dip2px(280f)
            }
        }
        //底部高度
        val bottomHeight = topHeight + (SizeConfig.getBottomInset()/2)
        // The bottom height adds half the bottom inset to the top height, so an inset of 60px adds
        // 30px; flBottom takes that bottom height.
        SizeConfig.setTopHeight(topHeight)
        SizeConfig.setBottomHeight(bottomHeight)
        AdViewSizer.setHeight(mViewBinding.flBottom, bottomHeight)
    }

    private fun goNext() {
        // Subscribe is the last page, so advancing from it does nothing.
        if (currentEnum == BoardingEnum.Subscribe) {
            return
        }
        // With the ad switch on, FantasySky leads straight home and the subscription page is never
        // shown.
        if (currentEnum == BoardingEnum.FantasySky) {
            if (AdSwitchHelper.isEnabled()) {
                goHome()
                return
            }
        }
        val index = boardingEnums.indexOf(currentEnum)
        var next = index + 1
        // An index past the end is ignored, so the page stays put.
        if (next < boardingEnums.size) {
            lastEnum = currentEnum
            currentEnum = boardingEnums[next]
            if (currentEnum == BoardingEnum.Subscribe) {
                ViewUtils.show(mViewBinding.llBottom)
                ViewUtils.hide(mViewBinding.tvNext)
                // If setSubPrice has not filled tvSubPrice yet, rlv is shown instead; setSubPrice
                // swaps it for the price once non-empty info arrives.
                if (TextUtils.isEmpty(mViewBinding.tvSubPrice.text)) {
                    ViewUtils.show(mViewBinding.rlv)
                } else {
                    ViewUtils.show(mViewBinding.tvSubPrice)
                    ViewUtils.show(mViewBinding.tvSub)
                }
                // The close button appears only 1000ms after reaching the page; the destroyed
                // check keeps the delayed task from touching views of a dead activity.
                DelayUtils.runDelayed(
                    {
                        if (CameraSupportUtils.isActivityDestroyed(this)) {
                            return@runDelayed
                        }
                        ViewUtils.show(mViewBinding.ivClose)

                        AdViewSizer.fadeInDelayed(mViewBinding.ivClose, 200)
                    },
                    1000
                )
                // Logs here because currentEnum is now Subscribe.
                staticsSubImp()

                // The click position is stored and then read back with source_feature_content; an
                // empty value is not added to the entry.
                EventLogger.setParam("source_click_position", "点击入口")
                val moduleEntry = ModuleEntry()
                moduleEntry.page = SweetBoONCOActivity::class.java.simpleName
                moduleEntry.attach(this)
                moduleEntry.eventId = "1008_01"
                val sourceClickPosition = EventLogger.getParam("source_click_position")
                val sourceFeatureContent = EventLogger.getParam("source_feature_content")
                if (!TextUtils.isEmpty(sourceClickPosition)) moduleEntry.addParam(
                    "source_click_position",
                    sourceClickPosition
                )
                if (!TextUtils.isEmpty(sourceFeatureContent)) moduleEntry.addParam(
                    "source_feature_content",
                    sourceFeatureContent
                )
                ModuleRegistry.getInstance().submit(moduleEntry)
            }
            // Runs on every advance: the new page's video and text are set, and the previous
            // page's text goes in as the outgoing side before the animation starts.
            mViewBinding.videoPlay.setVideoPath(getVideoPath(currentEnum))
            mViewBinding.boardingContent.setCurrentText(currentEnum.title, currentEnum.content)
            if (lastEnum != null) {
                mViewBinding.boardingContent.setLastText(lastEnum!!.title, lastEnum!!.content)
            }
            mViewBinding.boardingContent.startSwitchAnim()
            mViewBinding.boardingImage.setImageWithAnim(currentEnum.drawableId)
        }
    }

    private fun goHome() {
        // CLEAR_TOP with SINGLE_TOP reuses a PickHomeActivity already on the stack; finish() also
        // releases billing through the override below.
        val intent = Intent(this, PickHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }

    private fun initView() {
        // Once tvSub is visible (Subscribe page with a price loaded), the button buys plan index
        // 2; otherwise it advances. ClickGuard drops rapid repeat taps.
        mViewBinding.flNext.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                if (mViewBinding.tvSub.visibility == View.VISIBLE) {
                    //订阅
                    subViewModel.setPlanIndex(2)
                    subViewModel.requestPurchase(this)
                } else {
                    goNext()
                }
            }
        }

        // Only dims the button while pressed; returning false lets the click listener still fire.
        mViewBinding.flNext.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                mViewBinding.flNext.alpha = 0.8f
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                mViewBinding.flNext.alpha = 1f
            }
            false
        }
        mViewBinding.videoPlay.apply {
            // Height is screenWidth*1000/670, e.g. 1080 gives 1611. With a 2340 screen and 930 top
            // height, offsetY is (2340-930-1611)/2 = -100, so the player shifts up; a zero or
            // positive offset is never applied.
            var playerHeight = DensityUtils.getScreenWidth() * 1000 / 670
            AdViewSizer.setHeight(this, playerHeight)

            var offsetY = (DensityUtils.getScreenHeight() - SizeConfig.getTopHeight() - playerHeight) / 2
            if (offsetY < 0) {
                AdViewSizer.setOffsetY(this, offsetY)
            }
        }
        mViewBinding.btnRestore.setOnClickListener {
            subViewModel.restorePurchases()
        }
        mViewBinding.btnPrivacy.setOnClickListener {
            // Stops onStart from logging another subscription impression when the web page closes.
            canLogSub = false
            val intent = Intent(this, OpppActivity::class.java)
            intent.putExtra("url",WebUrls.getPrivacyPolicyUrl())
            startActivity(intent)
        }
        mViewBinding.btnTerms.setOnClickListener {
            canLogSub = false
            val intent = Intent(this, OpppActivity::class.java)
            intent.putExtra("url",WebUrls.getTermsOfServiceUrl())
            startActivity(intent)
        }
        mViewBinding.ivClose.setOnClickListener {
            goHome()
        }

    }

    private fun initData() {
        // The day count is passed as a string to fill the format.
        val freeUseDays = ResUtil.getString(R.string.free_use_7_day)
        val format = String.format(freeUseDays, 7.toString())
        mViewBinding.tvSub.text = format
        boardingEnums.addAll(BoardingEnum.values().toList())
        mViewBinding.boardingContent.setText(BoardingEnum.BodyShape.title, BoardingEnum.BodyShape.content)

        mViewBinding.boardingImage.setShowImage(BoardingEnum.BodyShape.drawableId)
    }

    private fun initViewModel() {
        subViewModel.apply {
            // Null price info is ignored.
            priceInfoLiveData.observe(this@SweetBoONCOActivity) {
                it?.let {
                    setSubPrice(it)
                }
            }
            // Goes home only if the purchase was started by a click, not on other subscription
            // updates.
            subscribedLiveData.observe(this@SweetBoONCOActivity) {
                if (subViewModel.isPurchaseClicked()) {
                    goHome()
                }
            }
            toastLiveData.observe(this@SweetBoONCOActivity, ToastObserver)
            // Null or false hides the waiting dialog.
            restoreLoadingLiveData.observe(this@SweetBoONCOActivity){
                isShow ->
                if (isShow == true){
                    showWaitingDialog()
                }else{
                    dismissWaitingDialog()
                }
            }
            // The result code picks a dialog in showCustomDialog.
            purchaseResultLiveData.observe(this@SweetBoONCOActivity){
                showCustomDialog(it)
            }

            setSourceName("OnboardingPage")
            setForceRefresh(true)
        }
        // The first video and billing both wait for this ready event.
        mViewModel.prepare()
        mViewModel.getReadyEvent().observe(this@SweetBoONCOActivity) {
            mViewBinding.videoPlay.setVideoPath(getVideoPath(currentEnum))
            subViewModel.startBilling(true)
        }
    }

    /**
     * Logs only on the Subscribe page while canLogSub is true: one vip_page_imp per source tag, or
     * one with the source name when there are no tags, then sub_page_imp.
     */
    private fun staticsSubImp() {
        if (canLogSub) {
        if (currentEnum == BoardingEnum.Subscribe){
            val sourceTags = subViewModel.getSourceTags()
            if (sourceTags != null && sourceTags.isNotEmpty()) {
                sourceTags.forEach{
                    StatisticsAgent.logEvent("vip_page_imp","来源",it)
                }
            } else {
                StatisticsAgent.logEvent("vip_page_imp","来源",subViewModel.getSourceName())
            }
            StatisticsAgent.logEvent("sub_page_imp")
        }
        }
    }

    /**
     * Submits event 1008 for the page; goNext submits 1008_01 when the subscription page opens.
     */
    override fun registerModuleEntry() {
        val moduleEntry = ModuleEntry()
        moduleEntry.page = SweetBoONCOActivity::class.java.simpleName
        moduleEntry.attach(this)
        moduleEntry.eventId = "1008"
        ModuleRegistry.getInstance().submit(moduleEntry)
    }

    /**
     * Billing is released on every finish path, goHome included.
     */
    override fun finish() {
        super.finish()
        subViewModel.releaseBilling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the video player after the activity is gone.
        mViewBinding.videoPlay.release()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including returns from the background; the flag is reset afterwards
        // so only one log is skipped.
        staticsSubImp()
        if (!canLogSub) {
            canLogSub = true
        }
    }


    /**
     * Pauses only a playing or preparing video, so onResume resumes only what it finds paused.
     */
    override fun onPause() {
        super.onPause()
        //播放中或准备中则暂停
        if (mViewBinding.videoPlay.getCurrentState() == VideoPlayView.STATE_PLAYING || mViewBinding.videoPlay.getCurrentState() == VideoPlayView.STATE_PREPARING) {
            mViewBinding.videoPlay.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        //已暂停则继续播放
        if (mViewBinding.videoPlay.getCurrentState() == VideoPlayView.STATE_PAUSED) {
            mViewBinding.videoPlay.resume()
        }
    }

    /**
     * Back does nothing on the other pages; super is never called, so back never closes the
     * activity directly.
     */
    override fun onBackPressed() {
        if (currentEnum == BoardingEnum.Subscribe) {
            goHome()
        }
    }

    /**
     * type 0, 4=> 恢复失败
     *      2=> 部分恢复
     *      3=> 恢复成功
     *      5=> 非订阅用户无需恢复
     */
    private fun showCustomDialog(dialogType: Int) {
        // Codes other than those in the KDoc show nothing.
        when(dialogType){
            0,
            4-> {
                // The feedback dialog appears only in debug mode for non-VIP users; everyone else
                // gets a toast.
                if (DebugSettings.isDebugMode(AppContext.getContext()) && !VipUtils.isVip(AppContext.getContext()))
                {
                    AlertDialogHelper.show(
                        ResUtil.getString(R.string.purchase_restore_failed),
                        ResUtil.getString(R.string.solve_now),
                        object : ConfirmListener {
                            override fun onConfirm(dialog: BindingDialog<*>) {
                                // The feedback carries the subscription source name.
                                GoFunctionUtils.openRestoreFailureFeedback(this@SweetBoONCOActivity,
                                    "订阅：${subViewModel.getSourceName()}")
                                dialog.dismiss()
                            }
                        },
                        false
                    )
                }else{
                    ToastUtils.show(ResUtil.getString(R.string.purchase_restore_failed))
                }
            }
            //非订阅用户不需要还原
            5 -> {
                AlertDialogHelper.show(
                    getString(R.string.not_subs_no_restore),
                    getString(R.string.dialog_confirm),
                    DismissDialogB,
                    true
                )
            }
            //部分恢复
            2 -> {
                AlertDialogHelper.show(
                    getString(R.string.half_restored),
                    getString(R.string.dialog_confirm),
                    DismissDialogA,
                    true
                )
            }
            //恢复成功
            3 -> {
                // Confirming a successful restore dismisses the dialog and leaves for home.
                AlertDialogHelper.show(
                    getString(R.string.restored),
                    getString(R.string.dialog_confirm),
                    object : ConfirmListener {
                        override fun onConfirm(dialog: BindingDialog<*>) {
                            dialog.dismiss()
                            goHome()
                        }
                    },
                    false
                )
            }
        }
    }

    //订阅价格设置,底部按钮
    private fun setSubPrice(info: SubPriceInfo) {
        // Empty price info changes nothing. The yearly price is divided by 12 to fill the
        // per-month text, and the views switch only if the Subscribe page is showing; otherwise
        // goNext finds tvSubPrice filled later.
        if (!info.isPriceEmpty()) {
            val price = info.getYearlyPrice()
            val averagePrice = subViewModel.divideNumberInString(price, 12)
            val format = String.format(ResUtil.getString(R.string.sub_year_per_month_price), averagePrice)
            mViewBinding.tvSubPrice.text =  format
            //如果当前页面是订阅页面
            if (currentEnum == BoardingEnum.Subscribe){
                ViewUtils.hide(mViewBinding.rlv)
                ViewUtils.show(mViewBinding.tvSubPrice)
                ViewUtils.show(mViewBinding.tvSub)
            }
        }
    }

    /**
     * Region picks the folder and page picks the file, e.g. FantasySky outside Asia gives
     * onboarding/euro/fantasy_sky.mp4.
     */
    private fun getVideoPath(typeEnum: BoardingEnum) : String {
        val video: String = if (LocationUtils.isAsiaRegion()) {
            "onboarding/asia/"
        } else {
            "onboarding/euro/"
        }
        val page: String
        page = when (typeEnum) {
            BoardingEnum.BodyShape -> {
                "body_shape.mp4"

            }
            BoardingEnum.EliminationPen -> {
                "elimination_pen.mp4"
            }
            BoardingEnum.FantasySky -> {
                "fantasy_sky.mp4"
            }
            BoardingEnum.Subscribe -> {
                "subscribe.mp4"
            }
        }
        ViewUtils.log("getVideoPath = " + video + page, "yyj")
        return video + page
    }


    /**
     * Only dismisses the dialog; used for the partial-restore result.
     */
    private object DismissDialogA : ConfirmListener {
        override fun onConfirm(dialog: BindingDialog<*>) {
            dialog.dismiss()
        }
    }

    /**
     * Only dismisses the dialog; used when a non-subscriber has nothing to restore.
     */
    private object DismissDialogB : ConfirmListener {
        override fun onConfirm(dialog: BindingDialog<*>) {
            dialog.dismiss()
        }
    }

    /**
     * Shows each toast message posted by the subscription view model.
     */
    private object ToastObserver: Observer<String> {
        override fun onChanged(t: String?) {
            ToastUtils.show(t)
        }
    }
}
