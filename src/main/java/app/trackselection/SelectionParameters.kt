/*
 * media3's track selection parameters, as the player controls' audio and text track menus change
 * them: SelectionParametersBuilder starts from the player's current parameters, and
 * SelectionParameters(builder) builds the new ones.
 */
package app.trackselection

import androidx.media3.common.TrackSelectionParameters

typealias SelectionParameters = TrackSelectionParameters

fun SelectionParameters(builder: SelectionParametersBuilder): TrackSelectionParameters = builder.builder.build()

class SelectionParametersBuilder(parameters: TrackSelectionParameters) {
    @JvmField val builder: TrackSelectionParameters.Builder = parameters.buildUpon()

    /** Drops the track overrides of one track type (C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT ...). */
    fun clearOverridesOfType(trackType: Int) {
        builder.clearOverridesOfType(trackType)
    }

    /** Lets the player select tracks of this type again. */
    fun enableTrackType(trackType: Int) {
        builder.setTrackTypeDisabled(trackType, false)
    }

    /** Text selection flags the selector ignores (C.SELECTION_FLAG_*). */
    var ignoredTextSelectionFlags: Int = 0
        set(value) {
            field = value
            builder.setIgnoredTextSelectionFlags(value)
        }

    fun setPreferredTextLanguages(languages: Array<String>) {
        builder.setPreferredTextLanguages(*languages)
    }

    /** Whether a text track of undetermined language may be selected. */
    var selectUndeterminedTextLanguage: Boolean = false
        set(value) {
            field = value
            builder.setSelectUndeterminedTextLanguage(value)
        }
}
