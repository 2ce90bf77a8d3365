package com.drarerix.photomaker.camera.makeuplus.filter.armaterial;

import com.giphy.sdk.core.models.Media;

/**
 * An adapter of AR materials that tells its owner when a material's picture is ready to show.
 */
public interface ArMaterialHost {

    /** Told when a material has loaded. */
    interface MaterialCallback {
        void onReady(Media media);
    }

    /** The callback to tell, or null when nobody listens. */
    MaterialCallback getCallback();
}
