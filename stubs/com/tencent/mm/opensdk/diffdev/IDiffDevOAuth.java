// Stand-in for the WeChat open SDK's QR-code sign-in (com.tencent.mm.opensdk, served only as .aar): a sign-in host.
package com.tencent.mm.opensdk.diffdev;

public interface IDiffDevOAuth {
}
