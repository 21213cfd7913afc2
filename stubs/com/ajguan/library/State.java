// Stand-in for EasyRefreshLayout (com.ajguan.library.State): the pull-to-refresh states.
package com.ajguan.library;

public enum State {
    RESET, PULL, REFRESHING, COMPLETE
}
