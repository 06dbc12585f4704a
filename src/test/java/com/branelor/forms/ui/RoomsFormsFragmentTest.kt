package com.branelor.forms.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.forms2.FormDetailsAction
import app.forms2.FormViewHolder
import app.forms2.PendingFormsViewModel
import branelor.mappers.ModelMappers
import com.branelor.forms.R
import com.branelor.forms.ui.models.FormItemUI
import coreui.WardSearch
import coroutines.GetCurrentWardUseCase
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import forms.GetFormsUseCase
import forms.RoomsCompleteFormsFragmentInjector
import forms.RoomsFormsFragmentInjector
import forms.RoomsPendingFormsFragmentInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import rooms.FormsApi
import server.SchoolPlatformServer
import server.SignedIn
import javax.inject.Provider

// J41: on the rooms forms screen, a form tapped on the pending page opens its details: the screen navigates with the rooms
// form details directions (the screen is not in the nav graph yet, so the directions it navigates with are what is checked).
@RunWith(RobolectricTestRunner::class)
@Config(application = RoomsFormsFragmentTest.App::class)
class RoomsFormsFragmentTest {
    private val server = SchoolPlatformServer.fromSettings().start()

    @After
    fun tearDown() = server.stop()

    /** An application standing in for Hilt's generated one: it binds no flags (Hilt fragments read the get-context fix). */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /**
     * An activity standing in for Hilt's generated one: its fragment component makes the screen's PendingFormsViewModel
     * through Hilt's own view-model factory, over the server stand-in signed in as the seeded guardian.
     */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        lateinit var api: FormsApi

        private val viewModels = object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                mapOf(PendingFormsViewModel::class.java to Provider { PendingFormsViewModel(ModelMappers(), GetFormsUseCase(api)) })

            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }

        private val viewModelBuilder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = this
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = viewModels
        }

        private val fragments = object : FragmentComponent, RoomsFormsFragmentInjector, RoomsPendingFormsFragmentInjector,
            RoomsCompleteFormsFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf(PendingFormsViewModel::class.java to true), viewModelBuilder)
        }

        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: androidx.fragment.app.Fragment) = this
                override fun build(): FragmentComponent = fragments
            }
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = viewModelFactory { initializer { WardSearch(GetCurrentWardUseCase()) } }
    }

    /** Runs the main looper, its clock moving a frame at a time (layout, pager pages), until [check] holds. */
    private fun pump(what: () -> Any?, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError(what().toString())
    }

    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    @Test
    fun aTappedPendingFormNavigatesToItsDetails() {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        controller.get().api = SignedIn(server).retrofit.create(FormsApi::class.java)
        val activity = controller.setup().get()
        val screen = RoomsFormsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val navigated = ArrayList<NavDirections>()
        Navigation.setViewNavController(screen.requireView(), object : NavController(activity) {
            override fun navigate(directions: NavDirections) {
                navigated += directions
            }
        })

        // The screen's first tab: the pending page lists the guardian's pending forms from the server stand-in.
        var rows: RecyclerView? = null
        pump({ "${screen.childFragmentManager.fragments} ${rows?.adapter?.itemCount} ${server.requestLog}" }) {
            rows = screen.childFragmentManager.fragments.filterIsInstance<RoomsPendingFormsFragment>().firstOrNull()?.view?.recyclerView()
            rows?.findViewHolderForAdapterPosition(1) != null
        }
        // The row (the binding's channelImage: its whole view) takes the tap, as FormsAdapter binds it.
        (rows!!.findViewHolderForAdapterPosition(0) as FormViewHolder).binding.channelImage.performClick()
        pump({ navigated }) { navigated.isNotEmpty() }
        val directions = navigated.single() as FormDetailsAction
        assertEquals(R.id.action_roomsFormsFragment_to_roomsFormDetailsFragment, directions.actionId)
        @Suppress("DEPRECATION")
        assertEquals("Science fair consent", (directions.arguments.get("form") as FormItemUI).attributes.name)
    }
}
