/*
 * Middle composable layer of the file picker: it draws a full-size Surface in the current Material
 * 3 background colour and nests FilesContent in it, bound to the same activity.
 */
package com.daltalin.vault.file.ui.files;



import app.ui.ComposeCalls;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

public final class FilesSurface extends Lambda implements Function2 {
    public final SelectFilesActivity activity;

    public FilesSurface(SelectFilesActivity selectFilesActivity) {
        super(2);
        this.activity = selectFilesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading LocalColorScheme through the composer makes a theme change recompose this
            // surface; the nested content lambda is remembered under its own key.
            ComposeCalls.Surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, ComposeCalls.getBackground(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1891796867, true, new FilesContent(this.activity)), composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }
}
