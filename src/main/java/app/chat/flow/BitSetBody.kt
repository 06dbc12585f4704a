/*
 * Combines a chained bit set, a drag offset tracker and several forwarding adapters in one class,
 * so behaviour depends on kind and on what value holds. As a bit set, each instance keeps
 * positions 0 to 63 in bits and the rest in a further instance held in value. get, set, insert and
 * removeAt recurse with index minus 64 and carry bits across that boundary. The kind-6 layout
 * instead reads word 0 from bits, treats word 1 as empty and takes later words from a LongArray.
 * The adapter members forward calls to the ExtractorInput or Q_2 in value and report positions
 * relative to bits, while getResult, asPagingSource and asFlow pass the stored id to the stored
 * repository.
 */
package app.chat.flow

import androidx.compose.foundation.gestures.Orientation
import J0.c
import J0.g
import T2.n
import T2.r
import T2.u
import a3.D
import a3.E
import a3.G
import a3.a
import a3.c
import a3.d
import a3.e
import a3.l
import a3.q
import T2.Q_2
import a3.E_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.media3.extractor.ExtractorInput
import com.google.android.gms.tasks.OnFailureListener
import app.core.extensions.isSuccess
import app.core.network.ApiSuccess
import app.core.result.Failure
import app.core.result.Success
import app.coroutines2.FlowMapper
import app.data.sync.SubscriptionRepository
import app.data.sync.e_2
import app.forms.repository.SchoolsRepository
import app.forms.repository.observe
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import sv.d
import sv.u0
import x0.b
import x0.d
import x0.g
import x0.h
import x0.i
import com.google.android.gms.common.internal.Preconditions

/**
 * One class serves several roles, chosen by constructor and recorded in kind: 0 holds a
 * SubscriptionRepository, 7 a SchoolsRepository, 9 an ExtractorInput read from an offset, 4 an sv.l_2
 * body, 5 a chained 64-bit bucket, 6 a LongArray-backed bit vector. Members cast value to their
 * role's type, so calling one on the wrong kind throws ClassCastException.
 */
class BitSetBody(val kind: Int) : OnFailureListener, W5.c_2, a3.n_2, a3.o_2 {
    /**
     * Meaning depends on role: positions 0 to 63 of a bit-set bucket, the start offset of an
     * ExtractorInput, the id passed to a repository, or the packed offset built up by
     * computeSnapOffset.
     */
    var bits: Long = 0L
    /**
     * Role object that members cast to: the next bucket (null until needed), a repository, an
     * ExtractorInput, a byte string, a LongArray, an Orientation or an AtomicLong.
     */
    var value: Any? = null

    constructor(bits: Long, value: Any?, kind: Int) : this(kind) {
        this.bits = bits
        this.value = value
    }

    constructor(value: Any?, bits: Long, kind: Int) : this(kind) {
        this.value = value
        this.bits = bits
    }

    constructor(source: oj.a_2) : this(3) {
        Preconditions.checkNotNull(source)
        this.value = source
    }

    constructor(bits: Long, repository: SubscriptionRepository) : this(0) {
        this.bits = bits
        this.value = repository
    }

    constructor(bits: Long, repository: SchoolsRepository) : this(7) {
        this.bits = bits
        this.value = repository
    }

    constructor(source: sv.D_2) : this(11) {
        this.value = source
        this.bits = 262144L
    }

    constructor(input: ExtractorInput, offset: Long) : this(9) {
        this.value = input
        // require throws IllegalArgumentException when offset is beyond input.E, so s() starts out
        // non-negative.
        require(input.E >= offset)
        this.bits = offset
    }

    constructor(byteString: sv.l_2) : this(4) {
        this.value = byteString
        this.bits = byteString.d()
    }

    // Lazily creates the bucket that holds the bits beyond the first 64.
    fun ensureNext() {
        if (this.value == null) {
            this.value = BitSetBody(5)
        }
    }

    /**
     * Indexes of 64 or more recurse into the next bucket and create it if it is absent, so even a
     * read lengthens the chain.
     */
    operator fun get(index: Int): Boolean {
        if (index >= 64) {
            ensureNext()
            return (value as BitSetBody)[index - 64]
        }
        val bits = 1L shl index
        return (this.bits and bits) != 0L
    }

    /**
     * Inserts value at index and moves each later bit up one place; e.g. bits 0b101 with insert(1,
     * true): lower is 0b1, upper 0b100 becomes 0b1000, giving 0b1001, and set(1) then gives
     * 0b1011.
     */
    fun insert(index: Int, value: Boolean) {
        if (index >= 64) {
            ensureNext()
            (this.value as BitSetBody).insert(index - 64, value)
            return
        }
        // Bit 63 is lost by the shift, so it is saved here and carried into position 0 of the next
        // bucket.
        val lastBit = this.bits and Long.MIN_VALUE != 0L
        val mask = (1L shl index) - 1L
        val lower = this.bits and mask
        val upper = this.bits and mask.inv()
        val newUpper = upper shl 1
        this.bits = newUpper or lower
        if (value) {
            set(index)
        } else {
            clear(index)
        }
        // The carry also runs when lastBit is false but a next bucket exists, so that bucket
        // shifts up as well and the chain stays in order.
        if (lastBit || this.value != null) {
            ensureNext()
            (this.value as BitSetBody).insert(0, lastBit)
        }
    }

    fun set(index: Int) {
        if (index >= 64) {
            ensureNext()
            (this.value as BitSetBody).set(index - 64)
            return
        }
        bits = this.bits or (1L shl index)
    }

    /**
     * Counts set bits strictly below index across the chain; e.g. bits 0b1011 with index 3: mask
     * 0b111 leaves 0b011, so the count is 2. Without a next bucket, any index of 64 or more counts
     * all 64 bits.
     */
    fun countBitsUpto(index: Int): Int {
        val v = this.value as BitSetBody?
        if (v == null) {
            return if (index < 64) {
                val mask = (1L shl index) - 1L
                java.lang.Long.bitCount(this.bits and mask)
            } else {
                java.lang.Long.bitCount(this.bits)
            }
        }
        if (index < 64) {
            val mask = (1L shl index) - 1L
            return java.lang.Long.bitCount(this.bits and mask)
        }
        val countUpper = v.countBitsUpto(index - 64)
        return countUpper + java.lang.Long.bitCount(this.bits)
    }

    /**
     * Removes the bit at index, moves later bits down one place and returns the removed value;
     * e.g. bits 0b1101 with removeAt(2): returns true, keeps 0b01, and 0b1000 moves to 0b100,
     * giving 0b101.
     */
    fun removeAt(index: Int): Boolean {
        if (index >= 64) {
            ensureNext()
            return (this.value as BitSetBody).removeAt(index - 64)
        }
        val mask = 1L shl index
        val oldValue = (this.bits and mask) != 0L
        this.bits = this.bits and mask.inv()
        // Shift the bits above the removed one down by one place.
        val lowerMask = mask - 1L
        // The rotate acts as a shift, because bit 0 of the masked word is zero: it is either below
        // index or is the bit just cleared. Bit 63 therefore ends up zero and is ready for the
        // carry below.
        this.bits = (this.bits and lowerMask) or java.lang.Long.rotateRight(lowerMask.inv() and this.bits, 1)
        val v = this.value as BitSetBody?
        if (v != null) {
            // Bit 0 of the next bucket moves into bit 63 and is then removed from that bucket, so
            // the whole chain shifts down.
            if (v[0]) {
                set(63)
            }
            v.removeAt(0)
        }
        return oldValue
    }

    /**
     * Zeroes every bucket in the chain but keeps the buckets linked.
     */
    fun clearAll() {
        this.bits = 0L
        val v = this.value as BitSetBody?
        if (v != null) {
            v.clearAll()
        }
    }

    override fun toString(): String {
        when (kind) {
            // Higher buckets print first, joined by xx, and toBinaryString drops the leading zeros
            // of each bucket.
            5 -> {
                val v = this.value
                if (v == null) {
                    return java.lang.Long.toBinaryString(this.bits)
                }
                return v.toString() + "xx" + java.lang.Long.toBinaryString(this.bits)
            }
            6 -> {
                // Lists the indexes of set bits. Word 0 is bits, word 1 adds nothing, and array
                // element k covers 128 + 64k to 191 + 64k; e.g. bits 0b101 with an empty array
                // gives BitVector [0, 2].
                val sb = StringBuilder()
                sb.append("BitVector [")
                var first = true
                val totalBits = (this.value as LongArray).size + 2
                for (i in 0..totalBits * Long.SIZE_BITS - 1) {
                    if (i < 64) {
                        if (((1L shl i) and this.bits) == 0L) continue
                    } else if (i < 128) {
                        // The second word is always empty.
                        if (((1L shl (i - Long.SIZE_BITS)) and 0L) == 0L) continue
                    } else {
                        val v = this.value as LongArray
                        if (v.size == 0) continue
                        // e.g. i = 130 reads element 0, bit 2.
                        val index = (i / Long.SIZE_BITS) - 2
                        if (!(index < v.size && ((1L shl (i % Long.SIZE_BITS)) and v[index]) != 0L)) continue
                    }
                    if (!first) {
                        sb.append(", ")
                    }
                    sb.append(i)
                    first = false
                }
                sb.append(']')
                return sb.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Updates bits from the pointer change through Offset.h and measures the result, using
     * Offset.d or, when value holds an Orientation, the absolute component on that axis. It
     * returns the sentinel until the measure reaches track.
     */
    fun computeSnapOffset(thumb: PointerInputChange, track: Float): Long {
        val position = thumb.g
        val delta = Offset.g(thumb.c, position)
        bits = Offset.h(bits, delta)
        val v = value as Orientation?
        val mag = if (v == null) {
            Offset.d(bits)
        } else {
            Math.abs(extractFloat(bits))
        }
        // The negated comparison also sends a NaN measure here, since NaN compares false.
        if (!(mag >= track)) {
            // Both coordinates NaN: no offset.
            return 9205357640488583168L
        }
        if (v == null) {
            val k = bits
            val dir = Offset.i(track, Offset.b(Offset.d(k), k))
            return Offset.g(bits, dir)
        }
        // Moves the axis component toward zero by track; e.g. 30 with track 10 gives 20, and -30
        // gives -20.
        val base = extractFloat(bits) - Math.signum(extractFloat(bits)) * track
        val k = bits
        // The component on the other axis passes through unchanged.
        val original = Float.fromBits((if (v == Orientation.Horizontal) k and 0xFFFFFFFFL else k shr 32).toInt())
        // The reduced value goes into the high 32 bits for Horizontal and into the low 32 bits
        // otherwise, matching extractFloat.
        if (v == Orientation.Horizontal) {
            return (java.lang.Float.floatToRawIntBits(base).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(original).toLong() and 0xFFFFFFFFL)
        }
        return (java.lang.Float.floatToRawIntBits(original).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(base).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Returns the first clear position at or after fromIndex in the kind-6 layout, or
     * Int.MAX_VALUE if none is found; e.g. bits 0b0111 with fromIndex 1: the inverted word, with
     * bit 0 dropped, has three trailing zeros, giving 3.
     */
    fun nextClearBit(fromIndex: Int): Int {
        val from = fromIndex
        if (from < 64) {
            val candidate = java.lang.Long.numberOfTrailingZeros(((this.bits.inv() shr from) shl from))
            if (candidate < 64) {
                return candidate
            }
        }
        if (from < 128) {
            // Word 1 holds no set bits, so its inverse is all ones and any fromIndex from 64 to
            // 127 returns itself. shr is arithmetic, so the all-ones word stays full before its
            // low bits are dropped.
            val shiftedValue = (0L.inv() shr (from - 64)) shl (from - 64)
            val bit = java.lang.Long.numberOfTrailingZeros(shiftedValue)
            if (bit < 64) {
                return bit + 64
            }
        }
        val startIndex = java.lang.Math.max(from, 128)
        // Array element holding startIndex. Element i starts at position 128 + 64 * i, and only
        // the first element scanned has bits below startIndex masked off.
        val firstStart = startIndex / Long.SIZE_BITS - 2
        for (i in firstStart..(this.value as LongArray).size - 1 step 1) {
            var word = (this.value as LongArray)[i].inv()
            if (i == firstStart) {
                word = (word shr startIndex % Long.SIZE_BITS) shl startIndex % Long.SIZE_BITS
            }
            val bit = java.lang.Long.numberOfTrailingZeros(word)
            if (bit < 64) {
                return 128 + i * Long.SIZE_BITS + bit
            }
        }
        return Int.MAX_VALUE
    }

    /**
     * Takes the high 32 bits when value is Orientation.Horizontal and the low 32 bits otherwise,
     * including when value is null.
     */
    fun extractFloat(value: Long): Float {
        val bits = if (this.value as Orientation? == Orientation.Horizontal) {
            value shr 32
        } else {
            value and 0xFFFFFFFFL
        }
        return Float.fromBits(bits.toInt())
    }

    /**
     * Unlike set, this never creates the next bucket, so clearing a position beyond the chain does
     * nothing.
     */
    fun clear(index: Int) {
        if (index >= 64) {
            val v = this.value as BitSetBody?
            if (v != null) {
                v.clear(index - 64)
            }
            return
        }
        val bits = 1L shl index
        this.bits = this.bits and bits.inv()
    }

    override fun a(out: ByteArray, offset: Int, length: Int, allowEof: Boolean): Boolean {
        return (this.value as ExtractorInput).a(out, offset, length, allowEof)
    }

    override fun c(): String {
        return "application/json"
    }

    override fun d(out: ByteArray, offset: Int, length: Int, allowEof: Boolean): Boolean {
        return (this.value as ExtractorInput).d(out, offset, length, allowEof)
    }

    override fun e(): Long {
        // e(), i() and s() subtract the start offset in bits from the input's values, so readers
        // see the input as beginning at that offset.
        return (this.value as ExtractorInput).e() - this.bits
    }

    override fun f(bufferedSink: sv.j_2) {
        bufferedSink.u0(this.value as sv.l_2)
    }

    override fun g(length: Int) {
        (this.value as ExtractorInput).c(length, false)
    }

    override fun i(): Long {
        return (this.value as ExtractorInput).D - this.bits
    }

    override fun k() {
        (this.value as ExtractorInput).G = 0
    }

    override fun l(length: Int) {
        (this.value as ExtractorInput).l(length)
    }

    override fun n() {
        (this.value as Q_2).n()
    }

    /**
     * The task failure stores bits into the AtomicLong held in value.
     */
    override fun onFailure(exception: Exception) {
        (this.value as AtomicLong).set(this.bits)
    }

    override fun p(out: ByteArray, offset: Int, length: Int) {
        (this.value as ExtractorInput).d(out, offset, length, false)
    }

    override fun q(out: ByteArray, offset: Int, length: Int): Int {
        return (this.value as ExtractorInput).q(out, offset, length)
    }

    override fun r(id: Int, type: Int): E_2 {
        return (this.value as Q_2).r(id, type)
    }

    override fun readFully(out: ByteArray, offset: Int, length: Int) {
        (this.value as ExtractorInput).a(out, offset, length, false)
    }

    override fun s(): Long {
        return (this.value as ExtractorInput).E - this.bits
    }

    override fun t(): Long {
        return this.bits
    }

    override fun u(viewConfiguration: a3.y_2) {
        val wrapped = i3.c_2(this, viewConfiguration, viewConfiguration)
        (this.value as Q_2).u(wrapped)
    }

    /**
     * For kind 0, asks the repository for notification groups with bits as the id. It returns
     * Failure on an unsuccessful response or an empty list, and otherwise Success with the list.
     * Any other kind suspends on Du.t_2.s with asPagingSource(), which needs a SchoolsRepository
     * in value.
     */
    suspend fun getResult(): Any? {
        return if (kind != 0) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                Du.t_2.s(asPagingSource(), continuation)
            }
        } else {
            val y = (value as SubscriptionRepository).getNotificationGroups(this.bits)
            if (!isSuccess(y)) {
                return Failure()
            }
            val data = (y as ApiSuccess<*>).data as List<*>
            if (data.isEmpty()) {
                Failure()
            } else {
                Success(data)
            }
        }
    }

    fun asPagingSource(): FlowMapper {
        // Observes the SchoolsRepository with bits as the key and wraps the result in a FlowMapper
        // tagged 7.
        val n = (value as SchoolsRepository).observe(this.bits)
        return FlowMapper(n, 7)
    }

    fun asFlow(): FlowStep {
        // Builds the repository block for bits and wraps it, through Du.l_2, in a FlowStep tagged
        // 0.
        val block = e_2(value as SubscriptionRepository, this.bits, null)
        return FlowStep(Du.l_2(block), 0)
    }
}
