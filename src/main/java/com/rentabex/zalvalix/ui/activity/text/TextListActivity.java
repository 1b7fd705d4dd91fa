/*
 * Lists every saved note from the local LitePal database and opens a floating prompt window for a
 * tapped note. onCreate loads all NoteItem rows once, passes the list to a TextListAdapter with
 * this activity as its item listener, and wires the back icon. onItemUpdate checks the overlay
 * permission. When it is missing, the user is sent to the system settings page. Otherwise it calls
 * showFloatingWindow, which copies the notes into the shared FloatState and starts the
 * floating-window service.
 */
package com.rentabex.zalvalix.ui.activity.text;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.zalvalix.ui.ConfigItem;
import app.zalvalix.ui.FloatState;
import zalvalix.model.NoteItem;
import app.zalderel.TextListCloseClickListener;
import app.lines.adapter.TextListAdapter;
import app.ui.callback.TextItemListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jiawei.zalvalix.R;
import com.jw.float_dialog.BeyondService;
import com.jw.float_dialog.LogoService;

import kotlin.NotImplementedError;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本列表
 */
public final class TextListActivity extends AppCompatActivity
        implements TextItemListener {
    /**
     * 文本数据
     */
    public List<NoteItem> textList;
    /**
     * 列表适配器
     */
    public TextListAdapter textAdapter;
    /**
     * 列表
     */
    public RecyclerView textListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);

        // 列表查所有数据
        textList = LitePal.findAll(NoteItem.class);

        textListView = findViewById(R.id.text_list_view);

        FloatingActionButton floatingAddButton = findViewById(R.id.fab_add);

        textAdapter = new TextListAdapter(textList, this, this);


        // 显示数据
        textListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        textListView.setAdapter(textAdapter);

        ImageView backIcon = findViewById(R.id.toolbar_back);
        backIcon.setOnClickListener(new TextListCloseClickListener(TextListActivity.this));
    }

    @Override
    public void onItemUpdate(NoteItem textBean, int index) {
        // 单个item开启提词窗
        // 动态权限
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(TextListActivity.this)) {
            showFloatingWindow(index);
        } else {
            // Opens this app's overlay-permission settings page; the window is not shown on this
            // path.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + TextListActivity.this.getPackageName())),
                    102);
        }
    }

    @Override
    public void onItemQuery(NoteItem textBean, int pos) {
        throw new NotImplementedError("An operation is not implemented: " +
                "Not yet implemented");
    }


    /**
     * 提词 打开浮动提词窗
     */
    public final void showFloatingWindow(int index) {
        // 绑定数据
        FloatState.configItems = new ArrayList<>();
        int currentPage = 0;
        for (NoteItem textBean : textList) {
            FloatState.configItems.add(
                    new ConfigItem(textBean.title,
                            textBean.content,
                            currentPage == index));
            currentPage++;
        }

        FloatState.outsideLauncher = false;

        // When the paused flag is set, the logo service is stopped before the floating-window
        // service starts.
        if (FloatState.paused) {
            // 如果存在悬浮小球，先关闭
            stopService(
                    new Intent(TextListActivity.this, LogoService.class)
            );
        }

        startService(
                new Intent(TextListActivity.this, BeyondService.class)
        );

    }

}
