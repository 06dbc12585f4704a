/*
 * Shows the ObleVelContent composable inside a Compose view and sets up this fragment's Hilt
 * injection by hand. When the fragment attaches, it builds one context wrapper and one component
 * manager, then resolves the generated component once, guarded by the injected flag. getContext
 * and the layout inflater hand out wrapper contexts in place of the raw host context, so anything
 * resolved through them reaches this fragment's component. View models created here use Hilt's
 * factory. initializeComponentContext needs the base class to already hold a context, so both
 * onAttach overloads call super first.
 */
package com.branelor.global.messages.ui.oblevel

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
import messages.MessagesViewModel
import oblevel.ObleVelContent
import oblevel.ObleVelInjector

class ObleVelFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Created once by initializeComponentContext and then kept; getContext returns it, so callers
     * get the wrapper rather than the host context.
     */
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

    private val viewModel: MessagesViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A stored wrapper belongs to the first activity, so a later attach to a different
        // activity fails here instead of reusing a wrapper around a stale context.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component cannot inject this fragment
            generatedComponent() as ObleVelInjector
        }
    }

    override fun onAttach(context: Context) {
        // AndroidX Fragment.onAttach(Context) forwards to onAttach(Activity) when the host is an
        // activity, so the wrapper and injection are usually done before the next lines run, and
        // both of them then do nothing.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ObleVelInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .run {
                cloneInContext(FragmentComponentManager.createContextWrapper(this, this@ObleVelFragment) as FragmentContextWrapper)
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(
        fragment = this
    ) {
        ObleVelContent(this@ObleVelFragment)
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
            // Cached together with the wrapper; getContext reads it on every call to decide what
            // to return while the base context is null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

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
        // Before attach, super.getContext() is null and the flag still holds its default false, so
        // the result is null; once attached, the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
