package com.elviren.utility;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Wraps a PopupWindow shown just below an anchor view. Content must be set before showAt is
 * called.
 */
public class CustomPopupAchorDown {
    private View root;

    private Drawable background = null;

    private View mAnchor;

    private PopupWindow mWindow;

    /**
     * Constructor.
     *
     * @param anchor the view that the PopupWindow will be displaying 'from'.
     */

    public CustomPopupAchorDown(View anchor) {
        // Every method here catches and prints its own exceptions, so a failure never reaches the
        // caller; the popup just doesn't appear or update.
        try {
            mAnchor = anchor;

            mWindow = new PopupWindow(anchor.getContext());

            mWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Outside touches close the window and are consumed; all other touches pass on
                    // to the content.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        dismiss();

                        return true;
                    }

                    return false;
                }
            });
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    /**
     * Prepares the PopupWindow (background, size, touch handling and content) before it is shown.
     */

    private void preShow() {
        try {
            // This exception is caught within this method, so showAt still goes on to show the
            // window.
            if (root == null) throw new IllegalStateException("setContentView called with a view to display");

            if (background == null) {
                // An empty drawable is used when none was given, so the window always has a
                // background.
                mWindow.setBackgroundDrawable(new BitmapDrawable());
            } else {
                mWindow.setBackgroundDrawable(background);
            }

            // Fixed width in raw pixels, so the on-screen size changes with screen density.
            mWindow.setWidth(600);
            mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setTouchable(true);
            mWindow.setFocusable(true);
            mWindow.setOutsideTouchable(true);
            mWindow.setContentView(root);
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    /**
     * Basic dismiss code.
     */

    public void dismiss() {
        try {
            mWindow.dismiss();
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    /**
     * Specifies the drawable to be shown as the window background.
     *
     * @param background - the drawable to use as the background.
     */

    public void setBackgroundDrawable(Drawable background) {
        try {
            this.background = background;
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    /**
     * Set a custom view (this can basically be anything inflated against android.R.id.content, or
     * android android.R.layout) to be shown. This must be done before show has been called.
     *
     * @param layoutResID - the int identifier of the view you want to show.
     */

    public void setContentView(int layoutResID) {
        try {
            // Inflated with a null parent, so layout_* attributes on the layout's root view are
            // ignored.
            setContentView(((LayoutInflater) mAnchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    layoutResID, null));
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    /**
     * Set a custom view (this can basically be anything inflated against android.R.id.content, or
     * android android.R.layout) to be shown. This must be done before show has been called.
     *
     * @param root - view you want to show.
     */

    public void setContentView(View root) {
        try {
            // Kept so preShow can check for content and set it again before each show.
            this.root = root;
            mWindow.setContentView(root);
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    public View getContentView() {
        return root;
    }

    /**
     * This will popup a new window below the assigned anchor. The window uses a fixed width of
     * 600 pixels and WRAP_CONTENT for height.
     */

    public void showAt() {
        try {
            preShow();
            mWindow.setAnimationStyle(android.R.style.Animation_Dialog);

            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);

            // Anchor bounds in screen coordinates.
            Rect anchorRect = new Rect(location[0], location[1], location[0] + mAnchor.getWidth(), location[1] + mAnchor.getHeight());

            // x is half the anchor's centre x: an anchor at left 100 and 200 wide gives centre
            // 200, so x is 100. y is 10 px below the anchor's bottom edge.
            mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, (int) (anchorRect.exactCenterX() / 2), anchorRect.bottom + 10);

        } catch (Exception et) {
            et.printStackTrace();
        }

    }
}
