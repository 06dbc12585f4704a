package rv

import android.graphics.drawable.Drawable
import android.view.View

/**
 * A card as the elevation helpers of AppHelper see it (CardView's own delegate is private to its
 * library): the rounded background it draws, the card view, and the padding that keeps the card's
 * content clear of the shadow.
 */
interface CardHolder {
    val background: Drawable
    val cardView: View

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
}
