/*
 * Drives MainActivity under Robolectric through the drawer and the password screens, then checks
 * the outcome in three places: the Compose nodes on screen, the folders under filesDir/vaults and
 * the default shared preferences. Each test launches a fresh activity through MainScreen, and
 * finish closes it after the test. Some tests create vault folders on disk before launch so that
 * the drawer lists them from the start. The helpers read the selected vault from the activity's
 * VaultViewModel, switch the subscription flag and answer the name prompt.
 */
package com.daltalin.vault.file.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltalin.subscription.SubscriptionActivity
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Vaults created, set up, unlocked, switched and deleted from the drawer, with the premium gates */
@RunWith(RobolectricTestRunner::class)
class VaultsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * A named vault lives in a folder whose name is a number prefix, a dash and the vault name, so
     * vault Work is in 1-Work. The vault whose name is null uses the folder default.
     */
    private val vaults = File(app.filesDir, "vaults")

    private val main = MainScreen()

    @After
    fun finish() = main.finish()

    /**
     * A node that has no Selected property gives null, which counts as not selected.
     */
    private fun selected(label: String) = ComposeTree.nodes().any {
        label in ComposeTree.labels(it) && it.config.getOrNull(SemanticsProperties.Selected) == true
    }

    /**
     * Throws when no vault is selected, so the test fails at this point.
     */
    private fun selectedVault(activity: MainActivity) = (activity.viewModel.value as VaultViewModel).selectedVault.value!!

    /**
     * Writes the flag that the vault-count gate reads. commit returns only after the write is
     * done.
     */
    private fun premium(on: Boolean) = preferences.edit().putBoolean("com.daltalin.vault.key.has_subscription", on).commit()

    /** Names the vault in the open "New vault" prompt: true when the prompt closed */
    private fun enterName(name: String): Boolean {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.input)!!.setText(name)
        // A rejected name leaves the prompt open, so whether the dialog is still showing tells an
        // accepted name from a refused one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ComposeTree.settle()
        return !dialog.isShowing
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call checks a separate launch. It
     * gives false when nothing was started.
     */
    private fun startedSubscription(activity: MainActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className == SubscriptionActivity::class.java.name

    @Test
    fun newVaultIsNamedCreatedAndSelected() {
        val activity = main.launch().get()
        ComposeTree.click("Menu")
        ComposeTree.click("New vault")
        // A blank name is refused with a toast.
        assertFalse(enterName(" "))
        assertEquals(app.getString(R.string.error_enter_name), ShadowToast.getTextOfLatestToast())
        assertTrue(enterName("Work"))
        // The first vault created gets prefix 1.
        assertTrue(File(vaults, "1-Work").isDirectory)
        assertEquals("Work", selectedVault(activity).name)
        assertTrue(selected("Work"))

        // Premium removes the count gate, so this second attempt reaches the name check and fails
        // only because the name is already taken.
        premium(true)
        ComposeTree.click("New vault")
        assertFalse(enterName("Work"))
        assertEquals(app.getString(R.string.error_name_taken), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("1-Work", "default"), vaults.list()!!.sorted())
    }

    @Test
    fun settingThePasswordOpensTheVault() {
        val activity = main.launch().get()
        // A fresh default vault has no password yet, so the launch opens the set-password screen.
        assertTrue(ComposeTree.await("Set password"))
        ComposeTree.type("Password", "secret1")
        ComposeTree.type("Confirm password", "secret1")
        ComposeTree.click("OK")
        assertTrue(ComposeTree.await("Files"))
        assertEquals(VaultData.VaultState.OPEN, selectedVault(activity).vaultState.value)
        assertTrue(File(vaults, "default/salt").isFile)
    }

    @Test
    fun aLockedVaultOpensOnlyWithItsPassword() {
        val first = main.launch()
        // The successful unlock with "secret" further down shows that this helper leaves that
        // password on the vault. Destroying the activity makes the next launch ask for it.
        main.openSelectedVault(first.get())
        first.pause().stop().destroy()

        main.launch()
        assertTrue(ComposeTree.await("Enter password"))
        ComposeTree.type("Password", "wrong")
        ComposeTree.click("Unlock")
        assertTrue(ComposeTree.await("Error"))
        // Clicking the error label raises the toast that gives the reason.
        ComposeTree.click("Error")
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        assertFalse(ComposeTree.shows("Files"))
        ComposeTree.type("Password", "secret")
        ComposeTree.click("Unlock")
        assertTrue(ComposeTree.await("Files"))
    }

    @Test
    fun tappingAVaultRowSelectsIt() {
        File(vaults, "1-Work").mkdirs()
        val activity = main.launch().get()
        ComposeTree.click("Menu")
        ComposeTree.click("Work")
        assertEquals("Work", selectedVault(activity).name)
        // The selection is stored by vault name under this key.
        assertEquals("Work", preferences.getString("com.daltalin.vault.file.key.vault", null))
    }

    @Test
    fun withoutPremiumAThirdVaultOpensTheSubscriptionScreen() {
        File(vaults, "1-Work").mkdirs()
        File(vaults, "2-Home").mkdirs()
        val activity = main.launch().get()
        ComposeTree.click("Menu")
        ComposeTree.click("New vault")
        // With default, Work and Home already present and no premium, New vault opens the
        // subscription screen and shows no name prompt.
        assertTrue(startedSubscription(activity))
        assertNull(ShadowDialog.getLatestDialog())
        ComposeTree.click("Home")
        assertTrue(startedSubscription(activity))
        // Selecting Home was blocked as well, so the default vault, whose name is null, stays
        // selected.
        assertNull(selectedVault(activity).name)
        assertEquals(listOf("1-Work", "2-Home", "default"), vaults.list()!!.sorted())

        premium(true)
        ComposeTree.click("Home")
        assertFalse(startedSubscription(activity))
        assertEquals("Home", selectedVault(activity).name)
    }

    @Test
    fun deletingAVaultRemovesItsFolderAndSelectsTheFirst() {
        File(vaults, "1-Work").mkdirs()
        // Work is preselected through the stored key, so Delete vault acts on Work.
        preferences.edit().putString("com.daltalin.vault.file.key.vault", "Work").commit()
        val activity = main.launch().get()
        main.openSelectedVault(activity, "a.txt")
        ComposeTree.click("Menu")
        ComposeTree.click("Delete vault")
        ShadowDialog.getLatestDialog().let { it as AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes in the background, so the test waits until the folder is gone and the
        // default vault is selected again.
        assertTrue(ComposeTree.until { !File(vaults, "1-Work").exists() && selectedVault(activity).name == null })
        assertEquals(1, (activity.viewModel.value as VaultViewModel).vaultList.value!!.size)
    }
}
