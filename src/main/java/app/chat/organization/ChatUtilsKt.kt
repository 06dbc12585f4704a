/*
 * Collects unrelated helpers for the organization chat screens: composables for the organization
 * list and its empty state, autofill hint wrappers, a child-view lookup, and Message predicates
 * based on text patterns, reply target and attachments. Most of the logic works on Kotlin
 * reflection descriptors: specialJvmName and overriddenSpecialBuiltinMember find the built-in
 * member that a declaration overrides when that member has a different JVM name or erased
 * parameters. hasKotlinSuperClassOverriding climbs the superclass chain, using
 * correspondingSupertype to match each class against the member's declaring class.
 */
package app.chat.organization

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import attachments.AttachmentFilter
import io.getstream.chat.android.models.Message
import java.util.ArrayDeque
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.wrapWithCapturingSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.firstOverridden
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameSafe
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.propertyIfAccessor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.SubtypePathNode
import kotlin.reflect.jvm.internal.impl.types.checker.debugInfo
import kotlin.reflect.jvm.internal.impl.types.typeUtil.asTypeProjection
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.approximateCapturedTypes
import palette.AppColors
import patterns.MessagePatterns
import state.Organization
import state.OrganizationListState
import theme.AppTextStyles

const val NONE = 0

/**
 * Wraps one hint in a one-element set, so autofillHints(contentTypeOf(h)) gives back arrayOf(h).
 */
fun contentTypeOf(hint: String): AndroidContentType = AndroidContentType(setOf(hint))

@Composable
fun OrganizationList(
    state: OrganizationListState,
    onSelectOrganization: (Organization) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom padding is 56dp plus 16dp, 72dp in all, so the last item can scroll clear of the
    // bottom edge; items sit 16dp apart.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 56.dp + 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        organizationItems(state, onSelectOrganization)
    }
}

@Composable
fun OrganizationEmptyState(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(1.0f).padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified leaves the painter's own colors untinted, and a null description marks
        // the icon as decorative.
        Icon(
            painter = painterResource(2131231084),
            contentDescription = null,
            modifier = Modifier.padding(top = 100.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(2132017728),
            modifier = Modifier.padding(top = 16.dp),
            style = AppTextStyles.heading,
        )
        Text(
            text = stringResource(2132017729),
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.secondaryText,
            textAlign = TextAlign.Center,
            style = AppTextStyles.body,
        )
    }
}

/**
 * Maps each type parameter of from to the parameter at the same index of to. Because zip stops at
 * the shorter list, if from declares <A, B> and to declares <X>, only A maps to X and B is left
 * unsubstituted.
 */
fun typeParameterSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    return TypeConstructorSubstitution.createByConstructorsMap(
        from.declaredTypeParameters.map { it.typeConstructor }
            .zip(to.declaredTypeParameters.map { it.defaultType.asTypeProjection() })
            .toMap()
    )
}

/**
 * Searches only the children, not view itself: each child's findViewById checks that child and its
 * descendants, and the first hit in child order wins. A null view, a non-ViewGroup or no match
 * gives null.
 */
fun findViewInChildren(id: Int, view: View?): View? {
    if (view !is ViewGroup) {
        return null
    }
    val childCount = view.childCount
    for (index in 0 until childCount) {
        val found = view.getChildAt(index).findViewById<View>(id)
        if (found != null) {
            return found
        }
    }
    return null
}

/**
 * Precondition: contentType must be an AndroidContentType, such as one from contentTypeOf, or the
 * cast throws ClassCastException.
 */
fun autofillHints(contentType: ContentType): Array<String> =
    (contentType as AndroidContentType).androidAutofillHints.toTypedArray()

/**
 * Non-built-in members give null at once. Otherwise a property maps through its special property's
 * fully qualified name to a JVM getter name, and a function maps through its computed JVM
 * signature. Accessors take the property branch because propertyIfAccessor lifts them to their
 * property.
 */
fun specialJvmName(callableMemberDescriptor: CallableMemberDescriptor): String? {
    val overridden = if (KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
        callableMemberDescriptor.overriddenBuiltinWithOtherJvmName()
    } else {
        null
    }
    if (overridden == null) {
        return null
    }
    return when (val member = overridden.propertyIfAccessor) {
        is PropertyDescriptor -> {
            KotlinBuiltIns.isBuiltIn(member)
            member.propertyIfAccessor
                .firstOverridden { ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName(it) }
                ?.let { BuiltinSpecialProperties.PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP[it.fqNameSafe] }
                ?.asString()
        }
        is SimpleFunctionDescriptor -> {
            val signature = member.computeJvmSignature()
            val jvmName = if (signature == null) {
                null
            } else {
                // A signature that cannot be computed, or one missing from the map, yields null.
                SpecialGenericSignatures.SIGNATURE_TO_JVM_REPRESENTATION_NAME[signature]
            }
            jvmName?.asString()
        }
        else -> null
    }
}

/**
 * The short-name check is a cheap filter: when neither name is on the special lists, the override
 * hierarchy is never searched. Otherwise properties and accessors look for an overridden special
 * built-in property, and functions look for an overridden built-in that is renamed on the JVM.
 */
fun CallableMemberDescriptor.overriddenBuiltinWithOtherJvmName(): CallableMemberDescriptor? {
    if (name !in SpecialGenericSignatures.ORIGINAL_SHORT_NAMES &&
        propertyIfAccessor.name !in BuiltinSpecialProperties.SPECIAL_SHORT_NAMES
    ) {
        return null
    }
    return when (this) {
        is PropertyDescriptor, is PropertyAccessorDescriptor ->
            firstOverridden { ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName(it.propertyIfAccessor) }
        is SimpleFunctionDescriptor ->
            firstOverridden { BuiltinMethodsWithDifferentJvmName.isBuiltinFunctionWithDifferentNameInJvm(it as SimpleFunctionDescriptor) }
        else -> null
    }
}

/**
 * Tries two cases in order: an overridden built-in with a different JVM name, then, only for names
 * of built-in methods with erased value parameters, the first overridden built-in member.
 */
fun CallableMemberDescriptor.overriddenSpecialBuiltinMember(): CallableMemberDescriptor? {
    val overridden = overriddenBuiltinWithOtherJvmName()
    if (overridden != null) {
        return overridden
    }
    val name = name
    val hasErasedParameters = with(BuiltinMethodsWithSpecialGenericSignature) {
        name.sameAsBuiltinMethodWithErasedValueParameters
    }
    if (!hasErasedParameters) {
        return null
    }
    return firstOverridden { KotlinBuiltIns.isBuiltIn(it) }
}

/**
 * Climbs superclasses only and skips Java classes. The first Kotlin superclass whose type is, or
 * extends, the member's declaring class decides the result: true unless that superclass is itself
 * built-in. The end of the chain gives false. The member must be declared in a class, or the cast
 * throws.
 */
fun ClassDescriptor.hasKotlinSuperClassOverriding(specialCallableDescriptor: CallableMemberDescriptor): Boolean {
    val containerType = (specialCallableDescriptor.containingDeclaration as ClassDescriptor).defaultType
    var superClass = DescriptorUtils.getSuperClassDescriptor(this)
    while (superClass != null) {
        if (superClass !is JavaClassDescriptor) {
            val supertype = correspondingSupertype(superClass.defaultType, containerType)
            if (supertype != null) {
                return !KotlinBuiltIns.isBuiltIn(superClass)
            }
        }
        superClass = DescriptorUtils.getSuperClassDescriptor(superClass)
    }
    return false
}

/**
 * Walks the supertypes of [subtype] breadth-first until one with the constructor of [supertype] is found,
 * then substitutes it back along the path to [subtype].
 */
private fun correspondingSupertype(subtype: KotlinType, supertype: KotlinType): KotlinType? {
    // Each node links back to the node it came from, so a match can be traced to subtype;
    // breadth-first order picks a shortest path.
    val queue = ArrayDeque<SubtypePathNode>()
    queue.add(SubtypePathNode(subtype, null))
    val supertypeConstructor = supertype.constructor
    while (!queue.isEmpty()) {
        val lastPathNode = queue.poll()
        var substituted = lastPathNode.type
        val constructor = substituted.constructor
        if (constructor != supertypeConstructor) {
            for (immediateSupertype in constructor.supertypes) {
                queue.add(SubtypePathNode(immediateSupertype, lastPathNode))
            }
            continue
        }
        // Substitutes back toward subtype using each earlier node's arguments. For example, with
        // class B<T> : A<List<T>>, subtype B<Int> and supertype A, the match A<List<T>> becomes
        // A<List<Int>>. The result is nullable if any type on the path is.
        var isAnyMarkedNullable = substituted.isMarkedNullable
        var pathNode = lastPathNode.previous
        while (pathNode != null) {
            val pathType = pathNode.type
            // Projected arguments such as out T are captured first, and the result is approximated
            // by its upper bound.
            substituted = if (pathType.arguments.any { it.projectionKind != Variance.INVARIANT }) {
                approximateCapturedTypes(
                    TypeConstructorSubstitution.create(pathType.constructor, pathType.arguments)
                        .wrapWithCapturingSubstitution()
                        .buildSubstitutor()
                        .safeSubstitute(substituted, Variance.INVARIANT)
                ).upper
            } else {
                TypeConstructorSubstitution.create(pathType.constructor, pathType.arguments)
                    .buildSubstitutor()
                    .safeSubstitute(substituted, Variance.INVARIANT)
            }
            isAnyMarkedNullable = isAnyMarkedNullable || pathType.isMarkedNullable
            pathNode = pathNode.previous
        }
        val substitutedConstructor = substituted.constructor
        // Substitution changes only arguments, so the constructor must still match, or an
        // AssertionError is thrown.
        if (substitutedConstructor != supertypeConstructor) {
            throw AssertionError(
                "Type constructors should be equals!\nsubstitutedSuperType: " + substitutedConstructor.debugInfo() +
                    ", \n\nsupertype: " + supertypeConstructor.debugInfo() + " \n" +
                    (substitutedConstructor == supertypeConstructor)
            )
        }
        return TypeUtils.makeNullableAsSpecified(substituted, isAnyMarkedNullable)
    }
    // The queue emptied without meeting the supertype's constructor, so no path exists.
    return null
}

/**
 * Adds the rule that the message replies to nothing.
 */
fun Message.isShortPatternOnlyWithoutReply(): Boolean = isShortPatternOnly() && replyTo == null

/**
 * True only if MessagePatterns.matches accepts the message and the regex finds at most three
 * matches in the text; a fourth makes it false.
 */
fun Message.isShortPatternOnly(): Boolean {
    if (MessagePatterns.matches(this)) {
        val text = text
        if (MessagePatterns.regex.findAll(text).count() <= 3) {
            return true
        }
    }
    return false
}

/**
 * Deleting the first match must leave nothing, so the whole text must be one match; any leftover
 * character, even a space, gives false.
 */
fun Message.isSinglePatternMatch(): Boolean {
    if (MessagePatterns.matches(this)) {
        val text = text
        if (MessagePatterns.regex.replaceFirst(text, "").isEmpty()) {
            return true
        }
    }
    return false
}

/**
 * A message with no attachments gives false.
 */
fun Message.hasAcceptedAttachment(): Boolean = attachments.any { AttachmentFilter.accepts(it) }
