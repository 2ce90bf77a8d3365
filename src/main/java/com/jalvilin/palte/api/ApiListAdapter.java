package com.jalvilin.palte.api;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/** Base of the list adapters that show what the feedback server sent, items of type T. */
public abstract class ApiListAdapter<T> extends BaseAdapter {

    /** Takes the items the server sent, to show in place of the current ones. */
    public abstract void setItems(ArrayList<T> items);
}
