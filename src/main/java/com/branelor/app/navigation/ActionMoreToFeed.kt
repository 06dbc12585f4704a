/*
 * The More tab's action to the school feed. content_source tells the feed where it was opened from
 * ("secondary_nav" from this menu), for its analytics.
 */
package com.branelor.app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.app.R

class ActionMoreToFeed(
    val contentSource: String,
) : NavDirections {
    override val actionId: Int = R.id.action_moreToFeed

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("content_source", this.contentSource)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMoreToFeed) return false
        return contentSource == other.contentSource
    }

    override fun hashCode(): Int = contentSource.hashCode()

    override fun toString(): String = "ActionMoreToFeed(contentSource=" + contentSource + ")"
}
