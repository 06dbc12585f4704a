// Checks on results, under the name the remote data sources use.
package results

typealias ResultChecks = util.ResultChecks
