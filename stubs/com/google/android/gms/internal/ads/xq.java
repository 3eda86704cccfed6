// Stand-in for the ads SDK's click-signal appender (adds click signals to a URL).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class xq {
    public Uri a(Uri uri, Context context, WebView webView, Object view) throws l5_2 {
        return uri;
    }
}
