// Stand-in for Google Mobile Ads (an ad service, not rebuilt): see Ads.kt.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
