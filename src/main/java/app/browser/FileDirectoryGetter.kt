/*
 * Reports whether a VaultEntry is a directory, for the generic file list.
 */
package app.browser

import app.media.VaultEntry

object FileDirectoryGetter : (VaultEntry) -> Boolean {
    override fun invoke(p1: VaultEntry): Boolean {
        return p1.directory
    }

}
