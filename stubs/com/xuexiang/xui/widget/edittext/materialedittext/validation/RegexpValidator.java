// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): a rule that the text
// must match a regular expression, with the message shown when it does not.
package com.xuexiang.xui.widget.edittext.materialedittext.validation;

import java.util.regex.Pattern;

public class RegexpValidator {
    private final String errorMessage;
    private final Pattern pattern;

    public RegexpValidator(String errorMessage, String regex) {
        this.errorMessage = errorMessage;
        this.pattern = Pattern.compile(regex);
    }

    public boolean isValid(CharSequence text) {
        return pattern.matcher(text).matches();
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
