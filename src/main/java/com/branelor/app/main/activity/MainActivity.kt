/*
 * Hosts the Compose main screen and runs three side duties around its lifecycle. It exchanges an
 * auth code carried by the launching intent or by any intent delivered later. On every resume it
 * asks Play for update info and, when an update is available, starts an immediate update flow
 * through a launcher registered at construction. For guardian users it also waits, on the view
 * model's scope, until the chat client is ready.
 */
package com.branelor.app.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.assignment.listeners.FragmentBackPressedCallback
import app.auth2.InstallResultListener
import app.auth2.MainScreenContent
import app.auth2.MainViewModel
import app.auth2.ExchangeAuthCodeContinuation
import app.auth2.UpdateStateHandler
import app.ui4.MessagesFragmentViewModel
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.auth3.MelroZoHelper
import app.timezone.TimeZoneUseCase
import com.google.android.play.core.common.IntentSenderForResultStarter
import layoutbinding.MainBinding

/**
 * Hilt fills the injected lateinit fields during super.onCreate, so they must not be read before
 * that call.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    val mainViewModel: MainViewModel by viewModels()
    val messagesViewModelLazy = viewModels<MessagesFragmentViewModel>()
    val messagesViewModel: MessagesFragmentViewModel by messagesViewModelLazy
    /**
     * Created on the first onResume and then reused, guarded by the isInitialized check.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registration has to happen before the activity is started, which is why it is a field
     * initializer; update-flow results are delivered to InstallResultListener.
     */
    val updateFlowResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            InstallResultListener(this)
        )

    private val activityResultCallback = InstallResultListener(this)
    val installStateUpdatedListener = UpdateStateHandler(this)
    val backPressedCallback = FragmentBackPressedCallback(this, 2)

    /**
     * Set by ActivityInjector during super.onCreate, from the app component.
     */
    @Inject
    lateinit var timeZoneUseCase: TimeZoneUseCase

    @Inject
    lateinit var melroZoHelper: MelroZoHelper

    /**
     * Both are set by SwitchLambda kind 1 when the main layout is inflated inside the Compose
     * content.
     */
    lateinit var binding: MainBinding
    lateinit var navController: NavController

    /**
     * Starts the flexible update flow through updateFlowResultLauncher, so its result also reaches
     * InstallResultListener. The request code is not used.
     */
    val updateFlowStarter =
        IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            updateFlowResultLauncher.launch(
                IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
            )
        }

    /**
     * Any RESULT_OK arriving through this legacy path resets the main view model state; every
     * other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                mainViewModel.resetState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so the exchange is cancelled if the activity is destroyed; it
        // does not delay setting up the UI.
        lifecycleScope.launch { ExchangeAuthCodeContinuation(intent, this@MainActivity)() }
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent {
            MainScreenContent(this@MainActivity, 2).invoke(currentComposer, 0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The newly delivered intent is passed in directly, so a redirect reaching an already
        // running activity gets the same exchange.
        lifecycleScope.launch { ExchangeAuthCodeContinuation(intent, this@MainActivity)() }
    }

    override fun onResume() {
        super.onResume()

        if (!::appUpdateManager.isInitialized) appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The query is asynchronous; only UPDATE_AVAILABLE starts a flow. Because this runs on
        // every resume, a user who backs out of the immediate update is prompted again on return.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    // an activity result launcher registered via registerForActivityResult
                    updateFlowResultLauncher,
                    // Or pass 'AppUpdateType.FLEXIBLE' to newBuilder() for
                    // flexible updates.
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }

        // Reads a single snapshot of the state; viewModelScope keeps the wait alive across
        // recreation of this activity.
        if (mainViewModel.state.value.isRoomsUserGuardian) {
            mainViewModel.viewModelScope.launch { mainViewModel.waitForChatClientToBeReady() }
        }
    }
}
