// Stand-in for the WebView support-library boundary (org.chromium.support_lib_boundary, served in androidx.webkit's .aar): the provider factory, which hands out its converter as an InvocationHandler.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    /**
     * Real interface declares many more methods.
     */
    InvocationHandler getWebkitToCompatConverter();
}
