package com.elrovio.util

/**
 * An ISO 8601 period such as "P3D", "P1W", "P1M" or "P1Y", as app stores give free-trial
 * lengths.
 */
class ISO8061Period {

    companion object {
        private val PATTERN = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$")

        /** The period in days (a month counts 30, a year 365), or [default] when it can't be read. */
        fun parse(period: String?, default: Int): Int {
            val match = period?.trim()?.uppercase()?.let { PATTERN.matchEntire(it) } ?: return default
            val (y, m, w, d) = match.destructured
            if (y.isEmpty() && m.isEmpty() && w.isEmpty() && d.isEmpty()) return default
            fun n(s: String) = if (s.isEmpty()) 0 else s.toInt()
            return n(y) * 365 + n(m) * 30 + n(w) * 7 + n(d)
        }
    }
}
