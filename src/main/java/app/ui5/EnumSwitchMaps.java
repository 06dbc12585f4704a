/*
 * Class-load initialiser. In the DisplayState table, ordinal 0 gets case 1, and every other
 * ordinal stays 0, which matches no case.
 */
package app.ui5;

public  abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui5$DisplayState;

    // ordinal-indexed lookup tables for switches over the enums
    static {
        int[] displayStates = new int[DisplayState.values().length];
        // NoSuchFieldError is caught so that a changed enum leaves a zero entry instead of failing
        // class initialisation.
        try {
            displayStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui5$DisplayState = displayStates;
        int[] statuses = new int[WebviewStatus.values().length];
        try {
            statuses[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WebviewStatus[] values = WebviewStatus.values();
            statuses[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
