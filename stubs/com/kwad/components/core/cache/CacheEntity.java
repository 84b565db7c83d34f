// Stand-in for the ad SDK's missing ad cache entry type (com.kwad): a row of the ad cache database.
package com.kwad.components.core.cache;

import android.content.ContentValues;

public interface CacheEntity {
    ContentValues toContentValues();
}
