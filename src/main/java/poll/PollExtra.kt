package poll

/** The third argument of a poll's selection actions (PollActionCallbacks kinds 3 and 6). */
interface PollExtra
