/*
 * Retrofit service of the platform's athletics endpoints (games and scores), built by the
 * view-model component for the athletics screen's use cases; no endpoint is called through this
 * type yet.
 */
package athletics

interface AthleticsApi
