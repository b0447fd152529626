package app.browser;

/**
 * Shared popUpTo option that also removes the target entry from the back stack.
 */
public final class PopUpToInclusive extends s8.k_2 implements r8.l_2 {
    public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

    public PopUpToInclusive() {
        super(1);
    }

    @Override
    public Object e0(Object obj) {
        v3.e0_2 builder = (v3.e0_2) obj;
        s8.j_2.e(builder, "$this$popUpTo");
        // Setting the inclusive flag pops the named destination itself, not just the entries above
        // it.
        builder.a = true;
        return f8.l_2.a;
    }

}
