// Stand-in for EasyRefreshLayout (com.ajguan.library.LoadModel): how load-more is offered.
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL, ADVANCE_MODEL, NONE
}
