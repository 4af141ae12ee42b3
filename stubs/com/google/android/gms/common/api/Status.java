// Stand-in for Play services' com.google.android.gms.common.api.Status (served only as .aar, with obfuscated member names): a status code, its message, and c, the resolution to start when there is one.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent c;

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.c = resolution;
    }
}
