// Replacement for ACF (Annotation Command Framework), which PotionStacker shades, written from its callers.
package com.fennerex.potionstacker.acf.lib.timings;

public abstract class MCTiming {
    public abstract MCTiming startTiming();

    public abstract void stopTiming();
}
