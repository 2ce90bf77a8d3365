/*
 * Tracks automatic and manual effect state for one SubModuleEnum. Auto alphas are kept per
 * sub-item index in a working SparseIntArray and a saved copy. confirmLastAutoEffectAlpha moves
 * the working values into the copy, and getApplyAutoEffectAlpha falls back to the copy while the
 * working map is empty. hasEffect is true when the alpha-zero flag or the manual flag is set, or
 * when either map is non-empty. The companion turns this state into display text.
 */
package com.beldalor.hfghfghfghfghfg.effect

import android.util.SparseIntArray
import com.elrovio.util.ViewUtils
import com.beldalor.effect.sub.SubModuleEnum

open class AutoManualResult(val subFunctionEnum: SubModuleEnum) : EffectResult() {
    /**
     * 为true时，即使Alpha为0也视为有效果。
     */
    var hasEffectInAlphaZero: Boolean = false

    /**
     * 如果自动模式下的数据已经不可用则为true，需要重新获取。
     */
    var needRefreshAuto: Boolean = false

    /**
     * 是否存在手动效果，默认为false。
     */
    var hasManualEffect: Boolean = false

    /**
     * 如果手动模式下的数据已经不可用则为true，默认为true。
     */
    var needRefreshManual = true

    /**
     * [autoEffectAlpha] 值内部包含的自动效果的Alpha值。
     * 这个值允许多个子项作为key进行存储
     */
    var autoEffectAlpha = SparseIntArray()

    /**调用[confirmLastAutoEffectAlpha]时会将[autoEffectAlpha]的值保存到这里。*/
    private var lastAutoEffectAlpha = SparseIntArray()


    override fun hasEffect(): Boolean {
        if (hasEffectInAlphaZero) {
            return true
        }
        // hasAutoEffect also checks the saved map, so an auto effect still counts after
        // confirmLastAutoEffectAlpha has emptied the working map.
        return hasManualEffect || hasAutoEffect()
    }

    /**将[autoEffectAlpha]的值保存到[lastAutoEffectAlpha]后清空[autoEffectAlpha]。*/
    fun confirmLastAutoEffectAlpha() {
        // The copy is a clone, so later puts into autoEffectAlpha leave the saved values
        // unchanged.
        lastAutoEffectAlpha = autoEffectAlpha.clone()
        autoEffectAlpha.clear()
    }

    /**返回最终生效的自动效果的AlphaMap。*/
    fun getApplyAutoEffectAlpha(): SparseIntArray {
        // With the working map empty and the saved map {0:40}, the saved map itself is returned,
        // not a copy.
        return if (ViewUtils.isNotEmpty(autoEffectAlpha)) {
            autoEffectAlpha
        } else lastAutoEffectAlpha
    }

    /**返回指定子项的自动效果Alpha值*/
    fun getAutoEffectAlphaAt(index: Int = 0): Int {
        // SparseIntArray.get returns 0 for a missing key, so an index that was never set reads as
        // 0.
        return autoEffectAlpha[index]
    }

    /**设置自动效果的Alpha值*/
    fun setAutoEffectAlphaAt(alpha: Int, index: Int = 0) {
        autoEffectAlpha.put(index, alpha)
    }

    /**刷新[lastAutoEffectAlpha] 和 [autoEffectAlpha]，传入null时清空两者*/
    fun refreshAutoEffectAlpha(effectAlpha: SparseIntArray?) {
        if (effectAlpha == null) {
            autoEffectAlpha.clear()
            lastAutoEffectAlpha.clear()
        } else {
            // Each field gets its own clone, so neither field shares storage with the caller's
            // array or with the other field.
            lastAutoEffectAlpha = effectAlpha.clone()
            autoEffectAlpha = effectAlpha.clone()
        }
    }

    fun hasAutoEffect(): Boolean {
        return ViewUtils.isNotEmpty(autoEffectAlpha) || ViewUtils.isNotEmpty(lastAutoEffectAlpha)
    }

    override fun toString(): String {
        return "AutoManualEffect(subFunctionEnum=$subFunctionEnum, needRefreshAuto=$needRefreshAuto, needRefreshManual=$needRefreshManual, hasManualEffect=$hasManualEffect, autoEffectAlpha=$autoEffectAlpha)"
    }

    companion object {
        /**
         * 返回第一个不为0的自动效果Alpha值，都为0时返回"0"。
         */
        fun getEffectAlphaText(autoManualResult: AutoManualResult): String {
            // Checks the working map first, then the saved one, in ascending key order and
            // skipping zeros; for example, {0:0, 1:30} gives "30".
            for (index in 0 until autoManualResult.autoEffectAlpha.size()) {
                val valueAt = autoManualResult.autoEffectAlpha.valueAt(index)
                if (valueAt != 0) {
                    return valueAt.toString()
                }
            }
            for (index2 in 0 until autoManualResult.lastAutoEffectAlpha.size()) {
                val valueAt2 = autoManualResult.lastAutoEffectAlpha.valueAt(index2)
                if (valueAt2 != 0) {
                    return valueAt2.toString()
                }
            }
            return "0"
        }

        fun getStateText(autoManualResult: AutoManualResult): String {
            // Of the four combinations, auto plus manual, auto only, manual only and neither, each
            // maps to one label.
            return if (autoManualResult.hasAutoEffect()) {
                if (autoManualResult.hasManualEffect) {
                    "自动+手动"
                } else "自动"
            } else {
                if (autoManualResult.hasManualEffect) {
                    "手动"
                } else "未使用"
            }
        }
    }
}
