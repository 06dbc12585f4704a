package app.chat.ui7;

public interface SheetCallbacks {
    /** The options sheet's two switches as they stand when it is left by its text button. */
    void onOptionsSelected(boolean first, boolean second);
}
