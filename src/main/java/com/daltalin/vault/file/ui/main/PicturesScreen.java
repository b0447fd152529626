package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.Context;

import activitycompose.ActivityLauncher;
import activitycompose.BackHandlers;
import activitycompose.LauncherHelpers;
import app.browser.ComposeComponentsKt;
import app.browser.ListCallbacks;
import app.browser.MediaGridsKt;
import app.browser.ScreenBase;
import app.ui.IconUi;
import app.ui.TextUi;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import cache.IconCache;
import collections.EmptySet;
import com.daltalin.vault.file.R;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.IconHolder;
import functions.Function1;
import functions.Function2;
import graphics.ColorConstants;
import graphics.SolidColor;
import immutable.ReadOnlyList;
import jvm.Intrinsics;
import jvm.Lambda;
import lambdas.ComposableLambda;
import load.LoadState;
import paths.PathRecorder;
import resources.ResourceHelpers;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Effects;
import runtime.MutableState;
import runtime.ScopeCanceller;
import runtime.ScopeUpdate;
import runtime.State;
import scopes.ScopeContext;
import shared.StateHelpers;
import ui.files.picker.CaptureImageContract;
import ui.files.picker.PickImagesContract;
import vector.ImageVector;
import vector.PathNode;
import vector.VectorDefaults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Stateless singleton screen for the pictures section; callers use INSTANCE, and every helper
 * takes it as $this so the recompose blocks can re-enter the same code.
 */
public final class PicturesScreen extends ScreenBase<VaultData, Unit> {

    public static final PicturesScreen INSTANCE = new PicturesScreen();

    @Override
    public final void renderPrimary(VaultData data, ListCallbacks<Unit> navigator,
                             Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(data, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // The group key must stay stable across compositions, because the runtime matches restart
        // groups by this key.
        ComposerImpl rec = composer.startRestartGroup(1459048766);
        // The content lambda picks between the album list and the picture grid on each
        // composition, so this call never needs to know which one is shown.
        VaultScreenKt.VaultScreen(data, androidx.activity.result.f_2.J(rec, -127247127,
                new PicturesContentLambda(data)), rec, 56);
        // A null result means nothing in this group read state, so there is no scope to restart
        // and no block is stored.
        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class ScreenRecompose extends Lambda implements Function2 {
                public ScreenRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Setting bit 0 of flags forces a full recompose; without it a skipping
                    // composer could skip the body and show stale data.
                    PicturesScreen.this.renderPrimary(data, navigator, composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.block = new ScreenRecompose();
        }
    }

    /**
     * Album list view, shown while no album is open. The selection starts as an empty set so the
     * first frame can read it before the flow emits.
     */
    public static final void renderAlbums(PicturesScreen $this, VaultData data,
                                           Composer composer, int flags) {
        ComposerImpl rec = composer.startRestartGroup(434307906);
        State files = StateHelpers.collect(data.files, rec);
        MutableState selPaths = StateHelpers.collectWithInitial(data.selectedPaths, EmptySet.INSTANCE, rec);
        // ResultContent decides what to show for loading, error or loaded states; the album list
        // is only built for loaded data.
        ComposeComponentsKt.ResultContent((LoadState) files.getValue(),
                androidx.activity.result.f_2.J(rec, 1187435586, new AlbumListContent(selPaths, data)),
                rec, 56);
        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            rec2.block = new ContentUpdateLambda($this, data, flags);
        }
    }

    /**
     * Picture grid for the open album. If the album became null between the caller's check and
     * this read, the group ends early with no grid, and the stored block recomposes it later.
     */
    public static final void renderPictures(PicturesScreen $this, VaultData data,
                                             Composer composer, int flags) {
        ComposerImpl rec = composer.startRestartGroup(817965073);
        Context ctx = (Context) rec.consume(androidx.compose.ui.platform.y_2.b_4);
        Vault vault = data.vault;
        State albumState = StateHelpers.collect(data.filteredFiles, rec);
        AlbumGroup album = (AlbumGroup) albumState.getValue();
        // The restart group must still be closed on this early return; skipping endRestartGroup
        // would unbalance the composer's group stack.
        if (album == null) {
            ScopeUpdate rec2 = rec.endRestartGroup();
            if (rec2 != null) {
                rec2.block = new ScreenRecomposer($this, data, flags);
            }
            return;
        }
        MutableState selPaths = StateHelpers.collectWithInitial(data.selectedPaths, EmptySet.INSTANCE, rec);
        ReadOnlyList pictures = album.pictures;
        // Any selected path switches the grid into selection mode, so taps toggle selection
        // instead of opening a picture.
        boolean selectionMode = !selectedPathsOf(selPaths).isEmpty();
        rec.startReplaceableGroup(1157296644);
        boolean pathsChanged = rec.changed(selPaths);
        Object objRec = rec.rememberedValue();
        // The filter is rebuilt only when the selection state object changes or on first
        // composition; otherwise the remembered instance is reused, which keeps the grid from
        // seeing a new lambda every frame.
        if (pathsChanged || objRec == Composer.Companion.Empty) {
            objRec = new SelectedPictureFilter(selPaths);
            rec.updateRememberedValue(objRec);
        }
        // Closes the replaceable group opened for the remembered filter; start and end must stay
        // paired.
        rec.end(false);
        MediaGridsKt.PhotosGrid(pictures, selectionMode, (Function1) objRec,
                new PictureSelectionHandler(data), new OpenPictureHandler(ctx, vault), rec,
                8);
        ScopeUpdate rec3 = rec.endRestartGroup();
        if (rec3 != null) {
            rec3.block = new ScreenContentUpdater($this, data, flags);
        }
    }

    /**
     * Toolbar button that opens the system image picker and imports the chosen URIs into the
     * vault.
     */
    public static final void renderImportAction(PicturesScreen $this, VaultData data,
                                                 Composer composer, int flags) {
        ComposerImpl rec = composer.startRestartGroup(1671932502);
        Activity activity = ComposeComponentsKt.findActivity(rec);
        Vault vault = data.vault;
        File wkdir = vault.rootDir;
        SecretKey skey = vault.key;
        // The handler gets a new Vault built from the same root dir and key, not data.vault
        // itself.
        Vault vaultCpy = new Vault(wkdir);
        vaultCpy.key = skey;
        PickImagesContract imagesContract = new PickImagesContract();
        ActivityLauncher imagesLauncher = LauncherHelpers.rememberLauncher(imagesContract, new ImportUrisHandler(activity, vaultCpy), rec, 0);
        // The icon is built once and cached for later compositions.
        ImageVector importIcon = StateHelpers.addPhotoAlternate;
        // Icon paths are in 24x24 viewport units; the first subpath is the plus sign at the top
        // right, the second the frame, the third the mountain shape.
        if (importIcon == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.AddPhotoAlternate");
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorConstants.BLACK;
            SolidColor fill = new SolidColor(black);
            PathRecorder path = new PathRecorder(1);
            path.moveTo(19.0F, 7.0F);
            path.verticalLineToRelative(2.99F);
            path.reflectiveCurveToRelative(-1.99F, 0.01F, -2.0F, 0.0F);
            path.lineTo(17.0F, 7.0F);
            path.horizontalLineToRelative(-3.0F);
            path.reflectiveCurveToRelative(0.01F, -1.99F, 0.0F, -2.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(17.0F, 2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-3.0F);
            path.close();
            path.moveTo(16.0F, 11.0F);
            path.lineTo(16.0F, 8.0F);
            path.horizontalLineToRelative(-3.0F);
            path.lineTo(13.0F, 5.0F);
            path.lineTo(5.0F, 5.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(-3.0F);
            path.close();
            path.moveTo(5.0F, 19.0F);
            path.lineToRelative(3.0F, -4.0F);
            path.lineToRelative(2.0F, 3.0F);
            path.lineToRelative(3.0F, -4.0F);
            path.lineToRelative(4.0F, 5.0F);
            path.lineTo(5.0F, 19.0F);
            path.close();
            ImageVector.Builder.addPath(builder, (List) path.nodes, fill);
            importIcon = builder.build();
            StateHelpers.addPhotoAlternate = importIcon;
        }
        ComposeComponentsKt.IconButton(importIcon, ResourceHelpers.stringResource(R.string.action_import_pictures, rec), new LaunchPickerAction(imagesLauncher), rec, 0);
        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            rec2.block = new VaultScreenContentUpdate($this, data, flags);
        }
    }

    /**
     * Toolbar button that takes a photo with the camera into a temp file in the cache, then hands
     * it to the vault through a coroutine.
     */
    public static final void renderCameraAction(PicturesScreen $this, VaultData data, Composer composer, int flags) {
        ComposerImpl rec = composer.startRestartGroup(1072367317);
        Context ctx = (Context) rec.consume(androidx.compose.ui.platform.y_2.b_4);
        Vault vault = data.vault;
        File wkdir = vault.rootDir;
        SecretKey skey = vault.key;
        Vault vaultCpy = new Vault(wkdir);
        vaultCpy.key = skey;
        rec.startReplaceableGroup(-492369756);
        Object objRec = rec.rememberedValue();
        Object objRecEmpty = Composer.Companion.Empty;
        // The capture file is remembered, so the same path goes to the camera app and to the
        // result handler; a new File per composition could split the two.
        if (objRec == objRecEmpty) {
            File cacheDir = ctx.getCacheDir();
            // Every capture reuses this single cache path, so each new photo overwrites the last
            // one.
            File captureFile = new File(cacheDir, "files/picture.jpg");
            objRec = captureFile;
            rec.updateRememberedValue(objRec);
        }
        rec.end(false);
        File captureFile = (File)objRec;
        // The outer group wraps the remembered coroutine scope, matching the nested start/end
        // pairs below.
        rec.startReplaceableGroup(773894976);
        rec.startReplaceableGroup(-492369756);
        objRec = rec.rememberedValue();
        // The scope is created once and kept, so work started from a result keeps running across
        // recompositions; the canceller ends it when it leaves composition.
        if (objRec == objRecEmpty) {
            ScopeContext scopeContext = Effects.createScope(rec);
            ScopeCanceller canceller = new ScopeCanceller(scopeContext);
            rec.updateRememberedValue(canceller);
            objRec = canceller;
        }
        rec.end(false);
        CoroutineScope scope = ((ScopeCanceller)objRec).scope;
        rec.end(false);
        CaptureImageContract captureContract = new CaptureImageContract();
        ActivityLauncher captureLauncher = LauncherHelpers.rememberLauncher(captureContract, new PermissionGrantedAction(scope, vaultCpy, captureFile), rec, 0);
        // The icon is built once and cached for later compositions.
        ImageVector cameraIcon = IconHolder.photoCamera;
        // The icon has two paths: a lens circle made of two half arcs of radius 3.2 around (12,
        // 12), drawn first, then the camera body with a hole of radius 5 for the lens.
        if (cameraIcon == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.PhotoCamera");
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorConstants.BLACK;
            SolidColor fill = new SolidColor(black);
            ArrayList list = new ArrayList<>();
            PathNode.MoveTo moveTo = new PathNode.MoveTo(12.0F, 12.0F);
            ((List) list).add(moveTo);
            PathNode.RelativeMoveTo relativeMoveTo = new PathNode.RelativeMoveTo(-3.2F, 0.0F);
            ((List) list).add(relativeMoveTo);
            PathNode.RelativeArcTo firstArc = new PathNode.RelativeArcTo(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F);
            ((List) list).add(firstArc);
            PathNode.RelativeArcTo secondArc = new PathNode.RelativeArcTo(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F);
            ((List) list).add(secondArc);
            ImageVector.Builder.addPath(builder, (List) list, fill);
            SolidColor bodyFill = new SolidColor(black);
            PathRecorder path = new PathRecorder(1);
            path.moveTo(9.0F, 2.0F);
            path.lineTo(7.17F, 4.0F);
            path.lineTo(4.0F, 4.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 6.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.horizontalLineToRelative(-3.17F);
            path.lineTo(15.0F, 2.0F);
            path.lineTo(9.0F, 2.0F);
            path.close();
            path.moveTo(12.0F, 17.0F);
            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
            path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
            path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
            path.close();
            ImageVector.Builder.addPath(builder, (List) path.nodes, bodyFill);
            cameraIcon = builder.build();
            IconHolder.photoCamera = cameraIcon;
        }
        ComposeComponentsKt.IconButton(cameraIcon, ResourceHelpers.stringResource(R.string.action_take_picture, rec), new FileFilterAction(captureLauncher, captureFile), rec, 0);
        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            rec2.block = new VaultContentLambda($this, data, flags);
        }
    }

    /**
     * Reads the open album from state; null means the album list is shown.
     */
    public static final AlbumGroup albumOf(State albumState) {
        return (AlbumGroup) albumState.getValue();
    }

    /**
     * Reads the current selected path set; never null here because callers collect it with an
     * empty set as its initial value.
     */
    public static final Set selectedPathsOf(State selPaths) {
        return (Set) selPaths.getValue();
    }

    /**
     * Top bar for the screen: title, back action and the toolbar actions, which depend on whether
     * an album is open and whether an operation is pending.
     */
    @Override
    public final void renderSecondary(VaultData data, ListCallbacks<Unit> navigator,
                               Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(data, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        ComposerImpl rec = composer.startRestartGroup(1777789);
        // Back first leaves an open album; only when no album is open does it finish the screen.
        BackHandlers.BackHandler(false, new SelectionBackHandler(data, navigator), rec, 0, 1);
        Activity activity = ComposeComponentsKt.findActivity(rec);
        Vault vault = data.vault;
        MutableState files = StateHelpers.collect(data.files, rec);
        MutableState albumState = StateHelpers.collect(data.filteredFiles, rec);
        MutableState selPaths = StateHelpers.collectWithInitial(data.selectedPaths, EmptySet.INSTANCE, rec);
        MutableState pOp = StateHelpers.collect(data.pendingOperation, rec);
        // The title lambda is passed only while an album is open; with null the top bar shows its
        // default title.
        boolean hasAlbum = albumOf(albumState) != null;
        ComposableLambda hasAlbumActions = androidx.activity.result.f_2.J(rec, 2048425185,
                new SelectedInfoContent(albumState));
        ComposableLambda hasAlbumText = hasAlbum ? hasAlbumActions : null;
        // Same check as above, taken again for the navigation action; both track the same album
        // state.
        boolean hasAlbum1 = albumOf(albumState) != null;
        ComposableLambda actions1 = androidx.activity.result.f_2.J(rec, -452356766,
                new BackButtonAction(data));
        ComposableLambda actions4 = hasAlbum1 ? actions1 : null;

        VaultTopBarKt.VaultTopBar(data, navigator, hasAlbumText, actions4,
                androidx.activity.result.f_2.J(rec, 947450143,
                    new ToolbarStartActions(activity, pOp, albumState, vault, data)),
                androidx.activity.result.f_2.J(rec, -1553331808,
                        new ToolbarEndActions(albumState, data, selPaths, activity, vault, files)),
                rec, 221256, 0);

        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class ActionsRecompose extends Lambda implements Function2 {
                public ActionsRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    PicturesScreen.this.renderSecondary(data, navigator, composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.block = new ActionsRecompose();
        }
    }

    @Override
    public final void drawContent(Composer composer, int flags) {
        ComposerImpl rec = composer.startRestartGroup(-1278412089);
        // Bit 0 forces recompose; otherwise an unchanged group may skip its body.
        if ((flags & 0x1) != 0 || !rec.getSkipping()) {
            // The icon is built once and cached for later compositions.
            ImageVector libraryIcon = IconCache.photoLibrary;
            // Photo library icon, built once per process; it shares the static cache with other
            // users of this icon.
            if (libraryIcon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.PhotoLibrary");
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorConstants.BLACK);
                PathRecorder path = new PathRecorder(1);
                path.moveTo(22.0F, 16.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.close();
                path.moveTo(11.0F, 12.0F);
                path.lineToRelative(2.03F, 2.71F);
                path.lineTo(16.0F, 11.0F);
                path.lineToRelative(4.0F, 5.0F);
                path.lineTo(8.0F, 16.0F);
                path.lineToRelative(3.0F, -4.0F);
                path.close();
                path.moveTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                path.lineTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.close();
                ImageVector.Builder.addPath(builder, (List) path.nodes, fill);
                libraryIcon = builder.build();
                IconCache.photoLibrary = libraryIcon;
            }
            IconUi.Icon(libraryIcon, ResourceHelpers.stringResource(R.string.title_images, rec), null, 0L, rec, 0, 12);
        } else {
            rec.skipToGroupEnd();
        }

        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class IconRecompose extends Lambda implements Function2 {
                public IconRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    PicturesScreen.this.drawContent(composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.block = new IconRecompose();
        }
    }

    @Override
    public final void drawPreview(Composer composer, int flags) {
        ComposerImpl rec = composer.startRestartGroup(-1086839514);
        if ((flags & 0x1) != 0 || !rec.getSkipping()) {
            // The final mask 65534 marks every optional argument but the text as defaulted.
            TextUi.Text(ResourceHelpers.stringResource(R.string.title_images, rec), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, rec, 0, 0, 65534);
        } else {
            rec.skipToGroupEnd();
        }

        ScopeUpdate rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class TitleRecompose extends Lambda implements Function2 {
                public TitleRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    PicturesScreen.this.drawPreview(composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.block = new TitleRecompose();
        }

    }
}
