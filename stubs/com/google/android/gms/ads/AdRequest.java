/*
 * Stand-in for the ads SDK's AdRequest: no registry serves that SDK. A request carries nothing;
 * AdView's stand-in only needs one to be handed in.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
