/*
 * The fuzzy filter's trace: the logger it writes verbose match lines to (made when first used)
 * and how a matched value is written in them.
 */
package mapping

import io.getstream.log.TaggedLogger

class ClassesMapper(
    val logger: Lazy<TaggedLogger>,
    val converter: (Any?) -> String,
)
