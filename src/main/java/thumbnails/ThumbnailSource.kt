package thumbnails

/** Where a thumbnail was taken from. */
interface ThumbnailSource
