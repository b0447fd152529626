/*
 * Wraps material3 ListItem, passing the slots through and adding a click modifier only when a
 * handler is given.
 */
package app.browser

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list row: [headline] over [supporting], between [leading] and [trailing]. It is clickable when
 * [onClick] or [onLongClick] is given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListEntry(
    headline: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    supporting: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // combinedClickable needs onClick, so with only onLongClick an empty tap action is passed;
    // with neither, the row gets no click modifier at all.
    val clickModifier = if (onClick != null || onLongClick != null) {
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick ?: {})
    } else Modifier
    // The click modifier is outermost, so padding in the caller's modifier falls inside the touch
    // area.
    ListItem(
        headlineContent = headline,
        modifier = clickModifier.then(modifier),
        leadingContent = leading,
        supportingContent = supporting,
        trailingContent = trailing,
    )
}
