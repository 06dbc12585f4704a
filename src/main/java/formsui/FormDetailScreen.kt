/*
 * The form details page: the form opened from a list or the More tab (the destination's
 * "form" argument) with its questions, a required one marked. A choice question takes one of its options
 * (several for a multiple choice one), every other question a text answer; the answers go into the view model's maps,
 * which its submit checks and sends. A required question left empty is marked, once Submit has been pressed, as forms v2 marks one: its " *" in the
 * error colour, a grey rounded background (bg_form_semi_radius) and the word "Required" (global_error) under it. A sent
 * form, or leaving it, goes back.
 */
package formsui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import app.answers.AnswerUi
import app.answers.QuestionType
import app.answers.QuestionUI
import app.dispatch2.LocalNavController
import com.branelor.app.R
import com.branelor.forms.ui.details.Error
import com.branelor.forms.ui.details.Event
import com.branelor.forms.ui.details.Loading
import com.branelor.forms.ui.models.FormItemUI
import forms.FormDetailViewModel

@Composable
fun FormDetailScreen(navigateBack: () -> Unit, viewModel: FormDetailViewModel) {
    val fragment = LocalNavController.current
    LaunchedEffect(Unit) {
        // The form is loaded once per view model; a recreated screen keeps the answers given.
        val form = fragment.arguments?.let { BundleCompat.getSerializable(it, "form", FormItemUI::class.java) }
        if (form != null && viewModel.formItem == null) viewModel.updateAndLoadFormItem(form)
    }
    LaunchedEffect(Unit) {
        viewModel.event.collect { if (it is Event.NavigateFromSurveys) navigateBack() }
    }
    val formState by viewModel.formState.collectAsState()
    val questions by viewModel.questionsState.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    // The answers are checked on each answer too (the rooms form's Submit waits on that check); the marks show once Submit has been pressed.
    var submitted by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(viewModel.formItem?.attributes?.name.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = navigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        bottomBar = {
            Button(
                onClick = { submitted = true; viewModel.submitAnswers() },
                enabled = formState !is Loading && questions.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.submit)) }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (val current = formState) {
                is Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is Error -> Text(current.error.toString(), Modifier.align(Alignment.Center).padding(16.dp))
                else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    val description = viewModel.formItem?.attributes?.description.orEmpty()
                    if (description.isNotEmpty()) {
                        item { Text(description, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium) }
                    }
                    items(questions, key = { it.id }) { question -> QuestionItem(question, submitted && question.showError, viewModel) }
                    errorMessage?.let { item { Text(stringResource(it), Modifier.padding(16.dp)) } }
                }
            }
        }
    }
}

@Composable
private fun QuestionItem(question: QuestionUI, missing: Boolean, viewModel: FormDetailViewModel) {
    // The required question found unanswered ([missing]: showError, set by the view model's check, after Submit) is marked.
    val marked = if (missing) Modifier.background(Color(0xFFF5F5F5), RoundedCornerShape(4.dp)) else Modifier
    Column(Modifier.padding(horizontal = 16.dp).then(marked).fillMaxWidth()) {
        Row {
            Text(question.title, style = MaterialTheme.typography.titleSmall)
            // A question that must be answered is marked.
            if (question.config.requiredAnswer) {
                Text(" *", style = MaterialTheme.typography.titleSmall, color = if (missing) MaterialTheme.colorScheme.error else Color.Unspecified)
            }
        }
        if (question.config.description.isNotEmpty()) {
            Text(question.config.description, style = MaterialTheme.typography.bodySmall)
        }
        when (question.questionType) {
            QuestionType.S_OPTION, QuestionType.M_OPTION -> {
                val multiple = question.questionType == QuestionType.M_OPTION
                // The options picked so far, as the view model holds them for this question.
                val picked = remember(question.id) {
                    mutableStateListOf<String>().apply {
                        addAll(viewModel.optionsByQuestionId[question.id].orEmpty().mapNotNull { it.optionId })
                    }
                }
                for (choice in question.options.sortedBy { it.position }) {
                    val selected = choice.id in picked
                    val toggle = {
                        if (multiple) {
                            if (selected) picked.remove(choice.id) else picked.add(choice.id)
                        } else {
                            picked.clear()
                            picked.add(choice.id)
                        }
                        // The view model keeps the pick (a multiple choice one toggles), as it does the rows' picks.
                        viewModel.saveAnswer(AnswerUi(questionId = question.id, optionId = choice.id))
                    }
                    Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                        if (multiple) Checkbox(selected, { toggle() }) else RadioButton(selected, { toggle() })
                        Text(choice.title)
                    }
                }
                if (missing) RequiredText()
            }
            else -> {
                var text by remember(question.id) { mutableStateOf(viewModel.answersById[question.id]?.answerText.orEmpty()) }
                OutlinedTextField(
                    value = text,
                    onValueChange = { value ->
                        text = value.take(question.config.characterNoLimit)
                        if (text.isEmpty()) {
                            viewModel.answersById.remove(question.id)
                        } else {
                            viewModel.answersById[question.id] = AnswerUi(questionId = question.id, answerText = text)
                        }
                    },
                    isError = missing,
                    supportingText = if (missing) ({ RequiredText() }) else null,
                    singleLine = question.questionType != QuestionType.LONG_ANSWER,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/** The word under an unanswered required question, as forms v2 shows it under its field. */
@Composable
private fun RequiredText() {
    Text(stringResource(R.string.global_error), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}
