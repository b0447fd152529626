/*
 * Composables that draw a browsable directory listing. FileSelectionList shows breadcrumbs for the
 * current path, an optional ".." row and one selectable row per item, reading each item's name,
 * path, size, date and directory flag through accessor lambdas so it works with any item type.
 * FileListScreen fixes those accessors for VaultEntry. Each row nests SelectableFileItem (click,
 * long press, checkbox, tint) around FileItem (name and detail line) and FileIcon (folder icon,
 * thumbnail, or a type icon chosen by getFileIconRes). Navigation and selection are reported
 * upward through onClick, onSelect and onUp, and the caller passes back the new path and selected
 * set.
 */
package app.browser

import android.text.format.DateUtils
import android.text.format.Formatter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.LoadState
import app.media.MediaItem
import app.media.VaultEntry
import app.media.getFileExtension
import app.media.imageExtensions
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daltalin.vault.file.R
import java.io.InputStream

/**
 * A single file row: icon, name, and below it the modification date (files only) and the size.
 */
@Composable
fun FileItem(
    name: String,
    path: String?,
    size: Long,
    lastModified: Long,
    isDirectory: Boolean,
    stream: (() -> InputStream)?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // Read once so the date and size formatting in the detail row can use it.
    val context = LocalContext.current
    // Arguments go to ListEntry by position: the title, the modifier, the icon, the detail row, a
    // null slot, then the two click handlers.
    ListEntry(
        {
            Text(
                name,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier,
        {
            // With a null path, as for the ".." row, the name is passed instead; FileIcon reads
            // the path only when loading a thumbnail, which directories never do.
            FileIcon(
                name,
                path ?: name,
                isDirectory,
                stream
            )
        },
        {
            Row {
                // Directories show no date, only the size when it is known.
                if (!isDirectory) {
                    Text(
                        DateUtils.formatDateTime(
                            context,
                            lastModified,
                            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
                        ),
                        fontWeight = FontWeight.Light,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The weighted spacer pushes the size to the far end of the row, even when no date
                // is shown.
                Spacer(Modifier.weight(1f))
                // A size of -1 means the size is unknown
                if (size != -1L) {
                    // Keyed on size only, so the text is reformatted when the size changes rather
                    // than on every recomposition.
                    val formattedSize = remember(size) {
                        Formatter.formatFileSize(context, size)
                    }
                    Text(
                        formattedSize,
                        fontWeight = FontWeight.Light,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        },
        null,
        onClick,
        onLongClick
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectableFileItem(
    name: String,
    path: String?,
    size: Long,
    lastModified: Long,
    isDirectory: Boolean,
    stream: (() -> InputStream)?,
    selectionMode: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A long press toggles selection whether or not selection mode is on, so a row can be selected
    // during normal browsing.
    val handleLongClick = remember(onSelected, selected) {
        {
            onSelected(!selected)
        }
    }
    // In selection mode a tap toggles the row; otherwise it opens the item through onClick. The
    // remember keys rebuild the lambda whenever a captured value changes.
    val handleClick = remember(selectionMode, onSelected, selected, onClick) {
        {
            if (selectionMode) onSelected(!selected) else onClick()
        }
    }
    // The inner FileItem gets no click handlers of its own; clicks are handled by this modifier on
    // the outer row.
    var itemModifier = Modifier.combinedClickable(onLongClick = handleLongClick, onClick = handleClick)
    if (selected) {
        // Selected rows get a translucent tint of the theme colour
        val argb = MaterialTheme.colorScheme.primary.toArgb()
        itemModifier = itemModifier.background(
            Color(
                android.graphics.Color.red(argb),
                android.graphics.Color.green(argb),
                android.graphics.Color.blue(argb),
                0x30
            ),
            RectangleShape
        )
    }

    // The caller's modifier is chained after the click and tint modifiers.
    Row(
        modifier = itemModifier.then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox slides in only in selection mode and reports its new state straight to
        // onSelected.
        AnimatedVisibility(visible = selectionMode) {
            Checkbox(
                checked = selected,
                onCheckedChange = remember(onSelected) {
                    { checked: Boolean -> onSelected(checked) }
                }
            )
        }
        FileItem(
            name = name,
            path = path,
            size = size,
            lastModified = lastModified,
            isDirectory = isDirectory,
            stream = stream
        )
    }
}

@Composable
fun <T> FileSelectionList(
    rootPath: String?,
    currentPath: String?,
    files: LoadState<List<T>>?,
    selectionMode: Boolean,
    selectedFiles: Set<String>,
    emptyMessage: String?,
    state: LazyListState = rememberLazyListState(),
    name: (T) -> String,
    path: (T) -> String,
    size: (T) -> Long,
    lastModified: (T) -> Long,
    directory: (T) -> Boolean,
    stream: ((T) -> InputStream)?,
    onClick: (T) -> Unit,
    onSelect: (T, Boolean) -> Unit,
    onUp: (String) -> Unit,
) {
    // Keying on currentPath drops everything remembered inside, such as the breadcrumb click
    // handler, whenever the folder changes.
    key(currentPath) {
        Column {
            // A null path, the root itself or "/" counts as the top level, where neither
            // breadcrumbs nor the ".." row appear.
            val isRoot = currentPath == null || currentPath == rootPath || currentPath == "/"
            if (!isRoot) {
                // Beneath the root the breadcrumbs show the path relative to it
                val relative = rootPath != null && currentPath!!.startsWith("$rootPath/")
                val displayPath = if (relative) currentPath!!.removePrefix("$rootPath/") else currentPath!!
                // Maps a crumb path back to a full path. In the relative case with root "/r",
                // crumb "/" gives "/r/", which is trimmed to "/r", and crumb "a" gives "/r/a".
                // Otherwise the crumb is used as it is, with a trailing slash trimmed unless it is
                // "/" alone.
                val onPathClick = remember(relative, rootPath, onUp) {
                    { clicked: String ->
                        // The leading "/" crumb stands for the root itself
                        val target = if (relative) "$rootPath/${clicked.removePrefix("/")}" else clicked
                        onUp(if (target != "/") target.removeSuffix("/") else target)
                    }
                }
                PathBreadcrumbs(displayPath, onClick = onPathClick)
            }
            // The content lambda gets the loaded list. An empty list shows the message only at the
            // top level (null path), so an empty subfolder still lists its ".." row.
            files.ResultContent { list ->
                if (list.isEmpty() && currentPath == null) {
                    emptyMessage?.let { InfoText(it) }
                } else {
                    LazyColumn(
                        Modifier.fillMaxSize(),
                        state
                    ) {
                        if (!isRoot) {
                            item {
                                // Going up cuts at the last slash, e.g. "/a/b" goes to "/a"; a
                                // top-level "a" goes to "", the root.
                                FileItem(
                                    name = "..",
                                    path = null,
                                    size = -1L,
                                    lastModified = 0L,
                                    isDirectory = true,
                                    stream = null,
                                    onClick = { onUp(currentPath!!.substringBeforeLast('/', "")) }
                                )
                            }
                        }
                        // Selection is matched by path string against selectedFiles, while onClick
                        // and onSelect receive the item itself.
                        items(list) { file ->
                            val filePath = path(file)
                            // The optional stream accessor is bound to this item as a no-argument
                            // factory; when it is null, no thumbnails are requested.
                            SelectableFileItem(
                                name = name(file),
                                path = filePath,
                                size = size(file),
                                lastModified = lastModified(file),
                                isDirectory = directory(file),
                                stream = stream?.let { { it(file) } },
                                selectionMode = selectionMode,
                                selected = filePath in selectedFiles,
                                onClick = { onClick(file) },
                                onSelected = { onSelect(file, it) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun FileListScreen(
    rootPath: String?,
    currentPath: String?,
    files: LoadState<List<VaultEntry>>?,
    selectionMode: Boolean,
    selectedFiles: Set<String>,
    emptyMessage: String,
    state: LazyListState = rememberLazyListState(),
    stream: ((VaultEntry) -> InputStream)?,
    onClick: (VaultEntry) -> Unit,
    onSelect: (VaultEntry, Boolean) -> Unit,
    onUp: (String) -> Unit,
) {
    // Supplies the VaultEntry accessor objects so the generic list can read each entry.
    FileSelectionList(
        rootPath,
        currentPath,
        files,
        selectionMode,
        selectedFiles,
        emptyMessage,
        state,
        FileNameExtractor,
        FilePathGetter,
        FileSizeGetter,
        FileLastModifiedGetter,
        FileDirectoryGetter,
        stream,
        onClick,
        onSelect,
        onUp
    )
}

@Composable
fun PathBreadcrumbs(
    path: String,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    // Builds one node per path segment together with its cumulative path. For "a/b" (no leading
    // slash) a root node is added first: ("", "/"), ("a", "a"), ("b", "a/b"). For "/x/y" the empty
    // first segment becomes the root node: ("", "/"), ("x", "/x"), ("y", "/x/y").
    val nodes = remember(path) {
        val pathParts = path.split('/')
        val nodes = mutableListOf<Node>()
        if (!path.startsWith("/")) {
            nodes.add(Node("", "/"))
        }
        pathParts.forEachIndexed { index, part ->
            val path = if (part == "" && index == 0) {
                "/"
            } else {
                // Rejoins the segments up to this one with '/'; a single segment reduces to
                // itself.
                pathParts.subList(0, index + 1).reduce { acc, s -> "$acc/$s" }
            }
            nodes.add(Node(part, path))
        }
        nodes
    }

    // Keying on the path recreates the row and its scroll state, so the initial index below
    // applies again for each new path.
    key(path) {
        // Starts scrolled to the last crumb, the current folder, so a long path shows its end.
        LazyRow(
            modifier.padding(horizontal = 5.dp),
            rememberLazyListState(nodes.lastIndex)
        ) {
            // Items are keyed by cumulative path, and each button reports its node's path to
            // onClick.
            items(nodes.size, key = { index -> nodes[index].path }) { index ->
                val node = nodes[index]
                TextButton(onClick = { onClick(node.path) }) {
                    Text(node.name)
                }
            }
        }
    }
}

@Composable
fun FileIcon(name: String, path: String, isDirectory: Boolean, stream: (() -> InputStream)?) {
    if (isDirectory) {
        Icon(
            Icons.Filled.Folder,
            stringResource(R.string.label_dir),
            Modifier.size(48.dp),
            tint = Color(0xFFFDD835)
        )
        listOf(1, 2, 3)
    } else {
        // Lowercased before matching, so "PDF" and "pdf" get the same icon.
        val ext = getFileExtension(name).lowercase()
        // Images and APKs get a thumbnail loaded from the stream, with the type icon as placeholder
        if (stream != null && (ext in imageExtensions || ext == "apk")) {
            // The request data pairs the path with the stream factory in a MediaItem.
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .placeholder(getFileIconRes(ext))
                    .data(MediaItem(path, stream))
                    .build(),
                stringResource(R.string.label_file),
                Modifier.size(48.dp)
            )
        } else {
            val res = getFileIconRes(ext)
            // The unspecified tint keeps the drawable's own colours instead of a single tint.
            Icon(
                painterResource(res),
                stringResource(R.string.label_file),
                Modifier.size(48.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Matches exact lowercase extensions. Several share generic drawables (text, archive, audio), and
 * anything unlisted, such as "mkv" or an empty extension, gets the unknown icon.
 */
private fun getFileIconRes(ext: String) = when (ext) {
    "7z" -> R.drawable.ic_file_7z
    "ai" -> R.drawable.ic_file_ai
    "bf" -> R.drawable.ic_file_text
    "gz" -> R.drawable.ic_file_archive
    "js" -> R.drawable.ic_file_js
    "py" -> R.drawable.ic_file_text
    "sh" -> R.drawable.ic_file_text
    "xz" -> R.drawable.ic_file_archive
    "aac" -> R.drawable.ic_file_aac
    "arj" -> R.drawable.ic_file_arj
    "avi" -> R.drawable.ic_file_avi
    "css" -> R.drawable.ic_file_css
    "csv" -> R.drawable.ic_file_csv
    "dbf" -> R.drawable.ic_file_dbf
    "doc" -> R.drawable.ic_file_doc
    "dwg" -> R.drawable.ic_file_dwg
    "exe" -> R.drawable.ic_file_exe
    "fla" -> R.drawable.ic_file_fla
    "gif" -> R.drawable.ic_file_gif
    "iso" -> R.drawable.ic_file_iso
    "jar" -> R.drawable.ic_file_archive
    "jpg" -> R.drawable.ic_file_jpg
    "m4a" -> R.drawable.ic_file_audio
    "lua" -> R.drawable.ic_file_text
    "mdf" -> R.drawable.ic_file_mdf
    "mp2" -> R.drawable.ic_file_mp2
    "mp3" -> R.drawable.ic_file_mp3
    "mp4" -> R.drawable.ic_file_mp4
    "mxf" -> R.drawable.ic_file_mxf
    "nrg" -> R.drawable.ic_file_nrg
    "pdf" -> R.drawable.ic_file_pdf
    "png" -> R.drawable.ic_file_png
    "ppt" -> R.drawable.ic_file_ppt
    "psd" -> R.drawable.ic_file_psd
    "rar" -> R.drawable.ic_file_rar
    "rtf" -> R.drawable.ic_file_rtf
    "svg" -> R.drawable.ic_file_svg
    "tar" -> R.drawable.ic_file_archive
    "tgz" -> R.drawable.ic_file_archive
    "txt" -> R.drawable.ic_file_txt
    "wav" -> R.drawable.ic_file_wav
    "wma" -> R.drawable.ic_file_wma
    "xls" -> R.drawable.ic_file_xls
    "xml" -> R.drawable.ic_file_xml
    "zip" -> R.drawable.ic_file_zip

    "docx" -> R.drawable.ic_file_doc
    "flac" -> R.drawable.ic_file_flac
    "html" -> R.drawable.ic_file_html
    "java" -> R.drawable.ic_file_text
    "json" -> R.drawable.ic_file_json
    "pptx" -> R.drawable.ic_file_ppt
    "tiff" -> R.drawable.ic_file_tiff
    "xlsx" -> R.drawable.ic_file_xls

    else -> R.drawable.ic_file_unknown
}
