/*
 * Zero-argument factory whose result depends on the id given at construction; seven shared
 * instances cover ids 0 to 6. Ids 0 and 2 return shared Variant constants, and 1, 3 and 5 build a
 * new Variant on each call. Id 4 asks DiffDevOAuthFactory. Any other id tries to build a window
 * layout backend and returns null when that fails.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
   /**
    * The arity 0 passed to Lambda matches Function0, which takes no arguments.
    */
   public static final ServiceFactory DEFAULT_VARIANT = new ServiceFactory(0x0, 0);
   public static final ServiceFactory NEW_VARIANT_SEVEN = new ServiceFactory(0x0, 1);
   public static final ServiceFactory ALTERNATE_VARIANT = new ServiceFactory(0x0, 2);
   public static final ServiceFactory NEW_VARIANT_EIGHT = new ServiceFactory(0x0, 3);
   public static final ServiceFactory DIFF_DEV_OAUTH = new ServiceFactory(0x0, 4);
   public static final ServiceFactory NEW_VARIANT_NINE = new ServiceFactory(0x0, 5);
   public static final ServiceFactory WINDOW_BACKEND = new ServiceFactory(0x0, 6);
   public final int id;

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            return Variant.DEFAULT;
         case 1:
            return new Variant(7);
         case 2:
            return Variant.ALTERNATE;
         case 3:
            return new Variant(8);
         case 4:
            return DiffDevOAuthFactory.getDiffDevOAuth();
         case 5:
            return new Variant(9);
         default:
            {
               Object backend = null;
               try {
                  ClassLoader loader = WindowTracker.class.getClassLoader();
                  LayoutComponentProvider provider;
                  // Without a class loader no provider is built, and the backend stays null.
                  if (loader != null) {
                     ConsumerBridge bridge = new ConsumerBridge(loader);
                     provider = new LayoutComponentProvider(loader, bridge);
                  } else {
                     provider = null;
                  }
                  if (provider != null) {
                     WindowLayoutComponent component = provider.getLayoutComponent();
                     if (component != null) {
                        // Builds a fresh bridge for the chosen backend, separate from the one
                        // given to the provider.
                        NullChecks.checkNotNullValue(loader, "loader");
                        ConsumerBridge bridge = new ConsumerBridge(loader);
                        // Example: level 3 gives LayoutBackendV2, level 1 gives LayoutBackendV1
                        // with the bridge, and 0 or a negative level gives LayoutBackendV0.
                        int level = ExtensionLevels.vendorApiLevel();
                        // pick the backend matching the vendor extension level
                        backend = level >= 2 ? new LayoutBackendV2(component) : level == 1 ? new LayoutBackendV1(component, bridge) : new LayoutBackendV0();
                     }
                  }
               } catch (Throwable t) {
                  // window extensions are unavailable
                  TrackerCompanion companion = TrackerCompanion.INSTANCE;
               }
               // Any Throwable during setup leaves backend null, so callers get null instead of an
               // exception.
               return backend;
            }
      }
   }

   public ServiceFactory(int arity, int id) {
      super(arity);
      this.id = id;
   }
}
