package mm

/** OneSignal's service builder under its shrunk name: register(Class).provides(Class), as util.registerUserComponent calls it. */
typealias c_2 = com.onesignal.common.services.ServiceBuilder
