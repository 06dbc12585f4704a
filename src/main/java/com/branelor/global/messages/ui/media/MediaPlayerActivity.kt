/*
 * Sets up an activity that shows screen content from a ScreenContentLambda. onCreate first runs
 * the superclass creation and fetches a saved-state holder from a lazily created Xn.b_2, then
 * builds the screen. onDestroy clears the holder's C. The holder is only fetched when the
 * application implements b_2. d() always delegates to the same shared component manager.
 */
package com.branelor.global.messages.ui.media

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.auth2.ActivityInjector
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.actions.MediaPlayerScreen
import androidx.lifecycle.ViewModelProvider

class MediaPlayerActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    @JvmField
    var activityComponentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    init {
        // Runs during construction, before onCreate, passing a ContextAvailableInjector for this
        // activity to v.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    // Component manager is created once, guarded by double-checked locking
    fun componentManager(): dagger.hilt.android.internal.managers.ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    fun createAndInitSavedStateHolder(bundle: Bundle?) {
        // super.onCreate is called here, so onCreate must call this method once and must not call
        // super.onCreate itself.
        super.onCreate(bundle)
        // If the application is not a b_2, savedStateHandleHolder stays null and onDestroy skips
        // clearing it.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // Supply creation extras only when the holder has none yet
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(bundle: Bundle?) {
        createAndInitSavedStateHolder(bundle)
        // Runs after the superclass onCreate and holder setup, and before the content is set.
        enableEdgeToEdge()
        // The content of ComposeBlockLambda block 10: the player for the "url" extra, "" when missing.
        setContent { MediaPlayerScreen(intent.getStringExtra("url") ?: "", null) }
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHandleHolder
        if (holder != null) {
            // Clearing C here lets the next createAndInitSavedStateHolder call supply fresh values
            // from i().
            holder.clear()
        }
    }
}
