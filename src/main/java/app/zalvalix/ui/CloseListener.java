/*
 * Click listener that calls stopSelf on the given Service, ending that service when the view is
 * tapped.
 */
package app.zalvalix.ui;

import android.app.Service;
import android.view.View;

/**
 * 关闭设置面板：停止显示面板的服务
 */
public class CloseListener implements View.OnClickListener {
    public final ZalvalixSettings settings;
    public final Service service;

    public CloseListener(ZalvalixSettings settings, Service service) {
        this.settings = settings;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.stopSelf();
    }
}
