// Stand-in for Flutter's MethodChannel (io.flutter.plugin.common): the Dart end is a host; calls sent to it are kept in order.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

public class MethodChannel {
    public final String name;
    /** Each call sent to the Dart side: {method, arguments}. */
    public final List<Object[]> sent = new ArrayList<>();

    public MethodChannel(String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        sent.add(new Object[] {method, arguments});
    }
}
