/*
 * Wraps one Moshi adapter, chosen once in init by an integer kind from the shared MoshiProvider
 * instance, and exposes conversions between strings and objects over it. Every method uses that
 * single adapter and casts its result, so the caller must build the instance with a kind that
 * matches the method: kinds 1 or 2 for the map methods, 10 for parseSet, 4 and 5 for the
 * moderation parsers, and 8 for parseQuerySort. The map and set parsers return empty collections
 * for null, empty or literal null text without parsing it.
 */
package chat.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.SortDirection
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.AnswerEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.OptionEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity

import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal class EntityJsonAdapters(kind: Int) {

    /**
     * Every method shares this one adapter, which is built in init; its declared type is Any, so
     * each caller casts the value it parses.
     */
    private val adapter: JsonAdapter<Any>

    init {
        val moshi = MoshiProvider.moshi
        // kind selects the JSON type this instance converts
        adapter = when (kind) {
            // Kinds 1 and 2 share this Map<String, Any> adapter, and toJsonString and both map
            // parsers depend on it.
            1, 2 -> moshi.adapter<Any>(typeOf<Map<String, Any>>())
            3 -> moshi.adapter<Any>(typeOf<MemberEntity>())
            4 -> moshi.adapter<Any>(typeOf<ModerationEntity>())
            5 -> moshi.adapter<Any>(typeOf<ModerationDetailsEntity>())
            // For kinds 6, 9 and 11, and for any kind not listed, the stored adapter is the one
            // for the List or Map of the entity.
            6 -> {
                moshi.adapter<Any>(typeOf<OptionEntity>())
                moshi.adapter<Any>(typeOf<List<OptionEntity>>())
            }
            7 -> moshi.adapter<Any>(typeOf<PrivacySettingsEntity>())
            8 -> moshi.adapter<Any>(typeOf<List<Map<String, Any>>>())
            9 -> {
                moshi.adapter<Any>(typeOf<ReactionGroupEntity>())
                moshi.adapter<Any>(typeOf<Map<String, ReactionGroupEntity>>())
            }
            10 -> moshi.adapter<Any>(typeOf<Set<String>>())
            11 -> {
                moshi.adapter<Any>(typeOf<VoteEntity>())
                moshi.adapter<Any>(typeOf<List<VoteEntity>>())
            }
            else -> {
                moshi.adapter<Any>(typeOf<AnswerEntity>())
                moshi.adapter<Any>(typeOf<List<AnswerEntity>>())
            }
        }
    }

    /**
     * A null map becomes "{}" rather than JSON null.
     */
    fun toJsonString(map: Map<String, Any>?): String =
        map?.let { adapter.toJson(it) } ?: "{}"

    /**
     * For null, empty or literal null text this returns an immutable emptyMap; parseMapOrEmpty
     * returns a fresh mutable LinkedHashMap in those cases instead.
     */
    fun parseMap(json: String?): Map<String, Any>? =
        if (json.isNullOrEmpty() || json == "null") emptyMap()
        else adapter.fromJson(json) as Map<String, Any>?

    fun parseMapOrEmpty(json: String?): Map<String, Any>? =
        if (json.isNullOrEmpty() || json == "null") LinkedHashMap()
        else adapter.fromJson(json) as Map<String, Any>?

    fun parseSet(json: String?): Set<String> =
        if (json.isNullOrEmpty() || json == "null") emptySet()
        else adapter.fromJson(json) as Set<String>? ?: emptySet()

    /**
     * This and parseModerationDetails return null for a null string without calling the adapter.
     */
    fun parseModerationEntity(json: String?): ModerationEntity? =
        json?.let { adapter.fromJson(it) as ModerationEntity? }

    fun parseModerationDetails(json: String?): ModerationDetailsEntity? =
        json?.let { adapter.fromJson(it) as ModerationDetailsEntity? }

    fun parseQuerySort(sortSpec: String?): QuerySortByField<*> {
        if (sortSpec.isNullOrEmpty()) return QuerySortByField<Any>()

        // Moshi reads JSON numbers into Any as Double, which is why direction is checked as Number
        // and then converted with toInt; a JSON null array gives an empty sort.
        val list = adapter.fromJson(sortSpec) as List<Map<String, Any?>>?
        if (list == null) return QuerySortByField<Any>()

        var sort = QuerySortByField<Any>()
        // Entries are applied in array order, and each asc or desc result is assigned back. For
        // example, [{"field":"a","direction":d}] with d equal to SortDirection.DESC.value sorts
        // descending on a. An entry with no string field, no numeric direction or any other
        // direction value throws IllegalStateException that includes the entry.
        list.forEach { entry ->
            val field = entry["field"] as? String
                ?: error("Cannot parse sortSpec to query sort\n$entry")
            val direction = (entry["direction"] as? Number)?.toInt()
                ?: error("Cannot parse sortSpec to query sort\n$entry")
            sort = when (direction) {
                SortDirection.ASC.value -> sort.asc(field)
                SortDirection.DESC.value -> sort.desc(field)
                else -> error("Cannot parse sortSpec to query sort\n$entry")
            }
        }
        return sort
    }
}
