/*
 * Retrofit service of the platform's channel endpoints, built by the view-model component for the
 * notifications repository; no endpoint is called through this type yet.
 */
package channels

interface ChannelsApi
