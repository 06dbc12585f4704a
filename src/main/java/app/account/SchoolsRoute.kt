/*
 * The schools page as its fragment shows it (com.google.android.gms.internal.measurement.D1_2.V
 * hands on here): the schools the user is subscribed to, read from the ChannelTypeConfig view
 * model's favourite marks, then the page's two rows: the schools' notifications and the school
 * preferences, where the subscriptions are changed.
 */
package app.account

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.internal.measurement.X1_2

@Composable
fun SchoolsRoute(onBack: () -> Unit, onNotifications: () -> Unit, onPreferences: () -> Unit, viewModel: ChannelTypeConfig?) {
    val model = viewModel ?: viewModel<ChannelTypeConfig>()
    val state by model.stateFlow.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("My subscriptions") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) } },
            )
        },
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            items(state.schools.filter { it.isFavourite }, key = { it.id }) { school ->
                Text(text = school.name, style = MaterialTheme.typography.h6, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
            }
            item { X1_2.SettingsRow("Notifications", onNotifications) }
            item { X1_2.SettingsRow("Preferences", onPreferences) }
        }
    }
}
