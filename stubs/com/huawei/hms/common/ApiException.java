// Stand-in for Huawei HMS (com.huawei.hms.common.ApiException): a failed HMS call and its status code.
package com.huawei.hms.common;

public class ApiException extends Exception {
    /**
     * There is no getter for this code, unlike HMS's getStatusCode(), so callers cannot read it.
     */
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
