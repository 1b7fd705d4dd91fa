/*
 * Holds the four control buttons of ll_frame_icons as fields. bind looks each one up by id and
 * fails with a NullPointerException naming the first missing id; getRoot hands back the container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.jiawei.zalvalix.R;

/**
 * ll_frame_icons（悬浮窗底部按钮）的视图绑定：设置、上一条、下一条、播放/暂停
 */
public final class FrameControlsBinding implements ViewBinding {
   public final LinearLayout root;
   public final ImageView frameSettings;
   public final ImageView previousLines;
   public final ImageView nextLines;
   public final ImageView zalvalixSwitch;

   public FrameControlsBinding(LinearLayout root, ImageView frameSettings, ImageView previousLines, ImageView nextLines, ImageView zalvalixSwitch) {
      this.root = root;
      this.frameSettings = frameSettings;
      this.previousLines = previousLines;
      this.nextLines = nextLines;
      this.zalvalixSwitch = zalvalixSwitch;
   }

   /**
    * view must be a LinearLayout containing the four buttons.
    */
   public static FrameControlsBinding bind(View view) {
      // id always holds the id looked up last, so the error names the first absent view; for
      // example, if iv_next_lines is missing, the lookups stop there and its resource name is
      // reported.
      int id = R.id.iv_frame_settings;
      ImageView frameSettings = view.findViewById(id);
      if (frameSettings != null) {
         id = R.id.iv_previous_lines;
         ImageView previousLines = view.findViewById(id);
         if (previousLines != null) {
            id = R.id.iv_next_lines;
            ImageView nextLines = view.findViewById(id);
            if (nextLines != null) {
               id = R.id.iv_zalvalix_switch;
               ImageView zalvalixSwitch = view.findViewById(id);
               if (zalvalixSwitch != null) {
                  // The cast throws ClassCastException if the passed view is not a LinearLayout,
                  // even when all four buttons were found.
                  return new FrameControlsBinding((LinearLayout) view, frameSettings, previousLines, nextLines, zalvalixSwitch);
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its
      // package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
