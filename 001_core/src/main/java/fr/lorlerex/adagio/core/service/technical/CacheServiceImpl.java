/*
 * Clears Spring caches by name through the injected cache manager. Clearing all caches walks every
 * name the manager reports, while a given list limits the clearing to those names.
 */
package fr.lorlerex.adagio.core.service.technical;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.stereotype.Service;

/**
 * Cache service over the Spring cache manager.
 */
@Service("cacheService")
public class CacheServiceImpl implements CacheService {

    @Resource
    private CacheManager cacheManager;

    @Override
    public void clearAllCaches() {
        // Null selects every cache name the manager reports. An empty list would clear nothing.
        clearAllCaches((List<String>) null);
    }

    @Override
    public void clearAllCaches(List<String> cacheNames) {
        for (String cacheName : cacheNames != null ? cacheNames : cacheManager.getCacheNames()) {
            clearCache(cacheName);
        }
    }

    @Override
    public void clearCache(String cacheName) {
        Cache cache = getCache(cacheName);
        // A name the manager has no cache for is skipped.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Cache getCache(String cacheName) {
        return cacheManager.getCache(cacheName);
    }
}
