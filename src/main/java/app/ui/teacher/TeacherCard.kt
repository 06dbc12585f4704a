// A teacher's row on the class info page: the name line over the e-mail address (left out when empty).
package app.ui.teacher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TeacherCard(name: String, email: String, modifier: Modifier) {
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(name, style = MaterialTheme.typography.titleMedium)
        if (email.isNotEmpty()) Text(email, style = MaterialTheme.typography.bodyMedium)
    }
}
