/*
 * Retrofit service of a section's item endpoints, a view-model-scoped binding of the view-model
 * component (read by its section items use cases); no endpoint is called through this type yet.
 */
package sectionitems

interface SectionItemsApi
