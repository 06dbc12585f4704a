/*
 * The measurement flags the app's module objects read: where and how analytics batches are uploaded.
 * Uploading is off unless the configuration turns it on.
 */
package com.google.android.gms.internal.measurement

object MeasurementFlags {
    @JvmField val endpointScheme = MeasurementFlag<String?>("measurement.upload.url_scheme", "https")
    @JvmField val endpointHost = MeasurementFlag<String?>("measurement.upload.url_host", "app-measurement.com")
    @JvmField val endpointPath = MeasurementFlag<String?>("measurement.upload.url_path", "a")
    @JvmField val batchLimit = MeasurementFlag<Long>("measurement.upload.max_batch_size", 65536L)
    @JvmField val uploadEnabled = MeasurementFlag<Boolean>("measurement.upload.enabled", false)
    @JvmField val entryLimit = MeasurementFlag<Long>("measurement.upload.max_events_per_bundle", 1000L)
    @JvmField val intervalMillis = MeasurementFlag<Long>("measurement.upload.interval", 3600000L)
    @JvmField val itemLimit = MeasurementFlag<Long>("measurement.upload.max_bundles", 100L)
    @JvmField val featureEnabled = MeasurementFlag<Boolean>("measurement.feature.enabled", false)
}
