package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Activity的主题配置，由ThemedActivity读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ThemeConfig {
    /** 是否使用XUI主题 */
    boolean useXuiTheme() default false;

    /** 是否使用沉浸式状态栏 */
    boolean useImmersionBar() default false;
}
