/*
 * Holds one filter category both as a Room row in FILTER_CATEGORY_INFO and as a Gson-parsed server
 * object, and exposes it to the filter shop as a FilterShopItem. Identity rests on categoryId
 * alone: equals, hashCode, the sort order, the category id and the item id all use it. The
 * ComparableEntity overrides add a content check (onCompareLocal) and a removal rule
 * (isNeedRemove).
 */
package com.elrovio.beautyfilter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.jalvilin.palte.bean.FilterGroup
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ComparableEntity
import com.google.gson.annotations.SerializedName
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component.FilterShopItem
import kotlin.jvm.Transient

@Entity(tableName = "FILTER_CATEGORY_INFO")
class FilterCategoryInfo : ComparableEntity<FilterCategoryInfo>, FilterShopItem{
    /**
     * Primary key and JSON m_id, and it is returned as both the category id and the item id, so
     * every identity check follows this one value.
     */
    @PrimaryKey
    @ColumnInfo(name = "CategoryId")
    @SerializedName("m_id")
    private var categoryId: Int = 0

    @ColumnInfo(name = "CategoryName")
    @SerializedName("name")
    private var categoryName: String? = null

    @Ignore
    @SerializedName("filter_pack_list")
    private var filterPackList: List<FilterGroup>? = null

    /**
     * Gson skips transient fields, so the sort value and the lock state below come only from the
     * database or the setters, never from server JSON.
     */
    @ColumnInfo(name = "CategorySort")
    @Transient
    private var categorySort: Int = 0

    //LockLocalState != 1时，需要移除
    @ColumnInfo(name = "LockLocalState")
    @Transient
    private var lockLocalState : Int = 0
    override fun getCategoryId(): Int {
        return categoryId
    }

    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
    }

    fun getCategoryName(): String? {
        return categoryName
    }

    override fun getTitle(): String {
        return ViewUtils.getStringOrDefault(categoryName, "")
    }

    override fun getItemId(): Int {
        return categoryId
    }

    fun setCategoryName(categoryName: String?) {
        this.categoryName = categoryName
    }

    fun getCategorySort(): Int {
        return categorySort
    }

    fun setCategorySort(categorySort: Int) {
        this.categorySort = categorySort
    }

    /**
     * Only categoryId is compared, so objects with the same id but different names or sort values
     * are equal; hashCode returns the id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilterCategoryInfo &&
                other.categoryId == this.categoryId
    }

    override fun hashCode(): Int {
        return categoryId
    }

    /**
     * Orders by ascending id: ids 3 and 7 give -1, ids 7 and 3 give 1, and equal ids give 0
     * through equals.
     */
    override fun onSortCompare(nextEntity: FilterCategoryInfo): Int {
        return if(this  == nextEntity){
            0
        }else{
            if (categoryId < nextEntity.categoryId) -1 else 1
        }
    }

    /**
     * Only name and sort are compared, so a change in lock state or in the pack list is not
     * detected here.
     */
    override fun onCompareLocal(localEntity: FilterCategoryInfo): Boolean {
        return (categoryName == localEntity.categoryName
                && categorySort == localEntity.categorySort)
    }

    /**
     * lockLocalState starts at 0, so a category counts as removable until its state is set to 1.
     */
    override fun isNeedRemove(): Boolean {
        return lockLocalState != 1
    }

    fun getLockLocalState(): Int {
        return lockLocalState
    }

    fun setLockLocalState(lockLocalState: Int) {
        this.lockLocalState = lockLocalState
    }

    fun getFilterPackList(): List<FilterGroup>? {
        return filterPackList
    }

    fun setFilterPackList(filterPackList: List<FilterGroup>?) {
        this.filterPackList = filterPackList
    }

    override fun toString(): String {
        return categoryId.toString()
    }
}
