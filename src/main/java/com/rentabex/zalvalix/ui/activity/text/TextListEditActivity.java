/*
 * Shows the saved notes in an editable list and keeps it in step with later saves. onCreate loads
 * the rows, builds the adapter over the same list instance and registers with the default
 * EventBus. Each TextSavedEvent reloads the rows and refreshes the adapter, and onDestroy
 * unregisters.
 */
package com.rentabex.zalvalix.ui.activity.text;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import zalvalix.model.NoteItem;
import app.placeholder.TextSavedEvent;
import app.zalderel.TextListAddClickListener;
import app.zalderel.TextListEditCloseClickListener;
import app.lines.adapter.TextEditListAdapter;

import com.jiawei.zalvalix.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页
 */
public final class TextListEditActivity extends AppCompatActivity {
    /**
     * 提词数据
     */
    public List<NoteItem> textList = new ArrayList<>();
    public RecyclerView textRv;

    public TextEditListAdapter textAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_list_edit);

        // Fills textList before the adapter is built so the first layout already shows the stored
        // rows.
        reloadTexts();

        TextView editText = findViewById(R.id.tv_edit);
        editText.setOnClickListener(new TextListAddClickListener(this));


        ImageView backIcon = findViewById(R.id.toolbar_back);
        backIcon.setOnClickListener(new TextListEditCloseClickListener(this));

        textRv = findViewById(R.id.rv_text);

        textAdapter = new TextEditListAdapter(textList, TextListEditActivity.this);

        textRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        textRv.setAdapter(textAdapter);

        EventBus.getDefault().register(this);

    }

    @Subscribe
    public final void textUpdateNotify(TextSavedEvent textUpdateEvent) {
        reloadTexts();
        // Without this call the RecyclerView would keep drawing the old rows.
        textAdapter.notifyDataSetChanged();
    }

    /**
     * 数据库加载最新的文本列表
     */
    public final void reloadTexts() {
        // Clears and refills the same list object instead of replacing it, because the adapter
        // holds this reference; a new list would leave the adapter showing stale rows.
        textList.clear();
        textList.addAll(LitePal.findAll(NoteItem.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
