package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jiawei.zalvalix.R;
import com.statusbar.core.StatusBarHelper;
import app.annotation.ThemeConfig;
import com.theme.util.ArrayUtils;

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
        if (clazz.isAnnotationPresent(ThemeConfig.class)) {
            ThemeConfig themeConfig = clazz.getAnnotation(ThemeConfig.class);
            if (themeConfig != null) {
                if (themeConfig.useXuiTheme()) {
                    ArrayUtils.applyTheme(this);
                }
                //设置沉浸式状态栏
                if (themeConfig.useImmersionBar()) {
                    StatusBarHelper statusBar = StatusBarHelper.with(this);
                    statusBar.setDarkFont(true, 0.0f);
                    statusBar.params.statusBarColor = ContextCompat.getColor(statusBar.activity, R.color.white);
                    statusBar.init();
                }
            }
        }
    }
}
