/*
 * Card body that loads an album entry's icon with Coil and shows it as a 120-size cropped image
 * labelled with the entry's name. It holds the context and entry so AlbumTileContent can pass it
 * into CardKt.Card as a composable lambda.
 */
package app.browser;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.ui.ComposeCalls;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumImageContent extends Lambda implements Function3 {
    public final Context context;
    public final AlbumEntry<?> item;

    public AlbumImageContent(Context context, AlbumEntry<?> item) {
        super(3);
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke(Object $this$Card, Object $composer, Object $changed) {
        ColumnScope $this$Card2 = (ColumnScope) $this$Card;
        Composer $composer2 = (Composer) $composer;
        int i = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($this$Card2, "$this$Card");
        // Skip path: a $changed of 16 gives 16 & 81 = 16, so when the composer is skipping the
        // previous image stays. A value of 17 gives 17 and always rebuilds the request.
        if ((i & 81) == 16 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The placeholder drawable shows until the icon data loads. Each pass that is not
            // skipped builds a new request from the current item.
            ImageRequest.Builder placeholder = new ImageRequest.Builder(this.context);
            placeholder.data(this.item.getIcon());
            placeholder.placeholder(MediaGridsKt.PLACEHOLDER_DRAWABLE);
            ComposeCalls.AsyncImage(placeholder.build(), this.item.getName(), ComposeCalls.size(Modifier.Companion, 120), null, null, null, ContentScale.Companion.getCrop(), 0.0f, null, 0, $composer2, 1573256, 952);
        }
        return Unit.INSTANCE;
    }
}
