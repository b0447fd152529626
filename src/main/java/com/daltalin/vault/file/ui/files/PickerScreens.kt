/*
 * Compose screens for picking a folder or a set of files from external storage, both driven by a
 * FilesViewModel. Each picker is a Scaffold whose top bar and body come from lambda objects built
 * with the view model and the caller's result callback. The lists observe the view model's
 * LiveData: storage permission, the loaded files, the current folder and, in the file picker, the
 * selected paths. Without storage permission, each list shows an error whose click requests
 * access, and the launcher's result goes back to the view model through a handler object.
 */
package com.daltalin.vault.file.ui.files

import android.os.Environment
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.browser.ErrorMessage
import app.browser.FileListScreen
import app.browser.IconButton
import app.media.VaultEntry
import app.vault.browse.PromptDialog
import com.daltalin.vault.file.R
import ui.files.picker.CreateDirectoryHandler
import ui.files.picker.CurrentDirectoryReporter
import ui.files.picker.DirectoryListStoragePermissionRequest
import ui.files.picker.DirectoryPickerBackButton
import ui.files.picker.DirectoryPickerTopBarLambda
import ui.files.picker.DirectoryTitleText
import ui.files.picker.FileClickHandler
import ui.files.picker.FileSelectionToggleHandler
import ui.files.picker.FilesListStoragePermissionRequest
import ui.files.picker.FilesPickerBackButton
import ui.files.picker.FilesPickerTopBarActions
import ui.files.picker.FilesPickerTopBarLambda
import ui.files.picker.FilesViewModel
import ui.files.picker.IgnoreFileSelection
import ui.files.picker.NavigateToDirectoryPath
import ui.files.picker.OpenDirectoryEntry
import ui.files.picker.OpenFileInputStream
import ui.files.picker.OpenFileStreamFunction
import ui.files.picker.PickerBodyContent
import ui.files.picker.RefreshOnPermissionGranted
import ui.files.picker.ReloadOnPermissionGranted
import ui.files.picker.ScaffoldContentLambda
import ui.files.picker.SelectionCountLabel
import ui.files.picker.SetCurrentDirectoryFromPath
import java.io.File
import java.io.InputStream

/** The folder picker: the current folder's sub-folders, a new-folder action and a confirm action */
@Composable
fun DirectoryPicker(viewModel: FilesViewModel, title: String?, onResult: (File?) -> Unit) {
    // The top-bar lambda gets the view model, title and result callback. The body gets only the
    // view model and the padding the scaffold supplies.
    Scaffold(
        topBar = { DirectoryPickerTopBarLambda(viewModel, title, onResult, 0).invoke(currentComposer, 0) },
        content = { padding: PaddingValues -> PickerBodyContent(viewModel).invoke(padding, currentComposer, 0) },
    )
}

/**
 * The casts are unchecked because the handler objects are passed where Kotlin function types are
 * expected.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DirectoryPickerTopBar(viewModel: FilesViewModel, title: String?, onSelect: (File?) -> Unit) {
    // Read during composition, because composition locals cannot be read inside the click lambda,
    // where the dialog needs the context.
    val context = LocalContext.current
    // Two actions: New folder opens a name prompt, and Done runs CurrentDirectoryReporter, which
    // is given the view model and onSelect.
    TopAppBar(
        title = { DirectoryTitleText(title).invoke(currentComposer, 0) },
        navigationIcon = { DirectoryPickerBackButton(viewModel, onSelect).invoke(currentComposer, 0) },
        actions = {
            IconButton(Icons.Filled.CreateNewFolder, stringResource(R.string.action_new_folder)) {
                // A new dialog is built on each click. CreateDirectoryHandler receives the entered
                // name and returns a Boolean, as the prompt's callback type requires.
                PromptDialog(
                    context,
                    context.getString(R.string.title_new_dir),
                    context.getString(R.string.label_name),
                    context.getString(R.string.action_create),
                    CreateDirectoryHandler(viewModel) as (String) -> Boolean,
                ).dialog.show()
            }
            IconButton(Icons.Filled.Done, stringResource(R.string.action_done), CurrentDirectoryReporter(viewModel, onSelect) as () -> Unit)
        },
    )
}

/** The folders below the current one; without storage access, the error with a request for it */
@Suppress("UNCHECKED_CAST")
@Composable
fun DirectoryList(viewModel: FilesViewModel) {
    // Captured here so the error's click handler can use it together with the launcher.
    val context = LocalContext.current
    // Registered before the early return below, so the launcher exists whether or not access is
    // granted. The granted flag goes to RefreshOnPermissionGranted.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        RefreshOnPermissionGranted(viewModel) as (Boolean) -> Unit,
    )
    // observeAsState yields false until the LiveData has a value, so the error branch shows until
    // the view model reports access.
    val hasPermission by viewModel.hasStoragePermission.observeAsState(false)
    if (!hasPermission) {
        ErrorMessage(stringResource(R.string.error_file_access_restricted), onClick = DirectoryListStoragePermissionRequest(context, permissionLauncher) as () -> Unit)
        // Returning here skips the observers below, so files and folder are only observed while
        // access is granted.
        return
    }
    // Both can be null before the first load. A null folder gives FileListScreen a null path.
    val files by viewModel.fileLoader.observeAsState()
    val currentDirectory by viewModel.currentDirectory.observeAsState()
    // Arguments: the storage root and current path, then false and an empty set where the file
    // picker passes whether anything is selected and the selected paths. Entries can therefore
    // only be opened, and selection events go to IgnoreFileSelection.
    FileListScreen(
        Environment.getExternalStorageDirectory().path,
        currentDirectory?.path,
        files,
        false,
        emptySet(),
        stringResource(R.string.message_no_files),
        stream = OpenFileInputStream.INSTANCE as (VaultEntry) -> InputStream,
        onClick = OpenDirectoryEntry(viewModel) as (VaultEntry) -> Unit,
        onSelect = IgnoreFileSelection.INSTANCE as (VaultEntry, Boolean) -> Unit,
        onUp = SetCurrentDirectoryFromPath(viewModel) as (String) -> Unit,
    )
}

/** The file picker: files of the current folder to select, Done returns them */
@Composable
fun FilesPicker(viewModel: FilesViewModel, onResult: (List<File>?) -> Unit) {
    // Same layout as the folder picker, with the file picker's top-bar lambda and
    // ScaffoldContentLambda as the body.
    Scaffold(
        topBar = { FilesPickerTopBarLambda(viewModel, onResult, 0).invoke(currentComposer, 0) },
        content = { padding: PaddingValues -> ScaffoldContentLambda(viewModel).invoke(padding, currentComposer, 0) },
    )
}

/**
 * Top bar of the file picker. The selected paths are observed once here and shared by the title
 * and the actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilesPickerTopBar(viewModel: FilesViewModel, onResult: (List<File>?) -> Unit) {
    // Kept as a State rather than unwrapped with by, so the same State object is handed to
    // SelectionCountLabel and FilesPickerTopBarActions.
    val selectedFiles: State<Set<String>> = viewModel.selectedPaths.observeAsState(emptySet())
    // The actions lambda is invoked with the row scope (this) as its receiver, as TopAppBar
    // supplies it.
    TopAppBar(
        title = { SelectionCountLabel(selectedFiles).invoke(currentComposer, 0) },
        navigationIcon = { FilesPickerBackButton(viewModel, onResult).invoke(currentComposer, 0) },
        actions = { FilesPickerTopBarActions(onResult, selectedFiles, 0, viewModel).invoke(this, currentComposer, 0) },
    )
}

/** The current folder's entries, selectable; without storage access, the error with a request for it */
@Suppress("UNCHECKED_CAST")
@Composable
fun FilesList(viewModel: FilesViewModel) {
    val context = LocalContext.current
    // Same setup as the folder list, but a granted permission goes to ReloadOnPermissionGranted.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ReloadOnPermissionGranted(viewModel) as (Boolean) -> Unit,
    )
    val hasPermission by viewModel.hasStoragePermission.observeAsState(false)
    // Same false-until-emitted default as the folder list, so the request error shows first.
    if (!hasPermission) {
        ErrorMessage(stringResource(R.string.error_file_access_restricted), onClick = FilesListStoragePermissionRequest(context, permissionLauncher) as () -> Unit)
        return
    }
    // Files, folder and selection are observed only after the permission check has passed.
    val files by viewModel.fileLoader.observeAsState()
    val currentDirectory by viewModel.currentDirectory.observeAsState()
    // Example: with two selected paths, the fourth argument below is true and the set holds both.
    // With none, it is false, as in the folder picker.
    val selectedFiles by viewModel.selectedPaths.observeAsState(emptySet())
    // Clicks go to FileClickHandler, selection changes go to FileSelectionToggleHandler with the
    // entry and a flag, and the up action goes to NavigateToDirectoryPath.
    FileListScreen(
        Environment.getExternalStorageDirectory().path,
        currentDirectory?.path,
        files,
        selectedFiles.isNotEmpty(),
        selectedFiles,
        stringResource(R.string.message_no_files),
        stream = OpenFileStreamFunction.INSTANCE as (VaultEntry) -> InputStream,
        onClick = FileClickHandler(viewModel) as (VaultEntry) -> Unit,
        onSelect = FileSelectionToggleHandler(viewModel) as (VaultEntry, Boolean) -> Unit,
        onUp = NavigateToDirectoryPath(viewModel) as (String) -> Unit,
    )
}
