package app.browser;

/**
 * Invoked with no arguments, it reports the opposite of the checked value it was built with, so
 * each instance flips exactly one snapshot.
 */
public final class ToggleCallback extends s8.k_2 implements r8.a_2 {
    public final boolean checked;
    public final r8.l_2<Boolean, f8.l_2> onChange;
    public ToggleCallback(r8.l_2<? super Boolean, f8.l_2> onChange, boolean checked) {
        super(0);
        this.onChange = (r8.l_2<Boolean, f8.l_2>) onChange;
        this.checked = checked;
    }

    @Override
    public final Object C() {
        // XOR with true negates the flag: built with false, it reports true.
        this.onChange.e0(Boolean.valueOf(true ^ this.checked));
        return f8.l_2.a;
    }
}
