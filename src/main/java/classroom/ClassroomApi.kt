/*
 * Retrofit service of the platform's classroom endpoints, read by the view-model component's
 * classes repositories; no endpoint is called through this type yet.
 */
package classroom

interface ClassroomApi
