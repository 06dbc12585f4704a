package Cg

/** The monitoring SDK's core, handed to a feature when the SDK is ready; features keep it to report through. */
interface SdkCore
