package com.welvelio.android.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Utility to pick colors from a fixed list
 */
public class ColorBlender {

    /**
     * The same eight colors listed twice, giving 16 entries so the masks in colorForHash and
     * colorAt cover every index.
     */
    public static final ColorBlender repeatedColors = ColorBlender.of(Arrays.asList(

            0xFFF16364,
            0xFFF58559,
            0xFFF9A43E,
            0xFFE4C62E,
            0xFF67BF74,
            0xFF59A2BE,
            0xFF2093CD,
            0xFFAD62A7,
            0xFFF16364,
            0xFFF58559,
            0xFFF9A43E,
            0xFFE4C62E,
            0xFF67BF74,
            0xFF59A2BE,
            0xFF2093CD,
            0xFFAD62A7));

    public static final ColorBlender warmColors = ColorBlender.of(Arrays.asList(

            0xFFF44336, // Red
            0xFF9C27B0, // Purple
            0xFF2196F3, // Blue
            0xFF4CAF50, // Green
            0xFFFFC107, // Amber
            0xFF00BCD4, // Cyan
            0xFFE91E63, // Pink
            0xFFFFEB3B  // Yellow
    ));

    public static final ColorBlender fullColors = ColorBlender.of(Arrays.asList(

            0xFFF44336, // Red
            0xFFE91E63, // Pink
            0xFF9C27B0, // Purple
            0xFF673AB7, // Deep purple
            0xFF3F51B5, // Indigo
            0xFF2196F3, // Blue
            0xFF03A9F4, // Light blue
            0xFF00BCD4, // Cyan
            0xFF009688, // Teal
            0xFF4CAF50, // Green
            0xFF8BC34A, // Light green
            0xFFCDDC39, // Lime
            0xFFFFEB3B, // Yellow
            0xFFFFC107, // Amber
            0xFFFF9800, // Orange
            0xFFFF5722  // Deep orange
    ));

    private final int size;
    private final List<Integer> colors;
    private final Random random;

    /**
     * The list is stored as given, not copied; size is read once at construction.
     */
    public static ColorBlender of(List<Integer> colors) {
        return new ColorBlender(colors);
    }

    private ColorBlender(List<Integer> colors) {
        this.colors = colors;
        // Seeded from the clock, so randomColor differs between runs.
        this.random = new Random(System.currentTimeMillis());
        this.size = this.colors.size();
    }

    /**
     * Keeps the low 24 RGB bits and puts alpha (0-255) in the top byte: makeArgb(0x80, 0xFFF44336)
     * gives 0x80F44336.
     */
    public static int makeArgb(int alpha, int color) {

        // Remove full alpha component
        color &= 0xFFFFFF;

        // Set required alpha component
        color += (alpha << 24);

        return color;
    }

    public int colorForHash(Object object) {

        // Find index using object's hash code
        int index = object.hashCode() & (size - 1);

        return colors.get(index);
    }

    public int colorAt(int index) {

        // Wrap index around the list's colours
        int wrappedIndex = index & (size - 1);

        return colors.get(wrappedIndex);
    }

    public int randomColor() {

        int index = random.nextInt(size);

        return colors.get(index);
    }

    public int colorForAbsHash(Object object) {

        return colors.get(Math.abs(object.hashCode()) % size);
    }

    public ColorBlender withAlpha(int alpha) {

        List<Integer> blended = new ArrayList<>();

        for (Integer color : colors) {

            // Remove full alpha from color
            color &= 0xFFFFFF;

            // Add new alpha
            color += (alpha << 24);

            blended.add(color);
        }

        return new ColorBlender(blended);
    }
}
