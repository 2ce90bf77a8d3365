package com.elrovio.camera.montage;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrovio.camera.montage.bean.MontageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The montage pages and the entry chosen on them, shared by the montage panel and its pages.
 */
public class MontageViewModel extends ViewModel {

    private final MutableLiveData<List<MontageItem>> pagesData = new MutableLiveData<>();
    /** A page asks for its first entry to be chosen. */
    private final MutableLiveData<Integer> positionData = new MutableLiveData<>();
    /** The entry the user chose. */
    private final MutableLiveData<MontageItem> selectedData = new MutableLiveData<>();
    /** An entry whose state changed (e.g. chosen or downloaded) on its page. */
    private final MutableLiveData<MontageItem> updateData = new MutableLiveData<>();

    private boolean loading;
    private int currentPosition;
    private String currentItemId;

    public MutableLiveData<List<MontageItem>> getPagesData() {
        return pagesData;
    }

    public MutableLiveData<Integer> getPositionData() {
        return positionData;
    }

    public MutableLiveData<MontageItem> getSelectedData() {
        return selectedData;
    }

    public MutableLiveData<MontageItem> getUpdateData() {
        return updateData;
    }

    public List<MontageItem> getPages() {
        return pagesData.getValue();
    }

    /** Pages are there and none is loading. */
    public boolean isReady() {
        List<MontageItem> pages = getPages();
        return !loading && pages != null && !pages.isEmpty();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getCurrentItemId() {
        return currentItemId;
    }

    public void setCurrentItemId(String currentItemId) {
        this.currentItemId = currentItemId;
    }

    /** Page index of the group, -1 when no page has that id. */
    public int indexOf(String groupId) {
        List<MontageItem> pages = getPages();
        if (pages != null) {
            for (int i = 0; i < pages.size(); i++) {
                if (TextUtils.equals(pages.get(i).getId(), groupId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Page index of the group, null when no page has that id. */
    public Integer positionOf(String groupId) {
        int index = indexOf(groupId);
        return index < 0 ? null : index;
    }

    /** The downloaded pictures of every entry made from the preset. */
    public List<String> collectPathsById(String presetId) {
        List<String> paths = new ArrayList<>();
        List<MontageItem> pages = getPages();
        if (pages == null) {
            return paths;
        }
        for (MontageItem page : pages) {
            for (MontageItem item : page.getChildren()) {
                if (TextUtils.equals(item.getPresetId(), presetId) && !TextUtils.isEmpty(item.getDownloadPath())) {
                    paths.add(item.getDownloadPath());
                }
            }
        }
        return paths;
    }

    /**
     * The pictures the entry is made of: the user's own source for a custom entry, else its own
     * download followed by those of its parts.
     */
    public List<String> collectPaths(MontageItem item) {
        List<String> paths = new ArrayList<>();
        if (item.isCustom()) {
            if (!TextUtils.isEmpty(item.getSourcePath())) {
                paths.add(item.getSourcePath());
            }
            return paths;
        }
        if (!TextUtils.isEmpty(item.getDownloadPath())) {
            paths.add(item.getDownloadPath());
        }
        for (MontageItem part : item.getChildren()) {
            if (!TextUtils.isEmpty(part.getDownloadPath())) {
                paths.add(part.getDownloadPath());
            }
        }
        return paths;
    }

    /** A paid entry (its product is among the paid ones) that nothing has unlocked yet. */
    public boolean needsPurchase(MontageItem item) {
        if (item.isUnlocked() || MontageConfig.getInstance().isUnlocked() || TextUtils.isEmpty(item.getIapId())) {
            return false;
        }
        return MontageRepository.getInstance().getPaidIds().contains(item.getIapId());
    }

    public void unlock(MontageItem item) {
        item.setUnlocked(true);
    }

    /** Makes the entry the chosen one of its page. */
    public void applyItem(MontageItem item) {
        int page = indexOf(item.getGroupId());
        if (page >= 0) {
            for (MontageItem other : getPages().get(page).getChildren()) {
                other.setSelected(other == item);
            }
        } else {
            item.setSelected(true);
        }
        currentItemId = item.getId();
    }
}
