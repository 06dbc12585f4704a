package screencontent

/** The merged compose content blocks (8: media file display, 9: media gallery) under the name the media fragments use. */
typealias ScreenContentLambda = app.actions.ComposeBlockLambda
