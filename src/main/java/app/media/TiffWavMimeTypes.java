/*
 * Builds two static MimeEntry lists when the class loads: image/tiff paired with each of tif and
 * tiff, and the extension wav paired with each of audio/x-wav and audio/wav.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class TiffWavMimeTypes {

    public static final List tiffExtensions = CollectionsKt.listOf(new String[]{"tif", "tiff"});
    public static final ArrayList tiffMimeTypes;

    public static final List wavMimeNames;
    public static final ArrayList wavMimeTypes;

    static {
        // Initial capacity comes from sizeOrDefault over the source list, with 10 as the other
        // argument.
        ArrayList tiffList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tiffExtensions, 10));

        for (String ext : (List<String>) tiffExtensions) {
            tiffList.add(new MimeEntry("image/tiff", ext));
        }

        tiffMimeTypes = tiffList;

        // Must be assigned before the loop below reads it, since static initializers run top to
        // bottom.
        wavMimeNames = CollectionsKt.listOf(new String[]{"audio/x-wav", "audio/wav"});

        ArrayList wavList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wavMimeNames, 10));

        for (String mime : (List<String>) wavMimeNames) {
            wavList.add(new MimeEntry(mime, "wav"));
        }

        wavMimeTypes = wavList;
    }
}
