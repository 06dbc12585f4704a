/*
 * Retrofit service of the forms endpoints, a view-model-scoped binding of the view-model component
 * (read by its forms selection repository); no endpoint is called through this type yet.
 */
package formsremote

interface FormsRemoteApi
