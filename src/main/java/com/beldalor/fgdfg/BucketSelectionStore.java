package com.beldalor.fgdfg;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps the album's folder selection beyond one album page, so a page opened to replace a puzzle
 * photo starts in the folder the first one was in.
 */
public class BucketSelectionStore {

    private static final BucketSelectionStore INSTANCE = new BucketSelectionStore();

    private final MutableLiveData<BucketSelection> selection = new MutableLiveData<>();

    public static BucketSelectionStore getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<BucketSelection> getSelection() {
        return selection;
    }
}
