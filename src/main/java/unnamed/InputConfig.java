package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A text-input client's configuration: its keyboard type and autofill identity (null without autofill). */
public final class InputConfig {
    public final ValueRecord inputType;
    public final AutofillInfo autofill;

    public InputConfig(ValueRecord inputType, AutofillInfo autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    /** Reads {"inputType": {"name": ...}, "autofill": {"uniqueId": ...}}; an unknown type name throws NoSuchFieldException. */
    public static InputConfig fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        // inputType and its name are required; a missing one throws JSONException, and an unknown
        // name throws NoSuchFieldException.
        InputKind kind = InputKind.fromName(json.getJSONObject("inputType").getString("name"));
        // autofill is optional, but when it is present its uniqueId is required.
        JSONObject autofill = json.optJSONObject("autofill");
        return new InputConfig(new ValueRecord(kind, 0, 0), autofill == null ? null : new AutofillInfo(autofill.getString("uniqueId")));
    }
}
