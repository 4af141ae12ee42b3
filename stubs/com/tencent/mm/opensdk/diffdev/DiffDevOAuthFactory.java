// Stand-in for the WeChat open SDK's QR-code sign-in factory (com.tencent.mm.opensdk, served only as .aar).
package com.tencent.mm.opensdk.diffdev;

public final class DiffDevOAuthFactory {
    private static final IDiffDevOAuth OAUTH = new IDiffDevOAuth() {
    };

    /** The one shared sign-in object. */
    public static IDiffDevOAuth getDiffDevOAuth() {
        return OAUTH;
    }
}
