/*
 * Gives a single helper that stores an opaque RGB colour under a name in a caller's colour map.
 */
package app.util;

import android.graphics.Color;

import java.util.Map;

/**
 * Fills colour maps such as SqlHighlighter's.
 */
public final class ColorMapUtil {

    /**
     * Puts the opaque colour of the given red, green and blue (0 to 255) under the key.
     */
    public static void putColor(int red, int green, int blue, Map<String, Integer> colors, String key) {
        colors.put(key, Color.rgb(red, green, blue));
    }
}
