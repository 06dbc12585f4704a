package cues

import mediautil.ResultConsumer

/** Parses one subtitle file given as bytes and hands the cues to [output]. */
interface CueParser {
    fun parse(data: ByteArray, offset: Int, length: Int, options: CueOptions, output: ResultConsumer)
}
