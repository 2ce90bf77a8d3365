package com.elrovio.camera.montage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/** What the montage panel asks of the camera: shared by the panel and the camera's covers. */
public class MontageActionViewModel extends ViewModel {

    /** Name of the page now shown. */
    private final MutableLiveData<String> materialName = new MutableLiveData<>();
    /** False when the chosen entry cannot be had. */
    private final MutableLiveData<Boolean> downloadResult = new MutableLiveData<>();
    /** True when the chosen entry needs a video of the user first. */
    private final MutableLiveData<Boolean> videoRequired = new MutableLiveData<>();
    /** The pictures of the chosen entry, to apply. */
    private final MutableLiveData<List<String>> selectionPaths = new MutableLiveData<>();

    public MutableLiveData<String> getMaterialName() {
        return materialName;
    }

    public MutableLiveData<Boolean> getDownloadResult() {
        return downloadResult;
    }

    public MutableLiveData<Boolean> getVideoRequired() {
        return videoRequired;
    }

    public MutableLiveData<List<String>> getSelectionPaths() {
        return selectionPaths;
    }
}
