package com.beldalor.hfghfghfghfghfg.sticker.shop

/** A tag of the sticker shop: the groups of one category. */
data class StickerShopTag(val id: String, val name: String)
