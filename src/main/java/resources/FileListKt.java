/*
 * The string of a resource id for decompiled Java composables that hold their composer, under the facade name they
 * call (resources.FileListKt.stringResource); it hands on to ResourceHelpers.stringResource.
 */
package resources;

import androidx.compose.runtime.Composer;

public final class FileListKt {
    private FileListKt() {
    }

    public static String stringResource(Composer composer, int id) {
        return ResourceHelpers.INSTANCE.stringResource(composer, id);
    }
}
