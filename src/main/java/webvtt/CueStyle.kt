/*
 * One "::cue" rule of a WebVTT STYLE block as the merged parser fills it: the target (id, tag,
 * classes, voice) and the declared properties, -1 or empty meaning "not set". toCssStyle turns it
 * into media3's style for the cue parser.
 */
package webvtt

import androidx.media3.extractor.text.webvtt.WebvttCssStyle

class CueStyle {
    @JvmField var targetId: String = ""
    @JvmField var targetTag: String = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice: String = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor: Int = 0
    @JvmField var hasFontColor: Boolean = false
    @JvmField var backgroundColor: Int = 0
    @JvmField var hasBackgroundColor: Boolean = false
    @JvmField var underline: Int = -1
    @JvmField var bold: Int = -1
    @JvmField var italic: Int = -1
    @JvmField var fontSizeUnit: Int = -1
    @JvmField var fontSize: Float = 0f
    @JvmField var rubyPosition: Int = -1
    @JvmField var combineUpright: Boolean = false

    fun toCssStyle(): WebvttCssStyle {
        val style = WebvttCssStyle()
        style.setTargetId(targetId)
        style.setTargetTagName(targetTag)
        style.setTargetClasses(targetClasses.toTypedArray())
        style.setTargetVoice(targetVoice)
        style.setFontFamily(fontFamily)
        if (hasFontColor) style.setFontColor(fontColor)
        if (hasBackgroundColor) style.setBackgroundColor(backgroundColor)
        if (underline == 1) style.setUnderline(true)
        if (bold == 1) style.setBold(true)
        if (italic == 1) style.setItalic(true)
        if (fontSizeUnit != -1) {
            style.setFontSizeUnit(fontSizeUnit)
            style.setFontSize(fontSize)
        }
        if (rubyPosition != -1) style.setRubyPosition(rubyPosition)
        style.setCombineUpright(combineUpright)
        return style
    }
}
