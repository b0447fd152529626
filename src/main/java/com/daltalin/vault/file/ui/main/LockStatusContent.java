/*
 * Composable content that observes the vault's state LiveData and draws a lock icon for it.
 * Ordinals 0 and 1 show a closed lock with the locked label, ordinal 2 an open lock with the
 * unlocked label, and any other ordinal draws nothing. Both vectors are built from paths on first
 * use and kept in static fields, so later recompositions and other instances reuse them. Each
 * branch opens one replaceable group with its own key, and a single endReplaceableGroup after the
 * branches closes it.
 */
package com.daltalin.vault.file.ui.main;

import app.ui.ComposeCalls;
import java.util.List;

public final class LockStatusContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Null until the unlocked branch first builds it; once set, it is reused and not rebuilt.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector lockOpenIcon;

    /**
     * Null until the locked branch first builds it, then reused by every instance.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector lockIcon;

    public final VaultData vaultData;

    public LockStatusContent(VaultData vaultData) {
        super(2);
        this.vaultData = vaultData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the change flags masked with 11 equal 2 and the composer allows skipping, the
        // previous output is kept through skipToGroupEnd and the state is not read.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // observeAsState starts from the LiveData's current value, and checkNotNull throws if
            // that value is still null.
            Object value = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(vaultData.getVaultState(), composer, 0).getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            // Only the enum ordinal picks the branch, so reordering the VaultState constants
            // changes which icon appears.
            int ordinal = ((VaultData.VaultState) value).ordinal();
            androidx.compose.ui.graphics.vector.ImageVector icon;
            int labelRes;
            // Ordinals 0 and 1 go to the closed-lock branch, 2 to the open lock, and 3 or above to
            // an empty group.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinal 3 and higher ordinals get different group keys, so each branch stays
                    // a distinct group for the composer even though neither draws anything.
                    composer.startReplaceableGroup(ordinal != 3 ? 1129470140 : 1129470116);
                } else {
                    composer.startReplaceableGroup(1129470011);
                    icon = lockOpenIcon;
                    // Build the open lock icon once and cache it
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), androidx.compose.ui.graphics.vector.VectorKt.getDefaultTintBlendMode(), false);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // Three closed subpaths in 24-unit coordinates: a circle of radius 2
                        // around (12,15), the outline of the body with the shackle, and the
                        // rectangle from (6,10) to (18,20).
                        path.moveTo(12.0F, 17.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 8.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.lineTo(17.0F, 6.0F);
                        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                        path.horizontalLineToRelative(1.9F);
                        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(6.0F, 8.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(10.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(20.0F, 10.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(18.0F, 20.0F);
                        path.lineTo(6.0F, 20.0F);
                        path.lineTo(6.0F, 10.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                        icon = builder.build();
                        // Storing the finished vector means this path work runs once per process
                        // instead of once per recomposition.
                        lockOpenIcon = icon;
                    }
                    // The unlocked label is resolved through the composer and passed along with
                    // the icon.
                    labelRes = com.daltalin.vault.file.R.string.label_unlocked;
                    ComposeCalls.Icon(icon, androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0), null, 0L, composer, 0, 12);
                }
            } else {
                composer.startReplaceableGroup(1129469916);
                icon = lockIcon;
                // Build the closed lock icon once and cache it
                if (icon == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), androidx.compose.ui.graphics.vector.VectorKt.getDefaultTintBlendMode(), false);
                    int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                    androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                    androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                    // Three closed subpaths: the body outline with the shackle, a circle of radius
                    // 2 around (12,15), and the shackle's inner opening between x 8.9 and 15.1
                    // down to y 8.
                    path.moveTo(18.0F, 8.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(17.0F, 6.0F);
                    path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(6.0F, 8.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(20.0F, 10.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(12.0F, 17.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(15.1F, 8.0F);
                    path.lineTo(8.9F, 8.0F);
                    path.lineTo(8.9F, 6.0F);
                    path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                    icon = builder.build();
                    // Cached for every later composition, the same way as the open-lock icon.
                    lockIcon = icon;
                }
                labelRes = com.daltalin.vault.file.R.string.label_locked;
                ComposeCalls.Icon(icon, androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0), null, 0L, composer, 0, 12);
            }
            // Closes whichever group the chosen branch opened; each branch opens exactly one
            // group, which keeps the composer's group stack balanced.
            composer.endReplaceableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
