// Stand-in for the chat SDK's query filters: filter objects that also match in-memory models.
package io.getstream.chat.android.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * In this stub a filter is checked on the device: matches reads the named fields off in-memory
 * Channel, Message, Member or User objects through FilterFields and tests them here, whereas a
 * FilterObject in the chat SDK only describes a query that the Stream service evaluates.
 */
sealed class FilterObject {
    /** True when [item] (a Channel, Message, Member or User) passes this filter. */
    fun matches(item: Any): Boolean = when (this) {
        is AndFilterObject -> filterObjects.all { it.matches(item) }
        is OrFilterObject -> filterObjects.any { it.matches(item) }
        is NorFilterObject -> filterObjects.none { it.matches(item) }
        is NeutralFilterObject -> true
        is ExistsFilterObject -> FilterFields.values(item, fieldName).any { it != null }
        is NotExistsFilterObject -> FilterFields.values(item, fieldName).none { it != null }
        is EqualsFilterObject -> FilterFields.values(item, fieldName).let { vs ->
            if (value is Collection<*> && fieldName == "members") vs.toSet() == value.toSet()
            else vs.any { FilterFields.same(it, value) }
        }
        is NotEqualsFilterObject -> FilterFields.values(item, fieldName).none { FilterFields.same(it, value) }
        is ContainsFilterObject -> FilterFields.values(item, fieldName).any { FilterFields.same(it, value) }
        is InFilterObject -> FilterFields.values(item, fieldName).any { v -> values.any { FilterFields.same(v, it) } }
        is NotInFilterObject -> FilterFields.values(item, fieldName).none { v -> values.any { FilterFields.same(v, it) } }
        is GreaterThanFilterObject -> FilterFields.values(item, fieldName).any { FilterFields.compare(it, value)?.let { c -> c > 0 } == true }
        is GreaterThanOrEqualsFilterObject -> FilterFields.values(item, fieldName).any { FilterFields.compare(it, value)?.let { c -> c >= 0 } == true }
        is LessThanFilterObject -> FilterFields.values(item, fieldName).any { FilterFields.compare(it, value)?.let { c -> c < 0 } == true }
        is LessThanOrEqualsFilterObject -> FilterFields.values(item, fieldName).any { FilterFields.compare(it, value)?.let { c -> c <= 0 } == true }
        is AutocompleteFilterObject -> FilterFields.values(item, fieldName).any { v ->
            v is String && v.split(' ', '-', '_').any { word -> word.startsWith(value, ignoreCase = true) } ||
                v is String && v.startsWith(value, ignoreCase = true)
        }
        is DistinctFilterObject -> item is Channel && item.id.startsWith("!members") &&
            item.members.map { it.user.id }.toSet() == memberIds.toSet()
    }
}

data class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject()
data class OrFilterObject(val filterObjects: Set<FilterObject>) : FilterObject()
data class NorFilterObject(val filterObjects: Set<FilterObject>) : FilterObject()
data class ExistsFilterObject(val fieldName: String) : FilterObject()
data class NotExistsFilterObject(val fieldName: String) : FilterObject()
data class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class NotEqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class ContainsFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class GreaterThanFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class GreaterThanOrEqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class LessThanFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class LessThanOrEqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()
data class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject()
data class NotInFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject()
data class AutocompleteFilterObject(val fieldName: String, val value: String) : FilterObject()
data class DistinctFilterObject(val memberIds: Set<String>) : FilterObject()
object NeutralFilterObject : FilterObject()

object Filters {
    @JvmStatic fun neutral(): FilterObject = NeutralFilterObject
    @JvmStatic fun exists(fieldName: String): FilterObject = ExistsFilterObject(fieldName)
    @JvmStatic fun notExists(fieldName: String): FilterObject = NotExistsFilterObject(fieldName)
    @JvmStatic fun contains(fieldName: String, value: Any): FilterObject = ContainsFilterObject(fieldName, value)
    @JvmStatic fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toSet())
    @JvmStatic fun or(vararg filters: FilterObject): FilterObject = OrFilterObject(filters.toSet())
    @JvmStatic fun nor(vararg filters: FilterObject): FilterObject = NorFilterObject(filters.toSet())
    @JvmStatic fun eq(fieldName: String, value: Any): FilterObject = EqualsFilterObject(fieldName, value)
    @JvmStatic fun ne(fieldName: String, value: Any): FilterObject = NotEqualsFilterObject(fieldName, value)
    @JvmStatic fun greaterThan(fieldName: String, value: Any): FilterObject = GreaterThanFilterObject(fieldName, value)
    @JvmStatic fun greaterThanEquals(fieldName: String, value: Any): FilterObject = GreaterThanOrEqualsFilterObject(fieldName, value)
    @JvmStatic fun lessThan(fieldName: String, value: Any): FilterObject = LessThanFilterObject(fieldName, value)
    @JvmStatic fun lessThanEquals(fieldName: String, value: Any): FilterObject = LessThanOrEqualsFilterObject(fieldName, value)
    @JvmStatic fun `in`(fieldName: String, vararg values: String): FilterObject = InFilterObject(fieldName, values.toSet())
    @JvmStatic fun `in`(fieldName: String, values: List<Any>): FilterObject = InFilterObject(fieldName, values.toSet())
    @JvmStatic fun nin(fieldName: String, vararg values: String): FilterObject = NotInFilterObject(fieldName, values.toSet())
    @JvmStatic fun nin(fieldName: String, values: List<Any>): FilterObject = NotInFilterObject(fieldName, values.toSet())
    @JvmStatic fun autocomplete(fieldName: String, value: String): FilterObject = AutocompleteFilterObject(fieldName, value)
    @JvmStatic fun distinct(memberIds: List<String>): FilterObject = DistinctFilterObject(memberIds.toSet())
}

/** Reads query field values (by their server names) off the in-memory models. */
internal object FilterFields {
    fun values(item: Any?, field: String): List<Any?> {
        if (item == null) return listOf(null)
        val head = field.substringBefore('.')
        val rest = field.substringAfter('.', "")
        val v = value(item, head)
        if (rest.isEmpty()) return if (v is Collection<*>) v.toList() else listOf(v)
        return if (v is Collection<*>) v.flatMap { values(it, rest) } else values(v, rest)
    }

    fun value(item: Any, name: String): Any? = when (item) {
        is Channel -> when (name) {
            "id" -> item.id; "cid" -> item.cid; "type" -> item.type; "name" -> item.name; "image" -> item.image
            "team" -> item.team; "frozen" -> item.frozen; "hidden" -> item.hidden ?: false
            "muted" -> item.extraData["muted"] ?: false
            "members" -> item.members.map { it.user.id }
            "member" -> item.members
            "last_message_at" -> item.lastMessageAt; "created_at" -> item.createdAt; "updated_at" -> item.updatedAt
            "member_count" -> item.memberCount; "unread_count" -> item.unreadCount
            "created_by_id" -> item.createdBy.id
            else -> item.extraData[name]
        }
        is Member -> when (name) {
            "user" -> item.user; "user_id", "id" -> item.user.id; "name" -> item.user.name
            "channel_role", "role" -> item.channelRole; "created_at" -> item.createdAt
            "banned" -> item.banned; "invite" -> item.isInvited
            else -> item.extraData[name] ?: item.user.extraData[name]
        }
        is User -> when (name) {
            "id" -> item.id; "name" -> item.name; "role" -> item.role; "image" -> item.image
            "teams" -> item.teams; "online" -> item.online; "language" -> item.language
            "created_at" -> item.createdAt; "last_active" -> item.lastActive
            else -> item.extraData[name]
        }
        is Message -> when (name) {
            "id" -> item.id; "cid" -> item.cid; "text" -> item.text; "type" -> item.type
            "parent_id" -> item.parentId; "user" -> item.user; "user_id" -> item.user.id
            "attachments" -> item.attachments; "pinned" -> item.pinned; "silent" -> item.silent
            "created_at" -> item.createdAt ?: item.createdLocallyAt; "updated_at" -> item.updatedAt
            "pinned_at" -> item.pinnedAt; "reply_count" -> item.replyCount
            "hidden" -> item.extraData["hidden"] ?: false
            else -> item.extraData[name]
        }
        is Attachment -> when (name) {
            "type" -> item.type; "mime_type" -> item.mimeType; "title" -> item.title; "name" -> item.name
            else -> item.extraData[name]
        }
        is Map<*, *> -> item[name]
        else -> null
    }

    fun same(a: Any?, b: Any?): Boolean = when {
        a == b -> true
        a is Number && b is Number -> a.toDouble() == b.toDouble()
        a is Date && b is String -> parseDate(b)?.time == a.time
        a is String && b is String -> a.equals(b, ignoreCase = false)
        else -> false
    }

    fun compare(a: Any?, b: Any?): Int? = when {
        a == null || b == null -> null
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Date && b is Date -> a.compareTo(b)
        a is Date && b is String -> parseDate(b)?.let { a.compareTo(it) }
        a is String && b is String -> a.compareTo(b)
        else -> null
    }

    fun parseDate(s: String): Date? {
        val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd")
        for (p in patterns) {
            try {
                return SimpleDateFormat(p, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }.parse(s)
            } catch (_: Exception) {
            }
        }
        return null
    }
}

/** Lets the sorters read the same fields the filters do. */
internal object FilterFieldsAccess {
    fun sortKey(item: Any, field: String): Comparable<Any>? {
        @Suppress("UNCHECKED_CAST")
        return when (val v = FilterFields.values(item, field).firstOrNull()) {
            is Date -> v.time as Comparable<Any>
            is Comparable<*> -> v as Comparable<Any>
            else -> null
        }
    }
}
