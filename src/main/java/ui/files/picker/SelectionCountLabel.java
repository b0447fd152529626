package ui.files.picker;

import com.daltalin.vault.file.R;

import app.ui.j4_2;

import g0.a3_2;
import g0.k1_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Title text for the multi-select bar: a fixed title with no selection, otherwise the count.
 */
public final class SelectionCountLabel extends Lambda implements Function2 {
    public final a3_2<Collection<String>> selectedFiles;

    public SelectionCountLabel(k1_2 selectedFiles) {
        super(2);
        this.selectedFiles = selectedFiles;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.h_2 composer = (g0.h_2) composerArg;
        // With no changed inputs and skipping allowed, the previous text is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            String text;
            if (this.selectedFiles.getValue().isEmpty()) {
                // Each branch opens its own group key so the two text sources never share slots;
                // the group closes below.
                composer.g(329228550);
                text = g1.c_2.K(R.string.title_select_files, composer);
            } else {
                composer.g(329228633);
                // For example, three selected paths show the text "3".
                text = String.valueOf(this.selectedFiles.getValue().size());
            }

            j4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            composer.A();
        }

        return Unit.INSTANCE;
    }
}
