/*
 * Project composables the shrinker gathered under a library name, in the call form the merged
 * lambdas use (the caller passes its composer). [n] is the settings screen.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ReactionListener
import app.account.SettingsScreenState
import app.account.SettingsV2ScreenState
import app.account.UserInfo
import app.model.Language
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import com.branelor.media.settings.R
import java.util.Locale

object X1_2 {

    /**
     * The settings screen: a back bar, the signed-in user's name, then one row per settings page.
     * The language row passes whether the user is logged in; the help row (shown only when a help
     * [helpUrl] is known) passes the url and the device's language code. A null [state] and [helpUrl]
     * (as the hub's fragment calls it) are read from the hosting fragment's view model, ReactionListener.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun n(
        onBack: () -> Unit,
        onAccount: () -> Unit,
        onHelp: (String, String) -> Unit,
        onNotifications: () -> Unit,
        onTimeZone: () -> Unit,
        onTermsOfUse: () -> Unit,
        onLanguage: (Boolean) -> Unit,
        onDefaultOrganization: () -> Unit,
        state: SettingsV2ScreenState?,
        helpUrl: String?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val fragment = LocalFragment.current
            val viewModel = remember(fragment) { ViewModelProvider(fragment)[ReactionListener::class.java] }
            val hubState = viewModel.uiState.collectAsState().value
            val screenState = state ?: hubState.toScreenState()
            val helpUrl = helpUrl ?: helpUrl(hubState.email)
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.override_settings)) },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    if (screenState.isLoggedIn && screenState.userInfo.name.isNotEmpty()) {
                        Text(
                            text = screenState.userInfo.name,
                            style = MaterialTheme.typography.h6,
                            modifier = Modifier.padding(16.dp),
                        )
                    }
                    if (screenState.isLoggedIn) {
                        SettingsRow(stringResource(R.string.more_account), onAccount)
                        SettingsRow("Notifications", onNotifications)
                        SettingsRow("Time zone", onTimeZone)
                        SettingsRow("Default organization", onDefaultOrganization)
                    }
                    SettingsRow(screenState.currentLanguage.languageName.ifEmpty { "Language" }) {
                        onLanguage(screenState.isLoggedIn)
                    }
                    SettingsRow("Terms of use", onTermsOfUse)
                    if (helpUrl != null) {
                        SettingsRow(stringResource(2132017775)) { onHelp(helpUrl, Locale.getDefault().language) }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * What the hub shows of the view model's state: logged in while a user is signed in, the Rooms user's name, and the
     * app's language as the language page lists it (the listed language of the locale in use, whatever the case, else
     * the locale's own name).
     */
    private fun SettingsScreenState.toScreenState(): SettingsV2ScreenState {
        val language = supportedLocales.firstOrNull { it.code.equals(currentLocale.code, ignoreCase = true) } ?: currentLocale
        return SettingsV2ScreenState(
            currentLanguage = Language(language.languageName, language.code),
            isLoggedIn = email != null,
            userInfo = accountSettingsList?.let { UserInfo(it.fullName.trim(), it.email, it.phoneNumber, it.isGuardian) } ?: UserInfo(),
        )
    }

    /**
     * The help centre's page: parents who are not staff get the app guide, everyone else the knowledge base; "%en"
     * stands for the language, which the hub's help row puts in.
     */
    private fun helpUrl(user: app.model.ClassInfo?): String =
        if (user?.isGuardian == true && !user.isTeacherOrHead) {
            "https://support.school-app.example/kb/guide/%en/navigating-your-schools-app-RTg8EaObAw/Steps/3142868"
        } else {
            "https://support.school-app.example/kb/%en"
        }

    /** A row of a settings page: its [label], tapped for [onClick], over a divider (b_2's notification page and the
     * schools page have them too). */
    @Composable
    fun SettingsRow(label: String, onClick: () -> Unit) {
        Text(
            text = label,
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
        )
        Divider()
    }

    /**
     * The holder a screen lambda's body runs in, between the theme and the body (ContactsContentComposable kind 1;
     * AddMembersContentLambda and TextFieldLambda2 call it the same way): its own first-commit body is held nowhere, so
     * it runs [content] as it is, in the caller's composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?)(composer, changed)
    }

    /**
     * The channel list's fallback slot (chatlist.ContentLambda above kind 5): its first-commit body is held nowhere and
     * the inbox does not reach it, so it draws nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(composer: Composer, changed: Int) {
    }
}
