/*
 * The row of one device event, in the compiled call form with the composer, under the holder its restart lambda
 * (overview.CallbackLambda's last kind) names: the event's name, and a click hands the event to [onClick].
 */
package stream.ui;

import androidx.compose.runtime.Composer;
import devices.DeviceEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnouncementItems {
    private AnnouncementItems() {
    }

    public static void AnnouncementItem(DeviceEvent event, Function1<DeviceEvent, Unit> onClick, Composer composer, int changed) {
        DeviceEventRowKt.DeviceEventRow(event, onClick, composer, changed);
    }
}
