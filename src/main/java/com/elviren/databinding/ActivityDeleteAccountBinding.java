/*
 * Binds the activity_delete_account layout, rooted at a RelativeLayout, to thirteen typed
 * children. These mix AppCompatTextView, TextView, EditText, LinearLayoutCompat and ProgressBar.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves each ID
 * below the root in declaration order and returns a holder with every field non-null, or throws
 * naming the first ID that is missing.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Binding for layout xml "activity_delete_account.xml"
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {

    /**
     * Field names are the XML IDs in camel case. So R.id.btn_delete becomes btnDelete, while IDs
     * already written with a capital, such as ButtonCancel, keep their capital first letter.
     */
    public final AppCompatTextView ButtonCancel;
    public final AppCompatTextView ButtonSet;
    public final TextView btnDelete;
    public final EditText deleteCode;
    public final LinearLayoutCompat layBottom;
    public final LinearLayoutCompat layDeleteConfirmation;
    public final LinearLayoutCompat layoutButtons;
    public final ProgressBar progressBar;
    public final AppCompatTextView textViewTitle;
    public final TextView textViewTitle1;
    public final TextView textaction1;
    public final AppCompatTextView textdesc;
    public final TextView tvCancel;
    /**
     * Returned by getRoot as a RelativeLayout, matching the cast in bind.
     */
    private final RelativeLayout rootView;

    /**
     * bind fills these by position. Several same-typed neighbours, such as ButtonCancel and
     * ButtonSet, could be swapped by a reorder without any compile error.
     */
    private ActivityDeleteAccountBinding(RelativeLayout rootView,
            AppCompatTextView ButtonCancel, AppCompatTextView ButtonSet, TextView btnDelete,
            EditText deleteCode, LinearLayoutCompat layBottom,
            LinearLayoutCompat layDeleteConfirmation, LinearLayoutCompat layoutButtons,
            ProgressBar progressBar, AppCompatTextView textViewTitle, TextView textViewTitle1,
            TextView textaction1, AppCompatTextView textdesc, TextView tvCancel) {
        this.rootView = rootView;
        this.ButtonCancel = ButtonCancel;
        this.ButtonSet = ButtonSet;
        this.btnDelete = btnDelete;
        this.deleteCode = deleteCode;
        this.layBottom = layBottom;
        this.layDeleteConfirmation = layDeleteConfirmation;
        this.layoutButtons = layoutButtons;
        this.progressBar = progressBar;
        this.textViewTitle = textViewTitle;
        this.textViewTitle1 = textViewTitle1;
        this.textaction1 = textaction1;
        this.textdesc = textdesc;
        this.tvCancel = tvCancel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the inflated root of this layout, which must be a RelativeLayout. The thirteen
     * lookups run in the order below, and the first absent ID ends the search.
     */
    public static ActivityDeleteAccountBinding bind(View view) {
        int id;
        // id is updated before each lookup, so a break leaves it on the failing ID. If
        // lay_delete_confirmation were missing, five lookups pass, the sixth breaks, and the
        // message names that ID.
        missingId: {
            id = R.id.ButtonCancel;
            // findChildViewById is generic and its result is cast to the declared variable type.
            // If the view with this ID is a different class, a ClassCastException is thrown at
            // this assignment rather than a missing-view error.
            AppCompatTextView ButtonCancel = ViewBindings.findChildViewById(view, id);
            if (ButtonCancel == null) {
                break missingId;
            }

            id = R.id.ButtonSet;
            AppCompatTextView ButtonSet = ViewBindings.findChildViewById(view, id);
            if (ButtonSet == null) {
                break missingId;
            }

            // Lookups use the XML ID as written, snake case included, while the local and field
            // use the camel-case form.
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(view, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.delete_code;
            // The EditText lookup follows the same rule: a view with this ID that is not an
            // EditText fails on the cast.
            EditText deleteCode = ViewBindings.findChildViewById(view, id);
            if (deleteCode == null) {
                break missingId;
            }

            id = R.id.lay_bottom;
            LinearLayoutCompat layBottom = ViewBindings.findChildViewById(view, id);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_delete_confirmation;
            LinearLayoutCompat layDeleteConfirmation = ViewBindings.findChildViewById(view, id);
            if (layDeleteConfirmation == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(view, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(view, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle1;
            TextView textViewTitle1 = ViewBindings.findChildViewById(view, id);
            if (textViewTitle1 == null) {
                break missingId;
            }

            id = R.id.textaction1;
            TextView textaction1 = ViewBindings.findChildViewById(view, id);
            if (textaction1 == null) {
                break missingId;
            }

            id = R.id.textdesc;
            AppCompatTextView textdesc = ViewBindings.findChildViewById(view, id);
            if (textdesc == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Only reached when all thirteen lookups returned non-null. The root cast happens
            // here, after the child searches.
            return new ActivityDeleteAccountBinding((RelativeLayout) view, ButtonCancel, ButtonSet,
                    btnDelete, deleteCode, layBottom, layDeleteConfirmation, layoutButtons,
                    progressBar, textViewTitle, textViewTitle1, textaction1, textdesc, tvCancel);
        }
        // Converts id to its package:type/entry name for the message, so the failure points at a
        // layout ID rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, since attachToRoot is fixed at
     * false. When attachToParent is true, parent must be non-null for addView, and the view is
     * added before bind checks its children.
     */
    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
