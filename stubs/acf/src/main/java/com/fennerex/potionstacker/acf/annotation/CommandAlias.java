// Replacement for the ACF command framework that PotionStacker shades.
package com.fennerex.potionstacker.acf.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandAlias {
    String value();
}
