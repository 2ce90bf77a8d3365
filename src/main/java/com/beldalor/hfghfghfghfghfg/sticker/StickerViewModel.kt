/*
 * Holds sticker-panel state for the UI and routes user actions into the shared StickerDataManager
 * singleton and StatisticsAgent. Some LiveData streams are created here, while the data-change and
 * download-progress streams are taken from the manager. Sticker history lives in group -8: this
 * class edits that group's list in place and persists each changed sticker through saveSticker.
 * Both analytics methods work out a category value from the group before logging.
 */
package com.beldalor.hfghfghfghfghfg.sticker

import android.app.Application
import android.util.SparseIntArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.Sticker
import com.jalvilin.palte.bean.StickerGroup
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.statistics.StatisticsAgent
import com.beldalor.hfghfghfghfghfg.sticker.StickerConfig

class StickerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each LiveData is built on first access through its Lazy holder, and the public property
     * delegates to it, so the same object is returned from then on.
     */
    private val stickerDataLazy = lazy { MutableLiveData<List<Sticker>>() }

    val stickerData: MutableLiveData<List<Sticker>> by stickerDataLazy

    /**
     * Reads the manager's event stream on first access and keeps that reference for this view
     * model's lifetime.
     */
    private val dataChangeEventLazy = lazy { StickerDataManager.instance.dataChangeEvent }
    val dataChangeEvent: NoStickLiveData<Boolean> by dataChangeEventLazy

    private val downloadProgressEventLazy = lazy { StickerDataManager.instance.downloadProgressEvent }
    val downloadProgressEvent: NoStickLiveData<Sticker> by downloadProgressEventLazy

    private val clickStickerEventLazy = lazy { NoStickLiveData<Sticker>() }
    val clickStickerEvent: NoStickLiveData<Sticker> by clickStickerEventLazy

    private val manageChangeDataEventLazy = lazy { MutableLiveData<Boolean>() }
    val manageChangeDataEvent: MutableLiveData<Boolean> by manageChangeDataEventLazy

    private val manageDelEventLazy = lazy { MutableLiveData<Int>() }
    val manageDelEvent: MutableLiveData<Int> by manageDelEventLazy

    var visibleArray = SparseIntArray()

    var shouldAutoApplySticker: Sticker? = null

    var shouldShowGroup: StickerGroup? = null

    private var userCustomerSort: Boolean = false

    var isUserCustomerSort: Boolean
        get() = userCustomerSort
        set(value) {userCustomerSort = value}

    fun getBeautyStickerGroup(): List<StickerGroup> {
        return StickerDataManager.instance.getStickerGroups()
    }

    /**
     * For ordinary groups the reported category is the group's category id, so a group with id 5
     * and category 3 logs 5 and 3.
     */
    fun onClickStickerGroup(stickerGroup: StickerGroup) {
        // groups -8 (history) and -2 report their own group id as category
        val categoryName = when(stickerGroup.getGroupId()) {
            -8 -> -8
            -2 -> -2
            else -> stickerGroup.getCategoryId()
        }
        val map = HashMap<String, String>(4).apply {
            put("贴纸包ID", stickerGroup.getGroupId().toString())
            put("贴纸分类ID", categoryName.toString())
        }
        StatisticsAgent.logEvent("beau_clk_sticker_tab", map)
    }

    fun updateStickerHistoryState(entity: Sticker) {
        val group = StickerDataManager.instance.getStickerGroup(-8)
        group?.run {
            // If the group's list is not a MutableList, the whole update is skipped, including the
            // save of entity.
            val list = getStickers() as? MutableList<Sticker> ?: return@run
            var duplicateIndex = -1
            // Only the first sticker with a matching id is found, because the loop stops there.
            for (i in list.indices) {
                if (list[i].getStickerId() == entity.getStickerId()) {
                    duplicateIndex = i
                    break
                }
            }
            // The entity is marked and saved before the list is reordered, so storage is updated
            // even when the sticker is already in history.
            entity.setContainInHistory(StickerConfig.instance.getInHistoryValue())
            entity.setHistoryTime(System.currentTimeMillis())
            StickerDataManager.instance.saveSticker(entity)
            // Reusing a sticker moves its entry to the front and leaves the size unchanged, so a
            // sticker at index 4 moves to index 0.
            if (duplicateIndex >= 0) {
                list.removeAt(duplicateIndex)
                list.add(0, entity)
            } else {
                // history holds at most 20 stickers; the oldest one drops out
                var removeEntity: Sticker? = null
                // With 20 entries, a new sticker evicts the last one and the size stays 20. The
                // evicted sticker is reset to not-in-history with time 0 and saved.
                if (list.size >= 20) {
                    removeEntity = list.removeAt(list.lastIndex)
                }
                removeEntity?.run {
                    setContainInHistory(StickerConfig.instance.getNotInHistoryValue())
                    setHistoryTime(0)
                    StickerDataManager.instance.saveSticker(this)
                }
                list.add(0, entity)
            }
        }
    }

    fun analyticEvent(event: String, sticker: Sticker) {
        // If no group matches the sticker's group id, no event is logged.
        val group = StickerDataManager.instance.getStickerGroup(sticker.getGroupId())
        if(group != null) {
            val categoryName = when(group.getGroupId()) {
                -8 -> -8
                -2 -> -2
                else -> group.getCategoryId()
            }
            val map = HashMap<String, String>(8).apply {
                put("贴纸包ID", sticker.getGroupId().toString())
                put("贴纸分类ID", categoryName.toString())
                put("贴纸素材ID", sticker.getStickerId().toString())
            }
            StatisticsAgent.logEvent(event, map)
        }
    }
}
