/*
 * Contract for shop entries that expose a category id and title.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

interface FilterShopItem {
    fun getCategoryId(): Int
    fun getTitle(): String
}
