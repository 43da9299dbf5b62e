// Replacement for ACF (Annotation Command Framework), which PotionStacker shades, written from its callers.
package com.fennerex.potionstacker.acf;

public abstract class BaseCommand {
}
