/*
 * Runs the filter shop screen, which is opened for a result and hands back the id of the filter to
 * apply. onCreate sets up the layout, shows a retry stub when the filter manager has no data, and
 * wires the search and back buttons. It then subscribes to FilterShopViewModel events and calls
 * loadData, so the UI changes only in reaction to those events. Back presses go through backEvent,
 * which first pops the detail or search fragment and otherwise turns the selected filter into
 * applyFilterEvent, whose observer sets RESULT_OK and finishes. One Handler schedules the
 * auto-hide of the one-time search guide.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalvilin.palte.bean.Filter
import com.jalvilin.palte.bean.FilterGroup
import com.jalvilin.rary.aloci.spm.ModuleRegistry
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry
import com.jalvilin.rary.aloci.spm.event.EventLogger
import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NewFilterConfig
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.camera.mvp.helper.ViewHelper
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.ActivityHelper
import com.elrovio.util.ViewUtils
import com.elrovio.util.delegate.process.PaidFilterProcess
import com.elrovio.util.delegate.DelegateProcess
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.FilterSearchFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.FilterSearchViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FilterShopActivityBinding as ActivityFilterShopBinding
import com.drarerix.photomaker.camera.makeuplus.filter.binding.NetErrorLayoutBinding
import app.core.base.AppContext
import core.common.app.toast.ToastUtils

class FilterSweetActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key for the group id, also reused as the Bundle key in the arguments of
         * FilterShopDetailFragment.
         */
        private const val GROUP_ID_KEY = "GROUP_ID"
        /**
         * Default group id for the launchers, and the value selectedFilterId is compared against
         * to build IS_SCROLL_EVENT.
         */
        private const val NO_FILTER_ID = -1

        // 结果回调
        const val TO_SHOW_FILTER_KEY = "TO_SHOW_FILTER"
        /**
         * Boolean result extra, true when the view model's selectedFilterId is not NO_FILTER_ID.
         */
        const val IS_SCROLL_EVENT_KEY = "IS_SCROLL_EVENT"
        /**
         * Uses startActivityForResult so the caller receives the intent built in the
         * applyFilterEvent observer.
         */
        fun start(ctx: Activity, requestCode: Int, groupId: Int = NO_FILTER_ID) {
            var intent = Intent(ctx, FilterSweetActivity::class.java)
            intent.putExtra(GROUP_ID_KEY, groupId)
            ctx.startActivityForResult(intent, requestCode)
        }

        /**
         * Fragment variant, so the result is delivered to the fragment's onActivityResult rather
         * than to its host activity's.
         */
        fun start(frg: Fragment, requestCode: Int, groupId: Int = NO_FILTER_ID) {
            var intent = Intent(frg.context, FilterSweetActivity::class.java)
            intent.putExtra(GROUP_ID_KEY, groupId)
            frg.startActivityForResult(intent, requestCode)
        }
    }

    private val searchViewModel by lazy {
        ViewModelProviders.of(this).get(FilterSearchViewModel::class.java)
    }

    /**
     * Lazy, so it is created on first use after onCreate; ViewModelProviders keeps the same
     * instance for this activity across configuration changes.
     */
    private val filterShopViewModel by lazy {
        ViewModelProviders.of(this).get(FilterShopViewModel::class.java)
    }

    private lateinit var binding: ActivityFilterShopBinding

    /**
     * Shared by the search guide's auto-hide; onStop and the guide's touch listener clear every
     * callback queued on it.
     */
    private var delayHandler = Handler()

    private fun initListener() {
        binding.searchIcon.setOnClickListener {
            StatisticsAgent.logEvent("filter_store_search_enter")
            // Shown in detailContainer; backEvent later removes it and refreshes every group in
            // the adapter.
            FragmentBuilder.getInstance().show(binding.detailContainer, FilterSearchFragment::class.java)
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initObserver() {
        // Final step of the screen: t is the filter id sent back to the caller, after which the
        // activity closes.
        filterShopViewModel.applyFilterEvent().observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                val intent = Intent().apply {
                    // For example, a selected id of 12 gives true and NO_FILTER_ID gives false.
                    putExtra(IS_SCROLL_EVENT_KEY, filterShopViewModel.selectedFilterId() != NO_FILTER_ID)
                    putExtra(TO_SHOW_FILTER_KEY, t)
                }
                setResult(Activity.RESULT_OK, intent)
                this@FilterSweetActivity.finish()
                ActivityHelper.applyExitAnimation(this@FilterSweetActivity)
            }
        })

        filterShopViewModel.categoryEvent().observe(this, object : Observer<ArrayList<FilterCategoryInfo>> {
            override fun onChanged(t: ArrayList<FilterCategoryInfo>?) {
                t?.let {
                    binding.tabPageView.setTabData(it, -6)
                }
            }
        })

        filterShopViewModel.contentEvent().observe(this, object : Observer<ArrayList<ArrayList<FilterGroup>>> {
            override fun onChanged(t: ArrayList<ArrayList<FilterGroup>>?) {
                t?.let {
                    binding.tabPageView.setContentData(it)
                }
            }
        })

        // Starts the paid-filter flow, and only a true subscribe result makes the view model call
        // onSubscribeSuccess.
        filterShopViewModel.subscribeEvent().observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                EventLogger.setParam("source_click_position", "点击入口")
                DelegateProcess(this@FilterSweetActivity)
                    .execute(object : PaidFilterProcess(
                        0,
                        PaidFilterProcess.ModuleEnum.CAMERA_TAKE
                    ) {
                        override fun onSubscribeResult(result: Boolean) {
                            if (result) {
                                filterShopViewModel.onSubscribeSuccess()
                            }
                        }
                    })
            }
        })

        // The group stays as this LiveData's value, which backEvent reads to refresh that group
        // after the detail fragment is removed.
        filterShopViewModel.openGroupDetailEvent().observe(this, object : Observer<FilterGroup> {
            override fun onChanged(t: FilterGroup) {
                var arguments = Bundle().apply {
                    putInt(GROUP_ID_KEY, t.groupId)
                }
                FragmentBuilder.getInstance().show(binding.detailContainer, FilterShopDetailFragment::class.java, arguments)
            }
        })

        // Refreshes only the changed group, and does nothing while the tab view has no
        // groupAdapter yet.
        filterShopViewModel.groupChangeEvent().observeNoStick(this, object : NoStickLiveData.NoStickObserver<FilterGroup>() {
            override fun onChanged(data: FilterGroup?) {
                binding.tabPageView.groupAdapter?.refreshGroup(data)
            }
        })

        filterShopViewModel.filterDownloadEvent().observeNoStick(this, object : NoStickLiveData.NoStickObserver<Filter>() {
            override fun onChanged(data: Filter?) {
                data?.let {
                    // Only a downloadState of 1 is passed to the view model; any other state is
                    // ignored.
                    if (it.downloadState == 1) {
                        filterShopViewModel.onFilterDownloaded(it.filterId)
                    }
                }
            }
        })

        // The event is typed Any, so this override casts to Boolean and delegates to the Boolean
        // overload below.
        filterShopViewModel.dataLoadEvent().observeNoStick(this, object : NoStickLiveData.NoStickObserver<Any>() {
            override fun onChanged(data: Any?) {
                onChanged(data as Boolean)
            }

            // True means data arrived: the search icon and guide appear if data exists, the error
            // stub hides, the dialog closes and the view model reloads. Anything else only closes
            // the dialog so the user can retry.
            fun onChanged(data: Boolean?) {
                if (data == true) {
                    if (NewBeautyFilterManager.instance.hasFilterData()) {
                        ViewUtils.visible(binding.searchIcon)
                        checkSearchGuideIsEnbale()
                    }
                    ViewUtils.visible(binding.tabPageView)
                    ViewHelper.hideStub(binding.netErrorLayout)
                    dismissUpdateDialog()
                    filterShopViewModel.loadData()
                } else {
                    dismissUpdateDialog()
                }
            }
        })

        // Order matters: an open detail fragment is closed first, then the search fragment, and
        // only when neither was removed does the screen return a result or finish.
        filterShopViewModel.backEvent().observeNoStick(this, object : NoStickLiveData.NoStickObserver<Boolean>() {
            override fun onChanged(data: Boolean?) {
                if (FragmentBuilder.getInstance().remove(FilterShopDetailFragment::class.java)) {
                    var filterGroup = filterShopViewModel.openGroupDetailEvent().value
                    filterGroup?.let {
                        binding.tabPageView.groupAdapter?.refreshGroup(it)
                    }
                } else if (FragmentBuilder.getInstance().remove(FilterSearchFragment::class.java)) {
                    binding.tabPageView.groupAdapter?.refreshAll()
                } else {
                    // A negative selected id means nothing was chosen, so the activity finishes
                    // without calling setResult.
                    if (filterShopViewModel.selectedFilterId() >= 0) {
                        var filter = NewBeautyFilterManager.instance.findFilter(filterShopViewModel.selectedFilterId())
                        // If the selected id no longer resolves to a filter, nothing is sent and
                        // the activity finishes.
                        if (filter != null) {
                            var grp = NewBeautyFilterManager.instance.findGroup(filter.groupId)
                            // The group's state is refreshed before its type is checked.
                            grp?.refreshState()
                            // For a group of type -2, the group's first filter is sent instead of
                            // the selected one, or 0 when it has none. For example, filters [7, 9]
                            // send 7.
                            if (grp != null && grp.type == -2) {
                                filterShopViewModel.applyFilterEvent().setValue(
                                    ViewUtils.valueOr(grp.filters?.firstOrNull()?.filterId, 0)
                                )
                            } else {
                                filterShopViewModel.applyFilterEvent().setValue(filterShopViewModel.selectedFilterId())
                            }
                        } else {
                            this@FilterSweetActivity.finish()
                            ActivityHelper.applyExitAnimation(this@FilterSweetActivity)
                        }
                    } else {
                        this@FilterSweetActivity.finish()
                        ActivityHelper.applyExitAnimation(this@FilterSweetActivity)
                    }
                }
            }
        })

        // Runs after every observer is registered, so events raised by loading reach them.
        filterShopViewModel.loadData()
    }

    private fun initViewSubIfNeed() {
        // Must run before any binding access; the observers and onStop rely on binding being set
        // here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_shop)
        if (!NewBeautyFilterManager.instance.hasFilterData()) {
            ViewUtils.gone(binding.searchIcon)
        }
        // 如果没有数据的话就显示网络异常提示
        if (!NewBeautyFilterManager.instance.hasFilterData()) {
            ViewUtils.invisible(binding.tabPageView)
            ViewHelper.showStub(binding.netErrorLayout)
            binding.netErrorLayout.let {
                DataBindingUtil.bind<NetErrorLayoutBinding>(it.root)?.let {
                    it.retryButton.setOnClickListener {
                        if (com.renvozo.library.k.h.a.a(AppContext.getContext())) {
                            // The dialog is shown before reloadData, and the dataLoadEvent
                            // observer dismisses it on either outcome.
                            showUpdateDialog()
                            NewBeautyFilterManager.instance.reloadData()
                        } else {
                            ToastUtils.show(R.string.error_network)
                        }
                    }

                }
            }
            return
        }
        checkSearchGuideIsEnbale()

    }

    /**
     * Registers this page with ModuleRegistry; updateSpmInfo sends an entry with the same page
     * name and id through updateModule.
     */
    override fun registerModuleEntry() {
        ModuleRegistry.getInstance().addModule(ModuleEntry().apply {
            setPageName(FilterSweetActivity::class.java.simpleName)
            setActivity(this@FilterSweetActivity)
            setPageId("1012_01")
        })
    }

    override fun updateSpmInfo() {
        ModuleRegistry.getInstance().updateModule(ModuleEntry().apply {
            setPageName(FilterSweetActivity::class.java.simpleName)
            setActivity(this@FilterSweetActivity)
            setPageId("1012_01")
        })
    }

    /**
     * Does not finish directly; the backEvent observer decides whether to pop a fragment, return a
     * filter or finish.
     */
    override fun onBackPressed() {
        filterShopViewModel.backEvent().setValue(true)
        ActivityHelper.applyExitAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewSubIfNeed()
        initListener()
        // Runs last because it ends with loadData, which needs binding and all listeners in place.
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        filterShopViewModel.filterDownloadEvent().removeObservers(this)
        filterShopViewModel.groupChangeEvent().removeObservers(this)
        // The three observeNoStick subscriptions are removed explicitly when the activity is
        // destroyed.
        filterShopViewModel.dataLoadEvent().removeObservers(this)
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending auto-hide and hides the prompt now, so no delayed callback runs after
        // the screen stops.
        delayHandler.removeCallbacksAndMessages(null)
        ViewHelper.hideStub(binding.searchPromptLayout)
    }

    /**
     * Shows the guide at most once, because the flag is stored before the prompt appears. The
     * prompt hides after 5000 ms or on the first touch, which also cancels the timer and consumes
     * the event.
     */
    fun checkSearchGuideIsEnbale() {
        if (NewBeautyFilterManager.instance.hasFilterData() && !NewFilterConfig.isSearchGuideShown()) {
            NewFilterConfig.setSearchGuideShown()
            ViewHelper.showStub(binding.searchPromptLayout)
            delayHandler.postDelayed({
                ViewHelper.hideStub(binding.searchPromptLayout)
            }, 5000)

            binding.searchPromptLayout.root.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    ViewHelper.hideStub(binding.searchPromptLayout)
                    delayHandler.removeCallbacksAndMessages(null)
                    return true
                }
            })
        }
    }
}
