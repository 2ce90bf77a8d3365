package com.beldalor.hfghfghfghfghfg

/** Values of the doodle material data. */
object DoodleMaterialsBean {
    /** The canEditColor value of a doodle whose colour the user may change. */
    private const val COLOR_EDIT_TYPE = 1

    @JvmStatic
    fun colorEditType(): Int = COLOR_EDIT_TYPE
}
