/*
 * Reads a VaultEntry's size for the list, where -1 hides it.
 */
package app.browser

import app.media.VaultEntry

object FileSizeGetter : (VaultEntry) -> Long {
    override fun invoke(p1: VaultEntry): Long {
        return p1.size
    }

}
