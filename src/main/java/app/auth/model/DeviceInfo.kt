package app.auth.model

/** The push service a device is recorded for. */
typealias DeviceInfo = model.PushProvider
