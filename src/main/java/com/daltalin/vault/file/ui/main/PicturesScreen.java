/*
 * Singleton Compose screen for the vault's pictures. renderContent draws the body through
 * PicturesContentLambda, which calls renderAlbums or renderPictures. renderTopBar builds the bar,
 * and its start-action lambda calls renderImportAction and renderCameraAction. Each render and
 * draw method opens a restart group and, when Compose returns a scope on exit, registers a lambda
 * that reruns it with the same arguments. Albums, the open album, the selection and any pending
 * operation are read from VaultData's LiveData through observeAsState rather than held in this
 * class.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import app.browser.ScreenNavigator;
import app.browser.MediaGridsKt;
import app.browser.ScreenBase;
import app.media.LoadState;
import app.ui.ComposeCalls;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import com.daltalin.vault.file.R;
import ui.files.picker.CaptureImageContract;
import ui.files.picker.PickImagesContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;

public final class PicturesScreen extends ScreenBase<VaultData, Unit> {
    /**
     * Vector icon for the import action; it stays null until renderImportAction first runs.
     */
    private static ImageVector addPhotoAlternate;
    /**
     * Camera vector icon; it stays null until renderCameraAction first runs.
     */
    private static ImageVector photoCamera;
    /**
     * Screen icon; it stays null until drawIcon first runs.
     */
    private static ImageVector photoLibrary;

    /**
     * Shared instance that the content and toolbar lambdas pass as the receiver to the static
     * render methods.
     */
    public static final PicturesScreen INSTANCE = new PicturesScreen();

    /**
     * Entry point for the screen body: it wraps PicturesContentLambda in a composable lambda and
     * hands it to VaultScreen together with the view model.
     */
    @Override
    public final void renderContent(VaultData data, ScreenNavigator<Unit> navigator,
                             Composer composer, int flags) {
        // A null value for either argument throws at once.
        Intrinsics.checkNotNullParameter(data, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer rec = composer.startRestartGroup(1459048766);
        // The composableLambda key lets Compose keep the same lambda instance across
        // recompositions of this group.
        VaultScreenKt.VaultScreen(data, (Function2) ComposableLambdaKt.composableLambda(rec, -127247127, true,
                new PicturesContentLambda(data)), rec, 56);
        // endRestartGroup returns null when Compose keeps no restart scope for this group;
        // otherwise the lambda registered below is how the group runs again.
        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class ScreenRecompose extends Lambda implements Function2 {
                public ScreenRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Reruns this method with the arguments captured from the first call, adding
                    // bit 1 to flags, as all restart lambdas in this class do.
                    PicturesScreen.this.renderContent(data, navigator, composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.updateScope(new ScreenRecompose());
        }
    }

    /**
     * Album overview: it observes the album load state and the selected paths, then lets
     * ResultContent render the load state with AlbumListContent, which gets the selection state
     * and the view model, as its content lambda.
     */
    public static final void renderAlbums(PicturesScreen $this, VaultData data,
                                           Composer composer, int flags) {
        Composer rec = composer.startRestartGroup(434307906);
        State albums = LiveDataAdapterKt.observeAsState(data.getAlbums(), rec, 0);
        // The empty set is the initial value, so the selection reads as empty until the LiveData
        // emits.
        State selPaths = LiveDataAdapterKt.observeAsState(data.getSelectedPaths(), EmptySet.INSTANCE, rec, 0);
        ComposeComponentsKt.ResultContent((LoadState) albums.getValue(),
                (Function3) ComposableLambdaKt.composableLambda(rec, 1187435586, true, new AlbumListContent((MutableState) selPaths, data)),
                rec, 56);
        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            // AlbumsRecompose carries the same receiver, data and flags for later reruns.
            rec2.updateScope(new AlbumsRecompose($this, data, flags));
        }
    }

    /**
     * Shows the pictures of the open album in a photo grid, with selection and opening handled by
     * handler objects; nothing is drawn when no album is open.
     */
    public static final void renderPictures(PicturesScreen $this, VaultData data,
                                             Composer composer, int flags) {
        Composer rec = composer.startRestartGroup(817965073);
        // The Android context is read from the composition locals and passed to OpenPictureHandler
        // together with the vault.
        Context ctx = (Context) rec.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Vault vault = data.getVault();
        State albumState = LiveDataAdapterKt.observeAsState(data.getOpenAlbum(), rec, 0);
        AlbumGroup album = (AlbumGroup) albumState.getValue();
        // With no open album, the restart group is still closed and a rerun lambda is registered,
        // so this scope, which has already observed the open album, can run again when that album
        // changes.
        if (album == null) {
            ScopeUpdateScope rec2 = rec.endRestartGroup();
            if (rec2 != null) {
                rec2.updateScope(new NoAlbumPicturesRecompose($this, data, flags));
            }
            return;
        }
        // The selection is observed only after the album check, so it is tracked only while a grid
        // is shown.
        State selPaths = LiveDataAdapterKt.observeAsState(data.getSelectedPaths(), EmptySet.INSTANCE, rec, 0);
        ImmutableList pictures = album.pictures;
        // Selection mode is on when at least one path is selected: {"a.jpg"} gives true and the
        // empty set gives false.
        boolean selectionMode = !selectedPathsOf(selPaths).isEmpty();
        // Remembers one SelectedPictureFilter per selection state object. The filter is rebuilt
        // when changed reports a different selPaths state, or on first composition, when the slot
        // still holds the empty marker.
        rec.startReplaceableGroup(1157296644);
        boolean pathsChanged = rec.changed(selPaths);
        Object objRec = rec.rememberedValue();
        if (pathsChanged || objRec == Composer.Companion.getEmpty()) {
            objRec = new SelectedPictureFilter(selPaths);
            rec.updateRememberedValue(objRec);
        }
        rec.endReplaceableGroup();
        // PhotosGrid receives the picture list, the selection-mode flag, the remembered filter as
        // a one-argument function, and handlers for selection and for opening a picture.
        MediaGridsKt.PhotosGrid(pictures, selectionMode, (Function1) objRec,
                new PictureSelectionHandler(data), new OpenPictureHandler(ctx, vault), rec,
                8);
        ScopeUpdateScope rec3 = rec.endRestartGroup();
        if (rec3 != null) {
            rec3.updateScope(new PicturesRecompose($this, data, flags));
        }
    }

    /**
     * Import button for the toolbar: it registers an image-picker launcher whose results go to
     * ImportPicturesHandler, then shows an icon button that starts the picker.
     */
    public static final void renderImportAction(PicturesScreen $this, VaultData data,
                                                 Composer composer, int flags) {
        Composer rec = composer.startRestartGroup(1671932502);
        // findActivity supplies the Activity that the import handler needs.
        Activity activity = ComposeComponentsKt.findActivity(rec, 0);
        Vault vault = data.getVault();
        File wkdir = vault.rootDir;
        SecretKey skey = vault.key;
        // The handler gets a new Vault over the same root directory with the current key assigned,
        // not the view model's own instance.
        Vault vaultCpy = new Vault(wkdir);
        vaultCpy.key = skey;
        PickImagesContract imagesContract = new PickImagesContract();
        // rememberLauncherForActivityResult keeps one registration across recompositions and
        // routes results from PickImagesContract to the handler.
        ManagedActivityResultLauncher imagesLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(imagesContract, new ImportPicturesHandler(activity, vaultCpy), rec, 0);
        // The icon is built once and cached for later compositions.
        ImageVector importIcon = PicturesScreen.addPhotoAlternate;
        if (importIcon == null) {
            // The path coordinates use a 24 by 24 viewport, which matches the builder's width,
            // height and viewport arguments.
            ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.AddPhotoAlternate", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), VectorKt.getDefaultTintBlendMode(), false);
            int fillType = VectorKt.getDefaultFillType();
            long black = ComposeCalls.getBlack();
            SolidColor fill = ComposeCalls.SolidColor(black);
            PathBuilder path = new PathBuilder();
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
            // The finished path nodes are added with the default fill type and a black solid fill.
            ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
            importIcon = builder.build();
            PicturesScreen.addPhotoAlternate = importIcon;
        }
        // LaunchImagePickerAction holds the launcher, so a click starts the picker contract.
        ComposeComponentsKt.IconButton(importIcon, StringResources_androidKt.stringResource(R.string.action_import_pictures, rec, 0), new LaunchImagePickerAction(imagesLauncher), rec, 0);
        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            rec2.updateScope(new PicturesImportActionRecompose($this, data, flags));
        }
    }

    /**
     * Camera button for the toolbar: it keeps a capture file and a coroutine scope across
     * recompositions, registers a capture launcher with SaveCapturedPhotoHandler, and shows an
     * icon button that starts it.
     */
    public static final void renderCameraAction(PicturesScreen $this, VaultData data, Composer composer, int flags) {
        Composer rec = composer.startRestartGroup(1072367317);
        Context ctx = (Context) rec.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Vault vault = data.getVault();
        File wkdir = vault.rootDir;
        SecretKey skey = vault.key;
        Vault vaultCpy = new Vault(wkdir);
        vaultCpy.key = skey;
        // The capture file is remembered in its own group, so each recomposition hands the same
        // File object to both the launcher action and the result handler.
        rec.startReplaceableGroup(-492369756);
        Object objRec = rec.rememberedValue();
        Object objRecEmpty = Composer.Companion.getEmpty();
        if (objRec == objRecEmpty) {
            File cacheDir = ctx.getCacheDir();
            // The file sits below the app cache directory at the fixed relative path
            // files/picture.jpg, so each capture reuses that one path.
            File captureFile = new File(cacheDir, "files/picture.jpg");
            objRec = captureFile;
            rec.updateRememberedValue(objRec);
        }
        rec.endReplaceableGroup();
        File captureFile = (File)objRec;
        // A composition-scoped coroutine scope is created once and stored through a canceller
        // object that Compose cancels when this composition leaves; the capture handler receives
        // this scope.
        rec.startReplaceableGroup(773894976);
        rec.startReplaceableGroup(-492369756);
        objRec = rec.rememberedValue();
        // This uses the same empty-marker test as above, so only the first composition creates the
        // scope.
        if (objRec == objRecEmpty) {
            CoroutineScope scopeContext = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, rec);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scopeContext);
            rec.updateRememberedValue(canceller);
            objRec = canceller;
        }
        rec.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller)objRec).getCoroutineScope();
        rec.endReplaceableGroup();
        CaptureImageContract captureContract = new CaptureImageContract();
        // SaveCapturedPhotoHandler gets the scope, the new Vault over the same root directory and
        // key, and the capture file.
        ManagedActivityResultLauncher captureLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(captureContract, new SaveCapturedPhotoHandler(scope, vaultCpy, captureFile), rec, 0);
        // The icon is built once and cached for later compositions.
        ImageVector cameraIcon = PicturesScreen.photoCamera;
        if (cameraIcon == null) {
            ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), VectorKt.getDefaultTintBlendMode(), false);
            int fillType = VectorKt.getDefaultFillType();
            long black = ComposeCalls.getBlack();
            SolidColor fill = ComposeCalls.SolidColor(black);
            // This first path is a full circle of radius 3.2 around (12, 12): it moves to (8.8,
            // 12), arcs 6.4 right to (15.2, 12), then arcs 6.4 back to the start.
            ArrayList list = new ArrayList<>();
            PathNode.MoveTo moveTo = new PathNode.MoveTo(12.0F, 12.0F);
            ((List) list).add(moveTo);
            PathNode.RelativeMoveTo relativeMoveTo = new PathNode.RelativeMoveTo(-3.2F, 0.0F);
            ((List) list).add(relativeMoveTo);
            PathNode.RelativeArcTo firstArc = new PathNode.RelativeArcTo(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F);
            ((List) list).add(firstArc);
            PathNode.RelativeArcTo secondArc = new PathNode.RelativeArcTo(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F);
            ((List) list).add(secondArc);
            ComposeCalls.addPath(builder, (List) list, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
            // The camera body is a second path with its own fill, added to the same builder after
            // the circle.
            SolidColor bodyFill = ComposeCalls.SolidColor(black);
            PathBuilder path = new PathBuilder();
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
            ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", bodyFill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
            cameraIcon = builder.build();
            PicturesScreen.photoCamera = cameraIcon;
        }
        // LaunchCaptureAction receives the launcher and the same capture file that the handler was
        // given.
        ComposeComponentsKt.IconButton(cameraIcon, StringResources_androidKt.stringResource(R.string.action_take_picture, rec, 0), new LaunchCaptureAction(captureLauncher, captureFile), rec, 0);
        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            rec2.updateScope(new CameraActionRecompose($this, data, flags));
        }
    }

    /**
     * Unchecked read of the open-album state; null means no album is open.
     */
    public static final AlbumGroup albumOf(State albumState) {
        return (AlbumGroup) albumState.getValue();
    }

    /**
     * Unchecked read of the selected-paths state as a raw Set.
     */
    public static final Set selectedPathsOf(State selPaths) {
        return (Set) selPaths.getValue();
    }

    /**
     * Top bar: it registers the back handler and observes albums, the open album, the selection
     * and the pending operation. From these it passes VaultTopBar a title, a navigation icon, and
     * start and end action lambdas.
     */
    @Override
    public final void renderTopBar(VaultData data, ScreenNavigator<Unit> navigator,
                               Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(data, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer rec = composer.startRestartGroup(1777789);
        // AlbumBackHandler closes an open album first and falls back to the navigator when none is
        // open.
        BackHandlerKt.BackHandler(false, new AlbumBackHandler(data, navigator), rec, 0, 1);
        Activity activity = ComposeComponentsKt.findActivity(rec, 0);
        Vault vault = data.getVault();
        State albums = LiveDataAdapterKt.observeAsState(data.getAlbums(), rec, 0);
        State albumState = LiveDataAdapterKt.observeAsState(data.getOpenAlbum(), rec, 0);
        State selPaths = LiveDataAdapterKt.observeAsState(data.getSelectedPaths(), EmptySet.INSTANCE, rec, 0);
        State pendingOperation = LiveDataAdapterKt.observeAsState(data.getPendingOperation(), rec, 0);
        // The title and back arrow are passed only while an album is open; with no album open,
        // null is passed for both.
        boolean hasAlbum = albumOf(albumState) != null;
        ComposableLambda albumTitle = ComposableLambdaKt.composableLambda(rec, 2048425185, true,
                new AlbumTitleContent(albumState));
        ComposableLambda title = hasAlbum ? albumTitle : null;
        boolean hasAlbumForBack = albumOf(albumState) != null;
        ComposableLambda backButton = ComposableLambdaKt.composableLambda(rec, -452356766, true,
                new BackButtonContent(data));
        ComposableLambda navigationIcon = hasAlbumForBack ? backButton : null;

        // The start actions switch between import/camera and paste/cancel according to the pending
        // operation; the end actions hold copy and cut when an album is open, plus delete and the
        // overflow menu.
        MainScreenKt.VaultTopBar(data, navigator, (Function2) title, (Function2) navigationIcon,
                (Function3) ComposableLambdaKt.composableLambda(rec, 947450143, true,
                    new ToolbarStartActions(activity, pendingOperation, albumState, vault, data)),
                (Function3) ComposableLambdaKt.composableLambda(rec, -1553331808, true,
                        new ToolbarEndActions(albumState, data, selPaths, activity, vault, albums)),
                rec, 221256, 0);

        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class ActionsRecompose extends Lambda implements Function2 {
                public ActionsRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Reruns the top bar with the captured view model, navigator and flags, plus
                    // bit 1.
                    PicturesScreen.this.renderTopBar(data, navigator, composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.updateScope(new ActionsRecompose());
        }
    }

    /**
     * Screen icon: draws the cached photo-library vector with the title_images string as its
     * description.
     */
    @Override
    public final void drawIcon(Composer composer, int flags) {
        Composer rec = composer.startRestartGroup(-1278412089);
        // Draws when bit 1 of flags is set, as the restart lambda sets it, or when the composer is
        // not skipping; otherwise the previous output is kept.
        if ((flags & 0x1) != 0 || !rec.getSkipping()) {
            // The icon is built once and cached for later compositions.
            ImageVector libraryIcon = PicturesScreen.photoLibrary;
            if (libraryIcon == null) {
                ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.PhotoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), VectorKt.getDefaultTintBlendMode(), false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                PathBuilder path = new PathBuilder();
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
                ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                libraryIcon = builder.build();
                PicturesScreen.photoLibrary = libraryIcon;
            }
            ComposeCalls.Icon(libraryIcon, StringResources_androidKt.stringResource(R.string.title_images, rec, 0), null, 0L, rec, 0, 12);
        } else {
            rec.skipToGroupEnd();
        }

        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class IconRecompose extends Lambda implements Function2 {
                public IconRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Reruns with bit 1 added to flags, which the check above treats as a reason
                    // to draw.
                    PicturesScreen.this.drawIcon(composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.updateScope(new IconRecompose());
        }
    }

    /**
     * Screen label: shows the title_images string as plain text, skipped under the same rule as
     * drawIcon.
     */
    @Override
    public final void drawLabel(Composer composer, int flags) {
        Composer rec = composer.startRestartGroup(-1086839514);
        if ((flags & 0x1) != 0 || !rec.getSkipping()) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.title_images, rec, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, rec, 0, 0, 65534);
        } else {
            rec.skipToGroupEnd();
        }

        ScopeUpdateScope rec2 = rec.endRestartGroup();
        if (rec2 != null) {
            final class TitleRecompose extends Lambda implements Function2 {
                public TitleRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    PicturesScreen.this.drawLabel(composer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            rec2.updateScope(new TitleRecompose());
        }

    }
}
