/*
 * The local side of the forms cache (app.support.Cache), beside the forms API. No member of it
 * is read yet.
 */
package app.forms.api

class FormsLocalStore
