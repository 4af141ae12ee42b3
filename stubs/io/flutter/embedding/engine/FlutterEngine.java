// Stand-in for Flutter's FlutterEngine (io.flutter.embedding.engine): the Dart runtime is a host; this only holds its context.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
    public final Context context;

    public FlutterEngine(Context context) {
        this.context = context;
    }
}
