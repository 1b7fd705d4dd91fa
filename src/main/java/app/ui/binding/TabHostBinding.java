/*
 * Holds a FrameLayout content area and a CommonTabLayout tab strip under a RelativeLayout root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.flyco.tablayout.CommonTabLayout;
import androidx.viewbinding.ViewBinding;

public final class TabHostBinding implements ViewBinding {
   public final FrameLayout frameLayout;
   public final RelativeLayout root;
   public final CommonTabLayout tabLayout;

   /**
    * All three arguments are stored; the parameters frame and tabs map to frameLayout and
    * tabLayout.
    */
   public TabHostBinding(RelativeLayout root, FrameLayout frame, CommonTabLayout tabs) {
      this.root = root;
      this.frameLayout = frame;
      this.tabLayout = tabs;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
