/*
 * Gates the vault behind a password. VaultScreen reads the vault state from VaultData's LiveData
 * and shows one of four things: a setup form, an unlock form, the caller's content or a loading
 * indicator. Both forms keep their fields in remembered FieldState objects plus an isUnlocking
 * flag. Submitting by button, Enter or the keyboard Done action sets the flag, which swaps the
 * form for an AsyncLoader that validates the fields and calls viewModel.unlock. A failed check
 * clears the flag, so the form returns with its text and errors kept. ShowWhenOpen lets other
 * composables appear only in the OPEN state.
 */
package com.daltalin.vault.file.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.browser.AsyncLoader
import app.browser.FieldCheck
import app.browser.FormFields
import app.browser.FormFields.validateAll
import app.browser.LoadingIndicator
import app.browser.FieldState
import app.browser.pointerInputBlock
import com.daltalin.vault.file.R

// Shows the screen that matches the vault's current state.
@Composable
fun VaultScreen(
    viewModel: VaultData,
    content: @Composable () -> Unit
) {
    // observeAsState recomposes this function each time vaultState emits, so the branch below
    // follows the state as it changes.
    val vState = viewModel.vaultState.observeAsState()

    // The !! expects the LiveData to already hold a state when this first composes.
    when (vState.value!!) {
        VaultData.VaultState.NEW  -> SetPasswordScreen(viewModel)
        VaultData.VaultState.LOCKED -> LockScreen(viewModel)
        VaultData.VaultState.OPEN -> content()
        VaultData.VaultState.DELETING -> LoadingIndicator()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun LockScreen(viewModel: VaultData) {
    // True while an unlock attempt runs. It chooses between the form and the AsyncLoader, and
    // remember keeps it across recompositions.
    val isUnlocking = remember { mutableStateOf(false) }

    val requiredError = R.string.error_field_required
    val tooShortError = R.string.error_password_short
    val invalidError = R.string.error_password_invalid

    // Remembered, so the typed text and any error survive the switch to the loader and back. The
    // error set in the loader is therefore in place when the form reappears.
    val password = remember { FieldState<String>() }
    val passwordVisible = remember { mutableStateOf(false) }

    if(!isUnlocking.value) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.title_enter_password)
                , textAlign = TextAlign.Center
                , style = MaterialTheme.typography.headlineMedium
            )

            Spacer(modifier = Modifier.weight(1f))

            // Three triggers submit: Enter through pointerInputBlock, the keyboard Done action and
            // the button below. Each one only sets isUnlocking, which leaves validation and
            // unlocking to the loader branch.
            FormFields.BoundFormField(
                password
                , pointerInputBlock(Key.Enter.keyCode) { setBooleanState(isUnlocking, true) }
                , true, false, null
                , PasswordDialogComposables.passwordLabelSecondLambda as Function2<Composer, Int, Unit>
                , null
                , (@Composable {
                    // Flipping passwordVisible recomposes the field, which switches its
                    // transformation between plain text and PasswordVisualTransformation masking.
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        PasswordVisibilityIcon(passwordVisible).invoke(currentComposer, 0)
                    }
                }) as Function2<Composer, Int, Unit>
                , if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                , KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                , KeyboardActions(onDone = {
                    setBooleanState(isUnlocking, true)
                }
                )
                , true
                , 0, null, currentComposer, 0, 0, 12380
            )

            Spacer(modifier = Modifier.weight(4f))

            Button(
                onClick = { setBooleanState(isUnlocking, true)},
                modifier = Modifier.width(200.dp)
                , content = { PasswordDialogComposables.unlockButtonLambda.invoke(this, currentComposer, 0) }
            )
        }
    }
    else {
        // Runs the checks and the unlock attempt while the loader shows. The length rule is length
        // > 3, so "abc" is rejected as too short and "abcd" passes. When validateAll returns true,
        // the flag is cleared and the form comes back without calling unlock.
        AsyncLoader(
            block = {
                if (validateAll(
                        FieldCheck(password, requiredError) { it.isNotBlank() },
                        FieldCheck(password, tooShortError) { it.length > 3 },
                    )
                ) {
                    setBooleanState(isUnlocking, false)
                    return@AsyncLoader
                }

                if (!viewModel.unlock(password.text.value as String)) {
                    // Reached when unlock returned false. The invalid-password message is set
                    // before the flag is cleared, so the form recomposes with the error already
                    // showing. On success nothing resets isUnlocking, and the loader stays until
                    // VaultScreen sees another vault state.
                    password.error.value = invalidError

                    setBooleanState(isUnlocking, false)
                    return@AsyncLoader
                }
            }
        )
    }

}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SetPasswordScreen(
    viewModel: VaultData
){
    // Same flag pattern as LockScreen: it switches between the setup form and the loader.
    val isUnlocking = remember { mutableStateOf(false) }

    val requiredError = R.string.error_field_required
    val tooShortError = R.string.error_password_short
    val mismatchError = R.string.error_password_not_matching

    val password = remember { FieldState<String>() }
    val confirmPassword = remember { FieldState<String>() }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }

    // Used by the first field's Done action to move focus down to the confirm field instead of
    // submitting.
    val focusManager = LocalFocusManager.current

    if(!isUnlocking.value) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.weight(1f))

            // This field's Enter handler is empty. From here, only Done (which moves focus) or the
            // OK button go forward.
            FormFields.BoundFormField(
                password
                , pointerInputBlock(Key.Enter.keyCode) {}
                , true, false, null
                , PasswordDialogComposables.passwordLabelLambda as Function2<Composer, Int, Unit>
                , null
                , (@Composable {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        SetPasswordVisibilityIcon(passwordVisible).invoke(currentComposer, 0)
                    }
                }) as Function2<Composer, Int, Unit>
                ,
                    if (passwordVisible.value) VisualTransformation.None
                    else PasswordVisualTransformation()
                , KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                , KeyboardActions(onDone = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
                )
                , true
                , 0, null, currentComposer, 0, 0, 12380
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The confirm field is the one that submits, through Enter or Done, just as the OK
            // button does.
            FormFields.BoundFormField(
                confirmPassword
                , pointerInputBlock(Key.Enter.keyCode) { setBooleanState(isUnlocking, true) }
                , true, false, null
                , PasswordDialogComposables.confirmPasswordLabelLambda as Function2<Composer, Int, Unit>
                , null
                , (@Composable {
                    IconButton(onClick = { confirmVisible.value = !confirmVisible.value }) {
                        SetPasswordVisibilityIcon(confirmVisible).invoke(currentComposer, 0)
                    }
                }) as Function2<Composer, Int, Unit>
                ,
                    if (confirmVisible.value) VisualTransformation.None
                    else PasswordVisualTransformation()
                , KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                , KeyboardActions(onDone = {
                    setBooleanState(isUnlocking, true)
                }
                )
                , true
                , 0, null, currentComposer, 0, 0, 12380
            )

            Spacer(modifier = Modifier.weight(1f))

            Card(
                modifier = Modifier
                    .widthIn(max = 600.dp)
                    .padding(horizontal = 20.dp)
                , content = { PasswordDialogComposables.passwordWarningLambda.invoke(this, currentComposer, 0) }
            )

            Spacer(modifier = Modifier.weight(1f))

            Button(
                onClick = { setBooleanState(isUnlocking, true)},
                modifier = Modifier.width(200.dp)
                , content = { PasswordDialogComposables.okButtonLambda.invoke(this, currentComposer, 0) }
            )

            Spacer(modifier = Modifier.height(50.dp))
        }
    }
    else {
        // Confirm is compared with the current password text, so "abcd" against "abce" fails with
        // the mismatch message. If every check passes, unlock is called with the new password and
        // its result is not inspected. isUnlocking stays true, so the loader remains until the
        // vault state changes.
        AsyncLoader(
            block = {
                if (validateAll(
                        FieldCheck(password, requiredError) { it.isNotBlank() },
                        FieldCheck(password, tooShortError) { it.length > 3 },
                        FieldCheck(confirmPassword, requiredError) { it.isNotBlank() },
                        FieldCheck(confirmPassword, mismatchError) { it == password.text.value },
                    )
                ) {
                    setBooleanState(isUnlocking, false)
                    return@AsyncLoader
                }

                viewModel.unlock(password.text.value as String)
            }
        )
    }
}

// Shows the block only while the vault is open.
@Composable
fun ShowWhenOpen(viewModel: VaultData,block: @Composable () -> Unit) {

    // A null state, before anything is emitted, does not equal OPEN, so the block stays hidden.
    val vState by viewModel.vaultState.observeAsState()

    if (vState == VaultData.VaultState.OPEN) {
        block()
    }

}

/**
 * Plain setter used by the button, key and IME lambdas to set isUnlocking, and by the loaders to
 * clear it again.
 */
private fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}
