package mediagallery

/** The document preview screen's state (ActionDispatcher and DocumentScreenLambda pass this class). */
typealias GalleryState = app.preview.DocumentPreviewState
