/*
 * Makes PbisIncentiveList another name for IncentivesList, usable interchangeably with it.
 */
package pbis

typealias PbisIncentiveList = IncentivesList
