/*
 * Turns the remote forms response into a FormSummary. fetch requests the form URL after rewriting
 * http: to https:. transform converts the response, replacing every missing value with a default.
 * emptyResult supplies a summary with id 0, empty strings and no fields.
 */
package app.forms.mapper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.util5.ChatUtils;
import app.data.EmailViewHolder;
import app.forms.model.FormField;
import app.forms.model.FormItem;
import app.forms.model.FormSummary;
import app.intents.LiveFeedMapper;

import com.branelor.media.forms.provider.repository.api.models.FormFieldResponse;
import com.branelor.media.forms.provider.repository.api.models.FormFieldTypes;
import com.branelor.media.forms.provider.repository.api.models.FormItemResponse;
import com.branelor.media.forms.provider.repository.api.models.FormResponse;
import com.branelor.media.forms.provider.repository.api.models.FormsRequestResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class FormsResponseMapper extends EmailViewHolder {
    /**
     * Supplies the remoteSource used by fetch.
     */
    public final ClassesMapper repository;
    public final String url;

    public FormsResponseMapper(ClassesMapper repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public final Object emptyResult(Object obj) {
        // The argument is ignored. The summary always has id 0, empty strings and an empty field
        // list.
        return new FormSummary(0, "", "", "", EmptyList.INSTANCE, "", "", "");
    }

    @Override
    public final Object fetch(SuspendLambda continuationImpl) {
        return this.repository.remoteSource.fetch(StringsKt.replace(this.url, "http:", "https:", false), continuationImpl);
    }

    @Override
    public final Object transform(Object obj) {
        List<FormField> list;
        String str;
        String str2;
        String str3;
        FormResponse form;
        FormResponse form2;
        FormResponse form3;
        FormResponse form4;
        FormResponse form5;
        FormResponse form6;
        FormResponse form7;
        FormsRequestResponse formResponse = (FormsRequestResponse) obj;
        LiveFeedMapper feedMapper = this.repository.feedMapper;
        List emptyList = EmptyList.INSTANCE;
        // list stays null when the response or its form is absent, and it is swapped for the empty
        // list before the summary is built.
        if (formResponse == null || (form7 = formResponse.getForm()) == null) {
            list = null;
        } else {
            List<FormFieldResponse> fields = form7.getFields();
            // A form whose field list is null yields an empty list instead of null.
            if (fields == null) {
                list = emptyList;
            } else {
                // The capacity is the field count when fields is a Collection, and 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                for (FormFieldResponse formFieldResponse : fields) {
                    List<FormItemResponse> items = formFieldResponse.getItems();
                    // A field whose item list is null ends up with the shared empty list.
                    ArrayList arrayList2 = null;
                    if (items != null) {
                        arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (FormItemResponse formItemResponse : items) {
                            Long id = formItemResponse.getId();
                            // A missing item id becomes 0, and a missing item name becomes an
                            // empty string.
                            long longValue = id != null ? id.longValue() : 0;
                            String name = formItemResponse.getName();
                            if (name == null) {
                                name = "";
                            }
                            arrayList2.add(new FormItem(name, longValue));
                        }
                    }
                    long unboxLongOrZero = ChatUtils.unboxLongOrZero(formFieldResponse.getId());
                    String name2 = formFieldResponse.getName();
                    if (name2 == null) {
                        name2 = "";
                    }
                    FormFieldTypes fieldType = formFieldResponse.getFieldType();
                    // A field without a type is treated as INPUT_FIELD.
                    if (fieldType == null) {
                        fieldType = FormFieldTypes.INPUT_FIELD;
                    }
                    String label = formFieldResponse.getLabel();
                    if (label == null) {
                        label = "";
                    }
                    String description = formFieldResponse.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    // Fields keep the order of the response.
                    arrayList.add(new FormField(unboxLongOrZero, name2, fieldType, label, description, arrayList2 != null ? arrayList2 : emptyList));
                }
                list = arrayList;
            }
        }
        // A null response or form passes null for the id.
        long unboxLongOrZero2 = ChatUtils.unboxLongOrZero((formResponse == null || (form6 = formResponse.getForm()) == null) ? null : form6.getId());
        if (formResponse == null || (form5 = formResponse.getForm()) == null || (str = form5.getName()) == null) {
            str = "";
        }
        // The form URL gets the same http: to https: rewrite as the fetch URL. A missing URL
        // becomes an empty string.
        if (formResponse == null || (form4 = formResponse.getForm()) == null || (str2 = form4.getUrl()) == null) {
            str2 = null;
        } else {
            str2 = StringsKt.replace(str2, "http:", "https:", false);
        }
        if (str2 == null) {
            str2 = "";
        }
        if (formResponse == null || (form3 = formResponse.getForm()) == null || (str3 = form3.getVersion()) == null) {
            str3 = "";
        }
        String str4 = str3;
        if (list != null) {
            emptyList = list;
        }
        String str5 = null;
        String introTitle = (formResponse == null || (form2 = formResponse.getForm()) == null) ? null : form2.getIntroTitle();
        if (introTitle == null) {
            introTitle = "";
        }
        String introDescription = (formResponse == null || (form = formResponse.getForm()) == null) ? null : form.getIntroDescription();
        if (introDescription == null) {
            introDescription = "";
        }
        if (formResponse != null) {
            FormResponse form8 = formResponse.getForm();
            if (form8 != null) {
                str5 = form8.getFontColor();
            }
        }
        // Every string in the summary is non-null, because each missing value has been replaced by
        // an empty string.
        return new FormSummary(unboxLongOrZero2, str, str2, str4, emptyList, introTitle, introDescription, str5 != null ? str5 : "");
    }
}
