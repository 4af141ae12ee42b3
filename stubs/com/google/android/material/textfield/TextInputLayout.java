// Stand-in for material's TextInputLayout (com.google.android.material.textfield): edit text, end icon and listener sets.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {
    /** Edit-text-attached listeners. */
    public final LinkedHashSet<OnEditTextAttachedListener> editTextAttachedListeners = new LinkedHashSet<>();
    /** End-icon-changed listeners. */
    public final LinkedHashSet<OnEndIconChangedListener> endIconChangedListeners = new LinkedHashSet<>();
    /** The attached edit text. */
    public EditText editText;
    public final ImageButton endIconView;
    public CharSequence suffixText;

    /**
     * This only adds the end icon button. Adding an EditText child neither sets editText nor fires
     * editTextAttachedListeners, whereas material's TextInputLayout attaches that EditText and
     * notifies those listeners.
     */
    public TextInputLayout(Context context) {
        super(context);
        endIconView = new ImageButton(context);
        endIconView.setVisibility(GONE);
        addView(endIconView);
    }

    /** Whether the end icon is visible. */
    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public CharSequence getSuffixText() {
        return suffixText;
    }

    public void setEndIconDrawable(Drawable drawable) {
        endIconView.setImageDrawable(drawable);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout layout);
    }

    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout layout, int previousIcon);
    }
}
