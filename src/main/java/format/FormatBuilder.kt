// The fields of a media format that the caption-service parser fills in before building it.
package format

class FormatBuilder {
    @JvmField var sampleMimeType: String? = null
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel: Int = androidx.media3.common.Format.NO_VALUE
    @JvmField var initializationData: List<ByteArray>? = null
}
