/*
 * Collects the settings of a location request and copies them field by field into a new
 * LocationRequest on build. Priority and interval are fixed at construction. Granularity and
 * maximum update age have setters, and the other fields keep their defaults unless assigned
 * directly. Each build makes a fresh request, so later changes to the builder don't reach requests
 * already built.
 */
package unnamed;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

/** Builds a LocationRequest from a priority and an update interval. */
public final class LocationRequestBuilder {
    public final int priority;
    public final long intervalMillis;
    /**
     * Starts at -1, as maxUpdateAgeMillis does, and build copies it into the request unchanged
     * unless it was assigned.
     */
    public long minUpdateIntervalMillis = -1L;
    public long durationMillis = Long.MAX_VALUE;
    public int granularity;
    public long maxUpdateAgeMillis = -1L;
    public boolean bypass;
    public int throttleBehavior;
    public boolean waitForAccurateLocation;
    public WorkSource workSource;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    public void setGranularity(int granularity) {
        this.granularity = granularity;
    }

    public void setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public LocationRequest build() {
        LocationRequest request = new LocationRequest();
        request.priority = priority;
        request.intervalMillis = intervalMillis;
        request.minUpdateIntervalMillis = minUpdateIntervalMillis;
        request.durationMillis = durationMillis;
        request.granularity = granularity;
        request.maxUpdateAgeMillis = maxUpdateAgeMillis;
        request.bypass = bypass;
        request.throttleBehavior = throttleBehavior;
        request.waitForAccurateLocation = waitForAccurateLocation;
        request.workSource = workSource;
        return request;
    }
}
