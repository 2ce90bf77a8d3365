package core.lib.net.api;

import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.Config;

import core.lib.net.ApiResponse;
import core.lib.net.RequestCallback;

/** The subscription config server's call, made through ApiClient. */
public interface SubsConfigApi {

    /** The online subscription offer; no data when none runs. */
    void fetchSubsConfig(RequestCallback<ApiResponse<Config>> callback);
}
