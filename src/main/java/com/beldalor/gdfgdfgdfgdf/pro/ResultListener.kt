package com.beldalor.gdfgdfgdfgdf.pro

/** Gets the result of a store call. */
fun interface ResultListener<T> {
    fun onResult(result: T)
}
