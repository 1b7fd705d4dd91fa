/*
 * Applies per-class theme setup when an activity is created. The runtime class of the activity is
 * checked for a ThemeConfig annotation. Its flags decide whether the XUI theme is initialised and
 * whether the status bar becomes white with dark text.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jiawei.zalvalix.R;
import com.gyf.immersionbar.ImmersionBar;
import app.annotation.ThemeConfig;
import com.xuexiang.xui.XUI;

/**
 * 支持主题配置的Activity
 *
 */
public class ThemedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*---- 添加修改主题的功能，首先判断是否有用该注解 ----*/
        Class<?> clazz = this.getClass();
        // The check uses the concrete subclass, so each activity opts in by annotating itself;
        // without the annotation nothing about the theme or status bar is changed.
        if (clazz.isAnnotationPresent(ThemeConfig.class)) {
            ThemeConfig themeConfig = clazz.getAnnotation(ThemeConfig.class);
            if (themeConfig != null) {
                if (themeConfig.useXuiTheme()) {
                    XUI.initTheme(this);
                }
                //设置沉浸式状态栏
                if (themeConfig.useImmersionBar()) {
                    ImmersionBar statusBar = ImmersionBar.with(this);
                    statusBar.statusBarDarkFont(true, 0.0f);
                    statusBar.statusBarColor(R.color.white);
                    statusBar.init();
                }
            }
        }
    }
}
