/*
 * The chat client's user state holder as its state machine's handlers see it: the logger they
 * report unhandled events to.
 */
package userstate

import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger

class UserStateTracker(val logger: TaggedLogger = StreamLog.getLogger("Chat:UserStateService"))
