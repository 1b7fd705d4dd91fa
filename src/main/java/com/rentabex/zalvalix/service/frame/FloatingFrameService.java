package com.rentabex.zalvalix.service.frame;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.WindowManager;

import com.rentabex.zalvalix.data.bean.Lines;

import java.util.ArrayList;
import java.util.List;

import app.floating.popup.PopupManager;
import app.frame.listener.FloatingFrameView;
import app.ui.callback.FrameControlListener;
import app.zalvalix.ui.FloatState;

/**
 * 竖屏悬浮提词窗的服务：保存台本列表与当前位置，处理上一条/下一条，解绑时移除悬浮窗
 */
public class FloatingFrameService extends Service implements FrameControlListener {
    public final List<Lines> lines = new ArrayList<>();
    public int currentIndex = 0;
    public WindowManager windowManager;

    public class FloatingFrameBinder extends Binder {
        public FloatingFrameService getService() {
            return FloatingFrameService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new FloatingFrameBinder();
    }

    /** 下一条台本，最后一条时不动 */
    @Override
    public void onOptionSelected() {
        if (currentIndex < lines.size() - 1) {
            show(currentIndex + 1);
        }
    }

    /** 上一条台本，第一条时不动 */
    @Override
    public void onOptionToggled() {
        if (currentIndex > 0) {
            show(currentIndex - 1);
        }
    }

    private void show(int index) {
        currentIndex = index;
        FloatState.lastTitle = lines.get(index).getContent();
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        frame.setContent("\n\n" + FloatState.lastTitle + "(完)");
        frame.updateButtons(currentIndex, lines.size());
    }

    @Override
    public void onDestroy() {
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        if (windowManager != null && frame != null && frame.isAttachedToWindow()) {
            windowManager.removeView(frame);
        }
        PopupManager.getInstance().portraitFrame = null;
        FloatState.pendingStart = false;
        super.onDestroy();
    }
}
