// Replacement for the ACF command framework that PotionStacker shades.
package com.fennerex.potionstacker.acf;

public abstract class BaseCommand {
}
