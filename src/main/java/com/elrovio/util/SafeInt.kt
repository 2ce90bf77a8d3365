package com.elrovio.util

/** The value, or [default] when it is null. */
fun safeInt(value: Int?, default: Int = 0): Int = value ?: default
