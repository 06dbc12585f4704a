/*
 * Holds one shared OptionClickListener, created when the class loads.
 */
package app.vitals;

public final class VitalsHolder {
    public static final OptionClickListener INSTANCE = new OptionClickListener();
}
