package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import com.elrovio.camera.filter.FilterIdMapper

object MakeupHelper {

    /** Loadable addresses of a makeup's pictures. */
    object UrlResolver {
        @JvmStatic
        fun getIconUrl(wrapper: MakeupWrapper): String? = FilterIdMapper.map(wrapper.material.icon)

        /** The icon, or the preview picture when the makeup has no icon. */
        @JvmStatic
        fun resolve(wrapper: MakeupWrapper): String? =
            FilterIdMapper.map(wrapper.material.icon ?: wrapper.previewImage)
    }
}
