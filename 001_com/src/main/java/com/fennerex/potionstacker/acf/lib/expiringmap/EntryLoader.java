package com.fennerex.potionstacker.acf.lib.expiringmap;

/**
 * <p>
 *     A loader used to load new entries into the map.
 * </p>
 *
 * @param <K> Entry key type
 * @param <V> Entry value type
 */
public interface EntryLoader<K, V> {

    /**
     * <p>
     *     Returns the result type
     * </p>
     *
     * @return Returns the result type
     */
    V load(K key);
}
