package com.beldalor.hfghfghfghfghfg.doodle

import java.util.concurrent.atomic.AtomicLong

/** Keys under which a finished doodle's bitmap is cached until the studio saves. */
object DoodleCache {

    private val counter = AtomicLong()

    /** A key no other doodle of this run has. */
    @JvmStatic
    fun createCacheId(): String = "doodle_" + System.currentTimeMillis() + "_" + counter.incrementAndGet()
}
