/*
 * The landscape variant of FloatingFrameService. It changes how a line is shown and how the window
 * is removed, using the LandscapeZalvalixView kept in PopupManager, and it binds with its own
 * Binder so clients get this subclass.
 */
package com.rentabex.zalvalix.service.frame;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.floating.popup.PopupManager;
import app.frame.listener.LandscapeZalvalixView;

/**
 * 横屏悬浮提词窗的服务：与竖屏相同，窗口为 LandscapeZalvalixView
 */
public class FloatingFrameLandscapeService extends FloatingFrameService {

    public class FloatingFrameLandscapeBinder extends Binder {
        public FloatingFrameLandscapeService getService() {
            return FloatingFrameLandscapeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new FloatingFrameLandscapeBinder();
    }

    @Override
    protected void showLine(String content) {
        LandscapeZalvalixView frame = PopupManager.getInstance().landscapeFrame;
        frame.setContent(content);
        frame.updatePosition(currentIndex, lines.size());
    }

    @Override
    protected void removeFrame() {
        LandscapeZalvalixView frame = PopupManager.getInstance().landscapeFrame;
        // The frame is removed only while it is still attached, but the shared field is cleared in
        // every case.
        if (windowManager != null && frame != null && frame.isAttachedToWindow()) {
            windowManager.removeView(frame);
        }
        PopupManager.getInstance().landscapeFrame = null;
    }
}
