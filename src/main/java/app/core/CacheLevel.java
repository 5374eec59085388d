/*
 * Four cache levels whose ordinals run 0 to 3 in declaration order.
 */
package app.core;

public enum CacheLevel {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
