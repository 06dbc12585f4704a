// Padding on each side in dp (start, top, end, bottom), as ComposeTextUtils.applyPadding pads a modifier.
package dimensions

data class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float)
