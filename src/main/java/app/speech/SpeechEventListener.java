/*
 * Handles speech-recognition events from the Baidu SDK for a SpeechRecognitionActivity and writes
 * only final recognition results into that activity's resultEditText. Most event names are matched
 * and ignored. Only "asr.partial" is parsed: its params JSON gives an error code, a result type
 * and a candidate list. When the type is "final_result" and there is at least one candidate, the
 * first candidate is appended to the text box.
 */
package app.speech;

import com.rentabex.zalvalix.ui.activity.speech.SpeechRecognitionActivity;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.baidu.speech.EventListener;

public final class SpeechEventListener implements EventListener {
    public final SpeechRecognitionActivity activity;

    public SpeechEventListener(SpeechRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(String event, String params, byte[] bytes, int offset, int length) {
        // A null event name ends the call before the switch, which would otherwise throw on a null
        // string.
        if (event == null) {
            return;
        }

        // Stays null unless a candidate array is parsed successfully, and that null is what blocks
        // the text update below.
        String[] result = null;
        switch (event) {
            case "asr.ready":
                break;
            case "asr.begin":
                break;
            case "asr.audio":
                break;
            case "asr.volume":
                break;
            case "asr.end":
                break;
            case "asr.exit":
                break;
            case "asr.loaded":
                break;
            case "asr.unloaded":
                break;
            case "asr.finish":
                break;
            case "asr.long-speech.finish":
                break;
            case "asr.partial":
                String resultType = null;
                try {
                    JSONObject json = new JSONObject(params);
                    // optInt gives 0 when "error" is absent, so a payload with no error field
                    // counts as a success.
                    int errorCode = json.optInt("error");
                    int subErrorCode = json.optInt("sub_error");
                    String errorMessage = json.optString("desc");
                    // Read before the error check, so an error payload still carries its type; its
                    // result stays null, so nothing is appended.
                    resultType = json.optString("result_type");
                    if (errorCode == 0) {
                        // getString throws when "origin_result" is missing, which jumps to the
                        // catch before any candidates are read.
                        String originalJson = json.getString("origin_result");
                        // 识别结果
                        JSONArray jsonArray = json.optJSONArray("results_recognition");
                        // optJSONArray gives null for a missing or non-array field, which leaves
                        // result null.
                        if (jsonArray != null) {
                            int len = jsonArray.length();
                            String[] string = new String[len];
                            for (int index = 0; index < len; index++) {
                                string[index] = jsonArray.getString(index);
                            }
                            result = string;
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed; result stays null, so the final-result
                    // branch below does nothing.
                    e.printStackTrace();
                }
                // Only a final result with candidates changes the text box; one with an error, or
                // with an empty candidate list, has none. The first candidate is appended to the
                // current content.
                if ("final_result".equals(resultType) && result != null && result.length > 0) {
                    // 最终识别结果
                    MultiLineEditText multiLineEditText = activity.resultEditText;
                    // When resultEditText is unset, Intrinsics.throwUninitializedPropertyAccessException is called and the method ends by throwing.
                    if (multiLineEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultEditText");
                        throw null;
                    }
                    String contentText = multiLineEditText.getContentText();
                    // The candidate is joined with no separator, for example "hello" then "world"
                    // becomes "helloworld".
                    multiLineEditText.setContentText(contentText + result[0]);
                } else if ("partial_result".equals(resultType)) {
                    // 临时识别结果
                } else if ("nlu_result".equals(resultType)) {
                    // 语义解析结果
                }
                break;
            default:
                break;
        }
    }
}
