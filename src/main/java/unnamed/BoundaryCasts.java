package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Turns an object from the WebView provider (an InvocationHandler) into a boundary interface. */
public final class BoundaryCasts {
    /** A proxy of the interface whose calls go to the handler; null for a null handler. */
    public static Object castTo(Class boundaryInterface, Object handler) {
        if (handler == null) {
            return null;
        }
        // Throws ClassCastException when the handler is not an InvocationHandler; the proxy uses
        // this class's loader.
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[] {boundaryInterface}, (InvocationHandler) handler);
    }
}
