/*
 * Holds the positions, sizes and timestamp of a motion photo's photo and video parts as an
 * immutable value. Equality compares the five fields one by one, the hash combines all five
 * through ChatComposables.hashLong, and toString gives a labelled text form.
 */
package media.motion;

import F2.F_2;

import app.chat.ui5.ChatComposables;

public final class MotionPhotoMetadata implements F_2 {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    /**
     * No checks are made: negative or inconsistent values are stored as given.
     */
    public MotionPhotoMetadata(final long photoStartPosition, final long photoSize, final long photoPresentationTimestampUs, final long videoStartPosition, final long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        // An exact class match is required, so only another MotionPhotoMetadata can be equal.
        if (o == null || MotionPhotoMetadata.class != o.getClass()) {
            return false;
        }
        final MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata)o;
        // All five longs must match exactly; one differing field makes the result false.
        if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        final long photoStartPosition = this.photoStartPosition;
        final long photoSize = this.photoSize;
        final long photoPresentationTimestampUs = this.photoPresentationTimestampUs;
        final long videoStartPosition = this.videoStartPosition;
        final long videoSize = this.videoSize;
        // Expands to (h1 + 527)*31^4 + h2*31^3 + h3*31^2 + h4*31 + h5 in wrapping int arithmetic,
        // with h1 to h5 the hashLong values in field order. Swapping two field values therefore
        // usually changes the hash.
        return (((((((ChatComposables.hashLong(photoStartPosition) + 527) * 31 + ChatComposables.hashLong(photoSize)) * 31 + ChatComposables.hashLong(photoPresentationTimestampUs)) * 31 + ChatComposables.hashLong(videoStartPosition)) * 31) + ChatComposables.hashLong(videoSize)));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The output starts with this label and lists the fields in declaration order, each as
        // name=value.
        sb.append("Motion photo metadata: photoStartPosition=");
        sb.append(this.photoStartPosition);
        sb.append(", photoSize=");
        sb.append(this.photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(this.photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(this.videoStartPosition);
        sb.append(", videoSize=");
        sb.append(this.videoSize);
        return sb.toString();
    }
}
