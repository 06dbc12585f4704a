/*
 * Attribute set for a form that also carries element fields, namely position, title, type and
 * config. Because those fields have defaults, form-level data can be built without them. By
 * default, config holds zeros, empty strings and false.
 */
package app.forms.model

data class Attributes(
    val name: String,
    val classIds: List<Any>,
    val closeDate: String,
    val createdAt: String,
    val description: String,
    val mimeGroup: String,
    val mimeType: String,
    val notifyEmails : List<Any>  = emptyList(),
    val owner: ScaleViewHolder,
    val publishDate: String,
    val settings : GetNotificationsUseCase = GetNotificationsUseCase(),
    val status: String,
    val studentIds : List<Any> = emptyList(),
    val url: String,
    val answers : List<Any> = emptyList(),
    val position : Int = 0,
    val title : String = "",
    val typeOfElement : String = "",
    val config : Config2 = Config2(0,"","",false,"",0,false,"",0),
    val elementType : String = "",
    val titleEditedWithAnswers : Boolean = false
)
