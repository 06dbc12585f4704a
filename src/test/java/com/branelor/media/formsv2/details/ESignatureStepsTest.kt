package com.branelor.media.formsv2.details

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.compose.ComposableNavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.forms.api.BrandApi
import app.forms.api.FormsApi
import app.forms.details.EmailVerificationViewModel
import app.forms.details.FormDetailsViewModel
import app.remote.ApiCallHandler
import app.remote3.RemoteDataSource
import app.survey.ui.SignatureHolder
import app.telemetry.TelemetryAdapter
import com.branelor.app.R
import com.branelor.core.ui.customviews.OtpView
import com.branelor.media.formsv2.details.models.FormV2UI
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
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
import domain.FormUseCase
import forms.ESignatureEmailValidationFragmentInjector
import forms.FormV2DetailsFragmentInjector
import forms.list.ActionFormsV2ListToFormV2Details
import mapping.ModelMapper
import mappers.RemoteModelMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.SchoolPlatformServer
import server.SignedIn
import java.time.Duration
import javax.inject.Provider

// J40: a forms v2 form with a signature question, in the app's nav graph: the signature row opens the disclosure, accepting
// it opens the e-mail step, which mails a one-time code (server stand-in) and checks the code typed; the form then holds
// the approval and the verified address for its signed submit.
@RunWith(RobolectricTestRunner::class)
@Config(application = ESignatureStepsTest.App::class)
class ESignatureStepsTest {
    private val server = SchoolPlatformServer.fromSettings().start()

    @After
    fun tearDown() = server.stop()

    /** An application standing in for Hilt's generated one: it binds no flags (Hilt fragments read the get-context fix). */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** An activity standing in for Hilt's generated one: its fragment component makes the forms v2 view models (as the forms component wires them) over the server stand-in. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        lateinit var retrofit: Retrofit
        private var handle = SavedStateHandle()

        private val viewModels = object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
                val api = retrofit.create(FormsApi::class.java)
                val brands = RemoteDataSource().apply { primary = retrofit.create(BrandApi::class.java); secondary = RemoteModelMapper() }
                return mapOf(
                    FormDetailsViewModel::class.java to Provider {
                        FormDetailsViewModel(ModelMapper(), ApiCallHandler(api, ModelMapper()), FormUseCase(api, 2), FormUseCase(api, 3),
                            TelemetryAdapter(TelemetryAdapter(brands)), handle)
                    },
                    EmailVerificationViewModel::class.java to Provider {
                        EmailVerificationViewModel(FormUseCase(api, FormUseCase.SEND_EMAIL_VERIFICATION), FormUseCase(api, FormUseCase.VALIDATE_EMAIL_OTP))
                    },
                )
            }

            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }

        private val viewModelBuilder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = also { this@Host.handle = handle }
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = viewModels
        }

        private val fragments = object : FragmentComponent, FormV2DetailsFragmentInjector, ESignatureEmailValidationFragmentInjector,
            DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf(FormDetailsViewModel::class.java to true, EmailVerificationViewModel::class.java to true), viewModelBuilder)
        }

        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = fragments
            }
        }
    }

    /** Runs the main looper, its clock moving a frame at a time, until [check] holds. */
    private fun pump(what: () -> Any?, check: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError(what().toString())
    }

    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    @Test
    fun theDisclosureIsAcceptedAndTheSignersEmailVerified() {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        controller.get().retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(JSONAPIConverterFactory(ObjectMapper(), FormsResponseDTO::class.java, FormElementDTO::class.java, IconDTO::class.java))
            .addConverterFactory(GsonConverterFactory.create())
            .client(SignedIn(server).client)
            .build()
        val activity = controller.setup().get()
        // The app's nav host and graph, opened on the form as the forms v2 list opens it (its directions' arguments).
        val host = ComposableNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.formV2DetailsFragment) }
        val form = FormV2UI(id = "7002", name = "Lunch account request", uniqueId = "lunch-1")
        host.navController.setGraph(graph, ActionFormsV2ListToFormV2Details(form).arguments)
        val screen = { host.childFragmentManager.primaryNavigationFragment }

        // The signature row offers the disclosure; accepting it sends the approval back to the form.
        var signature: SignatureHolder? = null
        pump({ "${screen()} ${server.requestLog}" }) {
            val rows = screen()?.view?.recyclerView()
            signature = rows?.let { list -> (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? SignatureHolder } }
            // The signature question is the form's last: the list is scrolled down to it.
            if (signature == null) rows?.adapter?.itemCount?.takeIf { it > 0 }?.let { rows.scrollToPosition(it - 1) }
            signature != null
        }
        signature!!.binding.button.performClick()
        pump({ screen() }) { screen() is ESignatureDisclosureAgreementFragment && screen()!!.view != null }
        screen()!!.requireView().requireViewById<View>(R.id.button).performClick()

        // The e-mail step follows: the address gets the code, the code typed is checked.
        pump({ screen() }) { screen() is ESignatureEmailValidationFragment && screen()!!.view != null }
        val step = screen()!!.requireView()
        step.requireViewById<EditText>(R.id.et_answer).setText("ana.parker@example.com")
        step.requireViewById<View>(R.id.action_button).performClick()
        pump({ server.requestLog }) { "POST /api/v1/email_verification 200" in server.requestLog }
        step.requireViewById<OtpView>(R.id.label_five).editTexts.forEachIndexed { i, digit -> digit.setText("123456"[i].toString()) }
        step.requireViewById<View>(R.id.action_button).performClick()

        pump({ "${screen()} ${server.requestLog}" }) { screen() is FormV2DetailsFragment && (screen() as FormV2DetailsFragment).viewModel.validatedEmail != null }
        val viewModel = (screen() as FormV2DetailsFragment).viewModel
        assertEquals("ana.parker@example.com", viewModel.validatedEmail)
        assertTrue(viewModel.approvedAt("43")!!.isNotEmpty())
        assertTrue(server.requestLog.toString(), "POST /api/v1/otp_verification 200" in server.requestLog)
    }
}
