/*
 * Screen with a back-button top bar over a scrolling list that shows each entry of the
 * third_party_notices string array as padded text.
 */
package com.daltalin.vault.file.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browser.IconButton
import com.daltalin.vault.file.R

/** The libraries the app uses, with their licences */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThirdPartyContent(onBack: () -> Unit) {
	// Read from resources on each composition; the array's order is the order of the list.
	val notices = stringArrayResource(R.array.third_party_notices)
	Column {
		TopAppBar(
			title = { Text(stringResource(R.string.action_third_party)) },
			navigationIcon = { IconButton(Icons.Filled.ArrowBack, stringResource(R.string.action_back), onBack) },
		)
		// LazyColumn composes only the notices in view, so a long array does not build every text
		// at once.
		LazyColumn {
			// Each notice is one text item, padded 20 dp horizontally and 10 dp vertically.
			items(notices) { notice ->
				Text(notice, Modifier.padding(horizontal = 20.dp, vertical = 10.dp))
			}
		}
	}
}
