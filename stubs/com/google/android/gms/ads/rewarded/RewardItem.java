// Stand-in for Google Mobile Ads (an ad service, not rebuilt): see ../Ads.kt.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
