/*
 * Holds one shared gap constant for tabs, set to 10.
 */
package app.htmltext;

public abstract class TabSizes {
    public static final float TabGap;

    static {
        TabGap = 10;
    }
}
