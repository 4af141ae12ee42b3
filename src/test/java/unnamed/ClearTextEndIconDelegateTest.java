/*
 * Tests the clear-text end icon on a TextInputLayout. After setUpEndIcon, the icon has a content
 * description, a drawable and a registered listener. Its visibility then follows the edit text's
 * content, clearing by click, and suffix visibility. Visibility changes take time, so the tests
 * advance the main looper by fixed amounts with run before asserting.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClearTextEndIconDelegateTest {
    /**
     * Advances the main looper clock by ms and runs the tasks that fall due in that span.
     */
    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void iconShowsWithTextAndClearsOnClick() {
        Context context = RuntimeEnvironment.getApplication();
        TextInputLayout layout = new TextInputLayout(context);
        // Here the edit text exists before setUpEndIcon; the second test attaches it afterwards.
        layout.editText = new EditText(context);
        ClearTextEndIconDelegate delegate = new ClearTextEndIconDelegate(layout);
        delegate.setUpEndIcon();
        View icon = layout.endIconView;
        assertEquals("Clear text", icon.getContentDescription());
        assertNotNull(layout.endIconView.getDrawable());
        assertTrue(layout.endIconChangedListeners.contains(delegate.textInputLayoutListener));
        assertFalse(layout.isEndIconVisible());

        layout.editText.setText("abc");
        // After text is typed and 150 ms pass, the icon is visible.
        run(150);
        assertTrue(layout.isEndIconVisible());

        // The click empties the text; 100 ms later the icon is hidden with alpha 0.
        icon.performClick();
        assertEquals("", layout.editText.getText().toString());
        run(100);
        assertFalse(layout.isEndIconVisible());
        assertEquals(0f, icon.getAlpha(), 0f);
    }

    @Test
    public void suffixTextLetsOnlySuffixVisibilityDriveIcon() {
        Context context = RuntimeEnvironment.getApplication();
        TextInputLayout layout = new TextInputLayout(context);
        ClearTextEndIconDelegate delegate = new ClearTextEndIconDelegate(layout);
        delegate.setUpEndIcon();
        // Without an edit text, a visible suffix leaves the icon hidden.
        delegate.onSuffixVisibilityChanged(true);
        assertFalse(layout.isEndIconVisible());

        // Attached later, through the registered listener.
        layout.editText = new EditText(context);
        // Calling each registered attach listener stands for the layout attaching its edit text.
        for (TextInputLayout.OnEditTextAttachedListener l : layout.editTextAttachedListeners) {
            l.onEditTextAttached(layout);
        }
        layout.suffixText = "kg";
        layout.editText.setText("5");
        // With suffix text set, typing alone does not show the icon; the later suffix-visibility
        // call does.
        assertFalse(layout.isEndIconVisible());
        delegate.onSuffixVisibilityChanged(true);
        assertTrue(layout.isEndIconVisible());
    }
}
