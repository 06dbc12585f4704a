/*
 * Holds one public static array of twelve attribute ids. Any code that looks entries up by
 * position depends on this exact order, so inserting or reordering an id shifts every later one.
 */
package app.theme2;

public abstract class ThemeAttributes {

    // Styleable attribute ids: framework attributes first, then the app's own
    public static final int[] attributeIds = new int[] {
            16842948,
            16842987,
            16842993,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969139,
            2130969322,
            2130969655,
            2130969763,
            2130969781
    };
}
