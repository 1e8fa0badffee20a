/*
 * Wraps the activity_birthchart_read_more layout so callers get typed references to its root
 * LinearLayout and four child views. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child by ID and builds the holder, or throws as soon
 * as one child is absent.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Binding for layout xml "activity_birthchart_read_more.xml"
 */
public final class ActivityBirthchartReadMoreBinding implements ViewBinding {

    public final ImageView imgBackArrow;
    public final ImageView imgPlanetIcon;
    public final LinearLayout llContentContainer;
    public final RelativeLayout rlChartDeatilsLayer;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    private ActivityBirthchartReadMoreBinding(LinearLayout rootView,
            ImageView imgBackArrow,
            ImageView imgPlanetIcon,
            LinearLayout llContentContainer,
            RelativeLayout rlChartDeatilsLayer) {
        this.rootView = rootView;
        this.imgBackArrow = imgBackArrow;
        this.imgPlanetIcon = imgPlanetIcon;
        this.llContentContainer = llContentContainer;
        this.rlChartDeatilsLayer = rlChartDeatilsLayer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be the layout root itself. Children are searched below it, and the
     * final cast throws ClassCastException if the root is not a LinearLayout.
     */
    public static ActivityBirthchartReadMoreBinding bind(View view) {
        int id;
        // Breaking out of this block skips the return and leaves id set to the first lookup that
        // came back null. For example, a missing imgPlanetIcon stops the scan before
        // llContentContainer is tried.
        missingId: {
            id = R.id.imgBackArrow;
            ImageView imgBackArrow = ViewBindings.findChildViewById(view, id);
            if (imgBackArrow == null) {
                break missingId;
            }

            id = R.id.imgPlanetIcon;
            ImageView imgPlanetIcon = ViewBindings.findChildViewById(view, id);
            if (imgPlanetIcon == null) {
                break missingId;
            }

            id = R.id.llContentContainer;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(view, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = R.id.rlChartDeatilsLayer;
            RelativeLayout rlChartDeatilsLayer = ViewBindings.findChildViewById(view, id);
            if (rlChartDeatilsLayer == null) {
                break missingId;
            }

            return new ActivityBirthchartReadMoreBinding((LinearLayout) view, imgBackArrow,
                    imgPlanetIcon, llContentContainer, rlChartDeatilsLayer);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the exception
        // message names the missing view rather than a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBirthchartReadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBirthchartReadMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view. Attaching is done just below, and only on request.
        View root = inflater.inflate(R.layout.activity_birthchart_read_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
