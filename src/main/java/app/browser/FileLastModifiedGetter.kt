/*
 * Reads a VaultEntry's modification time for the list's date text.
 */
package app.browser

import app.media.VaultEntry

object FileLastModifiedGetter : (VaultEntry) -> Long {
    override fun invoke(p1: VaultEntry): Long {
        return p1.lastModified
    }

}
