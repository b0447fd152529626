/*
 * Gives a VaultEntry's path, which the list uses to match selection.
 */
package app.browser

import app.media.VaultEntry

object FilePathGetter : (VaultEntry) -> String {
    override fun invoke(it: VaultEntry) = it.path
}
