/*
 * Takes the text after the last '/', so "a/b.txt" gives "b.txt"; a path with no slash stays whole.
 */
package app.browser

import app.media.VaultEntry

object FileNameExtractor : (VaultEntry) -> String {
    override fun invoke(p1: VaultEntry): String {
        return p1.path.substring(p1.path.lastIndexOf('/')+1)
    }
}
