package com.google.android.gms.internal.ads;

import com.ixvabex.impview.views.OutlineButton;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.ext.SwitchButton;
import com.ixvabex.impview.views.ext.ValueButton;

/**
 * The views of the settings layout in constructor order: export, buy pro, remove-ads text,
 * feedback, the three switches, rate, import, theme, version.
 */
public final class K3_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f_2;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;

    public K3_2(OutlineButton a, TextButton b, Text c, ValueButton d, SwitchButton e, SwitchButton f, SwitchButton g, ValueButton h, OutlineButton i, ValueButton j, Text k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_2 = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
