/*
 * Watches the text inputs of a LinesEditActivity and, on every change, updates two things. It
 * enables or disables the save button, and it shows a character count. The button is enabled only
 * when both the title and the content are non-empty. The count is kept in the activity's
 * enteredCount and shows how many content characters are CJK ideographs, ASCII digits or ASCII
 * letters. Spaces, punctuation and every other character are not counted.
 */
package app.zalderel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;


import kotlin.jvm.internal.Intrinsics;

public final class LinesTextWatcher implements TextWatcher {
    public final LinesEditActivity linesActivity;

    public LinesTextWatcher(LinesEditActivity activity) {
        this.linesActivity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int chineseAndNumberCount;
        String countText;
        TextView textView;
        CharSequence text = linesActivity.binding.titleInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.titleInput.text");
        boolean z = false;
        // z records whether the title is non-empty, so both later conditions depend on it.
        if (text.length() > 0) {
            z = true;
        }
        boolean hasContent = false;
        // the content is only checked once a title is present
        if (z) {
            CharSequence name = linesActivity.binding.contentInput.getText();
            Intrinsics.checkNotNullExpressionValue(name, "binding.contentInput.text");
            hasContent = name.length() > 0;
        }
        if (z && hasContent) {
            linesActivity.binding.saveText.setBackgroundResource(R.drawable.main_purple_corners_12_bg);
            linesActivity.binding.saveText.setTextColor(linesActivity.getResources().getColor(R.color.white));
            linesActivity.binding.saveText.setEnabled(true);
        } else {
            linesActivity.binding.saveText.setBackgroundResource(R.drawable.disable_gray_corners_12_bg);
            linesActivity.binding.saveText.setTextColor(linesActivity.getResources().getColor(R.color.color_gray));
            linesActivity.binding.saveText.setEnabled(false);
            // This reset is overwritten below whenever the content is non-empty, so with only
            // content filled the count still shows.
            linesActivity.enteredCount = 0;
        }
        // The count depends only on the content, whatever the title holds.
        CharSequence name = linesActivity.binding.contentInput.getText();
        Intrinsics.checkNotNullExpressionValue(name, "binding.contentInput.text");
        boolean hasName = name.length() > 0;
        if (hasName) {
            String contentTest = linesActivity.binding.contentInput.getText().toString();
            Intrinsics.checkNotNullParameter(contentTest, "<this>");
            int contentChineseCount = 0;
            for (int i = 0; i < contentTest.length(); i++) {
                char test = contentTest.charAt(i);
                // This range covers the CJK Unified Ideographs block; full-width punctuation and
                // characters outside it are not counted.
                if ('\u4e00' <= test && test <= '\u9fff') {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    contentChineseCount++;
                }
            }

            contentTest = linesActivity.binding.contentInput.getText().toString();
            Intrinsics.checkNotNullParameter(contentTest, "<this>");
            int contentNumberCount = 0;
            for (int i = 0; i < contentTest.length(); i++) {
                char test = contentTest.charAt(i);
                if ('0' <= test && test <= '9') {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    contentNumberCount++;
                }
            }
            chineseAndNumberCount = contentChineseCount + contentNumberCount;

            contentTest = linesActivity.binding.contentInput.getText().toString();
            Intrinsics.checkNotNullParameter(contentTest, "<this>");
            int contentAlphabetCount = 0;
            for (int str: contentTest.toCharArray()) {
                char test = (char) str;
                // Only ASCII letters count, so accented or other-script letters are excluded.
                if (('a' <= test && test <= 'z') || 'A' <= test && test <= 'Z') {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    contentAlphabetCount++;
                }
            }

            // For example, content "ab 12中" gives 1 ideograph, 2 digits and 2 letters, so the
            // count is 5 and the space is ignored.
            linesActivity.enteredCount = chineseAndNumberCount + contentAlphabetCount;
            textView = linesActivity.binding.enteredText;
            // The count is passed as a String argument to the format resource.
            countText = linesActivity.getString(R.string.Entered_text_number, "" + linesActivity.enteredCount);
        } else {
            linesActivity.enteredCount = 0;
            textView = linesActivity.binding.enteredText;
            countText = linesActivity.getString(R.string.Entered_text_number, "" + 0);
        }
        textView.setText(countText);
    }
}
