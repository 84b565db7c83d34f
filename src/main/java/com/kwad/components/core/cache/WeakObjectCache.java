/*
 * Tracks whether the ad object shown for a cached ad is still alive. Entries are keyed by position
 * id joined to template id and held through weak references, so this map never stops an ad object
 * from being garbage collected. add registers any object that supplies an AdTemplate, isCached
 * checks whether a CachedAdResult's key still points to a live object, and remove drops a
 * template's key. add keys by template and isCached keys by entry, so both key builders must
 * produce the same text for the same ad.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;

public class WeakObjectCache {

    private static volatile WeakObjectCache instance;
    /**
     * A key whose object has been collected stays in the map with a cleared reference until remove
     * is called for that template; isCached treats such a key as absent.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> weakRefs = new ConcurrentHashMap<>();

    /**
     * Both builders join the position id and template id with the same separator, so a match
     * depends on both ids producing the same text here and in entryKey.
     */
    private static String templateKey(AdTemplate template) {
        long posId = AdInfoHelper.getPosId(template);
        long templateId = AdInfoHelper.getTemplateId(template);
        return posId + StringDecoder.decode("") + templateId;
    }

    private static String entryKey(CachedAdResult entry) {
        String posId = entry.getPosId();
        String templateId = entry.getTemplateId();
        return posId + StringDecoder.decode("") + templateId;
    }

    @NonNull
    public static WeakObjectCache getInstance() {
        if (instance == null) {
            synchronized (WeakObjectCache.class) {
                if (instance == null) {
                    instance = new WeakObjectCache();
                }
            }
        }
        return instance;
    }

    public final boolean isCached(CachedAdResult entry) {
        String key = entryKey(entry);
        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + key);
        if (weakRefs.containsKey(key)) {
            WeakReference<Object> objectWeakReference = weakRefs.get(key);
            // True only when the key exists and its referent has not been collected; a missing or
            // cleared reference gives false.
            boolean result = objectWeakReference != null && objectWeakReference.get() != null;
            if (result) {
                AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + objectWeakReference.get());
            }
            return result;
        }
        return false;
    }

    public final void remove(AdTemplate template) {
        String key = templateKey(template);
        weakRefs.remove(key);
    }

    public final void add(Object object) {
        // Objects that do not implement AdTemplateProvider are silently ignored. A second object
        // for the same position and template replaces the first one's reference.
        if (object instanceof AdTemplateProvider) {
            AdTemplateProvider adAdapter = (AdTemplateProvider) object;
            AdTemplate template = adAdapter.getAdTemplate();
            String key = templateKey(template);
            weakRefs.put(key, new WeakReference<>(object));
        }
    }
}
