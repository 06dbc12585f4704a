package mediautil

typealias ResultConsumer = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>
