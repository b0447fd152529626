package app.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.daltalin.vault.file.R
import app.media.LoadState

/** Creates a button with an icon */
@Composable
fun IconButton(imageVector: ImageVector, contentDescription: String?, onClick: () -> Unit) {
	IconButton(onClick) { Icon(imageVector, contentDescription) }
}

/** Creates a button with text */
@Composable
fun TextButton(label: String, onClick: () -> Unit) {
	TextButton(onClick) { Text(label) }
}

/**
 * Composable for when dealing with LiveData. Gives a [content] with the value [liveData] is
 * returning, as long as it's not an error.
 */
@Composable
fun <T> LiveDataContent(liveData: LiveData<LoadState<T>>, content: @Composable (T) -> Unit) {
	liveData.observeAsState().value.ResultContent(content)
}

/**
 * Composable for results. Gives a [content] with the value this result encapsulates, as long as
 * this result is not an error. If it is an error, this will display that.
 */
@Composable
fun <T> LoadState<T>?.ResultContent(content: @Composable (T) -> Unit) {
	// A null state means LiveData has not emitted yet, so nothing is drawn rather than a loading
	// indicator.
	when (this) {
		is LoadState.Loaded -> content(result)
		is LoadState.Failure -> ErrorMessage(message, onClick = reload)
		is LoadState.Initial -> LoadingIndicator()
		null -> Unit
	}
}

/** Displays a simple error message. Can optionally add a button which has [actionLabel] */
@Composable
fun ErrorMessage(
	message: String,
	actionLabel: String = stringResource(R.string.action_try_again),
	onClick: (() -> Unit)? = null,
) {
	Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
		Column(Modifier.width(300.dp), horizontalAlignment = Alignment.CenterHorizontally) {
			Text(message, fontSize = 23.sp, textAlign = TextAlign.Center)
			if (onClick != null) {
				Spacer(Modifier.height(20.dp))
				Button(onClick) {
					Text(actionLabel)
				}
			}
		}
	}
}

/**
 * Top bar with the [navigationIcon] on the start, the [title] and optional [subtitle] in the middle,
 * and [actions] displayed on the end. When [onClick] or [onLongClick] is given, the whole bar is clickable.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TopBarLayout(
	title: @Composable () -> Unit,
	modifier: Modifier = Modifier,
	navigationIcon: @Composable () -> Unit = {},
	subtitle: (@Composable () -> Unit)? = null,
	actions: @Composable () -> Unit = {},
	onClick: (() -> Unit)? = null,
	onLongClick: (() -> Unit)? = null,
) {
	// combinedClickable needs a non-null onClick, so a long-click-only bar gets an empty tap
	// handler; with neither handler the bar is not clickable at all.
	val clickModifier = if (onClick != null || onLongClick != null) {
		Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick ?: {})
	} else Modifier
	// The caller's modifier is applied after the click, size and padding modifiers, so it cannot
	// replace the 60dp minimum height or the padding.
	Row(
			clickModifier.fillMaxWidth().heightIn(min = 60.dp)
					.padding(horizontal = 10.dp, vertical = 5.dp).then(modifier),
			horizontalArrangement = Arrangement.spacedBy(10.dp),
			verticalAlignment = Alignment.CenterVertically,
	) {
		navigationIcon()
		// The weight lets the title column take all width left over after the navigation icon and
		// actions, pushing actions to the end.
		Column(Modifier.weight(1f)) {
			title()
			if (subtitle != null) {
				Spacer(Modifier.height(5.dp))
				subtitle()
			}
		}
		actions()
	}
}

/** Creates a loading indicator */
@Composable
fun LoadingIndicator(message: String? = null) {
	// The message and a spacer sit above the indicator, all centred.
	Column(Modifier.fillMaxWidth().fillMaxHeight(), Arrangement.Center, Alignment.CenterHorizontally) {
		if (message != null) {
			Text(message)
			Spacer(Modifier.height(20.dp))
		}
		CircularProgressIndicator(Modifier.size(50.dp))
	}
}

/**
 * Creates a loading indicator while [block] runs. If [block] reports an error, that's the content.
 */
@Composable
fun AsyncLoader(message: String? = null, block: suspend ((Any) -> Unit) -> Unit) {
	val context = LocalContext.current
	val error = remember { mutableStateOf<String?>(null) }

	// Displays loading indicator until there's an error, then displays the error
	val errorMessage = error.value
	if (errorMessage == null) {
		LoadingIndicator(message)
		// Keyed on Unit, so the block starts once per entry into the loading branch; clearing the
		// error on retry leaves and re-enters this branch, which starts the block again.
		LaunchedEffect(Unit) {
			block(ErrorMessageHandler(context, error))
		}
	} else {
		// Retrying only clears the error, which shows the indicator and restarts the block through
		// the effect above.
		ErrorMessage(errorMessage, onClick = { error.value = null })
	}
}

/** Shows [message] centered in the available space */
@Composable
@JvmName("InfoText")
fun InfoText(message: String, fontSize: TextUnit = 23.sp) {
	Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
		Text(message, fontSize = fontSize)
	}
}

/** Menu item that opens the developer's page on the Play Store */
@Composable
fun Dismissible.DeveloperStoreLink() {
	val context = LocalContext.current
	DismissingMenuItem({ Text("More apps") }, onClick = {
		val intent = Intent().apply {
			action = Intent.ACTION_VIEW
			data = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
		}
		context.startActivity(intent)
	})
}

/** Icon button that opens a dropdown menu; [content] gets a [Dismissible] that closes the menu */
@Composable
fun IconDropdownMenu(imageVector: ImageVector, contentDescription: String?, content: @Composable (Dismissible) -> Unit) {
	// Holding the dismiss object in remember keeps the same instance across recompositions while
	// still writing the shared expanded state.
	var expanded by remember { mutableStateOf(false) }
	val dismiss = remember {
		object : Dismissible {
			override fun dismiss() {
				expanded = false
			}
		}
	}
	Column {
		IconButton(imageVector, contentDescription, onClick = { expanded = true })
		DropdownMenu(
				expanded = expanded,
				onDismissRequest = { expanded = false },
				modifier = Modifier.width(200.dp),
		) {
			content(dismiss)
		}
	}
}

/** Creates a dropdown menu item that dismisses the menu before running [onClick] */
@Composable
fun Dismissible.DismissingMenuItem(text: @Composable () -> Unit, onClick: () -> Unit,
						   modifier: Modifier = Modifier,
						   leadingIcon: (@Composable () -> Unit)? = null,
						   trailingIcon: (@Composable () -> Unit)? = null,
						   enabled: Boolean = true,) {
	// The menu is closed before onClick runs, so a dialog opened by onClick does not show under a
	// still-open menu.
	DropdownMenuItem(text, { dismiss(); onClick() }, modifier, leadingIcon, trailingIcon, enabled)
}

/** Shows [content] with a checkbox placed at [alignment] over it while [enabled] */
@Composable
fun CheckboxRow(
	checked: Boolean,
	modifier: Modifier = Modifier,
	enabled: Boolean = checked,
	alignment: Alignment = Alignment.TopEnd,
	onSelect: (Boolean) -> Unit,
	content: @Composable () -> Unit,
) {
	Box(modifier) {
		content()
		// enabled defaults to checked, so by default the checkbox only appears once the item is
		// selected.
		if (enabled) {
			Checkbox(checked, { onSelect(it) }, Modifier.align(alignment))
		}
	}
}

/**
 * Top bar that switches to [selectionTitle], [selectionActions] and a close button
 * (running [cancelSelection]) while [count] is not zero
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionTopBar(
	title: @Composable () -> Unit,
	modifier: Modifier = Modifier,
	selectionMode: Boolean = false,
	navigation: @Composable () -> Unit = {},
	actions: @Composable RowScope.() -> Unit = {},
	count: Int = 0,
	cancelSelection: () -> Unit,
	selectionTitle: @Composable () -> Unit = { Text(count.toString()) },
	selectionActions: @Composable RowScope.() -> Unit = {},
) {
	// selectionMode only picks between the start-aligned and centred bar; which title, icon and
	// actions appear depends on count alone.
	if (!selectionMode) TopAppBar(
			title = {
				ConditionalContent(count, title, selectionTitle)
			},
			modifier = modifier,
			navigationIcon = {
				NavigationIcon(count, navigation, cancelSelection)
			},
			actions = {
				ChooseTopBarContent(count, actions, selectionActions)
			},
	) else CenterAlignedTopAppBar(
			title = {
				ConditionalContent(count, title, selectionTitle)
			},
			modifier = modifier,
			navigationIcon = {
				NavigationIcon(count, navigation, cancelSelection)
			},
			actions = {
				ChooseTopBarContent(count, actions, selectionActions)
			},
	)
}

/**
 * Shows the normal actions while count is zero and the selection actions otherwise.
 */
@Composable
fun RowScope.ChooseTopBarContent(
	count: Int,
	actions: @Composable RowScope.() -> Unit,
	selectionActions: @Composable RowScope.() -> Unit,
) {
	if (count == 0) actions() else selectionActions()
}

/**
 * A non-zero count swaps the navigation content for a close button that runs onClick.
 */
@Composable
fun NavigationIcon(count: Int, content: @Composable () -> Unit, onClick: () -> Unit) {
	if (count == 0) content()
	else IconButton(Icons.Filled.Close, stringResource(R.string.action_back), onClick)
}

/**
 * Shows first when count is zero and second for any other value, including negatives.
 */
@Composable
fun ConditionalContent(count: Int, first: @Composable () -> Unit, second: @Composable () -> Unit) {
	if (count == 0) first() else second()
}

/**
 * The cast throws ClassCastException when the view's context is a wrapper rather than the Activity
 * itself.
 */
@Composable
fun findActivity(): Activity {
	val context = LocalView.current.context

	return context as Activity
}

/**
 * Observes the value held by a [LiveData] as state, starting from its current value, which must not be null
 */
@Composable
fun <T : Any> LiveData<T>.rememberLiveDataValue(): State<T> = observeAsState(value!!)

/**
 * key is the pointerInput key: changing it restarts the gesture detector, while keeping it keeps
 * the earlier block.
 */
fun pointerInputBlock(
	key: Long, block: () -> Unit
): Modifier = Modifier.composed {
	pointerInput(key) { detectTapGestures(onTap = { block() }) }
}
