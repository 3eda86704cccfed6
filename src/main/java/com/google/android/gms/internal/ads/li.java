package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * View binding of the settings screen (activity_setting). SettingActivity reads the letter fields:
 * a back, b banner, d language row, f more-apps row, h notification row, i privacy row, j rate row,
 * k share row, c/e/g section containers (no action), l root, m/n/o the complete / missed /
 * no-answer switches, p the language label. Each field holds the view whose label matches what
 * SettingActivity does with that field.
 */
public final class li {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
    /** The banner container that the ad poll fills; the same view as {@code b}. */
    public final FrameLayout adContainer;

    public li(LinearLayout root, AppCompatImageView ivBack, FrameLayout bannerAds, LinearLayout lnLanguage,
              LinearLayout lnMoreApp, LinearLayout lnNotification, LinearLayout lnOther1, LinearLayout lnOther2,
              LinearLayout lnPrivacy, LinearLayout lnRate, LinearLayout lnRateus, LinearLayout lnShare,
              LinearLayout edgeRoot, SwitchCompat switchNoAnswer, SwitchCompat switchCompleteCall,
              SwitchCompat switchMissedCall, TextView tvShowLang) {
        this.a = ivBack;
        this.b = bannerAds;
        this.adContainer = bannerAds;
        this.c = lnOther1;
        this.d = lnLanguage;
        this.e = lnOther2;
        this.f = lnMoreApp;
        this.g = lnRate;
        this.h = lnNotification;
        this.i = lnPrivacy;
        this.j = lnRateus;
        this.k = lnShare;
        this.l = root;
        this.m = switchCompleteCall;
        this.n = switchMissedCall;
        this.o = switchNoAnswer;
        this.p = tvShowLang;
    }
}
