package app.ui.binding;

import android.widget.RelativeLayout;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds both the ZaldeRelView and ZaldeRelLandscapeView, two nested panel bindings and the header
 * bar; all six arguments are stored, in a different order from the fields.
 */
public final class MainBinding implements ViewBinding {
   public final LandscapeSettingsPanelBinding controls;
   public final ZaldeRelLandscapeView zaldeRelLandscapeView;
   public final HeaderBarBinding headerBar;
   public final RelativeLayout root;
   public final ZaldeRelView zaldeRelView;
   public final SettingsPanelBinding settingsPanel;

   public MainBinding(RelativeLayout root, ZaldeRelLandscapeView landscapeBoard, ZaldeRelView zaldeRel, LandscapeSettingsPanelBinding controls, SettingsPanelBinding settingsPanel, HeaderBarBinding headerBar) {
      this.root = root;
      this.zaldeRelLandscapeView = landscapeBoard;
      this.zaldeRelView = zaldeRel;
      this.controls = controls;
      this.settingsPanel = settingsPanel;
      this.headerBar = headerBar;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
