/*
 * Static helpers for the UI: chmod calls, dp-to-pixel conversion, choosing a cache directory, a
 * RenderScript blur, showing portrait or landscape floating text frames, and a full-width toast at
 * the top of the screen. Both frame methods follow one flow. They stop LogoService if
 * FloatState.paused is set and bind the frame service. On connect they copy the lines in, build
 * the frame view, style and size it from PreferenceStore, add it as an overlay window and set
 * FloatState.pendingStart. Both toast methods reuse the static toast field.
 */
package app.zalvalix.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.frame.listener.FloatingFrameView;
import app.frame.listener.LandscapeZalvalixView;
import app.floating.popup.PopupDefaults;
import app.floating.popup.PopupManager;
import app.storage.prefs.PreferenceStore;

import com.jiawei.zalvalix.R;
import com.jw.float_dialog.LogoService;
import com.rentabex.zalvalix.data.bean.Lines;
import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeService;
import com.rentabex.zalvalix.service.frame.FloatingFrameService;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class ZalvalixUtils {
  /**
   * Created on first use by either toast method and reused afterwards, so settings such as the
   * duration carry over between calls.
   */
  public static Toast toast;

  /**
   * Runs chmod on the parent directory first, then on the file: others may pass through the
   * directory and read the file, and only the app may write either. The processes are started but
   * not waited on, so the mode may not have changed yet when this returns. A failure to start is
   * only printed.
   */
  public static void makeWorldAccessible(File file) {
    try {
      Runtime.getRuntime().exec(new String[] {"chmod", "711", file.getParent()});
      Runtime.getRuntime().exec(new String[] {"chmod", "644", file.getAbsolutePath()});
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Multiplies by the display density and rounds to the nearest pixel: 10 dp at density 2.75 is
   * 27.5, which rounds to 28.
   */
  public static int dpToPx(Context context, int dp) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int px = Math.round(dp * metrics.density);
    return px;
  }

  /**
   * Picks the external cache directory when external storage is mounted or is built in (not
   * removable), and the internal cache directory only when it is removable and not mounted.
   */
  public static String getCachePath(Context context) {
    String cachePath;
    boolean isExternalStorageMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    if (isExternalStorageMounted || !Environment.isExternalStorageRemovable()) {
      cachePath = context.getExternalCacheDir().getPath();
    } else {
      cachePath = context.getCacheDir().getPath();
    }
    return cachePath;
  }

  /**
   * Scales the input first, truncating each side, then blurs the scaled copy and returns it at the
   * reduced size: a 1000x600 bitmap with scale 0.25 comes back as 250x150. A RenderScript context
   * is created and destroyed on every call.
   */
  public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, float scale) {
    Bitmap inBmp = 
      Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
    Log.i("RenderScriptActivity", "size:" + inBmp.getWidth() + "," + inBmp.getHeight());

    RenderScript rs = RenderScript.create(context);

    Allocation allIn = Allocation.createFromBitmap(rs, inBmp, Allocation.MipmapControl.MIPMAP_NONE,
        Allocation.USAGE_SCRIPT);
    Allocation allOut = Allocation.createTyped(rs, allIn.getType());

    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

    blurScript.setInput(allIn);
    // ScriptIntrinsicBlur accepts a radius greater than 0 and at most 25.
    blurScript.setRadius(radius);

    blurScript.forEach(allOut);
    // The result is copied back into the scaled bitmap, so no extra output bitmap is allocated.
    allOut.copyTo(inBmp);

    rs.destroy();
    return inBmp;
  }

  /**
   * Shows the portrait frame for lines, starting at index. Binding is asynchronous, so the view
   * appears only when onServiceConnected runs, after this method has returned. index must be a
   * valid position in lines, because the callback reads that entry.
   */
  public static void showFloatingFrame(final Activity activity, final List<Lines> lines, final int index) {
    FloatState.outsideLauncher = false;
    if (FloatState.paused) {
      activity.stopService(new Intent(activity, LogoService.class));
    }
    final ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        // Hand the lines to the service, then attach its floating view to the window
        FloatingFrameService.FloatingFrameBinder binder =
            (FloatingFrameService.FloatingFrameBinder) service;
        // The service keeps its own list: clearing it first drops lines left from an earlier call,
        // and the caller's list is copied, not held.
        binder.getService().lines.clear();
        binder.getService().lines.addAll(lines);
        binder.getService().currentIndex = index;
        FloatState.lastTitle = binder.getService().lines.get(index).getContent();
        FloatingFrameService context = binder.getService();
        // A new view replaces any earlier portraitFrame in PopupManager, and the service is set as
        // its listener.
        PopupManager.getInstance().portraitFrame =
            new FloatingFrameView(context);
        PopupManager.getInstance().portraitFrame.setFloatingFrameViewListener(context);
        PopupManager.getInstance()
            .portraitFrame
            .updateButtons(context.currentIndex, context.lines.size());
        Float textSize = PopupDefaults.defaultTextSize;
        // The stored value is a color resource id, black by default, and it is resolved to a color
        // before use.
        int bgColor = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR",
                R.color.black);
        PopupManager.getInstance().portraitFrame.setBgColor(context.getResources().getColor(bgColor));
        int alpha = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_OPACITY",
                PopupDefaults.defaultOpacity);
        // Opacity is stored in percent and mapped to 0–255 with truncation: 70 gives 178.5, which
        // is cast to 178, and 100 gives 255.
        PopupManager.getInstance().portraitFrame.setBgAlpha((int) (alpha / 100f * 255));
        PopupManager.getInstance().portraitFrame.setContent("\n\n" + FloatState.lastTitle + "(完)");
        context.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        params.type =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_PHONE;
        // The frame never takes key focus, so key input stays with the window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Saved size and position take precedence. The defaults are 80% of the display width and
        // 40% of its height, so a 1080x2340 display gives 864x936.
        params.width =
            PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_FRAME_WIDTH", (int) (metrics.widthPixels * 0.8));
        params.height =
            PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_FRAME_HEIGHT", (int) (metrics.heightPixels * 0.4));
        params.x =
            PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_FRAME_X", 0);
        // The default y is the status bar height, so the top-anchored frame starts below the
        // status bar.
        params.y =
            PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_FRAME_Y", FloatState.getStatusBarHeight(context));
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP;
        // Before it is added, the view is told it lives in its own window and is given the manager
        // that holds it.
        PopupManager.getInstance().portraitFrame.windowMode = true;
        PopupManager.getInstance().portraitFrame.windowManager = context.windowManager;
        PopupManager.getInstance().portraitFrame.windowManager.addView(PopupManager.getInstance().portraitFrame, params);
        // This is set only after the view is added, so it stays unchanged if the service never
        // connects.
        FloatState.pendingStart = true;
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
    };
    // The connection is stored in PopupManager, replacing any previous one, and that same object
    // is passed to bindService; BIND_AUTO_CREATE starts the service if it is not running.
    PopupManager.getInstance().serviceConnection = connection;
    activity.bindService(
      new Intent(activity, FloatingFrameService.class), PopupManager.getInstance().serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Landscape counterpart of showFloatingFrame, using FloatingFrameLandscapeService and
   * PopupManager.landscapeFrame. Background color and opacity share keys with the portrait frame.
   * Size and position use their own LANDSCAPE_ keys, so each frame remembers its own geometry.
   */
  public static void showLandscapeFloatingFrame(final Activity activity, final List<Lines> lines, final int index) {
    FloatState.outsideLauncher = false;
    if (FloatState.paused) {
      activity.stopService(new Intent(activity, LogoService.class));
    }
    final ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        // Same as the portrait frame, but width and height are swapped and the
        // status bar offset goes on x
        FloatingFrameLandscapeService.FloatingFrameLandscapeBinder binder =
            (FloatingFrameLandscapeService.FloatingFrameLandscapeBinder) service;
        binder.getService().lines.clear();
        binder.getService().lines.addAll(lines);
        binder.getService().currentIndex = index;
        FloatState.lastTitle = binder.getService().lines.get(index).getContent();
        FloatingFrameLandscapeService context = binder.getService();
        PopupManager.getInstance().landscapeFrame =
            new LandscapeZalvalixView(context);
        PopupManager.getInstance().landscapeFrame.setFloatingFrameViewListener(context);
        PopupManager.getInstance()
            .landscapeFrame
            .updatePosition(context.currentIndex, context.lines.size());
        Float textSize = PopupDefaults.defaultTextSize;
        int bgColor = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR",
                R.color.black);
        PopupManager.getInstance().landscapeFrame.setBgColor(context.getResources().getColor(bgColor));
        int alpha = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_OPACITY",
                PopupDefaults.defaultOpacity);
        PopupManager.getInstance().landscapeFrame.setBgAlpha((int) (alpha / 100f * 255));
        PopupManager.getInstance().landscapeFrame.setContent("\n\n" + FloatState.lastTitle + "(完)");
        context.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.type =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // The defaults come from the current display metrics: on a 1080x2340 portrait display the
        // height defaults to 864 and the width to 936.
        params.height =
            PreferenceStore.getInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_HEIGHT", (int) (metrics.widthPixels * 0.8));
        params.width =
            PreferenceStore.getInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_WIDTH", (int) (metrics.heightPixels * 0.4));
        params.x =
            PreferenceStore.getInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_X", FloatState.getStatusBarHeight(context));
        params.y =
            PreferenceStore.getInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_Y", 0);
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP;
        PopupManager.getInstance().landscapeFrame.windowMode = true;
        PopupManager.getInstance().landscapeFrame.windowManager = context.windowManager;
        PopupManager.getInstance().landscapeFrame.windowManager.addView(PopupManager.getInstance().landscapeFrame, params);
        FloatState.pendingStart = true;
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
    };
    PopupManager.getInstance().serviceConnection = connection;
    activity.bindService(
        new Intent(activity, FloatingFrameLandscapeService.class), PopupManager.getInstance().serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Inflates a fresh top_toast layout on every call and shows it on the shared toast at the top of
   * the screen with no offset. No duration is set here, so the toast keeps the one it already has:
   * LENGTH_SHORT on a new Toast, or whatever showTopToastWithDuration set last.
   */
  public static void showTopToast(Context context, String content, int statusRes) {
    // One Toast is shared by both methods and is built with the application context, so that it
    // keeps no activity alive. A new call replaces the view of the shared toast.
    if (toast == null) {
      toast = new Toast(context.getApplicationContext());
    }

    // The horizontal margin is set to zero so the full-width layout lines up with the screen
    // edges; the vertical margin is kept.
    toast.setMargin(0.0f, toast.getVerticalMargin());

    LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
    View view = inflater.inflate(R.layout.top_toast, null);
    RelativeLayout container = view.findViewById(R.id.container);
    /*modify  width*/
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    // Gives the display width in pixels for the current orientation; the container is stretched to
    // that width.
    windowManager.getDefaultDisplay().getMetrics(dm);
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) container.getLayoutParams();
    layoutParams.width = dm.widthPixels;
    container.setLayoutParams(layoutParams);
    TextView tvContent = view.findViewById(R.id.tv_content);
    tvContent.setText(content);
    ImageView imvStatus = view.findViewById(R.id.iv_status);
    // Only a positive resource id replaces the icon; 0 or below keeps whatever the layout defines.
    if (statusRes > 0) {
      imvStatus.setImageResource(statusRes);
    }
    toast.setView(view);
    toast.setGravity(Gravity.TOP, 0, 0);
    toast.show();
  }


  /**
   * Same as showTopToast but also sets the duration, normally Toast.LENGTH_SHORT or LENGTH_LONG.
   * The value stays on the shared toast, so a later showTopToast call reuses it.
   */
  public static void showTopToastWithDuration(Context context, String content, int statusRes, int duration) {
    if (toast == null) {
      toast = new Toast(context.getApplicationContext());
    }

    toast.setMargin(0.0f, toast.getVerticalMargin());
    LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
    View view = inflater.inflate(R.layout.top_toast, null);
    RelativeLayout container = view.findViewById(R.id.container);
    /*modify  width*/
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getMetrics(dm);
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) container.getLayoutParams();
    layoutParams.width = dm.widthPixels;
    container.setLayoutParams(layoutParams);
    TextView tvContent = view.findViewById(R.id.tv_content);
    tvContent.setText(content);
    ImageView imvStatus = view.findViewById(R.id.iv_status);
    if (statusRes > 0) {
      imvStatus.setImageResource(statusRes);
    }
    toast.setView(view);
    toast.setDuration(duration);
    toast.setGravity(Gravity.TOP, 0, 0);
    toast.show();
  }
}
