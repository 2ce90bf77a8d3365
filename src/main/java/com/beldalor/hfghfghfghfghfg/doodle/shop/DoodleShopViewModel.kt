/*
 * Supplies the doodle shop screen with category and doodle lists through LiveData, reading both
 * from DoodleRepository. loadDoodleData remembers the requested group so that
 * refreshDataOnSubscribe can rebuild that same list later, and it puts a placeholder Doodle with
 * id -100 first whenever the user is not subscribed. isEnoughTagForTwoLine measures the category
 * labels once and caches the answer.
 */
package com.beldalor.hfghfghfghfghfg.doodle.shop

import android.app.Application
import android.graphics.Paint
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import core.data.prefs.AdSwitchHelper
import com.jalvilin.palte.bean.Doodle
import com.jalvilin.palte.bean.DoodleCategory
import com.renvozo.library.k.f.g_2
import com.beldalor.hfghfghfghfghfg.doodle.DoodleRepository

class DoodleShopViewModel(application: Application) : AndroidViewModel(application) {

    val tagDataEvent by lazy { MutableLiveData<List<DoodleCategory>>() }

    val doodleDataEvent by lazy { MutableLiveData<List<Doodle>>() }

    val subscribeEvent by lazy { MutableLiveData<Int>() }

    val stickerThumbEvent by lazy { MutableLiveData<Boolean>() }

    val uiReplyEvent by lazy { MutableLiveData<Int>() }

    var needShowGroupId = -6

    var selectTag = -1

    private var isCalWidth = false

    private var isEnoughTwoLine = false


    fun isEnoughTagForTwoLine(): Boolean {
        // The measurement runs at most once; if data is not loaded yet, nothing is cached and a
        // later call tries again.
        if (!isCalWidth && !isEnoughTwoLine && DoodleRepository.isDataLoaded()) {
            val paint = Paint()
            paint.textSize = g_2.a(14f)
            var tagWidth = 0f
            DoodleRepository.getCategories().forEach {
                val w = paint.measureText(it.name)
                // Each tag adds its text width plus two fixed extras from g_2.b.
                tagWidth += w + g_2.b(12f) + g_2.b(30f)
            }
            // The summed width plus two more fixed extras is compared with twice g_2.n().
            isEnoughTwoLine = tagWidth + (g_2.b(32f) + g_2.b(20f)) > g_2.n() * 2
            isCalWidth = true
        }
        return isEnoughTwoLine
    }

    fun loadTagData() {
        // The copy hands observers a new list instance rather than the repository's own list.
        tagDataEvent.value = ArrayList(DoodleRepository.getCategories())
    }

    fun refreshDataOnSubscribe() {
        loadDoodleData(needShowGroupId)
    }

    fun loadDoodleData(groupId: Int) {
        needShowGroupId = groupId
        val list = DoodleRepository.getDoodles(groupId)
        val resultList = ArrayList<Doodle>()
        // For example, three repository doodles while unsubscribed give four items, with the
        // placeholder at index 0.
        if (!AdSwitchHelper.isSubscribed()) {
            val removeAdItem = Doodle()
            removeAdItem.doodleId = -100
            resultList.add(removeAdItem)
        }
        resultList.addAll(list)
        doodleDataEvent.value = resultList
    }

}
