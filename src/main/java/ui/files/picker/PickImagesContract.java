/*
 * Asks the system picker for images with multiple selection allowed, then turns the returned
 * intent into a list of content URIs. parseResult ignores the result code and relies on the intent
 * alone.
 */
package ui.files.picker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class PickImagesContract extends androidx.activity.result.contract.ActivityResultContract<Unit, List<? extends Uri>> {

    @Override
    public final Intent createIntent(android.content.Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // parseResult below handles both forms of reply: ClipData for several items and a single
        // data URI.
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        return intent;
    }

    @Override
    public final List<? extends Uri> parseResult(int resultCode, Intent intent) {
        // Results come from ClipData, or for a single pick from the intent's data.
        if (intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // Items are read by index from 0 to getItemCount() - 1, keeping the picker's
                // order. A ClipData with no items yields an empty list rather than null.
                kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, clipData.getItemCount());
                ArrayList<Uri> uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    uris.add(clipData.getItemAt(index).getUri());
                }

                return uris;
            }
            Uri data = intent.getData();
            if (data != null) {
                return CollectionsKt.listOf(data);
            }
        }

        // Null comes back when there is no intent, or when the intent carries neither ClipData nor
        // a data URI. Example: three picked images in ClipData give a three-element list, and one
        // image sent only as data gives a one-element list.
        return null;
    }
}
