/*
 * Binds the activity_dashboard layout, whose root is a RelativeLayout, to seven typed child
 * references: two RelativeLayout containers and five TextViews. The inflate overloads inflate the
 * layout and delegate to bind. bind finds each child by ID under the root in declaration order and
 * constructs the holder, or throws naming the first ID it could not find.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Binding for layout xml "activity_dashboard.xml"
 */
public final class ActivityDashboardBinding implements ViewBinding {

    public final RelativeLayout rlContainer;
    public final RelativeLayout rlContainer1;
    public final TextView txtDes;
    public final TextView txtDummy;
    public final TextView txtHeading;
    public final TextView txtReadNow;
    public final TextView txtTitle;
    /**
     * Typed as RelativeLayout to match the layout's root element. getRoot returns it with that
     * narrower type.
     */
    private final RelativeLayout rootView;

    /**
     * Arguments arrive by position from bind. rlContainer and rlContainer1 share a type, as do the
     * five TextViews, so a reordering mistake would compile and bind the wrong views.
     */
    private ActivityDashboardBinding(RelativeLayout rootView, RelativeLayout rlContainer,
            RelativeLayout rlContainer1, TextView txtDes, TextView txtDummy, TextView txtHeading,
            TextView txtReadNow, TextView txtTitle) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.rlContainer1 = rlContainer1;
        this.txtDes = txtDes;
        this.txtDummy = txtDummy;
        this.txtHeading = txtHeading;
        this.txtReadNow = txtReadNow;
        this.txtTitle = txtTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must be the inflated root. Children are looked up beneath it, and it is cast to
     * RelativeLayout only after all seven lookups succeed.
     */
    public static ActivityDashboardBinding bind(View view) {
        int id;
        // A null from any lookup breaks here with id still holding that lookup's ID. With
        // rlContainer1 missing, for instance, the scan stops at the second step and the remaining
        // five are never searched.
        missingId: {
            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(view, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rlContainer1;
            RelativeLayout rlContainer1 = ViewBindings.findChildViewById(view, id);
            if (rlContainer1 == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView txtDes = ViewBindings.findChildViewById(view, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtDummy;
            TextView txtDummy = ViewBindings.findChildViewById(view, id);
            if (txtDummy == null) {
                break missingId;
            }

            id = R.id.txtHeading;
            TextView txtHeading = ViewBindings.findChildViewById(view, id);
            if (txtHeading == null) {
                break missingId;
            }

            id = R.id.txtReadNow;
            TextView txtReadNow = ViewBindings.findChildViewById(view, id);
            if (txtReadNow == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if bind was handed a view that is not a RelativeLayout,
            // even when all children were found.
            return new ActivityDashboardBinding((RelativeLayout) view, rlContainer, rlContainer1,
                    txtDes, txtDummy, txtHeading, txtReadNow, txtTitle);
        }
        // getResourceName yields the package:type/entry form of id, which is appended to the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout params but attachToRoot is always false. Attaching is
     * handled separately, so attachToParent set to true requires a non-null parent.
     */
    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
