package com.elrovio.util

import android.util.Log
import android.view.View

/** Visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hidden but keeping its place, as [ViewUtils.hide]. */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/** The value, or [default] when it is null. */
fun <T> T?.orDefault(default: T): T = this ?: default

/** Logs this text under [tag]. */
fun String.printLog(tag: String) {
    Log.d(tag, this)
}
