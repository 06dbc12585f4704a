/*
 * The source of the school's data (binding id 99).
 */
package schooldata

class SchoolDataSource
