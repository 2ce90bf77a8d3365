package core.lib.net.api;

import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.MiniAppItem;

import java.util.List;

import core.lib.net.ApiResponse;
import core.lib.net.RequestCallback;

/** The mini app page's call, made through ApiClient. */
public interface MiniAppApi {

    /** The mini apps the page lists, in order. */
    void fetchMiniApps(RequestCallback<ApiResponse<List<MiniAppItem>>> callback);
}
