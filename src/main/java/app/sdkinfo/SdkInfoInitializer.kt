package app.sdkinfo

import android.os.Build

/**
 * Initializer of LazyHolder's publication-mode lazy (LazyHolder kind 1): the device's SDK level,
 * read once on first access. The kind is the merged initializer's case; the first commit builds
 * only case 0.
 */
class SdkInfoInitializer(val kind: Int) : () -> Int {
    override fun invoke(): Int = Build.VERSION.SDK_INT
}
