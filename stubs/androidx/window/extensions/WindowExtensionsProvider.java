// Stand-in for the device-side window extensions library (WindowExtensionsProvider): the host has no vendor extensions.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    /** The device's extensions; this host has none, which callers read as vendor level 0. */
    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("No window extensions on this device");
    }
}
