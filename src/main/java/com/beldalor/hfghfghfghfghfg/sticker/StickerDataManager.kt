package com.beldalor.hfghfghfghfghfg.sticker

import com.elrovio.beautyfilter.NoStickLiveData
import com.jalvilin.palte.bean.Sticker
import com.jalvilin.palte.bean.StickerGroup

/**
 * Holds the sticker groups in their order and the events every sticker view model shares. A saved
 * sticker replaces the one with its id in its group; a changed or removed group raises
 * dataChangeEvent.
 */
class StickerDataManager private constructor() {

    private val groups = LinkedHashMap<Int, StickerGroup>()

    val dataChangeEvent = NoStickLiveData<Boolean>()

    val downloadProgressEvent = NoStickLiveData<Sticker>()

    @Synchronized
    fun getStickerGroups(): List<StickerGroup> = ArrayList(groups.values)

    @Synchronized
    fun getStickerGroup(groupId: Int): StickerGroup? = groups[groupId]

    fun getGroupById(groupId: Int): StickerGroup? = getStickerGroup(groupId)

    @Synchronized
    fun saveSticker(sticker: Sticker) {
        val list = groups[sticker.getGroupId()]?.getStickers() as? MutableList<Sticker> ?: return
        val index = list.indexOfFirst { it.getStickerId() == sticker.getStickerId() }
        if (index >= 0) {
            list[index] = sticker
        }
    }

    @Synchronized
    fun saveGroup(group: StickerGroup) {
        groups[group.getGroupId()] = group
    }

    fun updateGroup(group: StickerGroup) {
        saveGroup(group)
        dataChangeEvent.postValue(true)
    }

    fun removeGroup(group: StickerGroup) {
        synchronized(this) {
            groups.remove(group.getGroupId())
        }
        dataChangeEvent.postValue(true)
    }

    companion object {
        @JvmStatic
        val instance: StickerDataManager by lazy { StickerDataManager() }
    }
}
