// Stand-in for OkGo's CacheMode (com.lzy.okgo.cache): FIRST_CACHE_THEN_REQUEST simply requests here, as NO_CACHE does.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
