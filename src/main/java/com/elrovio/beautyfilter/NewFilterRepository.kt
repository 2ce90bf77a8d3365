/*
 * Gives one entry point to stored filter data by forwarding every call to one of three DAO
 * wrappers: categories, filter groups and filters. Each method maps one-to-one onto a wrapper call
 * for load-all, lookup by key, or single and bulk insert, update and delete. The wrappers are
 * created lazily through the private getters at the end, so a caller that touches only one kind of
 * data builds only that wrapper.
 */
package com.elrovio.beautyfilter

import com.jalvilin.palte.bean.Filter
import com.jalvilin.palte.bean.FilterGroup
import com.renvozo.room.daowrapper.FilterCategoryInfoDaoWrapper
import com.renvozo.room.daowrapper.FilterGroupDaoWrapper
import com.renvozo.room.daowrapper.MTFilterDaoWrapper

class NewFilterRepository {

    /**
     * Kotlin lazy defaults to synchronized mode, so concurrent first calls share one wrapper
     * instance per repository.
     */
    private val newFilterDaoLazy = lazy {
        MTFilterDaoWrapper()
    }

    private val filterCategoryInfoDaoLazy = lazy {
        FilterCategoryInfoDaoWrapper()
    }

    private val filterGroupInfoDaoLazy = lazy {
        FilterGroupDaoWrapper()
    }

    /**
     * These objects come from the table, so their filterPackList stays null; group data is read
     * separately through getAllFilterGroupInfo.
     */
    fun getAllCategoryInfo() : List<FilterCategoryInfo> {
        return filterCategoryInfoDao.loadAll()
    }

    /**
     * Writes go to one wrapper at a time; nothing here puts category, group and filter writes into
     * a single transaction.
     */
    fun updateSingleCategoryInfo(categoryInfo: FilterCategoryInfo) {
        filterCategoryInfoDao.updateSingleEntity(categoryInfo)
    }

    fun getAllNewFilter() : List<Filter> {
        return newFilterDao.loadAll()
    }

    /**
     * The list is passed through unchanged; any selection, such as by isNeedRemove, has to be done
     * by the caller beforehand.
     */
    fun deleteFilterCategoryInfos(entities: List<FilterCategoryInfo>) {
        filterCategoryInfoDao.deleteEntity(entities)
    }

    fun deleteFilterGroupInfos(entities: List<FilterGroup>) {
        filterGroupInfoDao.deleteEntity(entities)
    }

    fun deleteNewFilter(entities: List<Filter>) {
        newFilterDao.deleteEntity(entities)
    }

    fun updateFilterCategoryInfos(entities: List<FilterCategoryInfo>) {
        filterCategoryInfoDao.updateEntity(entities)
    }

    fun updateFilterGroupInfos(entities: List<FilterGroup>) {
        filterGroupInfoDao.updateEntity(entities)
    }

    fun updateNewFilter(entities: List<Filter>) {
        newFilterDao.updateEntity(entities)
    }

    fun insertFilterCategoryInfos(entities: List<FilterCategoryInfo>) {
        filterCategoryInfoDao.insertEntity(entities)
    }

    fun getAllFilterGroupInfo() : List<FilterGroup> {
        return filterGroupInfoDao.loadAll()
    }

    fun insertFilterGroupInfos(entities: List<FilterGroup>) {
        filterGroupInfoDao.insertEntity(entities)
    }

    fun insertNewFilter(entities: List<Filter>) {
        newFilterDao.insertEntity(entities)
    }

    /**
     * Looks up by primary key (CategoryId for categories); the nullable return leaves the
     * not-found case to the caller.
     */
    fun getSingleCategoryInfo(categoryId: Int) : FilterCategoryInfo? {
        return filterCategoryInfoDao.getSingleEntityByPrimaryKey(categoryId)
    }

    fun getSingleGroupInfo(groupId: Int) : FilterGroup? {
        return filterGroupInfoDao.getSingleEntityByPrimaryKey(groupId)
    }

    fun getSingleNewFilter(filterId: Int) : Filter? {
        return newFilterDao.getSingleEntityByPrimaryKey(filterId)
    }


    fun insertSingleCategoryInfo(categoryInfo: FilterCategoryInfo) {
        filterCategoryInfoDao.insertSingleEntity(categoryInfo)
    }

    fun insertSingleGroupInfo(groupInfo: FilterGroup) {
        filterGroupInfoDao.insertSingleEntity(groupInfo)
    }

    fun updateSingleGroupInfo(groupInfo: FilterGroup) {
        filterGroupInfoDao.updateSingleEntity(groupInfo)
    }


    fun insertSingleNewFilter(filter: Filter) {
        newFilterDao.insertSingleEntity(filter)
    }

    fun updateSingleNewFilter(filter: Filter) {
        newFilterDao.updateSingleEntity(filter)
    }


    /**
     * These getters are the only path to the wrappers, so no wrapper exists until a method that
     * needs it is first called.
     */
    private val filterCategoryInfoDao : FilterCategoryInfoDaoWrapper
        get() = filterCategoryInfoDaoLazy.value

    private val filterGroupInfoDao : FilterGroupDaoWrapper
        get() = filterGroupInfoDaoLazy.value

    private val newFilterDao : MTFilterDaoWrapper
        get() = newFilterDaoLazy.value
}
