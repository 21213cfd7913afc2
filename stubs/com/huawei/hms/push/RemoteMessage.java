// Stand-in for Huawei HMS (com.huawei.hms.push.RemoteMessage): one received push message.
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String data;
    private final Map<String, String> dataMap;
    private final String from;
    private final String to;
    private final String messageId;
    private final long sentTime;
    private final String messageType;
    private final int ttl;
    private final String token;

    public RemoteMessage(String data, Map<String, String> dataMap, String from, String to, String messageId,
                         long sentTime, String messageType, int ttl, String token) {
        this.data = data;
        // The map is kept as passed, or empty if null, and is never derived from data. In HMS,
        // getDataOfMap parses the JSON data into the map.
        this.dataMap = dataMap == null ? new HashMap<>() : dataMap;
        this.from = from;
        this.to = to;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.messageType = messageType;
        this.ttl = ttl;
        this.token = token;
    }

    public String getData() {
        return data;
    }

    public Map<String, String> getDataOfMap() {
        return dataMap;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getTtl() {
        return ttl;
    }

    public String getToken() {
        return token;
    }
}
