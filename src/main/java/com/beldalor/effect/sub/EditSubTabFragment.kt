package com.beldalor.effect.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity
import com.beldalor.hfghfghfghfghfg.effect.SubFunctionItem
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentSubTabEditBinding
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * The studio's Edit tab: a row of its functions (SubTabEnum.editFunctions, then the adjust
 * effects). An adjust effect opens its slider page (UnCuringEffectEnum.fgClass) over the bottom
 * bar. The Beauty and Ideas tabs are this list with their own functions.
 */
open class EditSubTabFragment : SubTabFragment() {

    lateinit var mViewBinding: FragmentSubTabEditBinding
    private lateinit var adapter: BaseAdapter2

    /** The rows of this tab. */
    open fun functionItems(): List<SubFunctionItem> {
        val items = ArrayList<SubFunctionItem>()
        for (module in SubTabEnum.editFunctions) {
            items.add(SubFunctionItem(SubFunctionItem.Module(module)))
        }
        for (effect in SubTabEnum.editUnCuringFunctions) {
            items.add(SubFunctionItem(SubFunctionItem.Module(effect.functionEnum, effect)))
        }
        return items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FragmentSubTabEditBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BaseAdapter2(context)
        adapter.setItems(AdapterDataBuilder.create().addEntities(functionItems(), StudioSubFunctionViewHolder::class.java).build())
        adapter.setOnEntityClickListener(SubFunctionItem::class.java, object : BaseAdapter2.OnEntityClickListener<SubFunctionItem> {
            override fun onClick(position: Int, entity: SubFunctionItem?): Boolean {
                entity?.let { openFunction(it) }
                return true
            }
        })
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.recyclerView.adapter = adapter
    }

    /** Opens the page of a function; only the adjust effects have one so far. */
    private fun openFunction(item: SubFunctionItem) {
        val effect = item.module().unCuringEffect ?: return
        val fgClass = effect.fgClass ?: return
        val studio = hostActivity as? PhotoSweetStudioActivity ?: return
        val page: BaseRenderProxy = fgClass.newInstance()
        val args = Bundle()
        args.putBoolean(BaseRenderProxy.KEY_BOTH_WAY, effect.bothWay)
        page.arguments = args
        adapter.setCurrentSelectEntity(item)
        studio.showFunction(page)
    }
}
