package com.elrovio.camera.util

/**
 * Collection checks.
 */
object CollectionUtils {

    /** True for a missing or empty collection. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
