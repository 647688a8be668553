// Stand-in for the ad SDK's AdRequest (no version of it is served here): a request with no
// content, built as the screens build it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
