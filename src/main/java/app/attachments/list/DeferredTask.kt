/*
 * Stores a mode number, two untyped values and an integer in one object; invoke casts the stored
 * values back according to the mode. Mode 0 and any unlisted mode call a two-argument callback, 1
 * builds an array of descriptors, 2 passes a provided value to a callback, 3 computes a hash and 4
 * looks up an option.
 */
package app.attachments.list

import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.serialization.descriptors.SerialDescriptor
import messages.MessageTarget
import options.OptionHolder
import providers.ValueProvider
import util.Hashing
import Uu.e
import kotlinx.serialization.descriptors.StructureKind

/**
 * Deferred action; [type] selects what [invoke] does with the stored values.
 */
@Suppress("UNCHECKED_CAST")
class DeferredTask : () -> Any? {
    /**
     * The first constructor accepts any type value; the other two fix it at 1 or 2. Any value
     * outside 0 to 4 reaches the else branch.
     */
    val type: Int
    val target: Any?
    val argument: Any?
    val number: Int

    /**
     * Each type must be paired with matching target and argument types, since invoke casts them
     * unchecked and a mismatch throws ClassCastException when invoke runs.
     */
    constructor(number: Int, type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
        this.number = number
    }

    constructor(count: Int, serialName: String, descriptor: Uu.p_2) {
        type = 1
        number = count
        target = serialName
        argument = descriptor
    }

    constructor(callback: (Any?, Any?) -> Any?, number: Int, provider: ValueProvider) {
        type = 2
        target = callback
        this.number = number
        argument = provider
    }

    override fun invoke(): Any? =
        when (type) {
            0 -> {
                // Positions are passed on one-based
                (target as (Any?, Any?) -> Any?).invoke(argument as AttachmentUI, number + 1)
                Unit
            }
            // Builds number descriptors, each named target, then a dot, then the indexed entry of
            // argument's e.
            1 ->
                Array(number) { index ->
                    Fk.b_2.t(
                        (target as String) + "." + (argument as Uu.p_2).e[index],
                        StructureKind.OBJECT,
                        arrayOf<SerialDescriptor>(),
                        Q3.b_2(11),
                    )
                }
            2 -> {
                val index = number
                // The value is fetched when invoke runs, not at construction.
                val value = (argument as ValueProvider).provide()
                (target as (Any?, Any?) -> Any?).invoke(index, value)
                Unit
            }
            3 -> {
                val messageId = target as String
                val firstId = argument as String
                // Seeds the accumulation with (messageId hash + 12262777) * 31 and a step of 31,
                // then adds number's hash, which for an Int is the number itself, so number 5 adds
                // 5.
                val hash = Hashing.accumulate(firstId, (messageId.hashCode() + 12262777) * 31, 31)
                number.hashCode() + hash
            }
            // Modes 1, 3 and 4 return a computed value, while modes 0, 2 and the default return
            // Unit.
            4 -> (target as OptionHolder).options.lookup(number, argument as String)
            else -> {
                (target as (Any?, Any?) -> Any?).invoke(argument as MessageTarget, number)
                Unit
            }
        }
}
