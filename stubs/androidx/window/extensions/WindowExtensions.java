// Stand-in for the device-side window extensions library (WindowExtensions): what a device's extensions report.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
