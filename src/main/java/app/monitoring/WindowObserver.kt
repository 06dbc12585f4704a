package app.monitoring

import device.DeviceInfo
import setup.SetupConfig

/** Set up once with the monitoring settings, and asked what is known of the device. */
interface WindowObserver {
    fun onSetup(config: SetupConfig)

    fun getDeviceInfo(): DeviceInfo
}
