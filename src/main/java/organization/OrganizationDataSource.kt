/*
 * The organization source of the session step, over the organizations repository.
 */
package organization

import app.forms.repository.SchoolsRepository

class OrganizationDataSource(
    @JvmField val repository: SchoolsRepository,
)
