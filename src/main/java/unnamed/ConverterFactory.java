package unnamed;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** Hands out the WebView provider's converter from framework to compat objects. */
public interface ConverterFactory {
    /**
     * Returns the provider's boundary interface, which conversions go through.
     */
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
