package com.fennerex.potionstacker.acf.lib.expiringmap;

/**
 * <p>
 *     The policy with which a map should handle entry expiration.
 * </p>
 */
public enum ExpirationPolicy {
    /**
     * <p>
     *     Indicates that the elements should expire X time after they have last been accessed. Here, access implies that
     *     the element has been loaded by a call to {@link ExpiringMap#get(Object)} or {@link ExpiringMap#getOrLoad(Object)}.
     * </p>
     */
    ACCESSED,

    /**
     * <p>
     *     Indicates that the elements should expire X time after they have been created.
     * </p>
     */
    CREATED
}
