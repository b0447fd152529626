/*
 * Watches a directory tree by putting a FileObserver on the root and on every file and directory
 * beneath it, because a FileObserver sees only the single path it was given. Events that change
 * the tree call syncObservers, which drops observers of vanished paths and adds observers for new
 * ones. Content and tree events also ask the owning VaultData to reload its files. onEvent casts
 * the outer instance to VaultData.VaultDirObserver, so the watcher must be created as that
 * subclass. The observer list is changed only while holding the DirectoryWatcher class lock.
 */
package app.vault.browse;

import android.os.FileObserver;

import com.daltalin.vault.file.ui.main.VaultData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class DirectoryWatcher {
    public DirectoryWatcher(File file) {
        this.file = file;
        ArrayList<FileEventObserver> list = new ArrayList<>();
        observers = list;
        // Each observer starts watching before it is listed, so an event may arrive while the list
        // is still being built: its resync waits for the lock until the list is complete.
        synchronized (DirectoryWatcher.class) {
            // walkTopDown yields the root itself first and then its descendants, so the root gets
            // its own observer.
            for (Iterator<File> iterator = kotlin.io.FilesKt.walkTopDown(file).iterator(); iterator.hasNext();) {
                File next = iterator.next();
                FileEventObserver fileEventObserver = new FileEventObserver(next);
                fileEventObserver.startWatching();
                list.add(fileEventObserver);
            }
        }
    }

    // Drops observers whose files are gone and starts watching entries not yet observed.
    public static final synchronized void syncObservers(DirectoryWatcher directoryWatcher) {
        Iterator<FileEventObserver> it = directoryWatcher.observers.iterator();
        while (it.hasNext()) {
            FileEventObserver observer = it.next();
            if (!observer.file.exists()) {
                // Each observer is stopped before it is removed, so no dropped observer keeps
                // delivering events.
                observer.stopWatching();
                it.remove();
            }
        }
        // For each path in the tree, the list is scanned for an observer with an equal File. The
        // cost therefore grows with the number of paths times the number of observers.
        Iterator<File> files = kotlin.io.FilesKt.walkTopDown(directoryWatcher.file).iterator();
        while (files.hasNext()) {
            File next = files.next();
            boolean watched = false;
            for (FileEventObserver observer : directoryWatcher.observers) {
                if (Intrinsics.areEqual(observer.file, next)) {
                    watched = true;
                    break;
                }
            }
            if (watched) {
                continue;
            }
            // The inner observer is bound to this watcher, so its events reload the same
            // VaultData.
            FileEventObserver newObserver = directoryWatcher.new FileEventObserver(next);
            newObserver.startWatching();
            directoryWatcher.observers.add(newObserver);
        }
    }

    public final File file;

    public final ArrayList<FileEventObserver> observers;

    /**
     * Observes one path and maps each event bit to a reload, a resync, or both.
     */
    public final class FileEventObserver extends FileObserver {
        public FileEventObserver(File file) {
            super(file.getPath());
            this.file = file;
        }

        @Override
        public final void onEvent(int event, String path) {
            // event is a bitmask and each bit is checked on its own. One event carrying several
            // bits can therefore trigger several reloads and resyncs.
            if ((event & FileObserver.CLOSE_WRITE) != 0) {
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
            }
            // For CREATE the reload runs before the resync. For deletes and moves below, the
            // resync runs first.
            if ((event & FileObserver.CREATE) != 0) {
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
                DirectoryWatcher.syncObservers(DirectoryWatcher.this);
            }
            if ((event & FileObserver.DELETE) != 0) {
                DirectoryWatcher.syncObservers(DirectoryWatcher.this);
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
            }
            if ((event & FileObserver.DELETE_SELF) != 0) {
                DirectoryWatcher.syncObservers(DirectoryWatcher.this);
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
            }
            if ((event & FileObserver.MODIFY) != 0) {
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
            }
            if ((event & FileObserver.MOVED_FROM) != 0) {
                DirectoryWatcher.syncObservers(DirectoryWatcher.this);
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
            }
            if ((event & FileObserver.MOVED_TO) != 0) {
                DirectoryWatcher.syncObservers(DirectoryWatcher.this);
                ((VaultData.VaultDirObserver) DirectoryWatcher.this).getVaultData().loadFiles(false);
            }
            // MOVE_SELF only resyncs the observers and does not reload the files.
            if ((event & FileObserver.MOVE_SELF) != 0) {
                DirectoryWatcher.syncObservers(DirectoryWatcher.this);
            }
        }

        public final File file;
    }
}
