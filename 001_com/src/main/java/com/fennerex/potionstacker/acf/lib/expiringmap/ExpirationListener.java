package com.fennerex.potionstacker.acf.lib.expiringmap;

/**
 * <p>
 *     A listener to get notified of entry expiration
 * </p>
 *
 * @param <K> Entry key type
 * @param <V> Entry value type
 */
public interface ExpirationListener<K, V> {

    /**
     * <p>
     *     Notify that an entry has been expired (and forcibly removed).
     * </p>
     *
     * @param key The key
     * @param value The value
     */
    void expired(K key, V value);
}
