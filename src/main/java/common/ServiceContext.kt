// The service a telemetry logger reports for (the measurement service of TaggedHolder kind 3).
package common

interface ServiceContext
