/*
 * Declares how callers clear Spring caches, in bulk or by name, and fetch a cache by name.
 */
package fr.lorlerex.adagio.core.service.technical;

import java.util.List;

import org.springframework.cache.Cache;

public interface CacheService {

    void clearAllCaches();

    void clearAllCaches(List<String> cacheNames);

    void clearCache(String cacheName);

    Cache getCache(String cacheName);
}
