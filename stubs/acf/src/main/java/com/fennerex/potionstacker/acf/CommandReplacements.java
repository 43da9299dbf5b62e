// Replacement for the ACF command framework that PotionStacker shades.
package com.fennerex.potionstacker.acf;

import java.util.*;

public class CommandReplacements {
    private final Map<String, String> replacements = new LinkedHashMap<>();

    public void addReplacement(String key, String value) {
        replacements.put("%" + key, value);
    }

    String replace(String text) {
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
            // This does a plain case-sensitive replace, whereas ACF matches keys
            // case-insensitively and also as %{key}.
            text = text.replace(replacement.getKey(), replacement.getValue());
        }
        return text;
    }
}
