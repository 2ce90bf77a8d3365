package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

/**
 * Each shop entry must expose a category id and a title.
 */
interface FilterShopItem {
    val categoryId: Int
    val title : String
}
