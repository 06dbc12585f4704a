/*
 * Retrofit service of the lunch menu endpoints, a view-model-scoped binding of the view-model
 * component (read by its lunch repository); no endpoint is called through this type yet.
 */
package lunch

interface LunchApi
