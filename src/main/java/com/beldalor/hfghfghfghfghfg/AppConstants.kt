package com.beldalor.hfghfghfghfghfg

/** Values the studio's materials compare against. */
class AppConstants {
    companion object {
        /** The canEditColor value of a doodle whose colour the user may change. */
        @JvmStatic
        fun editableFlag(): Int = DoodleMaterialsBean.colorEditType()
    }
}
