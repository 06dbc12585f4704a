package app.language

import com.onesignal.core.internal.language.impl.LanguageProviderDevice

/** The push SDK's device-language provider under the name the language store gives it. */
typealias DeviceLanguageProvider = LanguageProviderDevice
