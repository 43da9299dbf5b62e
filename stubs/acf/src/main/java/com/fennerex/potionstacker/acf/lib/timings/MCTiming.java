// Replacement for the ACF command framework that PotionStacker shades.
package com.fennerex.potionstacker.acf.lib.timings;

public abstract class MCTiming {
    public abstract MCTiming startTiming();

    public abstract void stopTiming();
}
