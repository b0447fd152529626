/*
 * Screen with a back-button top bar, the app name in large text, and a version line built from the
 * installed package's versionName.
 */
package com.daltalin.vault.file.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser.IconButton
import com.daltalin.vault.file.R

/** The app's name and version */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutContent(onBack: () -> Unit) {
	val context = LocalContext.current
	// remember does the package lookup on the first composition only, instead of on every
	// recomposition.
	val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
	Column {
		TopAppBar(
			title = { Text(stringResource(R.string.action_about)) },
			navigationIcon = { IconButton(Icons.Filled.ArrowBack, stringResource(R.string.action_back), onBack) },
		)
		// The body is padded by 20 dp on every side, apart from the top bar, which spans the full
		// width.
		Column(Modifier.padding(20.dp)) {
			Text(stringResource(R.string.app_name), fontSize = 23.sp)
			// versionName can be null. toString then gives the text "null" rather than failing,
			// and the result fills the label's format argument.
			Text(stringResource(R.string.label_version, version.toString()))
		}
	}
}
