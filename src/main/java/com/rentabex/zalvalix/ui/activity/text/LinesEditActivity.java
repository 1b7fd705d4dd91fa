/*
 * Shows a form for a title and a body of text, used both to add a new entry and to edit an
 * existing one. initContent inflates the layout, checks each required view and builds the binding.
 * onCreate then styles the header, attaches one shared text watcher to both inputs and fills the
 * fields from intent extras. When editing, it also counts the existing characters for the counter.
 * The public fields carry the edit state that the close, save and watcher listeners receive
 * through this activity.
 */
package com.rentabex.zalvalix.ui.activity.text;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.DialogBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.base.BindingActivity;
import app.zalderel.LinesEditCloseClickListener;
import app.zalderel.LinesSaveClickListener;
import app.zalderel.LinesTextWatcher;

import com.jiawei.zalvalix.R;

/**
 * 此Activity包含 标题 与 内容编辑
 */
public final class LinesEditActivity extends BindingActivity<DialogBinding> {
    /**
     * 标题
     */
    public String linesTitle;

    /**
     * 文本内容
     */
    public String linesContent;

    /**
     * 此次编辑 objectId
     */
    public String linesObjectId;

    /**
     * 是否是修改模式
     */
    public boolean isUpdate;

    /**
     * 已输入字数
     */
    public int enteredCount;


    @Override
    public void initContent() {

        View view = getLayoutInflater().inflate(R.layout.activity_lines_edit, null, false);
        // Holds the id of the most recent lookup, so when a lookup returns null the exception
        // below names exactly that view.
        int viewId;
        EditText contentInput = view.findViewById(viewId = R.id.et_content); //字

        if (contentInput != null) {
            EditText titleInput = view.findViewById(viewId = R.id.et_lines_title); //title
            if (titleInput != null) {
                View toolbar = view.findViewById(viewId = R.id.toolbar);
                if (toolbar != null) {
                    HeaderBarBinding headerBar = HeaderBarBinding.bind(toolbar);
                    TextView enteredText = view.findViewById(viewId = R.id.tv_entered);
                    if (enteredText != null) {
                        TextView saveText = view.findViewById(viewId = R.id.tv_save); //保存
                        if (saveText != null) {
                            binding = new DialogBinding(
                                    (LinearLayout) view,
                                    contentInput, titleInput, headerBar,
                                    enteredText, saveText);
                            setContentView((LinearLayout) view);

                            return;
                        }
                    }
                }
            }
        }


        // Reached only when one of the nested lookups returned null; getResourceName turns the id
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is dereferenced right after this call, so initContent must already have assigned
        // it.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        binding.headerBar.header.setBackgroundColor(getResources()
                .getColor(R.color.white));
        binding.headerBar.backIcon.setOnClickListener(new LinesEditCloseClickListener((this)));
        binding.headerBar.titleText.setText(getString(R.string.Add_lines));


        TextWatcher textWatcher = new LinesTextWatcher(this);

        binding.titleInput.addTextChangedListener(textWatcher);
        binding.titleInput.requestFocus();
        binding.contentInput.addTextChangedListener(textWatcher);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to empty strings, so the length checks below never see null.
            linesObjectId = extras.getString("EXTRA_LINES_OBJECT_ID", "");
            linesTitle = extras.getString("EXTRA_LINES_TITLE", "");

            linesContent = extras.getString("EXTRA_LINES_CONTENT", "");

            // A non-empty object id marks edit mode; if there are no extras at all, isUpdate stays
            // false and the screen stays in add mode.
            isUpdate = linesObjectId.length() > 0;

            if (isUpdate) {
                binding.headerBar.titleText.setText(getString(R.string.Update_lines));
            }


            if (linesTitle.length() > 0) {
                binding.titleInput.setText(linesTitle);
                // Places the cursor at the end of the prefilled title.
                binding.titleInput.setSelection(linesTitle.length());
            }

            if (linesContent.length() > 0) {
                binding.contentInput.setText(linesContent);
            }

        }


        if (isUpdate) {
            //统计 已有 字数
            String input = binding.contentInput.getText().toString();
            // Counts CJK unified ideographs, ASCII digits and ASCII letters separately; spaces,
            // punctuation and all other characters are not counted. For example "你好 ab1!" gives 2
            // + 1 + 2 = 5.
            int zh = input.chars().filter(c -> c >= 0x4E00 && c <= 0x9FFF)
                    .toArray().length; //中文
            int zhNumber = binding.contentInput
                    .getText().toString().chars()
                    .filter(number -> number >= 0x0030 && number <= 0x0039)
                    .toArray().length;

            int zhEn = binding.contentInput
                    .getText().toString().chars()
                    .filter(en -> (en >= 0x0041 && en <= 0x005A)
                            || (en >= 0x0061 && en <= 0x007A)).toArray().length;
            enteredCount = zh + zhNumber + zhEn;
        }

        // In add mode enteredCount is still its default 0 when shown here.
        binding.enteredText.setText(getString(R.string.Entered_text_number, "" + enteredCount));
        binding.saveText.setOnClickListener(new LinesSaveClickListener(this));

    }
}
