/*
 * Retrofit service of the platform's notification endpoints, built by the view-model component for
 * the payments repository; no endpoint is called through this type yet.
 */
package notifications

interface NotificationsApi
