package imageeditor;

/**
 * A photo of the image editor that a load or edit step failed on; index is its place in the
 * editor's list, the one removePhoto takes off.
 */
public final class EditedImage {
    public final ImageItem item;
    public final int index;

    public EditedImage(ImageItem item) {
        this.item = item;
        this.index = item.getIndex();
    }
}
