package common.infra.net.api;

import common.infra.net.ResultCallback;

/** Asks the server whether this user's subscription is active (true: VIP). */
public interface VipStatusRequest {

    void execute(ResultCallback<Boolean> callback);
}
