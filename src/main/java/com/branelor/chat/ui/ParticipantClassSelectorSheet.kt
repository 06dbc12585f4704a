/*
 * The participant picker's content: a title with a close button, then the user's classes. Tapping
 * a class opens a new thread of it on the thread screen (MessageThreadNavAction), where its
 * participants are picked.
 */
package com.branelor.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import app.chat.thread.ParticipantClassSelectorViewModel

@Composable
fun ParticipantClassSelectorSheet(
    onDismiss: () -> Unit,
    baseTitle: String,
    viewModel: ParticipantClassSelectorViewModel = viewModel(),
) {
    val classes by viewModel.classes.collectAsState()
    val view = LocalView.current
    LaunchedEffect(Unit) { viewModel.loadClasses() }

    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(baseTitle, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
        HorizontalDivider()
        LazyColumn {
            items(classes, key = { it.id }) { channel ->
                val selected = channel.id == viewModel.selectedClassId
                Column(
                    Modifier.fillMaxWidth()
                        .clickable { view.findNavController().navigate(viewModel.startThread(channel)) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(channel.name, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    if (channel.teacherName.isNotEmpty()) {
                        Text(channel.teacherName, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
