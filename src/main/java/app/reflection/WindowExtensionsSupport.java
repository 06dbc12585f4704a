/*
 * Reads the device's window-extensions vendor API level, treating a missing extensions library or
 * an unsupported call as level 0.
 */
package app.reflection;

import androidx.window.extensions.WindowExtensionsProvider;

import kotlin.jvm.internal.Reflection;

public abstract class WindowExtensionsSupport {

    static {
        // Computes the Kotlin class reference's simple name when the class initializes and
        // discards it.
        Reflection.getOrCreateKotlinClass(WindowExtensionsSupport.class).getSimpleName();
    }

    public static int vendorApiLevel() {
        // Both catch blocks are empty, so either failure falls through to the final return.
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError missing) {
        } catch (UnsupportedOperationException unsupported) {
        }
        // Window extensions are missing or unsupported on this device
        return 0;
    }
}
