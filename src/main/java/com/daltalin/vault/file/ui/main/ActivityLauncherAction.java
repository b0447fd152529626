package com.daltalin.vault.file.ui.main;

import android.net.Uri;

import java.util.List;

public final class ActivityLauncherAction extends s8.k_2 implements r8.a_2 {
    public final a.j_2<f8.l_2, List<Uri>> launcher;

    public ActivityLauncherAction(a.j_2<f8.l_2, List<Uri>> activityLauncher) {
        super(0);

        this.launcher = activityLauncher;
    }

    @Override
    public final Object C() {
        a.j_2<f8.l_2, List<Uri>> launcher = this.launcher;

        s8.j_2.e(launcher, "<this>");
        f8.l_2 input = f8.l_2.a;

        launcher.a(input);
        return input;
    }
}
