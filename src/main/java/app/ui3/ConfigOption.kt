/*
 * Packs three roles into one set of fields, chosen by constructor and recorded in kind: tint
 * settings for a TextView-based control, a node in a parent-linked chain of element descriptors,
 * or a JSON configuration summary. For chain nodes, parent points at the next ConfigOption.
 * mergeWith, simplify, pruneDefaults and stripFlagged recurse to the root and rebuild the chain on
 * the way back through copyWithParent. These chain methods never assign fields, so untouched nodes
 * are shared between the old and new chains.
 */
package app.ui3

import Sf.e_2
import W1.T_2
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import q.c0_2
import naming.ExplicitName
import descriptor.ElementDescriptor
import java.io.Serializable

internal class ConfigOption {

    /**
     * Set to 0 by the configuration constructor, 3 by the descriptor constructor and any caller
     * value by the view constructor; only toString branches on it, and any other value falls back
     * to the default text.
     */
    val kind: Int
    /**
     * Holds the control for view options, the ElementDescriptor for chain nodes, or the
     * prettyPrintIndent text for configurations; parent and name are reused the same way, so each
     * method casts them to the role it expects.
     */
    val target: Any?
    var parent: Any?
    var name: Serializable?
    var ignoreUnknownKeys: Boolean
    /**
     * For view options, ignoreUnknownKeys and explicitNulls tell the tint methods whether to apply
     * the tint list held in parent and the tint mode held in name.
     */
    var explicitNulls: Boolean
    var useAlternativeNames: Boolean

    constructor(view: TextView, kind: Int) {
        this.kind = kind
        this.target = view
        parent = null
        name = null
        ignoreUnknownKeys = false
        explicitNulls = false
        useAlternativeNames = false
    }

    constructor(
        descriptor: ElementDescriptor,
        parent: ConfigOption?,
        name: ExplicitName?,
        ignoreUnknownKeys: Boolean,
        explicitNulls: Boolean,
        useAlternativeNames: Boolean,
    ) {
        kind = 3
        this.target = descriptor
        this.parent = parent

        // Keep the name only if it is not blank
        val explicitName = name?.takeUnless { it.isBlank() }
        this.name = explicitName

        // Example: passing true with a null or blank name throws, because blank names were already
        // turned into null above; a kept name whose value is empty keeps the option but stores the
        // flag as false.
        var optionName = ignoreUnknownKeys
        if (optionName) {
            if (explicitName == null)
                throw IllegalArgumentException("Cannot pass true for 'explName' if name is null/empty")
            if (explicitName.value.isEmpty())
                optionName = false
        }
        this.ignoreUnknownKeys = optionName

        // Assign other properties
        this.explicitNulls = explicitNulls
        this.useAlternativeNames = useAlternativeNames
    }

    // Return a new instance with 'other' as the parent
    fun copyWithParent(other: ConfigOption?): ConfigOption {
        // Reuse is decided by identity, so asking for the current parent returns this and lets the
        // chain methods skip copies; otherwise a node with the same descriptor, name and flags is
        // built, which requires target to be an ElementDescriptor.
        if (other === parent) return this
        return ConfigOption(
            descriptor = target as ElementDescriptor,
            parent = other,
            name = name as ExplicitName?,
            ignoreUnknownKeys = ignoreUnknownKeys,
            explicitNulls = explicitNulls,
            useAlternativeNames = useAlternativeNames,
        )
    }


    constructor(
        ignoreUnknownKeys: Boolean,
        explicitNulls: Boolean,
        prettyPrintIndent: String,
        classDiscriminator: String,
        useAlternativeNames: Boolean,
        classDiscriminatorMode: ChatTextFormatter
    ) {
        // Configuration mode stores prettyPrintIndent in target, classDiscriminator in parent and
        // the discriminator mode in name, and toString reads them back from there.
        kind = 0
        this.ignoreUnknownKeys = ignoreUnknownKeys
        this.explicitNulls = explicitNulls
        target = prettyPrintIndent
        parent = classDiscriminator
        this.useAlternativeNames = useAlternativeNames
        name = classDiscriminatorMode
    }

    // Recursively merge up to top
    fun mergeWith(other: ConfigOption?): ConfigOption = (parent as ConfigOption?)
        ?.let { copyWithParent(it.mergeWith(other)) }
        ?: copyWithParent(other)


    /**
     * Mutating first keeps the tint out of other users of the same drawable resource; the drawable
     * state is reapplied so a stateful tint matches the button, and it is reassigned so the button
     * uses the changed copy. Nothing happens without a drawable or a set flag.
     */
    fun tintButton() {
        val button: CompoundButton = this.target as CompoundButton
        var buttonDrawable: Drawable? = button.buttonDrawable
        if (buttonDrawable != null && (ignoreUnknownKeys || explicitNulls)) {
            buttonDrawable = buttonDrawable.mutate()
            if (ignoreUnknownKeys) {
                buttonDrawable.setTintList(parent as ColorStateList?)
            }
            if (explicitNulls) {
                buttonDrawable.setTintMode(name as PorterDuff.Mode?)
            }
            if (buttonDrawable.isStateful) {
                buttonDrawable.setState(button.drawableState)
            }
            button.buttonDrawable = buttonDrawable
        }
    }

    /**
     * Same steps as tintButton, applied to the check mark of an AppCompatCheckedTextView target.
     */
    fun tintCheckMark() {
        val view: AppCompatCheckedTextView = this.target as AppCompatCheckedTextView
        var checkMarkDrawable: Drawable? = view.checkMarkDrawable
        if (checkMarkDrawable != null && (ignoreUnknownKeys || explicitNulls)) {
            checkMarkDrawable = checkMarkDrawable.mutate()
            if (ignoreUnknownKeys) {
                checkMarkDrawable.setTintList(parent as ColorStateList?)
            }
            if (explicitNulls) {
                checkMarkDrawable.setTintMode(name as PorterDuff.Mode?)
            }
            if (checkMarkDrawable.isStateful) {
                checkMarkDrawable.setState(view.drawableState)
            }
            view.checkMarkDrawable = checkMarkDrawable
        }
    }

    /**
     * Requires a CompoundButton target; the attributes read through e_2.H are passed to T_2.n
     * before the button's own drawable, tint and tint mode are set.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val button: CompoundButton = this.target as CompoundButton
        val context = button.context
        val attributeData = e_2.H(
            context, attrs,
            j.a_2.n,
            defStyleAttr
        )
        val attributeArray = attributeData.D as TypedArray

        T_2.n(
            button, button.getContext(),
            j.a_2.n,
            attrs, attributeArray, defStyleAttr
        )

        // Try the drawable at index 1 first, then fall back to the one at index 0
        try {
            // Index 1 wins when it names a resource that loads; a zero id or a missing resource
            // falls through to index 0, and return@run leaves only this block, so the tint steps
            // below still run.
            run {
                if (attributeArray.hasValue(1)) {
                    val resourceID: Int = attributeArray.getResourceId(
                        1,
                        0
                    )
                    if (resourceID != 0) {
                        try {
                            button.buttonDrawable =
                                l.a_2.j(
                                    button.context, resourceID
                                )
                            return@run
                        } catch (notFoundException: Resources.NotFoundException) {
                            // The drawable was not found; fall back below
                        }
                    }
                }

                if (attributeArray.hasValue(0)) {
                    val resourceID: Int = attributeArray.getResourceId(
                        0,
                        0
                    )
                    if (resourceID != 0) {
                        button.buttonDrawable =
                            l.a_2.j(
                                button.context, resourceID
                            )
                    }
                }
            }

            if (attributeArray.hasValue(2)) {
                button.buttonTintList =
                    attributeData.w(2)
            }
            if (attributeArray.hasValue(3)) {
                val parsedMode: PorterDuff.Mode? = c0_2.c(
                    attributeArray.getInt(3, -1),
                    null
                )
                button.buttonTintMode = parsedMode
            }
        } finally {
            // In finally, so L is called even when a drawable lookup throws.
            attributeData.L()
        }
    }


    // Recursively simplify up to top
    fun simplify(): ConfigOption {
        // With no parent this node is already simplest; otherwise the parent chain is simplified
        // first and only its top node is compared with this one.
        val simplified = (parent as ConfigOption?)
            ?.simplify()
            ?: return this

        // Example: A named over B unnamed gives A alone; A unnamed without explicitNulls over B
        // unnamed with it gives B's simplified chain.
        fun thisName() = name as ExplicitName?
        fun otherName() = simplified.name as ExplicitName?

        return when {
            // If this has a unique name, and parent does not, remove the parent
            thisName() != null -> when {
                otherName() == null -> copyWithParent(null)
                else -> copyWithParent(simplified)
            }
            // If parent has a name, but this does not, remove this
            otherName() != null -> simplified

            // If neither has a name and the flags match, keep both
            explicitNulls == simplified.explicitNulls -> copyWithParent(simplified)

            // Otherwise keep whichever has the flag set
            explicitNulls -> copyWithParent(null)
            else -> simplified
        }
    }

    // Drop every entry whose useAlternativeNames flag is set
    fun pruneDefaults(): ConfigOption? = when (useAlternativeNames) {
        // A flagged node is replaced by its pruned parent chain, so the result is null when every
        // node in the chain is flagged.
        true -> (parent as ConfigOption?)?.pruneDefaults()
        false -> {
            val current = parent as ConfigOption?
            val pruned = current?.pruneDefaults()
            // Copies only when pruning changed the parent chain; example: A unflagged over B
            // flagged with no parent gives a new A without a parent, while a chain with no flagged
            // node comes back as the same object.
            if (current != null && pruned !== current) copyWithParent(pruned) else this
        }
    }

    /**
     * Builds a fresh node with no parent when one exists, keeping descriptor, name and flags; a
     * node without a parent is returned as is.
     */
    fun withoutParent(): ConfigOption =
        parent?.let { it as ConfigOption?
            return ConfigOption(
                descriptor = target as ElementDescriptor,
                parent = null,
                name = name as ExplicitName?,
                ignoreUnknownKeys = ignoreUnknownKeys,
                explicitNulls = explicitNulls,
                useAlternativeNames = useAlternativeNames
            )
        } ?: this


    /**
     * Keeps only nodes with explicitNulls set, in their original order; example: A set over B
     * unset over C set yields a new A over the same C, and the result is null when no node is set.
     */
    fun stripFlagged(): ConfigOption? =
        (parent as ConfigOption?)?.stripFlagged().let {
            if (explicitNulls) copyWithParent(it) else it
        }


    /**
     * Configuration text reports only the stored flags and strings; every other setting is written
     * as a fixed value.
     */
    override fun toString(): String = when (kind) {
        0 -> "JsonConfiguration(encodeDefaults=false, " +
                "ignoreUnknownKeys=" + ignoreUnknownKeys + ", " +
                "isLenient=false, allowStructuredMapKeys=false, " +
                "prettyPrint=false, " +
                "explicitNulls=" + explicitNulls + ", " +
                "prettyPrintIndent='" + target as String + "', " +
                "coerceInputValues=false, useArrayPolymorphism=false, " +
                "classDiscriminator='" + parent as String + "', " +
                "allowSpecialFloatingPointValues=false, " +
                "useAlternativeNames=" + useAlternativeNames + ", " +
                "namingStrategy=null, " +
                "decodeEnumsCaseInsensitive=false, " +
                "allowTrailingComma=false, " +
                "allowComments=false, " +
                "classDiscriminatorMode=" + name as ChatTextFormatter + ")"

        3 -> {
            // The labels differ from the field names: visible shows explicitNulls, ignore shows
            // useAlternativeNames and explicitName shows ignoreUnknownKeys.
            val sb: StringBuilder = StringBuilder((target as ElementDescriptor).toString()).append("[visible=")
            sb.append(explicitNulls)
            sb.append(",ignore=")
            sb.append(useAlternativeNames)
            sb.append(",explicitName=")
            sb.append(ignoreUnknownKeys)
            sb.append("]")
            var result: String = sb.toString()
            // Each parent's text is appended after a comma, so the output lists the whole chain
            // from this node to its root.
            val _this = parent as ConfigOption?
            _this?.let {
                result = StringBuilder(result).append(", ").append(it.toString()).toString()
            }
            result
        }
        else -> super.toString()
    }
}
