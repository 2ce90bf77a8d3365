/*
 * Lists the filters CameraFilterViewModel loads, previews the picked one over the studio's picture
 * and applies it on confirm. A click goes to the view model. Its applyFilterEvent then selects the
 * row, sets the slider to the filter's strength and calls previewFilter. Slider drags go through
 * changeAlpha and come back as filterAlphaChangeEvent, which sets the strength and renders again.
 * Rendering runs on the image layer's engine thread. Confirm, cancel and leaving the tab all end
 * in reset, which clears the preview, the filter and the selection.
 */
package com.beldalor.effect.sub

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.NormalFilterViewHolder
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.OriginalFilterViewHolder
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterManagerFragment
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity
import com.beldalor.hfghfghfghfghfg.StudioProViewModel
import com.beldalor.hfghfghfghfghfg.effect.FilterResult
import com.beldalor.hfghfghfghfghfg.processor.FilterProcessor
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FilterSubTabBinding
import com.elrovio.camera.newrender.renderproxy.FilterRenderProxy
import com.elrovio.util.DelayUtils
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.jalvilin.palte.bean.Filter

/**
 * The studio's Filter tab: the filters of the filter manager (the original one first), as the
 * camera lists them. A picked filter is previewed on the studio's picture through the renderer;
 * confirm applies it (a paid filter only once paid, StudioProViewModel), cancel drops it. The slider
 * sets the picked filter's strength, as the camera's does. The tab icon opens the filter manager over
 * the tab.
 */
class StudioBeautyFilterFragment : SubTabFragment() {

    lateinit var mViewBinding: FilterSubTabBinding

    val viewModel: CameraFilterViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(CameraFilterViewModel::class.java)
    }

    val studioProViewModel: StudioProViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(StudioProViewModel::class.java)
    }

    val ownerActivity: FragmentActivity
        get() = requireActivity()

    var filterManagerFragment: FilterManagerFragment? = null

    /** The filter picked for the picture; confirmed through OnClickConfirmEffectCallback. */
    val confirmResult = FilterResult()

    val filterProcessor = FilterProcessor(FilterRenderProxy(), confirmResult)

    /** The picture through the picked filter, shown over the studio's picture. */
    private var preview: Bitmap? = null

    private lateinit var adapter: BaseAdapter2

    private val studio: PhotoSweetStudioActivity
        get() = requireActivity() as PhotoSweetStudioActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FilterSubTabBinding.inflate(inflater, container, false)
        mViewBinding.fragment = this
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the processor the same engine queue that renderPreview uses, so its work and each
        // render go through one queue.
        filterProcessor.eventQueue = { runnable -> queueEvent { runnable.run() } }
        adapter = BaseAdapter2(context)
        adapter.setOnEntityClickListener(Filter::class.java, object : BaseAdapter2.OnEntityClickListener<Filter> {
            override fun onClick(position: Int, entity: Filter?): Boolean {
                entity?.let { onFilterClick(it) }
                return false
            }
        })
        mViewBinding.subTabList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.subTabList.addItemDecoration(FilterItemDecorationFactory())
        mViewBinding.subTabList.adapter = adapter
        viewModel.dataEvent.observe(viewLifecycleOwner, Observer { data ->
            data ?: return@Observer
            adapter.setItems(buildItems(data.filters), true)
        })
        viewModel.applyFilterEvent.observe(viewLifecycleOwner, Observer { filter ->
            adapter.setCurrentSelectEntity(filter)
            filter?.let {
                // The slider and label take the picked filter's stored strength; a null filter
                // leaves them as they were.
                mViewBinding.intensitySeekBar.progress = it.applyAlpha
                mViewBinding.intensityLabel.text = it.applyAlpha.toString()
            }
            previewFilter(filter)
        })
        mViewBinding.intensitySeekBar.addOnProgressChangeListener(object : XSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                mViewBinding.intensityLabel.text = progress.toString()
                // Only a drag by the user writes the strength back through changeAlpha, not the
                // progress set when a filter is picked.
                if (fromUser) {
                    viewModel.applyFilterEvent.value?.let { viewModel.changeAlpha(it, progress) }
                }
            }
        })
        viewModel.filterAlphaChangeEvent.observe(viewLifecycleOwner, Observer { filter ->
            filter ?: return@Observer
            // The strength goes to the processor's current filter, not the event's, so it is null
            // after the original entry or a reset.
            filterProcessor.setFilterAlpha(filterProcessor.filter, filter.applyAlpha)
            renderPreview()
        })
        viewModel.filterProgressChangeEvent.observe(viewLifecycleOwner, Observer { filter ->
            filter ?: return@Observer
            adapter.notifyEntityChanged(filter, NormalFilterViewHolder.PAYLOAD_DOWNLOAD_PROGRESS)
        })
        viewModel.filterManageVisible.observe(viewLifecycleOwner, FilterManageObserver(this))
        mViewBinding.tabIcon.setOnClickListener { viewModel.filterManageVisible.value = true }
        mViewBinding.confirmCancelBar.onConfirm = { OnClickConfirmEffectCallback(this).invoke(confirmResult) }
        mViewBinding.confirmCancelBar.onCancel = { cancel() }
        viewModel.loadData()
    }

    private fun buildItems(filters: List<Filter>?): List<BaseItem<*>> =
        filters.orEmpty().map { filter ->
            BaseItem(filter, if (filter.filterId == 0) OriginalFilterViewHolder::class.java else NormalFilterViewHolder::class.java)
        }

    /** A filter still to download is previewed once it is. */
    fun onFilterClick(filter: Filter) {
        viewModel.applyFilter(filter)
    }

    /** Runs the filter, at its strength, over the studio's current picture on the picture layer's engine thread. */
    private fun previewFilter(filter: Filter?) {
        // Without a current picture nothing changes, not even the processor's filter.
        studioViewModel.currentBitmap.value ?: return
        // Both null and the original entry (filterId 0) clear the processor's filter; the strength
        // then falls to applyAlpha or 0.
        filterProcessor.applyFilter(filter?.takeIf { it.filterId != 0 })
        filterProcessor.setFilterAlpha(filterProcessor.filter, filter?.applyAlpha ?: 0)
        renderPreview()
    }

    /** The preview (and the picture confirm applies) through the filter as it is set now. */
    private fun renderPreview() {
        val picture = studioViewModel.currentBitmap.value ?: return
        queueEvent {
            // process runs on the engine thread; the result comes back through DelayUtils.post and
            // is dropped once the fragment is no longer added.
            val result = filterProcessor.process(picture)
            DelayUtils.post(Runnable {
                if (!isAdded) return@Runnable
                // confirmResult is the processor's result object from construction, so with no
                // effect set the preview clears and the plain picture shows.
                preview = if (confirmResult.hasEffect()) result else null
                showPreview(preview)
            })
        }
    }

    /** The picked filter goes into the studio's picture (recorded for undo). */
    fun confirm(result: FilterResult) {
        // Confirm applies the last preview shown, and only while the result has an effect.
        val picture = preview
        if (result.hasEffect() && picture != null) {
            studio.applyResult(picture)
        }
        reset()
    }

    private fun cancel() {
        reset()
    }

    private fun reset() {
        preview = null
        showPreview(null)
        filterProcessor.applyFilter(null)
        adapter.setCurrentSelectEntity(null)
    }

    private fun showPreview(bitmap: Bitmap?) {
        // A null bitmap clears the overlay on the image layer.
        studio.binding.layersContainerLayout.imageLayer.getGlView().setImageBitmap(bitmap)
    }

    private fun queueEvent(action: () -> Unit) {
        studio.binding.layersContainerLayout.imageLayer.getGlView().getGlEngine().queueEvent(Runnable { action() })
    }

    override fun beforeAnimateOut() {
        // Leaving the tab closes the filter manager and drops the unconfirmed preview.
        viewModel.filterManageVisible.value = false
        reset()
    }

    override fun onDestroyView() {
        // The processor is released before the base class tears the view down.
        filterProcessor.release()
        super.onDestroyView()
    }
}
