package com.daltalin.vault.file.ui.files;

import androidx.activity.result.f_2;

import app.ui.a0_2;
import app.ui.u2_2;
import app.ui.z_2;

import f8.l_2;

import g0.h_2;

import r8.p_2;

import s8.k_2;

import t.j1_2;

/**
 * Fills the screen with a theme-coloured surface holding the directory picker content.
 */
public final class DirectoryPickerSurface extends k_2 implements p_2 {
    public final SelectDirActivity activity;
    public final String title;

    public DirectoryPickerSurface(SelectDirActivity selectDirActivity, String str) {
        super(2);
        this.activity = selectDirActivity;
        this.title = str;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((intValue & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            // The background colour comes from the enclosing theme's composition local, so it
            // follows the app theme.
            u2_2.a(j1_2.e(s0.h_2.a_2.j), null, ((z_2) composer.C(a0_2.a_4)).a(), 0L, 0.0F, 0.0F, null, f_2.J(composer, -1490253743, new DirectoryPickerContent(this.activity, this.title)), composer, 12582918, 122);
        }
        return l_2.a;
    }
}
