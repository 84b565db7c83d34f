// Stand-in for the ad SDK's missing ad cache database (com.kwad). Its table and column names are hidden with the
// SDK's texts (the entries' ContentValues keys and cursor reads are StringDecoder keys), so no database is opened
// here: getInstance() answers null, as the SDK's does before its cache starts, and callers use their defaults.
package com.kwad.components.core.cache;

public final class CacheDbHelper {
    public static CacheDbHelper getInstance() {
        return null;
    }

    public CacheConfig queryCacheConfig(String posId) {
        return null;
    }
}
