/*
 * Hosts the shared-rooms composable in a Compose view and takes part in Hilt through a
 * hand-written component manager. On the first onAttach it verifies the activity, creates the
 * context wrapper once, and resolves the generated component once. UserMetadataViewModel is taken
 * from the parent fragment's store, so it is shared with that screen. Contexts handed out by
 * getContext and the inflater are Hilt wrappers, and the view-model factory is Hilt's.
 */
package com.branelor.global.messages.ui.usermetadata

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import composeview.ComposeViewFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.chat.events.SharedRoomsFragmentContent
import usermetadata.SharedRoomsInjector
import app.chat.events.UserMetadataViewModel

class SharedRoomsFragment : Fragment(), GeneratedComponentManager<Any> {

    @JvmField
    var componentContext: FragmentContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected: Boolean = false

    /**
     * Scoped to the parent fragment, which must exist or requireParentFragment throws; the
     * parent's default factory builds it.
     */
    private val viewModel: UserMetadataViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A wrapper left over from an earlier attach must resolve to this exact activity instance,
        // or the state check fails.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component cannot inject this fragment
            generatedComponent() as SharedRoomsInjector
        }
    }

    override fun onAttach(context: Context) {
        // The base call already ran onAttach(Activity) for activity hosts, so these two steps
        // mostly do nothing here.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SharedRoomsInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).run {
            // Each call wraps the inflater's context again instead of reusing componentContext.
            cloneInContext(FragmentComponentManager.createContextWrapper(this, this@SharedRoomsFragment) as FragmentContextWrapper)
        }

    /**
     * The inflater, container and saved state are not passed on; the view comes from the factory
     * with this fragment as its owner.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(
        fragment = this,
        content = {
            SharedRoomsFragmentContent(this@SharedRoomsFragment)
        },
    )

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
            // Set only together with the first wrapper, so it reflects the context seen at that
            // moment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: a cheap unlocked read, then a second read under the lock before
     * creating the manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    // Hands out the wrapped context once the fragment has one
    override fun getContext(): Context? {
        // While detached and with the flag false, this returns null; otherwise it returns the
        // cached wrapper, creating it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
