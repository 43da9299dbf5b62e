// Replacement for ACF (Annotation Command Framework), which PotionStacker shades, written from its callers.
package com.fennerex.potionstacker.acf.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Default {
}
