/*
 * Starts the pending file operation of a vault. It reads the action and the selected paths from
 * the operation state, clears the pending operation, and hands everything to
 * FileOperation.Launcher. The current directory's path is the target.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import app.vault.Vault;

import com.daltalin.vault.file.util.FileOperation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.State;
import app.media.VaultEntry;

import java.util.Set;

/**
 * All state objects are captured at construction, but their values are read only at invoke time,
 * so the latest action, selection and directory are used.
 */
public final class FileOperationRunner extends Lambda implements Function0 {
    public final Activity $activity;
    public final State<VaultEntry> $currentDirState;
    public final Vault $vault;
    public final State<Pair<FileOperation.Action, Set<String>>> $operationState;
    public final VaultData $viewModel;

    public FileOperationRunner(Activity activity, State<Pair<FileOperation.Action, Set<String>>> operationState, State<VaultEntry> currentDirState, Vault vault, VaultData vaultData) {
        super(0);
        $viewModel = vaultData;
        $activity = activity;
        $vault = vault;
        $operationState = operationState;
        $currentDirState = currentDirState;
    }

    @Override
    public final Object invoke() {
        State<Pair<FileOperation.Action, Set<String>>> operationState = $operationState;
        Pair fileOperation = operationState.getValue();
        // Invoking this with no pending operation throws here, before anything is cleared or
        // started.
        Intrinsics.checkNotNull(fileOperation);
        FileOperation.Action action = (FileOperation.Action) fileOperation.getFirst();
        Set set = (Set) fileOperation.getSecond();
        // The pending operation is cleared before the launcher starts, so it is already gone even
        // if the start call throws.
        $viewModel.getPendingOperation().setValue(null);
        Activity activity = $activity;
        Vault vault = $vault;
        VaultEntry currentDir = $currentDirState.getValue();
        String path;
        // Without a current directory or its path, the empty string is passed as the target path.
        if (currentDir == null || (path = currentDir.path) == null) {
            path = "";
        }
        // The launcher receives the action, the selected path set, the vault and the target path.
        // For example, with no open directory the path is "".
        FileOperation.Launcher.start(
                activity,
                action,
                vault,
                set,
                vault,
                path
        );
        return Unit.INSTANCE;
    }
}
