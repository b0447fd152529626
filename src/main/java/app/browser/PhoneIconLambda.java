/*
 * Draws a phone icon described by the action_call string resource and tinted with a fixed color.
 * The ImageVector is built from path commands on the first drawing pass and kept in a static
 * field, so later passes reuse it. ComposableSingletons wraps INSTANCE when that class
 * initializes.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PhoneIconLambda extends Lambda implements Function2 {
    public static final PhoneIconLambda INSTANCE = new PhoneIconLambda();
    /**
     * Null until the first non-skipped invoke, and read and written only inside invoke.
     */
    private static ImageVector phone;

    public PhoneIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector phone = PhoneIconLambda.phone;
            // Build the phone icon once and cache it
            if (phone == null) {
                // The icon is named "Filled.Phone" and gets 24 for each of its four size
                // arguments, with an unspecified tint color and the default tint blend mode.
                ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.Phone", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), VectorKt.getDefaultTintBlendMode(), false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                PathBuilder path = new PathBuilder();
                // Starts at the absolute point (6.62, 10.79). The relative commands that follow
                // are offsets from the current point, so the first curve ends at (13.21, 17.38)
                // and the next line at (15.41, 15.18).
                path.moveTo(6.62F, 10.79F);
                path.curveToRelative(1.44F, 2.83F, 3.76F, 5.14F, 6.59F, 6.59F);
                path.lineToRelative(2.2F, -2.2F);
                path.curveToRelative(0.27F, -0.27F, 0.67F, -0.36F, 1.02F, -0.24F);
                path.curveToRelative(1.12F, 0.37F, 2.33F, 0.57F, 3.57F, 0.57F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                // verticalLineTo is absolute: it moves straight to y 20 whatever the current y is.
                path.verticalLineTo(20.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.curveToRelative(-9.39F, 0.0F, -17.0F, -7.61F, -17.0F, -17.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(3.5F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.curveToRelative(0.0F, 1.25F, 0.2F, 2.45F, 0.57F, 3.57F);
                path.curveToRelative(0.11F, 0.35F, 0.03F, 0.74F, -0.25F, 1.02F);
                path.lineToRelative(-2.2F, 2.2F);
                // close joins the path back to (6.62, 10.79), closing the filled shape.
                path.close();
                // The path is added with the default fill type and a solid black fill.
                ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                phone = builder.build();
                PhoneIconLambda.phone = phone;
            }
            ComposeCalls.Icon(phone, StringResources_androidKt.stringResource(R.string.action_call, composer, 0), null,
                    ColorKt.Color(4284525918L), composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
