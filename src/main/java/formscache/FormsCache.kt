/*
 * The forms cache the forms repository is handed, a view-model-scoped binding of the view-model
 * component. No member of it is read yet.
 */
package formscache

class FormsCache
