// Stand-in for the Google Mobile Ads SDK: why an ad failed (this stand-in never fails).
package com.google.android.gms.ads;

public class AdError {
}
