// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): an EditText whose text
// is checked against validators, showing the first failing one's message as its error.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.xuexiang.xui.widget.edittext.materialedittext.validation.RegexpValidator;

import java.util.ArrayList;
import java.util.List;

public class MaterialEditText extends AppCompatEditText {
    private final List<RegexpValidator> validators = new ArrayList<>();

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText addValidator(RegexpValidator validator) {
        validators.add(validator);
        return this;
    }

    public boolean validate() {
        for (RegexpValidator validator : validators) {
            if (!validator.isValid(getEditValue())) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    public String getEditValue() {
        return getText() == null ? "" : getText().toString();
    }
}
