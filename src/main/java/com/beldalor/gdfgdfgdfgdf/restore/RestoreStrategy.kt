package com.beldalor.gdfgdfgdfgdf.restore

/**
 * How a restore tells whether the user owns a product: a strategy wraps what the store gave
 * back ([items]) and answers per product id.
 */
abstract class RestoreStrategy<T>(protected val items: T) {

    abstract fun matchesProduct(productId: String): Boolean
}
