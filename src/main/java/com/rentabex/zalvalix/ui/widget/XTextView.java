/*
 * Routes presses on a text view's left and right compound drawables to custom handling, passing
 * other touches to the standard text view. The two listener fields are the only state, and a null
 * field turns that side off. A press on the right drawable uses the right listener only to reach a
 * fragment, then opens a username input popup over that fragment's root view.
 */
package com.rentabex.zalvalix.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.PersonBinding;
import app.ui.popup.InputWindow;
import app.main.CueTextListener;
import app.main.UsernameChangeListener;
import app.main.PersonFragment;

public class XTextView extends AppCompatTextView {
    /**
     * Both fields are public, so they can be set directly as well as through the setters.
     */
    public OnDrawableLeftClickListener drawableLeftListener;
    public OnDrawableRightClickListener drawableRightListener;

    public interface OnDrawableLeftClickListener {
        void onClick(View view);
    }

    /**
     * This interface is empty, but onTouchEvent casts the right listener to CueTextListener, so
     * any other implementation fails that cast on the first right-drawable hit.
     */
    public interface OnDrawableRightClickListener {
    }

    public XTextView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public void setDrawableLeftListener(OnDrawableLeftClickListener listener) {
        this.drawableLeftListener = listener;
    }

    public void setDrawableRightListener(OnDrawableRightClickListener listener) {
        this.drawableRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked here; every other action goes straight to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.drawableRightListener != null) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable.
                Drawable drawableRight = getCompoundDrawables()[2];
                // A hit is any view-local x within the drawable's width of the right edge: width
                // 500, drawable width 48 gives x >= 452.
                if (drawableRight != null && event.getX() >= getWidth() - drawableRight.getBounds().width()) {
                    // Tapping the right drawable opens the input popup centred over the fragment's root view
                    PersonFragment fragment = ((CueTextListener) drawableRightListener).fragment;
                    // The popup starts with the fragment's current username and reports edits
                    // through a UsernameChangeListener bound to that fragment.
                    PopupWindow window = new InputWindow(fragment.requireContext(), fragment.username, new UsernameChangeListener(fragment));
                    PersonBinding binding = fragment.binding;
                    window.showAtLocation(binding.root, Gravity.CENTER, 0, 0);
                    return true;
                }
            }
            // The right drawable is checked first, so a hit there returns before the left check
            // runs.
            if (this.drawableLeftListener != null) {
                Drawable drawableLeft = getCompoundDrawables()[0];
                // With a left drawable 48 wide, only x from 0 to 48 counts as a hit.
                if (drawableLeft != null && event.getX() <= drawableLeft.getBounds().width()) {
                    drawableLeftListener.onClick(this);
                }
                // This consumes the press even when it misses the drawable.
                return true;
            }
        }
        // Also reached for presses when no listener applies.
        return super.onTouchEvent(event);
    }
}
