/*
 * The configuration of the measurement service connection: its flags.
 */
package com.google.android.gms.internal.measurement

class ServiceConfig {
    val flags: ServiceFlags get() = ServiceFlags
}
