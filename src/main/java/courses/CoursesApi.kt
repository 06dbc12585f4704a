/*
 * Retrofit service of the platform's course endpoints, a view-model-scoped binding of the
 * view-model component (read by its tickets repository); no endpoint is called through this type
 * yet.
 */
package courses

interface CoursesApi
