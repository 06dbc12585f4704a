package app.callbacks2

import a4.O_2

class ChatStoreHolder(val database: O_2) {
    /**
     * Kind 5 is separate from kinds 2–4, which ChatThreadDao holds.
     */
    val adapter = EntityInsertAdapter(5)
}
