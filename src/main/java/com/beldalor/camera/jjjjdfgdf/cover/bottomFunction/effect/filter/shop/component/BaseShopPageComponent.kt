package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarerix.photomaker.camera.makeuplus.filter.binding.BaseShopPageBinding
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.Screen

/**
 * A shop page: a row of category tags (top_list) over the items of the category picked
 * (recycler_view). Tags are of type C and items of type I; the binders registered for a model
 * class choose the holder that draws each row. Content pages follow the tags by index.
 */
abstract class BaseShopPageComponent<C : FilterShopItem, I : Any>(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /** The items of the content list, refreshed one at a time or all at once. */
    class GroupAdapter(context: Context) : BaseAdapter2(context) {
        fun refreshGroup(group: Any?) {
            group ?: return
            notifyEntityChanged(group)
        }

        fun refreshAll() {
            notifyDataSetChanged()
        }
    }

    private class Binders(val binder: Screen.Binder<Any?>, val fallback: Screen.Binder<Any?>?)

    protected val pageBinding: BaseShopPageBinding = BaseShopPageBinding.inflateBinding(LayoutInflater.from(context), this, true)

    val tagAdapter = BaseAdapter2(context)
    var groupAdapter: GroupAdapter? = GroupAdapter(context)
        private set

    private val binders = LinkedHashMap<Class<*>, Binders>()
    private var clickTagAction: ((C) -> Unit)? = null
    private var clickItemAction: ((I) -> Unit)? = null

    var tabDataSource: List<C>? = null
        private set
    var contentDataSource: List<List<I>>? = null
        private set
    var curPageIndex = 0
        private set

    init {
        pageBinding.topList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        pageBinding.topList.adapter = tagAdapter
        pageBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        pageBinding.recyclerView.adapter = groupAdapter
        tagAdapter.setOnEntityClickListener(FilterShopItem::class.java, object : BaseAdapter2.OnEntityClickListener<FilterShopItem> {
            @Suppress("UNCHECKED_CAST")
            override fun onClick(position: Int, entity: FilterShopItem?): Boolean {
                entity ?: return false
                selectPage(position)
                clickTagAction?.invoke(entity as C)
                return false
            }
        })
        groupAdapter?.setOnEntityClickListener(Any::class.java, object : BaseAdapter2.OnEntityClickListener<Any> {
            @Suppress("UNCHECKED_CAST")
            override fun onClick(position: Int, entity: Any?): Boolean {
                entity ?: return false
                clickItemAction?.invoke(entity as I)
                return false
            }
        })
    }

    /** Rows whose model is of this class are drawn as binder says; fallback where it names no holder. */
    @Suppress("UNCHECKED_CAST")
    fun <T> registerItemFactory(clazz: Class<T>, binder: Screen.Binder<*>, fallback: Screen.Binder<*>? = null) {
        binders[clazz] = Binders(binder as Screen.Binder<Any?>, fallback as Screen.Binder<Any?>?)
    }

    fun setClickTagAction(action: (C) -> Unit) {
        clickTagAction = action
    }

    fun setClickItemAction(action: (I) -> Unit) {
        clickItemAction = action
    }

    /** The tags; the one with selectedId is picked, else the one picked before (a reload keeps it), else the first. */
    fun setTabData(tabs: List<C>, selectedId: Int) {
        val current = tabDataSource?.getOrNull(curPageIndex)?.getCategoryId()
        tabDataSource = tabs
        tagAdapter.setItems(tabs.map { toItem(it) })
        var index = tabs.indexOfFirst { it.getCategoryId() == selectedId }
        if (index < 0) {
            index = tabs.indexOfFirst { it.getCategoryId() == current }
        }
        selectPage(if (index >= 0) index else 0)
    }

    /** The items of each tag, in the tags' order. */
    fun setContentData(pages: List<List<I>>) {
        contentDataSource = pages
        selectPage(curPageIndex)
    }

    fun selectPage(index: Int) {
        curPageIndex = index
        tabDataSource?.getOrNull(index)?.let { tagAdapter.setCurrentSelectEntity(it) }
        val page = contentDataSource?.getOrNull(index).orEmpty()
        groupAdapter?.setItems(page.map { toItem(it) })
        clearCachedViews()
        pageBinding.emptyDivider.visibility = if (isItemFillViewGroup()) View.GONE else View.VISIBLE
    }

    private fun toItem(model: Any): BaseItem<*> {
        val item = BaseItem<Any?>(model, null)
        val entry = binders.entries.firstOrNull { it.key.isInstance(model) }?.value ?: return item
        entry.binder.bind(item, model)
        if (item.viewHolderClass == null) {
            entry.fallback?.bind(item, model)
        }
        return item
    }

    /** Whether the items of the page fill the view, so no filler is needed below them. */
    open fun isItemFillViewGroup(): Boolean = contentDataSource?.getOrNull(curPageIndex).orEmpty().isNotEmpty()

    open fun getViewById(id: Int): View? = findViewById(id)

    open fun clearCachedViews() {
    }
}
