package com.jalvilin.palte.api;

import android.widget.BaseAdapter;

/** Base of the list adapters that show what the feedback server sent, items of type T. */
public abstract class ApiListAdapter<T> extends BaseAdapter {
}
