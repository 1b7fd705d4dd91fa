/*
 * Holds process-wide static flags shared by the floating windows and their listeners, plus helpers
 * for unit conversion, status bar height, checking the top task and launching apps. launchApp sets
 * launchingApp, and checkTopActivity reads that flag together with the top task's package to
 * decide outsideLauncher, which callers read afterwards.
 */
package app.zalvalix.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

/**
 * 一些状态参数
 * 用于在不同的浮动窗体中传递
 */
public class FloatState {

    /** 悬浮窗是否显示 */
    public static boolean floatShowing = false;

    /** 控制面板是否显示 */
    public static boolean settingVisible = false;

    public static boolean paused = false;

    public static String lastTitle;

    public static boolean overlayEnabled = true;

    /** 是否已经启动控制面板 */
    public static boolean settingRunning = false;

    /** 栈顶是否为启动器以外的APP */
    public static boolean outsideLauncher = false;

    /** 是否正在启动其他APP */
    public static boolean launchingApp = false;

    /** 设置列表 */
    public static List<ConfigItem> configItems;

    public static boolean pendingStart = false;

    /**
     * 将 dp 转换成 px
     */
    public static int dpToPx(Context context, Float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 16 dp at density 2.75 gives 44.0 + 0.5 =
        // 44.5, cast to 44.
        return (int)(dp * scale + 0.5f);
    }

    /**
     * 获取手机上部分的状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, in which case the height reported
        // is 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 检测当前运行的 APP
    @SuppressWarnings("deprecation")
    public static void checkTopActivity(Context c){
        ActivityManager manager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName topActivity = manager.getRunningTasks(1).get(0).topActivity;
        System.out.println("包名：" + topActivity.getPackageName() + ",包名+类名：" + topActivity.getClassName());
        //判断栈顶的APP的是launcher还是其他APP
        if (!(topActivity.getPackageName().contains("launcher") || FloatState.launchingApp)) {
            FloatState.outsideLauncher = true;
        } else {
            FloatState.outsideLauncher = false;
        }
    }

    /**
     * 启动其他APP
     * @param c 上下文
     * @param packageName 要启动 APP 的包名
     * @param errorMsg 未安装时提示信息
     */
    public static void launchApp(Context c, String packageName, String errorMsg) {
        Intent launchIntent = c.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            // Set before starting the activity so a later checkTopActivity treats the new top task
            // as not outside the launcher.
            FloatState.launchingApp = true;
            c.startActivity(launchIntent);
        } else {
            Toast.makeText(c, errorMsg, Toast.LENGTH_LONG).show();
        }
    }
}
