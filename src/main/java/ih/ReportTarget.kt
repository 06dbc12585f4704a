package ih

/** Where a reporting feature sends what it collects, handed over together with the SDK core. */
interface ReportTarget
