package cuelists

import webvtt.CueInfo

/** The cues of one parsed WebVTT file, in file order. */
class CueList(@JvmField val cueInfos: List<CueInfo>)
