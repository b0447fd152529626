package com.daltalin.vault.file.ui.main;

import android.content.Context;
import android.content.Intent;

import com.daltalin.vault.file.ui.settings.SettingsActivity;

public final class OpenSettingsAction extends s8.k_2 implements r8.a_2 {
    public final Context context;

    public OpenSettingsAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object C() {
        Context context2 = context;

        Intent input = new Intent(context, SettingsActivity.class);
        context2.startActivity(input);
        return f8.l_2.a;
    }
}
