// An event of the device list that its rows show and hand to their click listener (overview.CallbackLambda's last kind, through stream.ui.AnnouncementItems): [name], the device it concerns.
package devices

data class DeviceEvent(val name: String)
