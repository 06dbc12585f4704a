/*
 * One of the streams use cases; [kind] picks which (0 or 2).
 */
package streamsusecase

import streams.StreamsRepository

class StreamsUseCase(
    @JvmField val repository: StreamsRepository,
    @JvmField val kind: Int,
)
