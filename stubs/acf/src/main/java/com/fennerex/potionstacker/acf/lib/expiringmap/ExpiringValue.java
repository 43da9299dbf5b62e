// Replacement for ACF (Annotation Command Framework), which PotionStacker shades, written from its callers.
package com.fennerex.potionstacker.acf.lib.expiringmap;

public class ExpiringValue<V> {
}
