/*
 * Holds a RelativeLayout root that contains a RecyclerView list, a floating add button, a greeting
 * label and four LinearLayout containers. Each view is stored as a final field, set once by the
 * constructor, and getRoot hands back the same root that was passed in.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {
   /**
    * Exposed as passed; this class attaches no click handling, so the owner wires any behaviour.
    */
   public final FloatingActionButton addButton;
   public final LinearLayout manualAddLayout;
   public final LinearLayout voiceLayout;
   public final LinearLayout characterLayout;
   /**
    * Stored as passed; no adapter or layout manager is set here.
    */
   public final RecyclerView list;
   public final RelativeLayout root;
   public final TextView helloText;
   public final LinearLayout videoLayout;

   /**
    * All eight arguments are stored. characterLayout, manualAddLayout, videoLayout and voiceLayout
    * are LinearLayouts in that order, so a swap compiles but points fields at the wrong containers.
    */
   public FabListBinding(RelativeLayout root, FloatingActionButton addButton, LinearLayout characterLayout, LinearLayout manualAddLayout, LinearLayout videoLayout, LinearLayout voiceLayout, RecyclerView list, TextView helloText) {
      this.root = root;
      this.addButton = addButton;
      this.characterLayout = characterLayout;
      this.manualAddLayout = manualAddLayout;
      this.videoLayout = videoLayout;
      this.voiceLayout = voiceLayout;
      this.list = list;
      this.helloText = helloText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
