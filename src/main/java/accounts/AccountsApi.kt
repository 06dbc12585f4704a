/*
 * Retrofit service of the platform's account endpoints. The view-model component builds it for the
 * profile repository's remote side (AppComponent2.createAttachmentsRepository); no endpoint is
 * called through this type yet.
 */
package accounts

interface AccountsApi
