/*
 * Shared popUpTo block that marks the pop as inclusive, so the target destination itself is
 * removed along with everything above it.
 */
package app.browser;

public final class PopUpToInclusive extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One instance serves every caller because the block keeps no state.
     */
    public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

    public PopUpToInclusive() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        androidx.navigation.PopUpToBuilder builder = (androidx.navigation.PopUpToBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
        builder.setInclusive(true);
        return kotlin.Unit.INSTANCE;
    }

}
