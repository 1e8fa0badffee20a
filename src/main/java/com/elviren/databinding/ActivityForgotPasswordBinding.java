/*
 * Binds the activity_forgot_password layout, rooted at a LinearLayout, to five typed children, one
 * of them a Material TextInputEditText. inflate inflates the layout and passes the root to bind.
 * bind finds each child beneath the root in declaration order and builds the holder, or throws
 * naming the first missing ID.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elviren.R;

/**
 * Binding for layout xml "activity_forgot_password.xml"
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {

    public final ImageView back;
    /**
     * Typed as the Material TextInputEditText, so the layout must use that class at this ID or the
     * lookup cast fails.
     */
    public final TextInputEditText edtEmail;
    public final RelativeLayout layoutTopBar;
    public final TextView tvPageName;
    public final TextView txtSubmit;
    /**
     * Returned by getRoot as a LinearLayout, the same object bind received.
     */
    private final LinearLayout rootView;

    private ActivityForgotPasswordBinding(LinearLayout rootView, ImageView back,
            TextInputEditText edtEmail, RelativeLayout layoutTopBar, TextView tvPageName,
            TextView txtSubmit) {
        this.rootView = rootView;
        this.back = back;
        this.edtEmail = edtEmail;
        this.layoutTopBar = layoutTopBar;
        this.tvPageName = tvPageName;
        this.txtSubmit = txtSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must be this layout's root. Its children are searched, but it is not matched
     * itself, and it is cast to LinearLayout only after all lookups succeed.
     */
    public static ActivityForgotPasswordBinding bind(View view) {
        int id;
        // Each null result breaks out with id left on that lookup. For example, a missing
        // layoutTopBar stops the scan at the third step, and the message names layoutTopBar.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(view, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.layoutTopBar;
            RelativeLayout layoutTopBar = ViewBindings.findChildViewById(view, id);
            if (layoutTopBar == null) {
                break missingId;
            }

            id = R.id.tvPageName;
            TextView tvPageName = ViewBindings.findChildViewById(view, id);
            if (tvPageName == null) {
                break missingId;
            }

            id = R.id.txtSubmit;
            TextView txtSubmit = ViewBindings.findChildViewById(view, id);
            if (txtSubmit == null) {
                break missingId;
            }

            // Arguments are positional. tvPageName and txtSubmit are both TextViews, so swapping
            // them here would compile unnoticed.
            return new ActivityForgotPasswordBinding((LinearLayout) view, back, edtEmail,
                    layoutTopBar, tvPageName, txtSubmit);
        }
        // The resource name is looked up only on failure and placed in the NullPointerException
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. A true attachToParent calls parent.addView and so needs a
     * non-null parent, and bind runs only after the view is added.
     */
    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
