/*
 * Base use case for update checks. executeUseCase asks the push helper whether a check is due,
 * requests update data over the network, and hands the parsed result to the subclass hook
 * onUpdateResult. A network failure reaches the hook as null, while a missing response or result
 * calls nothing. UpdateInput carries no data. UpdateResult pairs an update bean with push info,
 * and either may be null.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import com.elrovio.push.bean.PushInfo;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.push.helper.PushHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import app.core.base.AppContext;
import core.lib.net.ApiClient;
import core.lib.net.ApiResponse;
import core.lib.net.RequestCallback;
import core.lib.net.api.PushApi;

public abstract class BaseUpdateTask extends
        UseCase<BaseUpdateTask.UpdateInput, BaseUpdateTask.UpdateResult> {

    /**
     * 此处仅写入网络请求，回调数据在不同类的 {@link #onUpdateResult(UpdateBean)} 里面处理
     */
    @Override
    protected void executeUseCase(UpdateInput param) {
        // When no check is due, no request is sent, and neither the hook nor the use-case callback
        // is called.
        if (PushHelper.shouldCheckUpdate(AppContext.getContext())) {
            ApiClient.create(PushApi.class).checkUpdate(new RequestCallback<ApiResponse<UpdateBean>>() {
                @Override
                public void onResponse(ApiResponse<UpdateBean> t) {
                    if (t != null && t.getResult() != null) {
                        // The raw result is parsed by the push helper before the subclass sees it.
                        UpdateBean result = PushHelper.parseUpdate(t.getResult());
                        onUpdateResult(result);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // Null tells the subclass that no update data arrived, so it can still run its
                    // own follow-up work.
                    onUpdateResult(null);
                }
            });
        }
    }

    protected abstract void onUpdateResult(UpdateBean bean);

    public static class UpdateInput implements RequestValues {


        public UpdateInput() {
        }
    }

    public static class UpdateResult implements ResponseValue {

        private PushInfo pushInfo;
        private UpdateBean updateBean;

        public UpdateResult(UpdateBean updateBean, PushInfo pushInfo) {
            this.pushInfo = pushInfo;
            this.updateBean = updateBean;
        }

        public PushInfo getPushInfo() {
            return pushInfo;
        }

        public UpdateBean getUpdateBean() {
            return updateBean;
        }
    }
}
