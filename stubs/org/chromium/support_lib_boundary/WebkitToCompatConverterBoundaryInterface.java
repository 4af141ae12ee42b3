// Stand-in for the WebView support-library boundary (org.chromium.support_lib_boundary, served in androidx.webkit's .aar): the converter from framework to compat objects.
package org.chromium.support_lib_boundary;

/**
 * Empty here; real one declares convert methods.
 */
public interface WebkitToCompatConverterBoundaryInterface {
}
