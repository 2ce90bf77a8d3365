package com.elrovio.push.bean;

import java.util.List;

/** The push config the server sends: in-app pushes, switches and a message. */
public class PushData {
    public List<PushInfo> pushInfos;
    public PushSettings settings;
    public MessageConfig messageConfig;
}
