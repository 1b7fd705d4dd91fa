/*
 * Presents a form for writing a new prompt text with a title and a body. onCreate applies the XUI
 * theme, inflates the layout and keeps the label, title and content views in fields. It hands this
 * activity to the save and close listeners and sets two hints. The title hint embeds the current
 * date and time, and the body hint comes from a string resource.
 */
package com.rentabex.zalvalix.ui.activity.text;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.zalderel.TextEditCloseClickListener;
import app.zalderel.TextEditSaveClickListener;

import com.xuexiang.xui.XUI;

import com.jiawei.zalvalix.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提词 文本单类 保存
 */
public final class TextEditActivity extends AppCompatActivity {
    /**
     * 保存
     * 编辑 标签
     */
    public TextView editLabel;
    /**
     * 标题
     */
    public EditText titleEditText;
    /**
     * 提词内容
     */
    public MultiLineEditText contentEditText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        XUI.initTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_edit);

        editLabel = findViewById(R.id.tv_edit);
        titleEditText = findViewById(R.id.et_title);
        contentEditText = findViewById(R.id.et_content);

        // 保存
        editLabel.setOnClickListener(new TextEditSaveClickListener(this));
        // 返回箭头
        ImageView backIcon = findViewById(R.id.toolbar_back);
        backIcon.setOnClickListener(new TextEditCloseClickListener(this));

        // 参考 hint 默认title
        String timeString = new SimpleDateFormat("yyyyMMdd HH:mm").format(new Date());
        String hint = getString(R.string.Default_text_title, timeString);
        getTitleEditText().setHint(hint);
        // 提词文本 hinTtext
        getContentEditText().setHintText(getString(R.string.Default_text_content));
    }

    public final EditText getTitleEditText() {
        return titleEditText;
    }


    public final MultiLineEditText getContentEditText() {
        return contentEditText;
    }

}
