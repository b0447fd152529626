/*
 * Checks the vault's key handling at three levels: PathCipher's key derivation and path encryption
 * together with a Vault's encrypted reads, writes, renames and descriptor release; VaultData's
 * unlock states across fresh instances over one directory; and the password form's checks through
 * FormFields. The VaultData tests depend on disk state, because a second instance over the same
 * directory finds the salt the first unlock wrote.
 */
package app.vault

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import app.browser.FieldCheck
import app.browser.FormFields
import app.browser.FieldState
import app.media.PathCipher
import app.vault.browse.SortOrder
import com.daltalin.vault.file.R
import com.daltalin.vault.file.ui.main.VaultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultKeyTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dir = File(app.filesDir, "vaults/1-Work")

    /**
     * Each call builds a new VaultData over the same directory, so later instances see what
     * earlier unlocks stored there.
     */
    private fun vaultData() =
        VaultData(app, dir, "Work", CoroutineScope(Dispatchers.Main), MutableLiveData(SortOrder(2, 2))) {}

    @Test
    fun namesAndContentsRoundTripUnderTheKeyOnly() {
        val key = PathCipher.deriveKey("secret1", ByteArray(100) { it.toByte() })
        val name = PathCipher.encryptPath("Docs/a b.txt", key)
        assertNotEquals("Docs/a b.txt", name)
        // The encrypted name keeps the slash structure: one folder and one file give two segments.
        assertEquals(2, name.split('/').size)
        assertEquals("Docs/a b.txt", PathCipher.decryptPath(name, key))
        val wrong = PathCipher.deriveKey("wrong", ByteArray(100) { it.toByte() })
        // A wrong key may throw or yield other text; runCatching turns a throw into null, and
        // either outcome must differ from the plain path.
        assertNotEquals("Docs/a b.txt", runCatching { PathCipher.decryptPath(name, wrong) }.getOrNull())

        // The key is set on the Vault directly, without VaultData or a salt file.
        val vault = Vault(File(app.filesDir, "plain")).apply { this.key = key }
        vault.openOutputStream("a.txt").use { it.write("hello".toByteArray()) }
        assertEquals("hello", vault.openInputStream("a.txt").use { String(it.readBytes()) })
        assertEquals(listOf("a.txt"), vault.listWithSizes().map { (it as app.media.VaultEntry).path })

        // each write and read leaves its key file closed
        val descriptors = File("/proc/self/fd")
        // This snapshots the process's open descriptors; a leak of one per pass would add at least
        // 20, which the bound below catches.
        val open = descriptors.list()!!.size
        repeat(20) {
            vault.openOutputStream("a.txt").use { it.write(1) }
            vault.openInputStream("a.txt").use { it.readBytes() }
        }
        assertTrue(descriptors.list()!!.size < open + 20)
        // The target's leading slash is dropped, since the file is read back as "b.txt"; its
        // content is the byte 1 from the loop's last write.
        vault.renameFile("a.txt", "/b.txt")
        assertEquals(1, vault.openInputStream("b.txt").use { it.read() })
    }

    @Test
    fun firstPasswordSetsTheKeyAndOnlyItUnlocksAgain() = runBlocking {
        val created = vaultData()
        assertEquals(VaultData.VaultState.NEW, created.vaultState.value)
        // The first password on a NEW vault is accepted and stores a 100-byte salt.
        assertTrue(created.unlock("secret1"))
        assertEquals(VaultData.VaultState.OPEN, created.vaultState.value)
        assertTrue(File(dir, "salt").length() == 100L)

        val reopened = vaultData()
        assertEquals(VaultData.VaultState.LOCKED, reopened.vaultState.value)
        // A wrong password returns false and leaves the vault locked.
        assertFalse(reopened.unlock("wrong"))
        assertTrue(reopened.vault.isLocked())
        assertTrue(reopened.unlock("secret1"))
        assertEquals(VaultData.VaultState.OPEN, reopened.vaultState.value)

        // a double press: the second call finds the vault unlocked under the lock
        val pressedTwice = vaultData()
        // Both concurrent calls must report true, not just the first.
        assertEquals(listOf(true, true), listOf(async { pressedTwice.unlock("secret1") }, async { pressedTwice.unlock("secret1") }).awaitAll())
    }

    @Test
    fun passwordFormRules() {
        val password = FieldState<String>()
        val confirm = FieldState<String>()
        // The checks are built anew for each validation so the confirm check compares against the
        // password's current text.
        fun checks() = arrayOf(
            FieldCheck(password, R.string.error_field_required) { it.isNotBlank() },
            FieldCheck(password, R.string.error_password_short) { it.length > 3 },
            FieldCheck(confirm, R.string.error_password_not_matching) { it == password.text.value },
        )
        password.text.value = "abc"
        confirm.text.value = "abd"
        // validateAll returns true when a check fails: "abc" has length 3 and fails the "> 3"
        // rule, and "abd" differs from "abc".
        assertTrue(FormFields.validateAll(*checks()))
        assertEquals(R.string.error_password_short, password.error.value)
        assertEquals(R.string.error_password_not_matching, confirm.error.value)

        password.text.value = "secret1"
        confirm.text.value = "secret1"
        // With every check passing it returns false and clears both errors to null.
        assertFalse(FormFields.validateAll(*checks()))
        assertEquals(null, password.error.value)
        assertEquals(null, confirm.error.value)
    }
}
