/*
 * Hosts the camera's effect panel: a horizontal tab row of EffectFunction entries, one content
 * sub-fragment for the selected tab, and an optional floating "suspend" sub-fragment above it. A
 * tab click or an effectFunctionEvent from the shared EffectFunctionViewModel leads to showEffect,
 * which animates the old sub-fragment out and then finds or creates the next one and animates it
 * in. checkSuspend then asks the view model for a suspend panel, and its suspendFunctionEvent
 * comes back through showSuspend. Other observers adjust layout to the bottom bar height, switch
 * the tab theme, and time the makeup guide and collection tips.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.AdViewSizer
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.DelayUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.camera.jjjjdfgdf.cover.CameraCaptureViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraNewFilterFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookMaterialRepository
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupConfig
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterialRepository
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend.EffectSuspendFunction
import com.beldalor.hfghfghfghfghfg.PanelStateHelper
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.EffectFragmentBinding as FragmentEffectBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper

/**
 * Child fragments are added under their function's tag, so createOrFind reuses them after
 * hide/show instead of creating duplicates.
 */
class EffectFragment : BaseBottomSubFragment() {

    /**
     * Assigned in onCreateView; every other member that touches views assumes it is already set.
     */
    lateinit var mViewBinding: FragmentEffectBinding
    lateinit var mAdapter: EffectTabAdapter
    lateinit var fm: FragmentManager

    private var isFilterCategoryShow = false
    /**
     * The sub-fragment now shown in fl_effect_bottom; it is null while a switch is between
     * animateOut and the next animateIn.
     */
    var mCurrentSubFragment: BaseBottomSubFragment? = null
    /**
     * The floating panel shown in fl_suspend_content; it is paired with suspendFunction and both
     * are cleared together by hideAllSuspend.
     */
    var mCurrentSuspendFragment: BaseBottomSubFragment? = null
    var suspendFunction: EffectSuspendFunction? = null
    var currentEffectFunction: EffectFunction? = null
    var isHideTab = false
    var isShowMakeupGuide = false
    private var isShowFilterCollection = false
    /**
     * Each view model below is scoped to the host activity, so the state is shared with sibling
     * fragments rather than owned here.
     */
    val mBottomFunctionViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[BottomFunctionViewModel::class.java]
    }

    val mEffectFunctionViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[EffectFunctionViewModel::class.java]
    }

    val mCameraConfigViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[CameraConfigViewModel::class.java]
    }

    val arViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[ArViewModel::class.java]
    }

    val mBeautyViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[BeautyViewModel::class.java]
    }

    val lookViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[LookViewModel::class.java]
    }

    val makeupViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[MakeupViewModel::class.java]
    }

    /**
     * filterViewModel and cameraFilterViewModel ask the same activity provider for the same class,
     * so both names point to one instance.
     */
    val filterViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[CameraFilterViewModel::class.java]
    }

    val cameraCaptureViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[CameraCaptureViewModel::class.java]
    }

    val cameraFilterViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity)[CameraFilterViewModel::class.java]
    }

    /**
     * Read once when the fragment is constructed; it picks between the slide-out filter layout and
     * the category-tab translation throughout the class.
     */
    var isFilterListTest = AbTestHelper.isFilterAEnabled()

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // The lists of shown looks and filters are reset only when the panel has really become
        // invisible, so they start fresh each time it opens again.
        if (!fragmentSupportVisibleHelper.isSupportVisible) {
            lookViewModel.shownLooks.clear()
            filterViewModel.shownFilters.clear()
        }
    }

    /**
     * Holds the fragment directly rather than as an inner class, and keeps the panel's background
     * height and the margins of both overlay containers equal to the bottom bar height.
     */
    class BottomSizeObserver(private val effectFragment: EffectFragment) : Observer<BottomFunctionViewModel.BottomSizeParam> {
        override fun onChanged(t: BottomFunctionViewModel.BottomSizeParam?) {
            t?.let {
                AdViewSizer.setHeight(effectFragment.mViewBinding.bottomBackground, it.height)
                AdViewSizer.setBottomMargin(effectFragment.mViewBinding.bottomContainer, it.height)
                AdViewSizer.setBottomMargin(effectFragment.mViewBinding.contentLayout, it.height)
                // The guide is scheduled only when it has never been shown, there is new makeup to
                // advertise, and no filter is waiting to be applied.
                if (!PanelStateHelper.isMakeupGuideShown() && MakeupViewModel.hasNewMakeup() && effectFragment.filterViewModel.pendingApplyFilter == null) {
                    effectFragment.mViewBinding.llMakeupTips.post(BottomTipsRunnable(it, this))
                }
            }
        }

        // Places the makeup guide above the makeup tab, then shows it once.
        class BottomTipsRunnable(private val param: BottomFunctionViewModel.BottomSizeParam, private val observer: BottomSizeObserver) : Runnable {
            /**
             * The width is read before the margins change, because centring needs the tips view as
             * it is laid out now.
             */
            override fun run() {
                val oldWidth = observer.effectFragment.mViewBinding.llMakeupTips.width
                AdViewSizer.setBottomMargin(observer.effectFragment.mViewBinding.llMakeupTips, param.height - DensityUtils.dp2px(10f))
                // Centres the tips horizontally at 141/375 of screen width; for example a 1080 px
                // screen gives 1080*141/375 = 406 px in integer math, so a 200 px wide tip gets a
                // left margin of 306.
                AdViewSizer.setLeftMargin(observer.effectFragment.mViewBinding.llMakeupTips, DensityUtils.getScreenWidth() * 141 / 375 - oldWidth / 2)
                // Posting again lets the new margins lay out before the guide is marked shown and
                // its event turns on showMakeupGuide.
                observer.effectFragment.mViewBinding.llMakeupTips.post {
                    PanelStateHelper.setMakeupGuideShown(true)
                    observer.effectFragment.makeupViewModel.makeupGuideEvent.value = true
                }
            }
        }
    }

    /**
     * Leaving the panel also ends any makeup editing, and clearing the editing makeup brings the
     * tab row back through the editingMakeupEvent observer.
     */
    override fun beforeHideAnimation() {
        super.beforeHideAnimation()
        makeupViewModel.exitMakeupEdit()
        makeupViewModel.setEditingMakeup(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later transactions use childFragmentManager, so sub-fragments belong to this fragment's
        // lifecycle.
        fm = childFragmentManager
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_effect, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mAdapter = EffectTabAdapter(context)

        // One tab per EffectFunction constant, in enum order.
        mAdapter.setItems(AdapterDataBuilder.create().addEntities(EffectFunction.values().toList(), EffectTabViewHolder::class.java).build())

        mViewBinding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mViewBinding.rv.adapter = mAdapter

        // Zero item animation durations make selection changes redraw at once, without move or
        // fade animations.
        mViewBinding.rv.itemAnimator?.let {
            it.moveDuration = 0
            it.removeDuration = 0
            it.addDuration = 0
        }

        // Tab margins scale with a 375-wide design.
        val unit = DensityUtils.getScreenWidth() / 375

        val relayoutParams = mViewBinding.rv.layoutParams as RelativeLayout.LayoutParams
        relayoutParams.rightMargin = unit * 7.5f.toInt()
        relayoutParams.leftMargin = relayoutParams.rightMargin
        mAdapter.setOnEntityClickListener(EffectFunction::class.java, object : BaseAdapter2.OnEntityClickListener<EffectFunction> {
            // The listener always returns false, whatever the click did.
            override fun onClick(position: Int, entity: EffectFunction?): Boolean {
                // While makeup editing locks the tabs, clicks are ignored entirely.
                if (makeupViewModel.isTabLocked) {
                    return false
                }
                // A click on the tab that is already selected does nothing. A real switch notifies
                // the look and filter models first, then publishes the new function, which also
                // triggers showEffect through the observer below.
                if (entity != mAdapter.currentSelectEntity) {
                    lookViewModel.onTabSwitch()
                    cameraFilterViewModel.onTabSwitch()
                    mAdapter.setCurrentSelectEntity(entity)
                    mEffectFunctionViewModel.setEffectFunction(entity)
                    checkSuspend(entity)
                    logFunctionAppr(entity)
                }
                return false
            }

        })
        mBottomFunctionViewModel.bottomSizeEvent.observe(viewLifecycleOwner, BottomSizeObserver(this))
        // Single entry point for tab changes, whether they come from a click here or from another
        // component setting the event.
        mEffectFunctionViewModel.effectFunctionEvent.observe(viewLifecycleOwner, Observer {
            mAdapter.setCurrentSelectEntity(it)
            // Opening the Makeup tab uses up the "new makeup" flag, refreshes that tab's badge and
            // hides the guide bubble.
            if (it == EffectFunction.Makeup && MakeupViewModel.hasNewMakeup()) {
                MakeupConfig.setHasNewMakeup(false)
                mAdapter.notifyEntityChanged(EffectFunction.Makeup)
                makeupViewModel.makeupGuideEvent.value = false
            }
            showEffect(it)
            checkSuspend(it)
        })
        makeupViewModel.makeupGuideEvent.observe(viewLifecycleOwner, Observer {
            it?.let { isShow -> showMakeupGuide(isShow) }
        })
        // Hides the tab row while any makeup is being edited and shows it again when editing ends
        // with null.
        makeupViewModel.editingMakeupEvent.observe(lifecycleOwner, Observer {
            hideTab(it != null)
        })
        mEffectFunctionViewModel.suspendFunctionEvent.observe(viewLifecycleOwner, Observer {
            showSuspend(it)
        })
        mCameraConfigViewModel.cameraRatioEvent.observe(viewLifecycleOwner, Observer {
            // A ratio value of 3 selects the dark, translucent tab theme; every other value uses
            // the light theme on white.
            if (it == 3) {
                mAdapter.setLightTheme(false)
                mViewBinding.bottomBackground.setBackgroundColor(0x99000000.toInt())
                mViewBinding.divider.setBackgroundColor(0x1AFFFFFF)
            } else {
                mAdapter.setLightTheme(true)
                mViewBinding.bottomBackground.setBackgroundColor(Color.WHITE)
                mViewBinding.divider.setBackgroundColor(0x10000000)
            }
        })
        cameraFilterViewModel.filterCategoryShowEvent.observe(viewLifecycleOwner, Observer {
            it?.let { isShow ->
                if (isFilterListTest) {
                    if (!isShow) {
                        mEffectFunctionViewModel.onFilterCategoryHide()
                    }
                    if (isFilterCategoryShow != isShow) {
                        isFilterCategoryShow = isShow
                        if (cameraFilterViewModel.filterCategoryShowEvent.isSyncEnabled) {
                            cameraFilterViewModel.syncFilterCategoryShow(isFilterCategoryShow)
                        }
                    }
                } else {
                    showFilterCategoryTab(isShow)
                }
            }
        })
        cameraFilterViewModel.collectionTipsEvent.observe(viewLifecycleOwner, Observer {
            it?.let { isShow -> showCollectionTips(isShow) }
        })
        // Both material repositories start loading once the view is set up, before any tab needs
        // them.
        LookMaterialRepository.loadMaterials()
        MakeupMaterialRepository.loadMaterials()
    }

    /**
     * Switches the content area to nextFunction. If a sub-fragment is showing, it animates out, is
     * hidden and cleared, and only then is the next one created or found and animated in. With no
     * current fragment the next one appears at once. A null nextFunction just leaves the area
     * empty.
     */
    private fun showEffect(nextFunction: EffectFunction?) {
        // Captured before the current function is cleared, so the runnable can still tell whether
        // it is leaving the Filter tab.
        val fromFilter = currentEffectFunction == EffectFunction.Filter
        val next = Runnable {
            if (nextFunction == null) {
                return@Runnable
            }
            // If reflection fails, createOrFind gives null and the switch stops, leaving
            // currentEffectFunction null.
            mCurrentSubFragment = createOrFind(nextFunction.tag, nextFunction.targetFgClass)
            if (mCurrentSubFragment == null) {
                return@Runnable
            }
            currentEffectFunction = nextFunction
            mCurrentSubFragment!!.animateIn {
                mEffectFunctionViewModel.onSubFragmentShow(mCurrentSubFragment!!, nextFunction)
                // A fragment hidden earlier is shown again; the first time, it is added under its
                // tag so later lookups find it. Both commits happen now, so isAdded stays correct
                // for the next switch.
                if (mCurrentSubFragment!!.isAdded) {
                    fm.beginTransaction().show(mCurrentSubFragment!!).commitNowAllowingStateLoss()
                } else {
                    fm.beginTransaction()
                            .add(R.id.fl_effect_bottom, mCurrentSubFragment!!, nextFunction.tag)
                            .commitNowAllowingStateLoss()
                }
                // Entering Filter in the test variant slides the tab row left and fades it out;
                // FilterSlideListener then sets it to gone.
                if (isFilterListTest && nextFunction == EffectFunction.Filter) {
                    // The listener is detached before cancel so a cancelled slide does not reach
                    // onAnimationEnd and hide the row.
                    mViewBinding.rv.animate().setListener(null).cancel()
                    mViewBinding.rv.animate()
                            .translationX(-CameraNewFilterFragment.slideDistance().toFloat()).alpha(0f).setDuration(150)
                            .setStartDelay(0)
                            .setListener(FilterSlideListener()).start()
                }
                // Coming back from Filter reverses that slide, bringing the tab row and the new
                // fragment's view back to zero translation and full alpha.
                if (isFilterListTest && fromFilter) {
                    mViewBinding.rv.animate().setListener(null).cancel()
                    ViewUtils.setVisible(mViewBinding.rv)
                    mViewBinding.rv.animate().translationX(0f).alpha(1f).setDuration(150).setStartDelay(0).start()
                    mCurrentSubFragment?.view?.animate()?.translationX(0f)?.setDuration(150)?.alpha(1f)?.start()
                }
            }
        }
        val current = mCurrentSubFragment
        if (current != null) {
            // The outgoing fragment slides along with the tab row when heading into Filter, so
            // both leave together before animateOut finishes.
            if (isFilterListTest && nextFunction == EffectFunction.Filter) {
                current.view?.animate()
                        ?.translationX(-CameraNewFilterFragment.slideDistance().toFloat())?.setDuration(150)?.alpha(0f)?.start()
                mViewBinding.rv.animate().setListener(null).cancel()
                mViewBinding.rv.animate()
                        .translationX(-CameraNewFilterFragment.slideDistance().toFloat()).alpha(0f).setDuration(150)
                        .setStartDelay(0)
                        .setListener(FilterSlideListener()).start()
            }
            // The callback reads the field, not current, so it hides whatever is current when the
            // out-animation ends.
            current.animateOut {
                fm.beginTransaction().hide(mCurrentSubFragment!!).commitNowAllowingStateLoss()
                mCurrentSubFragment = null
                currentEffectFunction = null
                next.run()
            }
        } else {
            next.run()
        }
    }

    /**
     * Chooses which floating panel, if any, goes with a tab and publishes it; showSuspend does the
     * work when the event arrives. When AR is applied, only Beauty with a suspend-capable type and
     * Filter get a panel. Without AR, Look also gets one when a look is applied, and Beauty gets
     * one whenever beauty is applied.
     */
    private fun checkSuspend(effectFunction: EffectFunction?) {
        if (arViewModel.isArApplied) {
            when (effectFunction) {
                EffectFunction.Beauty -> {
                    if (mBeautyViewModel.isBeautyApplied) {
                        // If there is no beauty event, or its type is not a suspend type, the
                        // elvis branch publishes null.
                        mBeautyViewModel.applyBeautyEvent.value?.beautyType
                                ?.takeIf { BeautyFragment.isSuspendBeautyType(it) }
                                ?.also {
                                    // Beauty type 15 uses the acne suspend panel.
                                    if (it == 15) {
                                        mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.BeautyAcne)
                                    } else {
                                        mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.Beauty)
                                    }
                                } ?: mEffectFunctionViewModel.setSuspendFunction(null)
                    } else {
                        mEffectFunctionViewModel.setSuspendFunction(null)
                    }
                }
                EffectFunction.Filter -> {
                    val filterModel = cameraFilterViewModel
                    // A filter counts only when an event exists, its id is not 0, and
                    // FilterIdMapper does not treat it as the original filter.
                    if (filterModel.applyFilterEvent.value != null && filterModel.applyFilterEvent.value!!.filterId != 0
                            && !FilterIdMapper.isOriginalFilter(filterModel.applyFilterEvent.value)) {
                        mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.Filter)
                    } else {
                        mEffectFunctionViewModel.setSuspendFunction(null)
                    }
                }
                else -> mEffectFunctionViewModel.setSuspendFunction(null)
            }
        } else {
            when (effectFunction) {
                EffectFunction.Look -> {
                    if (lookViewModel.isLookApplied) {
                        mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.Look)
                    } else {
                        mEffectFunctionViewModel.setSuspendFunction(null)
                    }
                }
                EffectFunction.Beauty -> {
                    if (mBeautyViewModel.isBeautyApplied) {
                        if (mBeautyViewModel.applyBeautyEvent.value!!.beautyType == 15) {
                            mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.BeautyAcne)
                        } else {
                            mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.Beauty)
                        }
                    } else {
                        mEffectFunctionViewModel.setSuspendFunction(null)
                    }
                }
                EffectFunction.Makeup -> mEffectFunctionViewModel.setSuspendFunction(null)
                EffectFunction.Filter -> {
                    val filterModel = cameraFilterViewModel
                    if (filterModel.applyFilterEvent.value != null && filterModel.applyFilterEvent.value!!.filterId != 0
                            && !FilterIdMapper.isOriginalFilter(filterModel.applyFilterEvent.value)) {
                        mEffectFunctionViewModel.setSuspendFunction(EffectSuspendFunction.Filter)
                    } else {
                        mEffectFunctionViewModel.setSuspendFunction(null)
                    }
                }
                else -> mEffectFunctionViewModel.setSuspendFunction(null)
            }
        }
    }

    /**
     * Replaces the floating panel: any current one is hidden first, so a null argument simply
     * removes it.
     */
    private fun showSuspend(suspendFunction: EffectSuspendFunction?) {
        if (mCurrentSuspendFragment != null) {
            hideAllSuspend()
        }
        suspendFunction ?: return
        val tag = suspendFunction.tag
        val clazz = suspendFunction.fgClass
        // If the fragment cannot be found or created, the method returns and nothing more is
        // shown.
        mCurrentSuspendFragment = createOrFind(tag, clazz) ?: return
        this.suspendFunction = suspendFunction
        // The suspend fragment gets beforeShowAnimation before the transaction and
        // afterShowAnimation 300 ms later, matching the custom enter animation. The delayed call
        // is skipped if the activity is finishing.
        mCurrentSuspendFragment!!.beforeShowAnimation()
        if (mCurrentSuspendFragment!!.isAdded) {
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.beauty_effect_suspend_up, R.anim.beauty_effect_suspend_down)
                    .show(mCurrentSuspendFragment!!)
                    .commitNowAllowingStateLoss()
        } else {
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.beauty_effect_suspend_up, R.anim.beauty_effect_suspend_down)
                    .add(R.id.fl_suspend_content, mCurrentSuspendFragment!!, suspendFunction.tag)
                    .commitNowAllowingStateLoss()
        }
        DelayUtils.postDelayed(Runnable {
            if (!CameraSupportUtils.isActivityFinishing(hostActivity)) {
                mCurrentSuspendFragment?.afterShowAnimation()
            }
        }, 300L)

    }

    /**
     * hidden keeps a reference so the delayed afterHideAnimation still reaches the right fragment
     * after the fields are cleared below.
     */
    private fun hideAllSuspend() {
        val hidden = mCurrentSuspendFragment ?: return
        mCurrentSuspendFragment?.beforeHideAnimation()
        fm.beginTransaction()
                .setCustomAnimations(R.anim.beauty_effect_suspend_up, R.anim.beauty_effect_suspend_down)
                .hide(mCurrentSuspendFragment!!)
                .commitNowAllowingStateLoss()
        DelayUtils.postDelayed(Runnable {
            if (!CameraSupportUtils.isActivityFinishing(hostActivity)) {
                hidden.afterHideAnimation()
            }
        }, 300L)

        mCurrentSuspendFragment = null
        suspendFunction = null
    }

    /**
     * Returns the fragment already registered under tag, or a new instance of clazz made through
     * its no-argument constructor. On a reflection failure the stack trace is printed and null is
     * returned. A fragment found under the tag must be a BaseBottomSubFragment, or the cast
     * throws.
     */
    private fun createOrFind(tag: String, clazz: Class<out BaseBottomSubFragment>): BaseBottomSubFragment? {
        var find = fm.findFragmentByTag(tag)
        try {
            if (find == null) {
                find = clazz.newInstance()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return find as BaseBottomSubFragment?
    }

    /**
     * Logs which tab was chosen, using an event name picked by capture mode: video is checked
     * first, then movie, then selfie as the default. Beauty, Filter and Makeup have their own
     * category labels, and every other function is logged as "Look".
     */
    private fun logFunctionAppr(function: EffectFunction?) {
        function ?: return
        val way = when (function) {
            EffectFunction.Beauty -> "美颜"
            EffectFunction.Filter -> "滤镜"
            EffectFunction.Makeup -> "美妆"
            else -> "Look"
        }
        if (cameraCaptureViewModel.isVideoMode()) {
            StatisticsAgent.logEvent("selfievideo_beauty_func_appr", "分类", way)
        } else if (cameraCaptureViewModel.isMovieMode()) {
            StatisticsAgent.logEvent("movie_beauty_func_appr", "分类", way)
        } else {
            StatisticsAgent.logEvent("selfie_beauty_func_appr", "分类", way)
        }
    }

    /**
     * Does nothing if the state is unchanged. Otherwise it cancels any running fade and fades the
     * tab row, reappearing after a 150 ms delay.
     */
    fun hideTab(isHide: Boolean) {
        if (isHideTab == isHide) {
            return
        }
        isHideTab = isHide
        mViewBinding.rv.animate().cancel()
        if (isHideTab) {
            mViewBinding.rv.animate().alpha(0f).setStartDelay(0).setDuration(200).start()
        } else {
            mViewBinding.rv.animate().alpha(1f).setDuration(200).setStartDelay(150).start()

        }
    }

    /**
     * Used when the filter-list test is off: the whole tab row slides a full screen width left to
     * make room for the filter categories and slides back when they close. Repeated values are
     * ignored.
     */
    private fun showFilterCategoryTab(isShow: Boolean) {
        if (isShow == isFilterCategoryShow) {
            return
        }
        isFilterCategoryShow = isShow
        if (cameraFilterViewModel.filterCategoryShowEvent.isSyncEnabled) {
            cameraFilterViewModel.syncFilterCategoryShow(isFilterCategoryShow)
        }
        mViewBinding.rv.animate().cancel()
        if (isFilterCategoryShow) {
            mViewBinding.rv.animate().translationX(-DensityUtils.getScreenWidth().toFloat()).setDuration(200).setStartDelay(0).start()
        } else {
            mViewBinding.rv.animate().translationX(0f).setDuration(200).setStartDelay(0).start()
        }
    }

    /**
     * One shared instance lets showCollectionTips cancel an earlier pending hide before scheduling
     * a new one.
     */
    private val hideCollectionRunnable = Runnable {
        showCollectionTips(false)
    }

    /**
     * Does nothing if the state is unchanged. Showing grows the bubble from its bottom centre;
     * after 3000 ms the guide event is set to false, which calls this method again through its
     * observer to shrink it and refresh the Makeup tab.
     */
    fun showMakeupGuide(isShow: Boolean) {
        if (isShowMakeupGuide == isShow) {
            return
        }
        isShowMakeupGuide = isShow
        mViewBinding.llMakeupTips.animate().cancel()
        if (isShowMakeupGuide) {
            mViewBinding.llMakeupTips.alpha = 0f
            mViewBinding.llMakeupTips.pivotY = mViewBinding.llMakeupTips.height.toFloat()
            mViewBinding.llMakeupTips.pivotX = 0.5f * mViewBinding.llMakeupTips.width
            mViewBinding.llMakeupTips.scaleX = 0f
            mViewBinding.llMakeupTips.scaleY = 0f
            mViewBinding.llMakeupTips.animate().alpha(1f).setDuration(200).scaleX(1f).scaleY(1f).start()
            mViewBinding.llMakeupTips.postDelayed(Runnable {
                makeupViewModel.makeupGuideEvent.value = false
                mAdapter.notifyEntityChanged(EffectFunction.Makeup)
            }, 3000)

        } else {
            mViewBinding.llMakeupTips.animate().alpha(0f).setDuration(200).scaleX(0f).scaleY(0f).start()
        }
    }

    /**
     * Cross-fades the collection tips in and the bottom container out over 300 ms, or reverses
     * that. Each show restarts a 1500 ms timer that hides the tips again, and repeated values are
     * ignored.
     */
    fun showCollectionTips(isShow: Boolean) {
        if (isShowFilterCollection == isShow) {
            return
        }
        isShowFilterCollection = isShow
        mViewBinding.contentLayout.animate().cancel()
        mViewBinding.bottomContainer.animate().cancel()
        if (isShow) {
            mViewBinding.contentLayout.animate().alpha(1f).setDuration(300).start()
            mViewBinding.bottomContainer.animate().alpha(0f).setDuration(300).start()
            DelayUtils.removeCallbacks(hideCollectionRunnable)
            DelayUtils.postDelayed(hideCollectionRunnable, 1500)
        } else {
            mViewBinding.contentLayout.animate().alpha(0f).setDuration(300).start()
            mViewBinding.bottomContainer.animate().alpha(1f).setDuration(300).start()
        }
    }

    /**
     * Sets the tab row to gone once the slide toward the filter list has finished, so the
     * invisible row takes no space or touches.
     */
    inner class FilterSlideListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            ViewUtils.setGone(mViewBinding.rv)
        }
    }

}
