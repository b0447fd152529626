/*
 * Draws the media browser's collection views and per-item cards as Compose functions: albums and
 * photos in adaptive lazy grids, videos in a lazy column. Each container hands items by index to a
 * composable item lambda, along with the whole list, its dirty flags, the isSelected predicate and
 * the callbacks, so selection state stays with the caller. Each function computes per-parameter
 * change bits into dirty, skips its body when nothing changed, and registers an update lambda that
 * reruns it with the same arguments. VideoListItem builds its Row and Column nodes inline and
 * remembers its tap and long-press actions.
 */
package app.browser;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds only static members; the placeholder drawable is the single value shared by all callers.
 */
public final class MediaGridsKt {
    /**
     * Dark gray fill shown while a thumbnail image is not yet available.
     */
    public static final ColorDrawable PLACEHOLDER_DRAWABLE = new ColorDrawable(android.graphics.Color.DKGRAY);

    /**
     * Generic over the album type so the callbacks receive the caller's own entry type. changed
     * carries three bits per parameter starting at bit 1, in the order albums, selectionMode,
     * isSelected, onSelect, onClick.
     */
    public static final <T extends AlbumEntry<?>> void AlbumsGrid(
            ImmutableList<? extends T> albums,
            boolean selectionMode,
            Function1<? super T, Boolean> isSelected,
            Function2<? super T, ? super Boolean, Unit> onSelect,
            Function1<? super T, Unit> onClick,
            Composer composer,
            int changed) {
        int i$iv;
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-1642897579);
        // A zero slot means the caller could not vouch for albums, so the composer compares it
        // with the last value: 4 marks it changed and 2 marks it the same. A non-zero slot from
        // the caller is kept unchanged.
        if ((changed & 14) == 0) {
            i$iv = (startRestartGroup.changed(albums) ? 4 : 2) | changed;
        } else {
            i$iv = changed;
        }
        // The same test for selectionMode, in bits 4 to 6, gives 32 or 16; the following slots
        // work the same way, each shifted three bits further.
        if ((changed & 112) == 0) {
            i$iv |= startRestartGroup.changed(selectionMode) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i$iv |= startRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i$iv |= startRestartGroup.changed(onSelect) ? 2048 : 1024;
        }
        // onClick uses bits 13 to 15. dirty is declared final because the local grid class below
        // captures it.
        final int dirty = (changed & 57344) == 0 ? i$iv | (startRestartGroup.changed(onClick) ? 16384 : 8192) : i$iv;
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            // Reached only when every slot holds 2 and bit 0 is clear. For example, if only albums
            // changed, dirty is 4|16|128|1024|8192 = 9364, and 46811 & 9364 = 9360, not 9362, so
            // the else branch rebuilds the grid. skipToGroupEnd keeps what the last run emitted.
            startRestartGroup.skipToGroupEnd();
        } else {
            // GridCells.Adaptive fits as many columns as the width allows, each at least the given
            // minimum, so the column count follows the screen width.
            GridCells.Adaptive columns = ComposeCalls.GridCellsAdaptive(130);
            // One value serves as the content padding on all four sides of the grid.
            float gridSpacing = 10;
            // A local class rather than a lambda; it captures albums, dirty and the other final
            // parameters, so it sees the values of this composition pass.
            final class AlbumsLazyGrid extends Lambda implements Function1 {
                AlbumsLazyGrid() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object p1) {
                    LazyGridScope gridScope = (LazyGridScope) p1;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // The count is read when the grid runs its content lambda; an empty list
                    // registers no items.
                    int size = albums.size();
                    // A null key identifies items by position, and a null span gives each item one
                    // cell; the content-type lambda returns null for every index. AlbumGridItems
                    // receives the whole list and dirty, not a single entry.
                    gridScope.items(size, null, null, index -> null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-349540598, true, new AlbumGridItems(dirty, isSelected, onClick, onSelect, albums, selectionMode)));
                    return Unit.INSTANCE;
                }
            }
            // The padding goes in the contentPadding slot. Modifier, state and arrangements stay
            // at their defaults, so the grid has no explicit size.
            LazyGridDslKt.LazyVerticalGrid(columns, null, null, ComposeCalls.PaddingValues(gridSpacing, gridSpacing, gridSpacing, gridSpacing), false, null, null, null, false, new AlbumsLazyGrid(), startRestartGroup, 3072, 502);
        }
        // endRestartGroup returns null when nothing in the body can invalidate this scope;
        // otherwise the update lambda is stored so the runtime can rerun just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class AlbumsGridUpdate extends Lambda implements Function2 {
                AlbumsGridUpdate() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Reruns with the original changed, not dirty, so slots the caller left open
                    // are compared again. The added bit 0 lies inside the skip mask but is clear
                    // in 9362, so this rerun never takes the skip branch.
                    MediaGridsKt.AlbumsGrid(albums, selectionMode, isSelected, onSelect, onClick, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new AlbumsGridUpdate());
        }
    }

    /**
     * Same structure as AlbumsGrid with photos in place of albums; only the group key and the
     * per-item lambda, PhotoGridItems, differ.
     */
    public static final <T extends MediaFileEntry<?>> void PhotosGrid(
            ImmutableList<? extends T> photos,
            boolean selectionMode,
            Function1<? super T, Boolean> isSelected,
            Function2<? super T, ? super Boolean, Unit> onSelect,
            Function1<? super T, Unit> onClick,
            Composer composer,
            int changed) {
        int i$iv;
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-2091638376);
        if ((changed & 14) == 0) {
            i$iv = (startRestartGroup.changed(photos) ? 4 : 2) | changed;
        } else {
            i$iv = changed;
        }
        if ((changed & 112) == 0) {
            i$iv |= startRestartGroup.changed(selectionMode) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i$iv |= startRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i$iv |= startRestartGroup.changed(onSelect) ? 2048 : 1024;
        }
        final int dirty = (changed & 57344) == 0 ? i$iv | (startRestartGroup.changed(onClick) ? 16384 : 8192) : i$iv;
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            GridCells.Adaptive columns = ComposeCalls.GridCellsAdaptive(130);
            float gridSpacing = 10;
            final class PhotosLazyGrid extends Lambda implements Function1 {
                PhotosLazyGrid() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object p1) {
                    LazyGridScope gridScope = (LazyGridScope) p1;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // With null keys, inserting a photo shifts every later index, so each later
                    // item is treated as a different position.
                    int size = photos.size();
                    gridScope.items(size, null, null, index -> null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-798281395, true, new PhotoGridItems(dirty, isSelected, onClick, onSelect, photos, selectionMode)));
                    return Unit.INSTANCE;
                }
            }
            LazyGridDslKt.LazyVerticalGrid(columns, null, null, ComposeCalls.PaddingValues(gridSpacing, gridSpacing, gridSpacing, gridSpacing), false, null, null, null, false, new PhotosLazyGrid(), startRestartGroup, 3072, 502);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class PhotosGridUpdate extends Lambda implements Function2 {
                PhotosGridUpdate() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // As in AlbumsGrid, the rerun passes changed | 1, so the body always runs
                    // again.
                    MediaGridsKt.PhotosGrid(photos, selectionMode, isSelected, onSelect, onClick, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PhotosGridUpdate());
        }
    }

    /**
     * Lays videos out in a single LazyColumn instead of a grid. Parameter bits, skipping and
     * restart follow AlbumsGrid.
     */
    public static final <T extends MediaFileEntry<?>> void VideosList(
            ImmutableList<? extends T> videos,
            boolean selectionMode,
            Function1<? super T, Boolean> isSelected,
            Function2<? super T, ? super Boolean, Unit> onSelect,
            Function1<? super T, Unit> onClick,
            Composer composer,
            int changed) {
        int i$iv;
        Intrinsics.checkNotNullParameter(videos, "videos");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(519995233);
        if ((changed & 14) == 0) {
            i$iv = (startRestartGroup.changed(videos) ? 4 : 2) | changed;
        } else {
            i$iv = changed;
        }
        if ((changed & 112) == 0) {
            i$iv |= startRestartGroup.changed(selectionMode) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i$iv |= startRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i$iv |= startRestartGroup.changed(onSelect) ? 2048 : 1024;
        }
        final int dirty = (changed & 57344) == 0 ? i$iv | (startRestartGroup.changed(onClick) ? 16384 : 8192) : i$iv;
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The list fills all available space, unlike the grids, which keep their default
            // modifier.
            Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            final class VideosLazyList extends Lambda implements Function1 {
                VideosLazyList() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object p1) {
                    LazyListScope listScope = (LazyListScope) p1;
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    int size = videos.size();
                    // LazyListScope.items has no span argument, hence one null fewer than in the
                    // grid calls. VideoListItems gets the list, dirty and the callbacks.
                    listScope.items(size, null, index -> null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-521376450, true, new VideoListItems(dirty, isSelected, onClick, onSelect, videos, selectionMode)));
                    return Unit.INSTANCE;
                }
            }
            // Content padding of 10 on every side; state and arrangement stay at their defaults.
            LazyDslKt.LazyColumn(listModifier, null, ComposeCalls.PaddingValues(10, 10, 10, 10), false, null, null, null, false, new VideosLazyList(), startRestartGroup, 390, 250);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class VideosListUpdate extends Lambda implements Function2 {
                VideosListUpdate() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Reruns with changed | 1 and the same arguments, so a restart always
                    // recomposes the list.
                    MediaGridsKt.VideosList(videos, selectionMode, isSelected, onSelect, onClick, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new VideosListUpdate());
        }
    }

    /**
     * Draws one album inside CheckboxRow. Its content lambda, AlbumTileContent, receives the
     * album, a rounded card shape, the context, both callbacks and dirty.
     */
    public static final void AlbumCard(
            AlbumEntry album,
            boolean selectionMode,
            boolean isSelected,
            Function1 onSelect,
            Function0 onClick,
            Composer composer,
            int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(406331965);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(album) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(selectionMode) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onSelect) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 16384 : 8192;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Context and shapes come from composition locals, so this must run inside a
            // composition that provides them. The context is only passed on to AlbumTileContent.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CornerBasedShape mediumShape = ((Shapes) startRestartGroup.consume(ShapesKt.getLocalShapes())).getMedium();
            CornerSize cornerSize = ComposeCalls.CornerSize(24);
            // Throws NullPointerException if the theme gives no medium shape, before copy is
            // reached.
            mediumShape.getClass();
            // copy keeps the theme's medium shape type but sets all four corners to the same size
            // of 24.
            CornerBasedShape cardShape = mediumShape.copy(cornerSize, cornerSize, cornerSize, cornerSize);
            // True when selection mode is on or this album is already selected, so a selected
            // album is handled as in selection mode even when selectionMode is false.
            boolean isSelectionMode = selectionMode || isSelected;
            // Moves the isSelected bits from slot 2 down to slot 0 and the onSelect bits from
            // slot 3 up to slot 4, matching CheckboxRow's parameter order; 196608 marks its
            // content lambda as static.
            int checkboxFlags = ((dirty >> 6) & 14) | ((dirty << 3) & 57344) | 196608;
            // For example, with isSelected changed (256) and onSelect the same (1024), (256 >> 6)
            // & 14 = 4 fills CheckboxRow's first slot and (1024 << 3) & 57344 = 8192 fills its
            // fifth. That matches isSelected as the first argument and onSelect as the fifth.
            ComposeComponentsKt.CheckboxRow(isSelected, null, isSelectionMode, null, onSelect, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1187872514, true, new AlbumTileContent(onSelect, isSelected, dirty, onClick, cardShape, context, album)), startRestartGroup, checkboxFlags, 10);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // AlbumCardUpdate gets the original changed and every argument, so the runtime can
            // rerun this card alone.
            endRestartGroup.updateScope(new AlbumCardUpdate(album, selectionMode, isSelected, onSelect, onClick, changed));
        }
    }

    /**
     * Same shape as AlbumCard, but it reads no context or shape. ItemCardContent receives dirty,
     * the video, both callbacks and both selection flags.
     */
    public static final void VideoCard(
            MediaFileEntry video,
            boolean selectionMode,
            boolean isSelected,
            Function1 onSelect,
            Function0 onClick,
            Composer composer,
            int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(54414205);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(video) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(selectionMode) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onSelect) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 16384 : 8192;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            boolean isSelectionMode = selectionMode || isSelected;
            // Same slot remapping as in AlbumCard: isSelected goes to slot 0 and onSelect to slot
            // 4.
            int checkboxFlags = ((dirty >> 6) & 14) | ((dirty << 3) & 57344) | 196608;
            ComposeComponentsKt.CheckboxRow(isSelected, null, isSelectionMode, null, onSelect, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 835954754, true, new ItemCardContent(dirty, video, onClick, onSelect, isSelected, selectionMode)), startRestartGroup, checkboxFlags, 10);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // VideoCardUpdate takes the arguments in its own order; it is given the original
            // changed, not dirty.
            endRestartGroup.updateScope(new VideoCardUpdate(changed, video, onClick, onSelect, selectionMode, isSelected));
        }
    }

    /**
     * Draws one video as a row: a card from CardContent, a spacer, a column with the name and
     * formatted size, and a checkbox in selection mode. The Row and Column nodes are built inline,
     * so each start group or node call below needs its matching end call in the same order.
     */
    public static final void VideoListItem(
            MediaFileEntry video,
            boolean selectionMode,
            boolean isSelected,
            Function1 onSelect,
            Function0 onClick,
            Composer composer,
            int changed) {
        int dirty;
        Object value$iv;
        Object obj2;
        Composer startRestartGroup = composer.startRestartGroup(-1393135015);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(video) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(selectionMode) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onSelect) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 16384 : 8192;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The context feeds both CardContent and the file-size formatter.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion companion = Modifier.Companion;
            // Remembered interaction source for the clickable row
            startRestartGroup.startReplaceableGroup(-492369756);
            Object it$iv = startRestartGroup.rememberedValue();
            // rememberedValue returns Composer.Empty on first composition, so the interaction
            // source is created and stored once, then reused on later passes.
            if (it$iv == Composer.Companion.getEmpty()) {
                MutableInteractionSource mutableInteractionSource = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(mutableInteractionSource);
                value$iv = mutableInteractionSource;
            } else {
                value$iv = it$iv;
            }
            startRestartGroup.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) value$iv;
            // Boxed so it can go through changed(Object) as a remember key.
            Boolean isSelectedKey = Boolean.valueOf(isSelected);
            // The long-press action is rebuilt only when onSelect or isSelected changes, so the
            // clickable modifier is not reset needlessly.
            startRestartGroup.startReplaceableGroup(511388516);
            boolean onSelectChanged = startRestartGroup.changed(onSelect);
            // The non-short-circuit | makes both changed calls run on every pass. The composer
            // reads one slot per call, so skipping one would misalign the slots after it.
            boolean invalid$iv = startRestartGroup.changed(isSelectedKey) | onSelectChanged;
            Object it$iv2 = startRestartGroup.rememberedValue();
            // Rebuilt on first composition or when either key differs; otherwise the ToggleAction
            // from an earlier pass is reused.
            if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                Object value$iv2 = new ToggleAction(onSelect, isSelected);
                startRestartGroup.updateRememberedValue(value$iv2);
                obj2 = value$iv2;
            } else {
                obj2 = it$iv2;
            }
            startRestartGroup.endReplaceableGroup();
            Function0 toggleAction = (Function0) obj2;
            // Four keys guard the tap action; the loop calls changed for each of them on every
            // pass, for the same slot-alignment reason.
            Object[] keys$iv = {Boolean.valueOf(selectionMode), Boolean.valueOf(isSelected), onSelect, onClick};
            startRestartGroup.startReplaceableGroup(-568225417);
            int keyIndex = 0;
            boolean keysChanged = false;
            while (keyIndex < 4) {
                keysChanged |= startRestartGroup.changed(keys$iv[keyIndex]);
                keyIndex++;
            }
            Object it$iv3 = startRestartGroup.rememberedValue();
            if (keysChanged || it$iv3 == Composer.Companion.getEmpty()) {
                // A tap calls onClick only when not in selection mode and not selected; otherwise
                // it flips the selection through onSelect.
                Object value$iv4 = new ClickOrSelectAction(onClick, onSelect, selectionMode, isSelected);
                startRestartGroup.updateRememberedValue(value$iv4);
                it$iv3 = value$iv4;
            }
            startRestartGroup.endReplaceableGroup();
            // Long-press runs toggleAction, a normal tap runs the remembered click action.
            Modifier clickableRow = SizeKt.fillMaxWidth(ComposeCalls.combinedClickable(companion, interactionSource, null, true, null, null, null, toggleAction, null, (Function0) it$iv3), 1.0F);
            // 5 is used both as the row padding and as the spacer width between the card and the
            // text.
            float paddingAll = 5;
            Modifier paddedContent = ComposeCalls.padding(clickableRow, paddingAll);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            // Children start at the leading edge and are centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // These composition-local keys are consumed again for the column node below.
            ProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.getLocalDensity();
            Density $composer2 = (Density) startRestartGroup.consume(providableCompositionLocal);
            ProvidableCompositionLocal providableCompositionLocal2 = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection startMargin = (LayoutDirection) startRestartGroup.consume(providableCompositionLocal2);
            ProvidableCompositionLocal providableCompositionLocal3 = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(providableCompositionLocal3);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> set$this$Layout2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composeNode$this$Row2 = LayoutKt.materializerOf(paddedContent);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                // reports an invalid applier and does not return
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // getInserting is true the first time this node is composed, so a new ComposeUiNode is
            // created; later passes reuse the existing node.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(set$this$Layout2);
            } else {
                startRestartGroup.useNode();
            }
            // Between disableReusing and enableReusing, the node receives its measure policy,
            // density, layout direction and view configuration, in that order.
            startRestartGroup.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> set$this$set2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(startRestartGroup, rowMeasurePolicy, set$this$set2);
            Function2<ComposeUiNode, Density, Unit> set$this$set3 = ComposeUiNode.Companion.getSetDensity();
            ComposeCalls.set(startRestartGroup, $composer2, set$this$set3);
            Function2<ComposeUiNode, LayoutDirection, Unit> set$this$set4 = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeCalls.set(startRestartGroup, startMargin, set$this$set4);
            Function2<ComposeUiNode, ViewConfiguration, Unit> set$this$set5 = ComposeUiNode.Companion.getSetViewConfiguration();
            ComposeCalls.set(startRestartGroup, viewConfiguration, set$this$set5);
            startRestartGroup.enableReusing();
            // Applies the padded clickable modifier to the row node before its children are
            // emitted.
            composeNode$this$Row2.invoke((SkippableUpdater) ComposeCalls.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
            // The row's two content groups stay open until after the checkbox.
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            // All Card parameters before the content are left at their defaults; CardContent draws
            // the thumbnail area from the context and the video.
            CardKt.Card(null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -497839165, true, new CardContent(context, video)), startRestartGroup, 196608, 31);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fixed-width gap between the card and the text column.
            SpacerKt.Spacer(ComposeCalls.width(modifierCompanion, paddingAll), startRestartGroup, 6);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1.0 with fill true gives the column all the row width left after the card and
            // the spacer.
            Modifier $this$weight$iv = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            modifierCompanion.then($this$weight$iv);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density $composer4 = (Density) startRestartGroup.consume(providableCompositionLocal);
            LayoutDirection startMargin2 = (LayoutDirection) startRestartGroup.consume(providableCompositionLocal2);
            ViewConfiguration it2 = (ViewConfiguration) startRestartGroup.consume(providableCompositionLocal3);
            // The column node is built from the weight modifier with the same constructor and
            // setters as the row.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composeNode2 = LayoutKt.materializerOf($this$weight$iv);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                // reports an invalid applier and does not return
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(set$this$Layout2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            ComposeCalls.set(startRestartGroup, columnPolicy, set$this$set2);
            ComposeCalls.set(startRestartGroup, $composer4, set$this$set3);
            ComposeCalls.set(startRestartGroup, startMargin2, set$this$set4);
            ComposeCalls.set(startRestartGroup, it2, set$this$set5);
            startRestartGroup.enableReusing();
            composeNode2.invoke((SkippableUpdater) ComposeCalls.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            String value$iv6 = video.getName();
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The name and the size both use the theme's bodyMedium style.
            ComposeCalls.Text(value$iv6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography) startRestartGroup.consume(typographyLocal)).getBodyMedium(), startRestartGroup, 0, 0, 32766);
            String sizeText;
            // formatFileSize treats video.getSize() as a byte count and renders it in a unit
            // suited to its magnitude, following the context's locale.
            Intrinsics.checkNotNullExpressionValue(sizeText = Formatter.formatFileSize(context, video.getSize()), "formatFileSize(context, video.size)");
            ComposeCalls.Text(sizeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography) startRestartGroup.consume(typographyLocal)).getBodyMedium(), startRestartGroup, 0, 0, 32766);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            // These close the column's layout groups. The row node and its content groups stay
            // open, so the checkbox becomes the row's last child.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The checkbox appears only in selection mode or when the item is selected, matching
            // the condition in ClickOrSelectAction.
            if (selectionMode || isSelected) {
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean invalid$iv3 = startRestartGroup.changed(onSelect);
                Object it$iv4 = startRestartGroup.rememberedValue();
                if (invalid$iv3 || it$iv4 == Composer.Companion.getEmpty()) {
                    // BoolCallback wraps onSelect and is rebuilt only when onSelect changes.
                    it$iv4 = new BoolCallback(onSelect);
                    startRestartGroup.updateRememberedValue(it$iv4);
                }
                startRestartGroup.endReplaceableGroup();
                // Passes the isSelected bits from slot 2 into the checkbox's first slot.
                CheckboxKt.Checkbox(isSelected, (Function1) it$iv4, null, false, null, null, startRestartGroup, (dirty >> 6) & 14, 60);
            }
            // Closes, in reverse order, the row's content groups, its node and then the layout
            // groups opened before the card.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun gets the original changed, so the slots the caller left open are compared
            // again.
            endRestartGroup.updateScope(new VideoListItemUpdate(changed, video, onClick, onSelect, selectionMode, isSelected));
        }
    }
}
