/*
 * Integer state codes, numbered from idle at 0 through done at 5, are grouped in an annotation.
 * Source retention keeps the annotation out of compiled classes.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Status {

    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAILED = 3;
    int STATE_CANCELLED = 4;
    int STATE_DONE = 5;

}
