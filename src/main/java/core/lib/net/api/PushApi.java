package core.lib.net.api;

import com.elrovio.push.bean.PushData;
import com.elrovio.push.bean.UpdateBean;

import core.lib.net.ApiResponse;
import core.lib.net.RequestCallback;

/** The push server's calls, made through ApiClient. */
public interface PushApi {

    /** The newest app version the server announces. */
    void checkUpdate(RequestCallback<ApiResponse<UpdateBean>> callback);

    /** The push config: in-app pushes, switches and a message. */
    void fetchPushConfig(RequestCallback<ApiResponse<PushData>> callback);
}
