/* Stand-in for OkGo's cache modes; requests go to the network. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
