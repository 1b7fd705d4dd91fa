/*
 * Keeps the script lines for the portrait floating frame and the position within them, steps
 * forward or back on the frame's control callbacks, and takes the frame off screen when the
 * service is destroyed. A client binds, gets the service through the binder, fills lines and sets
 * windowManager. Each step then updates currentIndex, FloatState.lastTitle and the frame held by
 * PopupManager, in that order.
 */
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
    /**
     * Zero-based index into lines; only show changes it, and both step methods keep it between 0
     * and lines.size() - 1.
     */
    public int currentIndex = 0;
    public WindowManager windowManager;

    public class FloatingFrameBinder extends Binder {
        public FloatingFrameService getService() {
            return FloatingFrameService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new FloatingFrameBinder();
    }

    /** 下一条台本，最后一条时不动 */
    @Override
    public void onOptionSelected() {
        // With an empty list size() - 1 is -1, so nothing happens; with three lines the step stops
        // at index 2.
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
        // The frame gets the line after two leading newlines and with a fixed suffix, while
        // lastTitle keeps the bare content.
        showLine("\n\n" + FloatState.lastTitle + "(完)");
    }

    /** Shows the current line in this service's window and dims the buttons at the ends. */
    protected void showLine(String content) {
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        frame.setContent(content);
        frame.updateButtons(currentIndex, lines.size());
    }

    /** Takes this service's window off the screen. */
    protected void removeFrame() {
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        // Removal happens only when the manager is set and the frame is attached, because
        // removeView throws for a view that is not attached.
        if (windowManager != null && frame != null && frame.isAttachedToWindow()) {
            windowManager.removeView(frame);
        }
        // The reference is cleared whether or not a view was removed.
        PopupManager.getInstance().portraitFrame = null;
    }

    @Override
    public void onDestroy() {
        removeFrame();
        FloatState.pendingStart = false;
        super.onDestroy();
    }
}
