/*
 * Builds the account settings screen from the view model's state: contact details, an optional
 * link for adding a phone number, the students with their guardians, and a support footer.
 * AccountSettingsPageNavigation wires navigation and a Hilt view model into AccountSettingsScreen.
 * AccountSettingsScreen collects state, starts the load and owns the flag that shows the phone
 * number sheet. AccountSettingsPage only renders what it is given. The section composables below
 * it are stateless and take plain values.
 */
package com.branelor.media.settings.ui.compose

import app.account.AccountSettingsState
import app.account.AccountSettingsViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.foundation.clickable
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.LocalFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import avatar.AccountIcon
import com.branelor.media.settings.R
import app.htmltext.TabIndicators
import students.GuardianUiModel
import students.StudentUiModel
import text.StyledText
import app.ui.theme.AppTheme
import theme.FootnoteTextStyle
import theme.SecondaryTextColor
import app.chat3.RoomsUser
import util.collectAsLifecycleAwareState
import app.account.NotificationType
import app.util2.CoreUtils
import optin.NotificationsOptInViewModel

/**
 * Stateless: every value comes from state, and clicks are passed back through navigateBack and
 * onAddPhoneNumber, so previews can call it without a view model.
 */
@Composable
fun AccountSettingsPage(
    state: AccountSettingsState,
    navigateBack: () -> Unit,
    onAddPhoneNumber: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // The safeDrawing insets become innerPadding, which the Column applies so content stays clear
    // of system bars and the top bar.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        // The back icon has a null contentDescription, so screen readers give it
                        // no label.
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        contentColor = MaterialTheme.colors.onSurface
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // ContactSection shows the phone row only for a non-empty number, and the add link
            // below shows only for an empty one, so exactly one of the two appears when
            // onAddPhoneNumber is set.
            ContactSection(user = state.user)
            // No number on file: the phone number sheet adds one and verifies it with the code the platform texts.
            if (state.user.phoneNumber.isEmpty() && onAddPhoneNumber != null) {
                // The phone number label string doubles as the link text, drawn in the primary
                // color to read as clickable.
                Text(
                    text = stringResource(R.string.phone_number),
                    modifier = Modifier.clickable(onClick = onAddPhoneNumber).padding(vertical = 8.dp),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.body2,
                )
            }
            StudentSection(students = state.students)
            FooterSection(supportMessage = state.supportMessage)
        }
    }
}

@Composable
fun AccountSettingsPageNavigation() {
    val navHostFragment = LocalFragment.current
    // Keyed on the fragment, so the lambda is rebuilt only when the fragment changes; the nav
    // controller is looked up at click time.
    val navigateBack: () -> Unit = remember(navHostFragment) { { navHostFragment.findNavController().navigateUp() } }
    AccountSettingsScreen(
        navigateBack = navigateBack,
        viewModel = hiltViewModel<AccountSettingsViewModel>()
    )
}

@Composable
fun AccountSettingsScreen(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AccountSettingsViewModel = viewModel()
) {
    // Reading state through the delegate makes this composable recompose whenever the view model
    // emits a new state.
    val state by viewModel.state.collectAsLifecycleAwareState()

    // The constant key makes the load run once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        viewModel.loadAccountSettings()
    }

    // The flag lives only as long as this composition; success or close both reset it to false,
    // which removes the sheet.
    var addingPhoneNumber by remember { mutableStateOf(false) }
    AccountSettingsPage(
        state = state,
        navigateBack = navigateBack,
        onAddPhoneNumber = { addingPhoneNumber = true },
        modifier = modifier
    )
    if (addingPhoneNumber) {
        // On success the flag is cleared before the view model is told, so the sheet leaves on the
        // same frame the number is recorded.
        PhoneNumberSheet(
            onVerified = { number ->
                addingPhoneNumber = false
                viewModel.phoneNumberVerified(number)
            },
            onClose = { addingPhoneNumber = false },
        )
    }
}

/**
 * The phone number and code sheet (the notifications opt-in sheet): the number typed, the code the platform
 * texts to it, checked; [onVerified] gets the verified number. A failed step leaves the sheet open to try again.
 */
@Composable
private fun PhoneNumberSheet(onVerified: (String) -> Unit, onClose: () -> Unit) {
    // hiltViewModel scopes this to the enclosing ViewModelStoreOwner rather than the sheet, so
    // reopening the sheet gets the same instance and its state.
    val optIn = hiltViewModel<NotificationsOptInViewModel>()
    val context = LocalContext.current
    // Success hands onVerified the number held in the opt-in state's sentTo; if sentTo is null
    // nothing is called and the sheet stays shown.
    CoreUtils.NotificationsOptIn(
        NotificationType.MESSAGES,
        "",
        { optIn.state.value.sentTo?.let(onVerified) },
        // A step the platform refused (a wrong code) is told over the sheet, which stays open.
        { error -> Toast.makeText(context, error.message, Toast.LENGTH_LONG).show() },
        onClose,
        Modifier,
        rememberModalBottomSheetState(skipPartiallyExpanded = true),
        optIn,
        currentComposer,
        0
    )
}

@Preview
@Composable
fun ParticipantClassSelectorPagePreview() {
    // Two students with three guardians each, with guardian ids "1-1" through "2-3".
    val students: List<StudentUiModel> = (1..2).map { i ->
        val guardians: List<GuardianUiModel> = (1..3).map { j ->
            GuardianUiModel("$i-$j", "Guardian $j for Student $i")
        }
        StudentUiModel(i.toString(), "Student $i", "https://example.com/avatar$i.jpg", guardians)
    }
    AppTheme {
        // Only StudentSection is previewed, inside AppTheme so MaterialTheme colors and typography
        // resolve.
        StudentSection(students = students)
    }
}

@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title.uppercase(),
        modifier = modifier.padding(bottom = 8.dp),
        color = SecondaryTextColor,
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun StudentSection(students: List<StudentUiModel>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(top = 32.dp)) {
        SectionTitle(title = stringResource(R.string.your_students))
        // A 1 dp line with 16 dp above and 24 dp below; ContactSection uses the same spacing so
        // both headers line up.
        TabIndicators.Divider(modifier = Modifier.padding(top = 16.dp, bottom = 24.dp).height(1.dp))
        // Sixteen dp spacing between student blocks; an empty list leaves just the title and
        // divider.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            students.forEach { student ->
                StudentItem(student = student)
            }
        }
    }
}

@Composable
fun StudentItem(student: StudentUiModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Initials are built from the capital letters of the student's name
            AccountIcon(
                size = 40.dp,
                name = student.name.filter(Char::isUpperCase),
                avatarUrl = student.avatarUrl,
                color = MaterialTheme.colors.primary,
                backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
            )
            Text(text = student.name, style = MaterialTheme.typography.body2)
        }
        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(R.string.guardians_assigned_to_parent), style = MaterialTheme.typography.body1)
        BulletedList(
            items = student.guardians.map(transform = GuardianUiModel::name),
            color = SecondaryTextColor
        )
    }
}

@Composable
fun ContactSection(user: RoomsUser, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        SectionTitle(title = stringResource(R.string.your_contact))
        TabIndicators.Divider(modifier = Modifier.padding(top = 16.dp, bottom = 24.dp).height(1.dp))
        // Name and email rows are always drawn, even when the value is empty.
        ContactItem(label = stringResource(R.string.name), value = user.fullName)
        ContactItem(label = stringResource(R.string.email), value = user.email)
        if (user.phoneNumber.isNotEmpty()) {
            ContactItem(label = stringResource(R.string.phone_number), value = user.phoneNumber)
        }
    }
}

@Composable
fun FooterSection(supportMessage: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.support_title),
            color = SecondaryTextColor,
            style = FootnoteTextStyle
        )
        // The support message from state is passed through unchanged in the footnote style and
        // secondary color.
        StyledText(
            supportMessage,
            Modifier.padding(bottom = 32.dp),
            FootnoteTextStyle,
            color = SecondaryTextColor
        )
    }
}

// Each item is rendered as an indented bullet; the bullet may use its own color
@Composable
fun BulletedList(
    items: List<String>,
    modifier: Modifier = Modifier,
    bulletColor: Color? = null,
    color: Color = MaterialTheme.colors.onSurface,
    style: TextStyle = MaterialTheme.typography.body1
) {
    val bullet = "•"
    val indent = "  "
    // The bullet takes the item's font size so it matches the text, and falls back to color when
    // bulletColor is null.
    val bulletStyle = SpanStyle(color = bulletColor ?: color, fontSize = style.fontSize)
    Text(
        text = buildAnnotatedString {
            // Items ["A", "B"] become "  •  A\n  •  B": indent, bullet, indent, item, with a
            // newline only between items, never trailing.
            items.forEachIndexed { i, item ->
                append(indent)
                withStyle(bulletStyle, block = {
                    append(bullet)
                })
                append(indent)
                // The item span takes the whole text style; where that style sets no color, the
                // Text's color is used.
                withStyle(style.toSpanStyle(), block = {
                    append(item)
                })
                if (i < items.size - 1) {
                    append("\n")
                }
            }
        },
        modifier = modifier,
        color = color
    )
}

@Composable
fun ContactItem(label: String, value: String, modifier: Modifier = Modifier) {
    // Eight dp above and below each label and value pair separates stacked contact rows without a
    // spacer.
    Column(modifier = modifier.padding(vertical = 8.dp)) {
        Text(
            text = label,
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.body1,
        )
    }
}
