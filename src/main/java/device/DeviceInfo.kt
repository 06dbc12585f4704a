package device

/** What is known of the device; nothing is collected by default. */
class DeviceInfo
