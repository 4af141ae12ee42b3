/*
 * Checks, under Robolectric, a set of small Android-facing helpers. It covers notification-style
 * extras, font callbacks that set a typeface on text views and paints, choices that depend on the
 * API level, a display-feature filter, view, audio and popup helpers, and camera option equality.
 * Each test builds its objects directly, drives them with one or two calls and asserts the Android
 * state it can observe. Work posted to the main looper is only checked after idling it with
 * shadowOf(...).idle(). The tests share only the Robolectric application held in app.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.window.sidecar.SidecarDisplayFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    /**
     * Robolectric application context, used as the Context for views, component names and the
     * media browser holder.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationStyleRoundTripsThroughExtras() {
        // The anonymous style's apply does nothing, so only the base class's extras handling is
        // exercised; the "Big" template is expected under the COMPAT_TEMPLATE key.
        NotificationStyle style = new NotificationStyle() {
            @Override
            public void apply(StyleBuilderAccessor builder) {
            }

            @Override
            public String getCompatTemplate() {
                return "Big";
            }
        };
        style.bigTitle = "Title";
        style.summaryText = "Sum";
        style.hasSummaryText = true;
        Bundle extras = new Bundle();
        style.addCompatExtras(extras);
        assertEquals("Big", extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE"));

        // Clearing all three fields first proves that the values asserted next come back from the
        // Bundle.
        style.bigTitle = style.summaryText = null;
        style.hasSummaryText = false;
        style.restoreCompatExtras(extras);
        assertEquals("Title", style.bigTitle.toString());
        assertTrue(style.hasSummaryText);
        assertEquals("Sum", style.summaryText.toString());
    }

    @Test
    public void typefaceIsAppliedOnlyWhileActiveAndPostedWhenAttached() {
        TextFontState state = new TextFontState();
        state.textStyle = Typeface.BOLD;
        TextView detached = new TextView(app);
        // This TextView has never been attached to a window; the -1 and 0 arguments are used as
        // they stand.
        TypefaceApplier applier = new TypefaceApplier(state, -1, 0, new WeakReference<>(detached));
        // While state.isActive is false the retrieved font is ignored and state.typeface stays
        // null.
        applier.onFontRetrieved(Typeface.MONOSPACE);
        assertNull(state.typeface);

        // Once active, the font is stored in the state and applied to the detached view at once,
        // with the bold style taken from state.textStyle.
        state.isActive = true;
        applier.onFontRetrieved(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, state.typeface);
        assertEquals(Typeface.BOLD, detached.getTypeface().getStyle());

        // A set-up activity gives the second TextView a window; idling lets the attachment settle
        // before the callback runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView attached = new TextView(activity);
        activity.setContentView(attached);
        shadowOf(Looper.getMainLooper()).idle();
        state.textStyle = Typeface.NORMAL;
        new TypefaceApplier(state, 700, 2, new WeakReference<>(attached)).onFontRetrieved(Typeface.SERIF);
        // For an attached view the typeface is not applied inside the callback: it differs right
        // after the call and matches only after the looper idles, so the update is posted.
        assertNotSame(state.typeface, attached.getTypeface());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(state.typeface, attached.getTypeface());
    }

    @Test
    public void delegatingFontCallbackUpdatesThePaintBeforeTheDelegate() {
        TextPaint paint = new TextPaint();
        List<Object> heard = new ArrayList<>();
        // The delegate records the paint's typeface at the moment it is told about the font, so a
        // recorded SERIF shows the paint was updated first.
        FontCallback delegate = new FontCallback() {
            @Override
            public void onFontRequestFailed(int reason) {
                heard.add(reason);
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean synchronous) {
                heard.add(paint.getTypeface());
            }
        };
        DelegatingFontCallback callback = new DelegatingFontCallback(new FontUpdater(), paint, delegate);
        callback.onFontRetrieved(Typeface.SERIF, true);
        // The failure reason -3 reaches the delegate unchanged and after the earlier typeface
        // entry.
        callback.onFontRequestFailed(-3);
        assertEquals(List.of(Typeface.SERIF, -3), heard);
    }

    @Test
    public void platformPartsFollowTheApiLevel() {
        MemoryTrimOwner owner = new MemoryTrimOwner();
        MemoryTrimCallback trim = new MemoryTrimCallback(owner);
        // Level 60 leaves owner.trimmed false while 80 sets it, so trimming starts only somewhere
        // above 60.
        trim.onTrimMemory(60);
        assertFalse(owner.trimmed);
        trim.onTrimMemory(80);
        assertTrue(owner.trimmed);

        // With Robolectric's default SDK, the helper picks the modern implementation and the
        // holder picks the API 26 browser implementation.
        assertTrue(PlatformHelper.platformImpl instanceof ModernPlatformImpl);
        MediaBrowserImplHolder holder = new MediaBrowserImplHolder(app, new ComponentName(app, "Service"), new BrowserConnectionCallback());
        assertTrue(holder.impl instanceof BrowserImplApi26);
    }

    @Test
    public void foldFeatureMustHaveNoArea() {
        // Type 1 passes only with a zero-area rectangle such as (0,0,0,1000). The same type with
        // width 10 fails, while type 2 with width 10 passes.
        assertEquals(true, DisplayFeatureFilter.INSTANCE.invoke(feature(1, new Rect(0, 0, 0, 1000))));
        assertEquals(false, DisplayFeatureFilter.INSTANCE.invoke(feature(1, new Rect(0, 0, 10, 1000))));
        assertEquals(true, DisplayFeatureFilter.INSTANCE.invoke(feature(2, new Rect(0, 0, 10, 1000))));
    }

    /**
     * Builds a sidecar display feature with the given type and bounds for the filter.
     */
    private static SidecarDisplayFeature feature(int type, Rect rect) {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        feature.setType(type);
        feature.setRect(rect);
        return feature;
    }

    @Test
    public void viewHelpersReachThePlatform() {
        // The application must declare RTL support before the view's explicit RTL direction is
        // reported by isLayoutRtl.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View view = new View(app);
        assertFalse(ViewUtils.isLayoutRtl(view));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertTrue(ViewUtils.isLayoutRtl(view));

        TextView text = new TextView(app);
        // The preset sizes {10, 20} read back unchanged from the platform's auto-size sizes.
        ViewAudioCompat.setAutoSizePresetSizes(text, new int[] {10, 20});
        assertArrayEquals(new int[] {10, 20}, text.getAutoSizeTextAvailableSizes());
        AudioFocusRequest request = ViewAudioCompat.newFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN).build();
        // Copying a built request into a new builder keeps its focus gain.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, ViewAudioCompat.copyFocusRequestBuilder(request).build().getFocusGain());

        PopupMenuHelper helper = new PopupMenuHelper();
        List<String> dismissed = new ArrayList<>();
        // The helper's dismiss listener is reached through PopupDismissListener, so one "menu"
        // entry proves the wrapper forwards the dismissal.
        helper.onDismissListener = () -> dismissed.add("menu");
        PopupWindow popup = new PopupWindow(app);
        popup.setOnDismissListener(new PopupDismissListener(helper));
        popup.setContentView(new View(app));
        // The popup is shown, anchored on an activity's decor view, so that the dismiss call below
        // fires the listener.
        popup.showAtLocation(Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView(), 0, 0, 0);
        popup.dismiss();
        assertEquals(List.of("menu"), dismissed);
    }

    @Test
    public void cameraOptionsCompareIdClassAndKey() {
        // Options with the same id, value class and capture key are equal. Replacing the key with
        // null makes them unequal, and two options with null keys still compare equal.
        CameraOption option = new CameraOption("ae", Integer.class, CaptureRequest.CONTROL_AE_MODE);
        assertEquals(option, new CameraOption("ae", Integer.class, CaptureRequest.CONTROL_AE_MODE));
        assertNotEquals(option, new CameraOption("ae", Integer.class, null));
        assertEquals(new CameraOption("ae", Integer.class, null), new CameraOption("ae", Integer.class, null));
    }
}
