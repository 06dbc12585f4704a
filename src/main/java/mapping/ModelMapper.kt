package mapping

import app.chat4.formatNumberWithUnit
import app.config.SecurityService
import app.document.DocumentInfo
import app.document.DocumentItem
import app.monitoring.GetClassesListUseCase
import app.support2.ErrorState
import com.branelor.materials.documents.ui.models.Document
import com.branelor.notification.center.ui.models.AnnouncementUI
import com.branelor.notification.center.ui.models.AuthorUI
import com.branelor.notification.center.ui.models.WardUI
import com.branelor.rooms.notification.center.provider.domain.models.Announcement
import com.branelor.rooms.notification.center.provider.domain.models.AnnouncementsList
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import java.security.KeyPairGenerator
import java.security.Provider
import documents.FileItem
import documents.FolderContent
import coroutines.CoroutineKey
import upload.BackgroundUploadHelper
import callbacks.Callback
import options.OptionClickListener
import common.Resettable
import analytics.EventTracker
import media.DefaultAction
import attachments.AttachmentType
import questions.QuestionOption
import answers.AnswerChoice
import answers.AnswerChoiceDto
import answers.AnswerChoiceList
import app.media.AttachmentKind
import session.SessionCallback
import consent.ConsentState
import identity.IdentityModel
import ui.names.Identity
import viewmodel.creation.Key

class ModelMapper() : ChatTextFormatter, ErrorState, OptionClickListener,
    Identity, SecurityService, Key<Any?>, Resettable, DefaultAction, CoroutineKey,
    EventTracker, GetClassesListUseCase, SessionCallback {

    /**
     * i is ignored; the instance is the same as one from the no-argument constructor.
     */
    constructor(i: Int) : this()

    override fun reset() {
    }

    override fun onResult(value: Any?) {
    }

    override fun echo(history: Long): Long {
        // The argument comes back unchanged.
        return history
    }

    override fun createInstance(algorithm: String, provider: Provider?): Any {
        // A null provider lets JCA pick the first installed provider that supports the algorithm;
        // an unsupported name makes getInstance throw.
        return if (provider == null) {
            KeyPairGenerator.getInstance(algorithm)
        } else {
            KeyPairGenerator.getInstance(algorithm, provider)
        }
    }

    override fun addListener(callback: Callback) {
    }

    override fun getConsentState(): ConsentState {
        // The answer stays GRANTED no matter what requireConsent or other calls have done.
        return ConsentState.GRANTED
    }

    override fun requireConsent() {
    }

    override fun toJson(source: Any): String {
        // A source that is not an IdentityModel fails with ClassCastException. Each of the four
        // fixed fields is added only when non-null, so a null field is left out of the JSON
        // instead of being written as null.
        val model = source as IdentityModel
        val jsonObject = JsonObject()
        model.anonymousId?.let { jsonObject.addProperty("anonymous_id", it) }
        model.id?.let { jsonObject.addProperty("id", it) }
        model.name?.let { jsonObject.addProperty("name", it) }
        model.email?.let { jsonObject.addProperty("email", it) }

        model.attributes.forEach {
            // Keys are cast to String. Reserved keys are skipped, but any other key that equals a
            // name added above replaces that value, because JsonObject.add overwrites an existing
            // member.
            val key = it.key as String
            val value = it.value

            if (key !in IdentityModel.reservedKeys) {
                jsonObject.add(key, BackgroundUploadHelper.toJsonElement(value))
            }
        }
        // For example, id "7", the other fixed fields null and one attribute "plan" produce an
        // object with the members id and plan only.
        return jsonObject.asJsonObject.toString()
    }

    override fun setUserId(value: String) {
    }

    override fun removeListener(callback: Callback) {
    }

    override fun completeTask(result: Any?): Task<Boolean> {
        // The result argument is ignored, and the returned task is already complete with true.
        return Tasks.forResult(true)
    }

    override fun getIdentifier(): String {
        return ""
    }

    /** The folder of the documents list built from [model]; the same as the companion's, for callers holding a mapper. */
    fun toDocumentFolder(model: FolderContent): Document.Folder = Companion.toDocumentFolder(model)

    companion object {
        fun toDocumentFolder(model: FolderContent): Document.Folder {
            val files = model.files.map { toDocument(it) }
            val folders = model.folders.map { toDocument(it) }
            // Folders are listed before files.
            val children = buildList {
                addAll(folders)
                addAll(files)
            }
            return Document.Folder(
                DocumentInfo(model.id, model.name, false),
                children
            )
        }

        fun toDocument(model: FileItem): DocumentItem {
            // Folders keep sizeLabel as it is, while files pass it through formatNumberWithUnit
            // first.
            return if (model.isFolder) {
                Document.Folder(
                    DocumentInfo(model.id, model.name, true),
                    itemsCount = model.count,
                    size = model.sizeLabel
                )
            } else {
                Document.File(
                    DocumentInfo(model.id, model.name, true),
                    url = model.url,
                    downloadUrl = model.downloadUrl,
                    size = model.sizeLabel.formatNumberWithUnit(),
                    extension = model.extension
                )
            }
        }

        fun toEntity(dr: AnswerChoiceDto): QuestionOption {
            // isCorrect is not passed, so QuestionOption's default applies; only toDtoList carries
            // isCorrect, in the other direction.
            return QuestionOption(
                title = dr.label,
                id = dr.id,
                position = dr.sortOrder.toInt(),
            )
        }

        fun toDtoList(list: ArrayList<QuestionOption>): AnswerChoiceList {
            // Order is kept, and an empty input gives an empty answerChoice list.
            return AnswerChoiceList(
                answerChoice = list.map { answer ->
                    AnswerChoice(
                        id = answer.id,
                        label = answer.title,
                        sortOrder = answer.position,
                        isCorrect = answer.isCorrect,
                    )
                }
            )
        }

        fun toAnnouncementUI(announcement: Announcement): AnnouncementUI {
            // Author and wards are copied into UI types one field at a time, keeping the ward
            // order; the other fields are copied by name.
            return AnnouncementUI(
                id = announcement.id,
                classId = announcement.classId,
                className = announcement.className,
                content = announcement.content,
                author = announcement.author.let { author ->
                    AuthorUI(
                        userId = author.userId,
                        avatarUrl = author.avatarUrl,
                        firstName = author.firstName,
                        lastName = author.lastName,
                    )
                },
                wards = announcement.wards.map { ward ->
                    WardUI(
                        userId = ward.userId,
                        avatarUrl = ward.avatarUrl,
                        firstName = ward.firstName,
                        lastName = ward.lastName,
                        clientId = ward.clientId,
                    )
                },
                seen = announcement.seen,
                attachmentCount = announcement.attachmentCount,
                publishedAt = announcement.publishedAt,
                translatedContent = announcement.translatedContent,
            )
        }

        fun toAnnouncementUIList(announcements: AnnouncementsList?): List<AnnouncementUI> {
            // A null list and a list whose announcements are null both give an empty list.
            return announcements?.announcements?.map {
                toAnnouncementUI(it)
            } ?: emptyList()
        }

        fun toFileType(fileType: AttachmentKind): AttachmentType {
            // Mapped by the position of the constant in the enum.
            return when (fileType.ordinal) {
                // Only ordinals 6, 7 and 10 get their own types, and every other ordinal falls to
                // FILE; for example, ordinal 0 gives FILE. Adding or reordering AttachmentKind
                // constants changes which kinds reach these branches.
                6 -> AttachmentType.IMAGE
                7 -> AttachmentType.AUDIO
                10 -> AttachmentType.LINK
                else -> AttachmentType.FILE
            }
        }
    }
}
