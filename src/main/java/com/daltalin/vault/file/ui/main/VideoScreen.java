/*
 * Videos tab of the vault's main screen, held as a single shared instance. Its four ScreenBase
 * hooks draw the tab icon and label, the content (a VaultScreen wrapping VideoScreenContent) and a
 * top bar. The top bar puts the import action at the start and the delete and overflow actions at
 * the end. Each hook opens a Compose restart group and registers a restart lambda when the group
 * ends. That lambda re-invokes the same hook with its arguments and i | 1, so Compose can
 * recompose that piece alone. The icon vector is built on first draw and kept in a static field
 * for later draws.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import app.browser.ScreenNavigator;
import app.browser.ScreenBase;
import app.ui.ComposeCalls;
import app.vault.Vault;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoScreen extends ScreenBase<VaultData, Unit> {
    /**
     * Shared singleton used by the toolbar lambdas, for example VideoToolbarStartActions, when
     * they render the import action.
     */
    public static final VideoScreen INSTANCE = new VideoScreen();

    /**
     * Starts as null. The first drawIcon call fills it, and all later calls reuse the built
     * vector.
     */
    private static ImageVector videoLibraryIcon;

    /**
     * Renders the import control only inside ShowWhenOpen, passing ImportVideosContent as its
     * content. Unlike the tab hooks, it never checks for skipping, so its body runs on every call.
     */
    public static final void renderImportAction(VideoScreen screen, VaultData data, Composer composer, int changed) {
        screen.getClass();
        Composer startedComposer = composer.startRestartGroup(-1005760621);
        VaultScreenKt.ShowWhenOpen(data, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 674696747, true, new ImportVideosContent(data)), startedComposer, 56);
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart is delegated to VideoImportActionRecompose, which receives the original
            // changed flags.
            scope.updateScope(new VideoImportActionRecompose(screen, data, changed));
        }
    }

    /**
     * Reads the current value of an observed state and casts it to a Set, with no copy and no null
     * check.
     */
    public static final Set selectedValue(State state) {
        return (Set) state.getValue();
    }

    @Override
    public final void drawIcon(Composer composer, int i) {
        Composer startedComposer = composer.startRestartGroup(-1041148217);
        // Bit 1 of i forces the body to run. Without it, the group is skipped whenever the
        // composer reports that nothing it depends on changed.
        if ((i & 1) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Build the video library icon once and cache it
            ImageVector icon = videoLibraryIcon;
            if (icon == null) {
                // The 24 by 24 viewport matches the path coordinates below, which stay within 0 to
                // 24 on both axes.
                ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 16L, 5, false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = ComposeCalls.SolidColor(ColorKt.Color(0xFF000000L));
                PathBuilder path = new PathBuilder();
                // The three closed subpaths draw, in order, the back sheet along the left and
                // bottom edges, the rounded front rectangle, and the play triangle cut into it.
                path.moveTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                path.lineTo(4.0F, 6.0F);
                path.close();
                path.moveTo(20.0F, 2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 14.5F);
                path.verticalLineToRelative(-9.0F);
                path.lineToRelative(6.0F, 4.5F);
                path.lineToRelative(-6.0F, 4.5F);
                path.close();
                // The path is filled in opaque black. The icon composable can tint it when it
                // draws.
                ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                icon = builder.build();
                videoLibraryIcon = icon;
            }
            // The same title_videos string serves as both the icon's content description and the
            // tab label in drawLabel.
            ComposeCalls.Icon(icon, StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.title_videos, startedComposer, 0), null, 0L, startedComposer, 0, 12);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class IconRestart extends Lambda implements Function2 {
                public IconRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restarted = (Composer) o;
                    ((Number) o1).intValue();
                    // The restart re-enters drawIcon with the captured flags plus the force bit,
                    // so a restart always redraws instead of skipping.
                    VideoScreen.this.drawIcon(restarted, i | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new IconRestart());
        }
    }

    @Override
    public final void drawLabel(Composer composer, int i) {
        Composer startedComposer = composer.startRestartGroup(-849575642);
        if ((i & 1) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Only the string argument and the composer are set. The trailing 65534 bitmask marks
            // every other Text parameter as using its default.
            ComposeCalls.Text(StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.title_videos, startedComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, startedComposer, 0, 0, 65534);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class TitleRestart extends Lambda implements Function2 {
                public TitleRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restarted = (Composer) o;
                    ((Number) o1).intValue();
                    VideoScreen.this.drawLabel(restarted, i | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TitleRestart());
        }
    }

    @Override
    public final void renderContent(final VaultData data, ScreenNavigator<Unit> listCallbacks, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(data, "viewModel");
        Intrinsics.checkNotNullParameter(listCallbacks, "navigator");
        Composer startedComposer = composer.startRestartGroup(1696312638);
        // The content lambda is remembered under a fixed key, so recomposition reuses one
        // VideoScreenContent instance for this call site.
        VaultScreenKt.VaultScreen(data, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 110016745, true, new VideoScreenContent(data)), startedComposer, 56);
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class PrimaryRestart extends Lambda implements Function2 {
                public PrimaryRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restarted = (Composer) o;
                    ((Number) o1).intValue();
                    // data and listCallbacks are captured from this call, so a restart draws the
                    // same view data and navigator.
                    VideoScreen.this.renderContent(data, listCallbacks, restarted, i | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PrimaryRestart());
        }
    }

    @Override
    public final void renderTopBar(VaultData data, ScreenNavigator<Unit> listCallbacks, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(data, "viewModel");
        Intrinsics.checkNotNullParameter(listCallbacks, "navigator");
        Composer startedComposer = composer.startRestartGroup(239041661);
        // The activity is found during composition so the toolbar lambdas can open dialogs and
        // pickers from it.
        Activity activity = ComposeComponentsKt.findActivity(startedComposer, 0);
        Vault vault = data.getVault();
        // The videos state has no initial value here, so its value is null until the LiveData
        // emits.
        State videos = LiveDataAdapterKt.observeAsState(data.getVideos(), startedComposer, 0);
        // The selection starts as an empty set, so the end actions never see a null selection
        // before the LiveData emits.
        State selectedPaths = LiveDataAdapterKt.observeAsState(data.getSelectedPaths(), SetsKt.emptySet(), startedComposer, 0);
        // No values are passed for the two null slots. The start lambda renders the import
        // control, and the end lambda receives everything the delete, move and overflow actions
        // need.
        MainScreenKt.VaultTopBar(data, listCallbacks, null, null, (Function3) ComposableLambdaKt.composableLambda(startedComposer, 1184714015, true, new VideoToolbarStartActions(data)), (Function3) ComposableLambdaKt.composableLambda(startedComposer, -1316067936, true, new VideoToolbarEndActions(activity, selectedPaths, videos, vault, data)), startedComposer, 221256, 12);
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class SecondaryRestart extends Lambda implements Function2 {
                public SecondaryRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restarted = (Composer) o;
                    ((Number) o1).intValue();
                    VideoScreen.this.renderTopBar(data, listCallbacks, restarted, i | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SecondaryRestart());
        }
    }
}
