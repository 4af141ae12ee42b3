/*
 * Tests ServiceFactory's constant entries, each invoked to make a service: fixed variants, new
 * variants carrying a kind number, a shared OAuth instance, and a window layout backend chosen by
 * the vendor level of the device's window extensions.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import org.junit.Test;

public class ServiceFactoryTest {
    @Test
    public void idsAnswerTheirVariants() {
        assertSame(Variant.DEFAULT, ServiceFactory.DEFAULT_VARIANT.invoke());
        assertSame(Variant.ALTERNATE, ServiceFactory.ALTERNATE_VARIANT.invoke());
        assertEquals(7, ((Variant) ServiceFactory.NEW_VARIANT_SEVEN.invoke()).kind);
        assertEquals(8, ((Variant) ServiceFactory.NEW_VARIANT_EIGHT.invoke()).kind);
        assertEquals(9, ((Variant) ServiceFactory.NEW_VARIANT_NINE.invoke()).kind);
        assertSame(DiffDevOAuthFactory.getDiffDevOAuth(), ServiceFactory.DIFF_DEV_OAUTH.invoke());
    }

    /**
     * Builds stub extensions that report the given vendor level and layout component.
     */
    static WindowExtensions device(int level, WindowLayoutComponent component) {
        return new WindowExtensions() {
            @Override public int getVendorApiLevel() { return level; }
            @Override public WindowLayoutComponent getWindowLayoutComponent() { return component; }
        };
    }

    @Test
    public void windowBackendFollowsVendorLevel() {
        WindowLayoutComponent component = new WindowLayoutComponent() { };
        try {
            // No extensions, or level 2 with no component, give null; level 0 gives
            // LayoutBackendV0, while 1 and 3 give V1 and V2, each holding the component.
            assertNull(ServiceFactory.WINDOW_BACKEND.invoke());
            WindowExtensionsProvider.extensions = device(2, null);
            assertNull(ServiceFactory.WINDOW_BACKEND.invoke());
            WindowExtensionsProvider.extensions = device(0, component);
            assertTrue(ServiceFactory.WINDOW_BACKEND.invoke() instanceof LayoutBackendV0);
            WindowExtensionsProvider.extensions = device(1, component);
            LayoutBackendV1 v1 = (LayoutBackendV1) ServiceFactory.WINDOW_BACKEND.invoke();
            assertSame(component, v1.component);
            WindowExtensionsProvider.extensions = device(3, component);
            assertSame(component, ((LayoutBackendV2) ServiceFactory.WINDOW_BACKEND.invoke()).component);
        } finally {
            // Resets the static provider so later tests start with no extensions.
            WindowExtensionsProvider.extensions = null;
        }
    }
}
