// Replacement for ACF (Annotation Command Framework), which PotionStacker shades, written from its callers.
package com.fennerex.potionstacker.acf;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandReplacements {
    private final Map<String, String> replacements = new LinkedHashMap<>();

    public void addReplacement(String key, String value) {
        replacements.put("%" + key, value);
    }

    String replace(String text) {
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
            text = text.replace(replacement.getKey(), replacement.getValue());
        }
        return text;
    }
}
