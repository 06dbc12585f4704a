package app.support

import androidx.lifecycle.ViewModel

/**
 * The object AppProviders.create() hands out: a fresh live-feed view model that holds no state of
 * its own until a screen binds it.
 */
class LiveFeedViewModel : ViewModel()
