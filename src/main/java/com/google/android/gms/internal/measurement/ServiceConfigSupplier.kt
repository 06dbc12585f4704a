/*
 * Makes the measurement service configuration once, on first use.
 */
package com.google.android.gms.internal.measurement

class ServiceConfigSupplier {
    val supplier: Lazy<ServiceConfig> = lazy { ServiceConfig() }

    companion object {
        @JvmField
        val INSTANCE = ServiceConfigSupplier()
    }
}
