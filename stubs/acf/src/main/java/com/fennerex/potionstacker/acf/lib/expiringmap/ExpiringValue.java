// Replacement for the ACF command framework that PotionStacker shades.
package com.fennerex.potionstacker.acf.lib.expiringmap;

public class ExpiringValue<V> {
}
