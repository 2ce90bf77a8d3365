/*
 * Pairs one MakeupMaterial with the state the panel changes: download state and progress, the
 * chosen colour index, and the strength. The constructor picks the starting state from whether the
 * material is built in or its unpacked folder holds files. MakeupViewModel then moves the state
 * through the STATE_ constants during a download. The colour and strength setters enforce their
 * ranges, so values restored from preferences or set by the slider stay valid.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup;

import android.text.TextUtils;

import java.io.File;

import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.camera.filter.FilterIdMapper;

/**
 * A makeup material as the panel shows it: its download state and the colour and strength the
 * user gave it.
 */
public class MakeupWrapper {

    /**
     * The download states in the order a download passes through them; a failure returns to
     * STATE_NONE.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_QUEUED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_IN_PROGRESS = 3;
    public static final int STATE_DOWNLOADED = 4;

    private final MakeupMaterial material;
    private int downloadState;
    private int progress;
    /**
     * Starts at 0, the first offered colour, until the repository restores a saved index.
     */
    private int colorIndex;
    private int alpha;

    public MakeupWrapper(MakeupMaterial material) {
        this.material = material;
        // Starts at the material's default; the repository then overwrites it with any saved
        // strength.
        this.alpha = material.getDefaultAlpha();
        String[] files = new File(StoragePaths.getMakeupStyleMaterialPath(material.getMaterialId())).list();
        // File.list returns null for a missing folder, which counts as not downloaded.
        this.downloadState = material.getInternalState() == 1 || (files != null && files.length > 0)
                ? STATE_DOWNLOADED : STATE_NONE;
    }

    public MakeupMaterial getMaterial() {
        return material;
    }

    public String getTag() {
        return material.getMaterialId();
    }

    /** The makeup's material folder: in the assets when built in, else where its download is unpacked. */
    public String getMaterialPath() {
        return isInternal() ? FilterIdMapper.map("makeup/material/" + getTag()) : StoragePaths.getMakeupStyleMaterialPath(getTag());
    }

    public String name() {
        return material.getName();
    }

    public String getDisplayName() {
        return material.getName();
    }

    public boolean hasPreviewImage() {
        return !TextUtils.isEmpty(material.getPreviewImage());
    }

    public String getPreviewImage() {
        return material.getPreviewImage();
    }

    public boolean isPro() {
        return material.isPro();
    }

    public boolean isNew() {
        return material.isNew();
    }

    public boolean isPreset() {
        return material.isPreset();
    }

    public boolean isInternal() {
        return material.getInternalState() == 1;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public boolean isQueued() {
        return downloadState == STATE_QUEUED;
    }

    public boolean isDownloading() {
        return downloadState == STATE_DOWNLOADING;
    }

    public boolean isInProgress() {
        return downloadState == STATE_IN_PROGRESS;
    }

    public boolean isDownloaded() {
        // A built-in makeup counts as downloaded whatever downloadState holds.
        return isInternal() || downloadState == STATE_DOWNLOADED;
    }

    public int progress() {
        return progress;
    }

    public int getDownloadProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    /** The colour in use, "#RRGGBB"; null when the makeup offers none. */
    public String getColor() {
        if (material.getColors() == null || material.getColors().isEmpty()) {
            return null;
        }
        // The index comes from setColorIndex, which checks it against this list. With three
        // colours and index 2, this returns the third entry.
        return material.getColors().get(colorIndex);
    }

    /** Picks one of the offered colours; an index outside them is refused. */
    public boolean setColorIndex(int colorIndex) {
        // With three colours, indexes 0..2 are accepted and 3 or -1 refused. A null list refuses
        // every index, and the old index stays.
        if (material.getColors() == null || colorIndex < 0 || colorIndex >= material.getColors().size()) {
            return false;
        }
        this.colorIndex = colorIndex;
        return true;
    }

    public int getAlpha() {
        return alpha;
    }

    /** Strength 0..100, held inside that range. */
    public void setAlpha(int alpha) {
        // For example, 130 is stored as 100 and -5 as 0.
        this.alpha = Math.max(0, Math.min(100, alpha));
    }
}
