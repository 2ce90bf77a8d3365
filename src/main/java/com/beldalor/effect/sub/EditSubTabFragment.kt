package com.beldalor.effect.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity
import com.beldalor.hfghfghfghfghfg.doodle.DoodleFragment
import com.beldalor.hfghfghfghfghfg.function.RelightFragment
import com.beldalor.hfghfghfghfghfg.effect.SubFunctionItem
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentSubTabEditBinding
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * The studio's Edit tab: a row of its functions (SubTabEnum.editFunctions, then the adjust
 * effects). An adjust effect opens its slider page (UnCuringEffectEnum.fgClass) over the bottom
 * bar; Relight and Doodle open their panels. The Beauty and Ideas tabs are this list with their own functions.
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

    /** Opens the page of a function: an adjust effect's slider page, the relight or the doodle panel. */
    private fun openFunction(item: SubFunctionItem) {
        val studio = hostActivity as? PhotoSweetStudioActivity ?: return
        val effect = item.module().unCuringEffect
        val page: Fragment = if (effect != null) {
            val fgClass = effect.fgClass ?: return
            val proxy: BaseRenderProxy = fgClass.newInstance()
            val args = Bundle()
            args.putBoolean(BaseRenderProxy.KEY_BOTH_WAY, effect.bothWay)
            proxy.arguments = args
            proxy
        } else {
            when (item.module().functionEnum) {
                SubModuleEnum.Relight -> RelightFragment()
                SubModuleEnum.Doodle -> DoodleFragment()
                else -> return
            }
        }
        adapter.setCurrentSelectEntity(item)
        studio.showFunction(page)
    }
}
