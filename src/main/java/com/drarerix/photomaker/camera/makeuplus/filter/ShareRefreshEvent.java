package com.drarerix.photomaker.camera.makeuplus.filter;

/** Posted on the EventBus when the share page has to refresh. */
public class ShareRefreshEvent {
}
