/*
 * Builds a settings screen from a declarative block: calls such as category, item and toggle run
 * inside a SettingsScope, and each one registers a SortableItem node, stamped with the scope's
 * path, into one snapshot list owned by SettingsHost. RegisterScope adds or swaps its node in a
 * SideEffect after composition and removes it on disposal, so the list follows what the block
 * currently declares. SettingsHost passes that list to RenderTree, which picks the nodes whose
 * path equals the shown path, merges duplicate screens and categories, sorts them, and draws
 * screen links, category labels with their nested contents, and setting rows. Tapping a screen
 * link reports its title and child path through the navigation callback, leaving it to the caller
 * to pass a new path back into the host.
 */
package app.browser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NavigateNext
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

// ── Rendering ─────────────────────────────────────────────────────────────────

@androidx.compose.runtime.Composable
fun CategoryLabel(name: String) {
    // Uses the same 20dp horizontal inset as the rows, so labels line up with the items under
    // them.
    Box(androidx.compose.ui.Modifier.padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(name, color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Draws only the direct children of parentId, meaning every entry whose path equals it exactly;
 * deeper entries appear only through a category's recursive call or when the host path moves to a
 * screen's path. The full entries list is passed down unchanged on each recursion, and each level
 * filters it again.
 */
@androidx.compose.runtime.Composable
fun RenderTree(
    parentId: ImmutableList<String>,
    entries: List<SortableItem>,
    onNavigate: (String, ImmutableList<String>) -> Unit
) {
    // A mutable copy, because merging removes entries and sort reorders them in place; the shared
    // entries list is left untouched.
    val children = entries.filter { e -> e.path == parentId }.toMutableList()
    // Merge later item and category nodes that share a name and path into the first one
    for (i in 0 until children.size) {
        // The range was fixed at the starting size, but removeAt shrinks the list, so once i
        // passes the new end getOrNull yields null and the loop stops.
        val cur = children.getOrNull(i) ?: break
        when (cur) {
            is ScreenNode -> {
                var merged: ScreenNode = cur
                var j = i + 1
                // j advances only when nothing was removed, because removeAt shifts the next
                // candidate into slot j.
                while (j < children.size) {
                    val next = children.getOrNull(j) ?: break
                    if (next is ScreenNode && merged.title == next.title && merged.path == next.path) {
                        // The first non-null subtitle and icon win, and so does the first non-zero
                        // order: merging ("Privacy", null, icon A, order 0) with ("Privacy",
                        // "Cookies", null, order 3) gives ("Privacy", "Cookies", icon A, order 3).
                        merged = ScreenNode(merged.title, merged.subtitle ?: next.subtitle, merged.icon ?: next.icon, merged.path, if (merged.order != 0) merged.order else next.order)
                        children[i] = merged
                        children.removeAt(j)
                    } else {
                        j++
                    }
                }
            }
            is CategoryNode -> {
                var merged: CategoryNode = cur
                var j = i + 1
                while (j < children.size) {
                    val next = children.getOrNull(j) ?: break
                    // Without this, two categories with the same name would print the label twice,
                    // and because both recursive calls filter for the same path, each would render
                    // the full shared contents again.
                    if (next is CategoryNode && merged.name == next.name && merged.path == next.path) {
                        merged = CategoryNode(merged.name, merged.path, if (merged.order != 0) merged.order else next.order)
                        children[i] = merged
                        children.removeAt(j)
                    } else {
                        j++
                    }
                }
            }
            is SettingNode -> Unit
            else -> Unit
        }
    }
    // Sorts by SortableItem's own ordering, after merging, so each merged node is placed by its
    // combined order.
    children.sort()

    var nextIndex = 0
    var looping = true
    while (looping) {
        val index = nextIndex++
        if (index >= children.size) looping = false
        else {
            val entry = children[index]
            // Each entry is keyed by itself, so its composition state follows the node when
            // sorting moves it.
            key(entry) {
                // A screen link appends its own title to its path: title "Privacy" at path
                // ["General"] reports ("Privacy", ["General", "Privacy"]). Setting nodes hold
                // their slots as plain function types, so they are cast back to composable lambdas
                // for SettingsGroup.
                when (entry) {
                    is ScreenNode -> SettingsItem(
                        name = entry.title,
                        description = entry.subtitle,
                        icon = entry.icon as (@androidx.compose.runtime.Composable () -> Unit)?,
                        onClick = { onNavigate(entry.title, entry.path.add(entry.title)) }
                    )
                    is CategoryNode -> {
                        CategoryLabel(entry.name)
                        // Recurses with the category's full path, so its contents are drawn
                        // directly under its label at any depth.
                        RenderTree(entry.path.add(entry.name), entries, onNavigate)
                    }
                    is SettingNode -> SettingsGroup(
                        name = entry.title as @androidx.compose.runtime.Composable () -> Unit,
                        description = entry.subtitle as (@androidx.compose.runtime.Composable () -> Unit)?,
                        content = entry.badge as (@androidx.compose.runtime.Composable () -> Unit)?,
                        onClick = entry.onClick
                    )
                    else -> Unit
                }
            }
        }
    }
}


/**
 * Link row to a sub-screen: an optional icon, the title with an optional lighter description, and
 * a trailing chevron. The whole row is the click target and is at least 50dp tall.
 */
@androidx.compose.runtime.Composable
fun SettingsItem(
    name: String,
    description: String?,
    icon: (@androidx.compose.runtime.Composable () -> Unit)?,
    onClick: () -> Unit
) {
    Row(
        modifier = androidx.compose.ui.Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        if (icon != null) {
            // The icon gets the theme's onSurface as its content color, so an icon using the
            // default tint matches the text.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                icon()
            }
            Spacer(androidx.compose.ui.Modifier.width(5.dp))
        }
        Column {
            Text(name, fontSize = 16.sp)
            if (description != null) {
                Text(description, fontSize = 14.sp, fontWeight = FontWeight.Light)
            }
        }
        // The weighted spacer takes all leftover width and pushes the chevron to the right edge.
        Spacer(androidx.compose.ui.Modifier.weight(1f))
        Icon(
            imageVector = Icons.Filled.NavigateNext,
            contentDescription = null
        )
    }
}


// ── Top-level composables ──────────────────────────────────────────────────────

/**
 * Registers the node built by [factory] for as long as this composable stays in the
 * composition. When both [name] and [content] are given, [content] is run in a child
 * scope whose path ends with [name].
 */
@androidx.compose.runtime.Composable
fun SettingsScope.RegisterScope(
    name: String? = null,
    content: (@androidx.compose.runtime.Composable SettingsScope.() -> Unit)? = null,
    factory: (PersistentList<String>) -> SortableItem
) {
    // This cast fails for any SettingsScope that is not a SettingsPathScope.
    val scope = this as SettingsPathScope
    // The node is rebuilt when the factory changes, and takes the place of the one registered
    // before it, so it keeps its position among its siblings.
    val node = remember(factory) { factory(scope.path) }
    // A one-slot array survives recomposition, and writing to it triggers no recomposition; it
    // records which node this call last put into the shared list.
    val registered = remember { arrayOfNulls<SortableItem>(1) }
    // Runs after each composition that is applied. The search is by identity, so an equal node
    // from another call is never mistaken for this one. A first run appends, and a rebuilt node
    // replaces the old one in place, keeping its position in the list.
    SideEffect {
        val index = scope.nodes.indexOfFirst { it === registered[0] }
        if (index == -1) scope.nodes.add(node) else if (registered[0] !== node) scope.nodes[index] = node
        registered[0] = node
    }
    // Keyed on Unit, so it is set up only once; onDispose reads the slot when the call leaves and
    // removes whichever node was registered last, not the first.
    DisposableEffect(Unit) {
        onDispose { scope.nodes.remove(registered[0]) }
    }
    if (name != null && content != null) {
        // The child shares the same nodes list, so everything declared in content lands in the one
        // list SettingsHost renders, told apart only by its longer path.
        val childScope = remember { SettingsPathScope(scope.path.add(name), scope.nodes) }
        childScope.content()
    }
}

/**
 * Organize items into logical groups.
 *
 * Categories can be nested. Each category appears as a labeled subsection
 * above its contents.
 *
 * @param name    The category label shown to the user
 * @param order   Sort position among siblings
 * @param content DSL block to declare child items or nested categories
 */
@androidx.compose.runtime.Composable
fun SettingsScope.category(name: String, order: Int = 0, content: @androidx.compose.runtime.Composable SettingsScope.() -> Unit) {
    // Remembering the factory by name and order keeps one instance across recompositions, so
    // RegisterScope's remember(factory) rebuilds the node only when one of them changes.
    val factory = remember(name, order) {
        { path: PersistentList<String> -> CategoryNode(name, path, order) }
    }
    RegisterScope(name, content, factory)
}

/**
 * Declare a simple settings item with a tap action.
 */
@androidx.compose.runtime.Composable
fun SettingsScope.item(
    title: String,
    description: String? = null,
    trailing: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // Wraps the plain strings in Text slots; a null description stays null, so SettingsGroup draws
    // neither the description line nor its spacer.
    SettingsCard(
        title = { Text(title) },
        description = if (description != null) {
            { Text(description) }
        } else {
            null
        },
        trailing = trailing,
        onClick = onClick
    )
}

/**
 * Declare a boolean toggle setting.
 */
@androidx.compose.runtime.Composable
fun SettingsScope.toggle(
    title: String,
    description: String? = null,
    isOn: Boolean,
    onClick: (Boolean) -> Unit
) {
    // Keyed on isOn, so a tap on the row always sends the opposite of the current value: with isOn
    // true it calls onClick(false). The Switch reports its new value straight to onClick.
    val toggleOnClick = remember(onClick, isOn) {
        { onClick(!isOn) }
    }
    item(
        title = title,
        description = description,
        trailing = {
            Switch(
                checked = isOn,
                onCheckedChange = onClick
            )
        },
        onClick = toggleOnClick
    )
}

/**
 * Collects the nodes declared by [content] and renders the ones under [path].
 */
@androidx.compose.runtime.Composable
fun SettingsHost(
    path: ImmutableList<String>,
    onScreenChange: (String, ImmutableList<String>) -> Unit,
    content: @androidx.compose.runtime.Composable SettingsScope.() -> Unit
) {
    // A snapshot list, so nodes that RegisterScope's effects add or remove make the composables
    // reading it recompose; nodes show up once a composition's side effects have run, not during
    // that composition.
    val entries = remember { mutableStateListOf<SortableItem>() }
    // The root scope has an empty path, so top-level declarations are drawn when path is empty.
    val rootScope = remember { SettingsPathScope(persistentListOf(), entries) }
    rootScope.content()
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Only nodes whose path equals path are drawn here; nested categories are expanded by
        // RenderTree itself.
        RenderTree(path, entries, onScreenChange)
    }
}

@androidx.compose.runtime.Composable
fun SettingsScope.SettingsCard(
    title: @androidx.compose.runtime.Composable () -> Unit,
    description: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    trailing: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    order: Int = 0,
    onClick: () -> Unit
) {
    // Every parameter is a key, so a caller passing new lambdas on each recomposition gets a new
    // factory, and RegisterScope rebuilds the node from it.
    val factory = remember(title, description, trailing, onClick, order) {
        { path: PersistentList<String> -> SettingNode(title as (androidx.compose.runtime.Composer, Int) -> Unit, description as ((androidx.compose.runtime.Composer, Int) -> Unit)?, trailing as ((androidx.compose.runtime.Composer, Int) -> Unit)?, onClick, path, order) }
    }
    // With no name or content, no child scope is made; the node is stamped with this scope's path.
    RegisterScope(factory = factory)
}

/**
 * Row for a single setting. The title slot is styled at 16sp through ProvideTextStyle, so any Text
 * inside it picks up that size unless it sets its own.
 */
@androidx.compose.runtime.Composable
fun SettingsGroup(
    name: @androidx.compose.runtime.Composable () -> Unit,
    description: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    content: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = androidx.compose.ui.Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // The text column takes all leftover width through its weight, pushing content to the
        // trailing end after a 5dp gap.
        Column(
            modifier = androidx.compose.ui.Modifier.weight(1f)
        ) {
            ProvideTextStyle(TextStyle(fontSize = 16.sp)) {
                name()
            }
            if (description != null) {
                // The 3dp gap and the 14sp light style apply only when a description is given.
                Spacer(androidx.compose.ui.Modifier.height(3.dp))
                ProvideTextStyle(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Light)) {
                    description()
                }
            }
        }
        Spacer(androidx.compose.ui.Modifier.width(5.dp))

        // Drawn after the weighted column, so a toggle's Switch sits at the right edge; a null
        // content leaves only the gap.
        content?.invoke()
    }
}
