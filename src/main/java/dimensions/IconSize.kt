// A width and a height in dp, as ComposeTextUtils.applySize sizes a modifier: infinite fills that direction, NaN leaves it free.
package dimensions

data class IconSize(val width: Float, val height: Float)
