/*
 * No-op timing: starting returns this same object and stopping does nothing.
 */
package com.fennerex.potionstacker.acf.lib.timings;

class EmptyTiming extends MCTiming {

    @Override
    public final MCTiming startTiming() {
        return this;
    }

    @Override
    public final void stopTiming() {

    }

}
