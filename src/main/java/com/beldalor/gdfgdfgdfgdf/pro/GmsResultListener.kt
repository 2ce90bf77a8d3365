/*
 * Callback pair: a typed success result, or an error code with an optional message.
 */
package com.beldalor.gdfgdfgdfgdf.pro

interface GmsResultListener<T> {
    fun onSuccess(result: T)

    fun onError(errorCode: Int, exception: String?)
}
