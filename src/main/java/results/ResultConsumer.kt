// media3's Consumer, as the subtitle parser hands each parsed cue to it (ListenerDispatcher adds them to a list).
package results

typealias ResultConsumer = androidx.media3.common.util.Consumer<Any>
