/*
 * Sets up an activity that shows screen content from a ScreenContentLambda. onCreate first runs
 * the superclass creation and fetches a saved-state holder from a lazily created Xn.b_2, then
 * builds the screen. onDestroy clears the holder's C. The holder is only fetched when the
 * application implements b_2. d() always delegates to the same shared component manager.
 */
package com.branelor.global.messages.ui.media

import Wf.p_2
import Zn.b_2
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import contextlisteners.ContextAvailableInjector
import e.m_2
import f.e_2
import chat.ui2.u0_2
import screencontent.ScreenContentLambda
import y2.o0_2

class MediaPlayerActivity : AppCompatActivity(), b_2 {

    @JvmField
    var savedStateHandleHolder: p_2? = null

    @Volatile
    @JvmField
    var activityComponentManager: Xn.b_2? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    init {
        // Runs during construction, before onCreate, passing a ContextAvailableInjector for this
        // activity to v.
        v(ContextAvailableInjector(this, 1))
    }

    // Component manager is created once, guarded by double-checked locking
    fun componentManager(): Xn.b_2 {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = Xn.b_2(this)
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
        if (application is b_2) {
            val holder = componentManager().b()
            savedStateHandleHolder = holder
            // Supply creation extras only when the holder has none yet
            if (holder.C == null) {
                holder.C = i()
            }
        }
    }

    override fun d(): Any {
        return componentManager().d()
    }

    override fun h(): o0_2 {
        return u0_2.Y(this, super.h())
    }

    override fun onCreate(bundle: Bundle?) {
        createAndInitSavedStateHolder(bundle)
        // Runs after the superclass onCreate and holder setup, and before the content is set.
        m_2.b(this, null, 3)
        val content = ScreenContentLambda(this, 10)
        e_2.a(this, m0.b_2(content, true, 2013450486))
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHandleHolder
        if (holder != null) {
            // Clearing C here lets the next createAndInitSavedStateHolder call supply fresh values
            // from i().
            holder.C = null
        }
    }
}
