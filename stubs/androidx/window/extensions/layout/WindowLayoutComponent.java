// Stand-in for the vendor window extensions' layout component (androidx.window.extensions, served only by devices).
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
