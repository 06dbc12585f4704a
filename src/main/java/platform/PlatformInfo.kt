package platform

import device.DeviceType

/** What is known of the app build and the device it runs on. */
interface PlatformInfo {
    val appVersion: String
    val buildType: String
    val deviceType: DeviceType
    val deviceId: String
    val region: String
    val locale: String
}
