// Checks on network results.
package resultchecks

import netresult.NetFailure
import netresult.NetResult

object ResultChecks {
    fun isFailure(result: NetResult): Boolean = result is NetFailure
}
