package com.pelvivio.link.common.feature;

/**
 * The suffix that makes a cache key unique to the signed-in user of the selected agency. Java, so
 * that Kotlin callers may read it as the property {@code uniqueCacheKeySuffix} while Kotlin
 * implementations override {@code getUniqueCacheKeySuffix()}.
 */
public interface ICacheKeyGenerator {
    String getUniqueCacheKeySuffix();
}
