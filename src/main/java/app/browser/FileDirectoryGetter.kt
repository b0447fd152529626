package app.browser

import app.data.VaultEntry

/**
 * Returns the directory flag, which chooses between the folder icon and the file icon.
 */
object FileDirectoryGetter : (VaultEntry) -> Boolean {
    override fun invoke(p1: VaultEntry): Boolean {
        return p1.isDirectory
    }

}
