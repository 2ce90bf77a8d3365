package com.elrovio.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How much of a view is on screen: 0 none, 1 part, 2 all. */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface ShowStateRange {
}
