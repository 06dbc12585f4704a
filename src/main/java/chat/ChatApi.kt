/*
 * Retrofit service of the platform's chat endpoints, built by the view-model component for the
 * chat repository's remote source; no endpoint is called through this type yet.
 */
package chat

interface ChatApi
