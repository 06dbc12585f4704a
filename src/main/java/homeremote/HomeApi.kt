/*
 * Retrofit service of the home screen's endpoints, a view-model-scoped binding of the view-model
 * component (read by its home use case); no endpoint is called through this type yet.
 */
package homeremote

interface HomeApi
