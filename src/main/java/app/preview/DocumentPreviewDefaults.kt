package app.preview

object DocumentPreviewDefaults {
    /** The preview image's placeholder (none is held: the image shows once loaded). */
    @JvmField
    val placeholder: Any? = null
}
