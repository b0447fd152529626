package com.daltalin.subscription;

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
 * Fills the screen with a surface coloured from the current theme and places the subscription
 * content inside it.
 */
public final class SubscriptionSurface extends k_2 implements p_2 {
    public final SubscriptionActivity activity;

    public SubscriptionSurface(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((intValue & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            // The background colour is read from the theme's composition local, so it follows
            // whichever theme encloses this call.
            u2_2.a(j1_2.e(s0.h_2.a_2.j), null, ((z_2) composer.C(a0_2.a_4)).a(), 0L, 0.0F, 0.0F, null, f_2.J(composer, -970772663, new SubscriptionContent(this.activity)), composer, 12582918, 122);
        }
        return l_2.a;
    }
}
