// Stand-in for Flutter's text-input plugin (io.flutter.plugin.editing.TextInputPlugin, part of the engine's embedding): the view, keyboard, autofill and client state that the text-input channel's calls change.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import unnamed.InputConfig;
import unnamed.InputTargetType;
import unnamed.ValueRecord;

public final class TextInputPlugin {
    public final View mView;
    public final InputMethodManager mImm;
    public final AutofillManager afm;
    public final ListenableEditingState mEditable = new ListenableEditingState();
    public ValueRecord inputTarget = new ValueRecord(InputTargetType.NO_TARGET, 0, 11);
    public InputConfig configuration;
    public SparseArray<InputConfig> mAutofillConfigurations;
    public Rect lastClientRect;
    public boolean isInputConnectionLocked;

    public TextInputPlugin(View view) {
        mView = view;
        mImm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        afm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? view.getContext().getSystemService(AutofillManager.class) : null;
    }

    /** Tells autofill that the client's field was left. */
    public void notifyViewExited() {
        // Flutter's also returns when no autofill configurations are kept; this stub skips that
        // check.
        if (afm != null && configuration != null && configuration.autofill != null) {
            afm.notifyViewExited(mView, configuration.autofill.uniqueId.hashCode());
        }
    }

    /** Keeps the client's autofill configuration by its id; none for a client without autofill. */
    public void updateAutofillConfigurationIfNeeded(InputConfig config) {
        if (config == null || config.autofill == null) {
            mAutofillConfigurations = null;
            return;
        }
        mAutofillConfigurations = new SparseArray<>();
        mAutofillConfigurations.put(config.autofill.uniqueId.hashCode(), config);
    }
}
