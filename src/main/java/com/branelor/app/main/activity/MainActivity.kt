/*
 * Hosts the Compose main screen and runs three side duties around its lifecycle. It exchanges an
 * auth code carried by the launching intent or by any intent delivered later. On every resume it
 * asks Play for update info and, when an update is available, starts an immediate update flow
 * through a launcher registered at construction. For guardian users it also waits, on the view
 * model's scope, until the chat client is ready.
 */
package com.branelor.app.main.activity

import analytics.AnalyticsTracker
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
import app.chat.ui9.AppUpdateManager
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
import mainscreen.MainViewModel
import app.auth2.UpdateStateHandler
import app.ui4.MessagesFragmentViewModel
import navigation.AppNavigator
import preferences.UserPreferencesStore
import settings.AppSettings

/**
 * Hilt fills the injected lateinit fields during super.onCreate, so they must not be read before
 * that call.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var userPreferences: UserPreferencesStore

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val mainViewModel: MainViewModel by viewModels()
    private val sharedViewModel: MessagesFragmentViewModel by viewModels()
    /**
     * Created on the first onResume and then reused, guarded by the isInitialized check.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registration has to happen before the activity is started, which is why it is a field
     * initializer; update-flow results are delivered to InstallResultListener.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            InstallResultListener(this)
        )

    private val activityResultCallback = InstallResultListener(this)
    private val lifecycleCallback = UpdateStateHandler(this)
    private val backPressedCallback = FragmentBackPressedCallback(this, 2)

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
        lifecycleScope.launch { mainViewModel.exchangeAuthCodeIfNeeded(intent) }
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent {
            MainScreenContent(this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The newly delivered intent is passed in directly, so a redirect reaching an already
        // running activity gets the same exchange.
        lifecycleScope.launch { mainViewModel.exchangeAuthCodeIfNeeded(intent) }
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
                    activityResultLauncher,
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
