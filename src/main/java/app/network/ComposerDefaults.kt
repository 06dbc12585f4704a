/*
 * Whether an id the screens hold is set: the organization feed (home.FeedLoadBadgesWork) asks it of
 * its organization id, which is 0 until a school is known.
 */
package app.network

object ComposerDefaults {
    @JvmStatic
    fun isPresent(id: Long?): Boolean = id != null && id > 0L
}
