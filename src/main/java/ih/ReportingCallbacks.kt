package ih

import Cg.SdkCore

/** A reporting feature: told once the monitoring SDK's core is ready, with the target to report to. */
interface ReportingCallbacks {
    fun onSdkCoreReady(sdkCore: SdkCore, reportTarget: ReportTarget)
}
