// The row AnnouncementItems.AnnouncementItem draws: the device event's name, clickable.
package stream.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import devices.DeviceEvent

@Composable
fun DeviceEventRow(event: DeviceEvent, onClick: (DeviceEvent) -> Unit) {
    // The clickable comes before the padding, so the whole padded row, including its 16 dp margin
    // on each side, answers taps, and each tap hands onClick the event this row was drawn with.
    Text(event.name, Modifier.fillMaxWidth().clickable { onClick(event) }.padding(16.dp))
}
