package com.beldalor.uuu.entity

/** One module of the home list: a banner, or a titled row of materials. */
class ContentModule {
    var id: Long = 0
    var type: Int = 0
    var title: String? = null
    var materialList: MutableList<MaterialContent>? = null
    var banner: Banner? = null

    /**
     * A banner: its picture, the link a tap opens, its width to height ratio ("16:9") and, for an
     * ad banner, its ad.
     */
    class Banner {
        var url: String? = null
        var link: String? = null
        var ratio: String? = null
        @Transient
        var state: BannerAdState? = null
    }
}
