package imaging

/** How an image is sized in its box: ADAPTIVE keeps its aspect ratio and fits it inside (app.actions.AspectFitSize). */
enum class ScaleMode {
    ADAPTIVE,
}
