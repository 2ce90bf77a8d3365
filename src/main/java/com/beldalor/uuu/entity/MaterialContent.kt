package com.beldalor.uuu.entity

/** One material shown in a home module: a filter, AR effect or sticker, with its cover image. */
class MaterialContent {
    var id: Long = 0
    var name: String? = null
    /** Cover image url. */
    var image: String? = null
    /** Placeholder colour, e.g. "#F7E2D7". */
    var color: String? = null
    /** Paid (in-app purchase) material. */
    var isIap: Boolean = false
}
