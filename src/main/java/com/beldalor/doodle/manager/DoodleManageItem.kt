package com.beldalor.doodle.manager

import com.jalvilin.palte.bean.Doodle

/**
 * One row of the doodle manager list: a category title (title set, no doodle) or a doodle.
 * isSelected marks the doodle as picked while managing.
 */
class DoodleManageItem(
    val title: String? = null,
    val doodle: Doodle? = null
) {
    var isSelected: Boolean = false

    companion object {
        /** Whether the list is in manage mode, where doodles can be picked. */
        @JvmStatic
        var manageable: Boolean = false

        @JvmStatic
        fun isManageable(): Boolean = manageable
    }
}
