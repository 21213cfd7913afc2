// Stand-in for the ZXID device-id SDK (com.zx.sdk.api.ZXID): the device id and its companion ids.
package com.zx.sdk.api;

import org.json.JSONObject;

public class ZXID {
    private final String value;
    private final JSONObject aids;

    ZXID(String value, JSONObject aids) {
        this.value = value;
        this.aids = aids;
    }

    public String getValue() {
        return value;
    }

    public JSONObject getAids() {
        return aids;
    }
}
