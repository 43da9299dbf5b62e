package com.fennerex.potionstacker.acf.lib.expiringmap;

/**
 * <p>
 *     An extension for the {@link EntryLoader} that adds in TTL functionality. Entries loaded via this loader will use
 *     the duration provided by the loader with the result, rather than the maps default duration.
 * </p>
 *
 * @param <K> Entry key type
 * @param <V> Entry value type
 */
public interface ExpiringEntryLoader<K, V> {

    /**
     * <p>
     *     Returns the result and expiration time (as an instance of {@link ExpiringValue}. The given duration is used
     *     to track when elements expire.
     * </p>
     *
     * @param key The key that will be loaded
     * @return Returns the result type
     */
    ExpiringValue<V> load(K key);
}
