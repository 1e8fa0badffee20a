/*
 * Gives typed access to the activity_daily_horoscope layout: a LinearLayout root plus eighteen
 * child views held in public final fields. inflate reads the layout and passes its root to bind.
 * bind resolves every child ID in a fixed order and either returns a fully populated binding or
 * throws. Because the constructor is private and called only from bind, no field of a constructed
 * instance is null.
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

import com.elviren.R;

/**
 * Binding for layout xml "activity_daily_horoscope.xml"
 */
public final class ActivityDailyHoroscopeBinding implements ViewBinding {

    /**
     * Each public field is assigned once, in the constructor, from the view bind found under the
     * root. Callers read these directly instead of calling findViewById.
     */
    public final LinearLayout currentLayer;
    public final ImageView imageDown;
    public final ImageView imageProfile;
    public final ImageView imgBackArrow;
    public final ImageView imgCurrentCard;
    public final ImageView imgNextCard;
    public final ImageView imgPreviousCard;
    public final RelativeLayout layoutProfilePicker;
    public final LinearLayout llCardLayer;
    public final TextView tvProfileName;
    public final TextView txtCurrentCard;
    public final TextView txtDate;
    public final TextView txtDes;
    public final TextView txtDummy;
    public final TextView txtNextCard;
    public final TextView txtPreviousCard;
    public final TextView txtProfileName;
    public final TextView txtTitle;
    /**
     * Same object as the view given to bind, returned as a LinearLayout by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * bind passes arguments by position. Reordering these parameters without updating the call in
     * bind would silently swap same-typed views, such as two of the many TextViews, instead of
     * failing to compile.
     */
    private ActivityDailyHoroscopeBinding(LinearLayout rootView, LinearLayout currentLayer,
            ImageView imageDown, ImageView imageProfile, ImageView imgBackArrow,
            ImageView imgCurrentCard, ImageView imgNextCard, ImageView imgPreviousCard,
            RelativeLayout layoutProfilePicker, LinearLayout llCardLayer, TextView tvProfileName,
            TextView txtCurrentCard, TextView txtDate, TextView txtDes, TextView txtDummy,
            TextView txtNextCard, TextView txtPreviousCard, TextView txtProfileName,
            TextView txtTitle) {
        this.rootView = rootView;
        this.currentLayer = currentLayer;
        this.imageDown = imageDown;
        this.imageProfile = imageProfile;
        this.imgBackArrow = imgBackArrow;
        this.imgCurrentCard = imgCurrentCard;
        this.imgNextCard = imgNextCard;
        this.imgPreviousCard = imgPreviousCard;
        this.layoutProfilePicker = layoutProfilePicker;
        this.llCardLayer = llCardLayer;
        this.tvProfileName = tvProfileName;
        this.txtCurrentCard = txtCurrentCard;
        this.txtDate = txtDate;
        this.txtDes = txtDes;
        this.txtDummy = txtDummy;
        this.txtNextCard = txtNextCard;
        this.txtPreviousCard = txtPreviousCard;
        this.txtProfileName = txtProfileName;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves all eighteen children under the given root, which must be a LinearLayout. Lookups
     * run in the order written here, so if several IDs are missing only the first is reported.
     */
    public static ActivityDailyHoroscopeBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so at the break it still holds the ID that failed.
        // If, say, txtDate were absent, twelve lookups succeed, the thirteenth breaks out, and the
        // message names txtDate.
        missingId: {
            id = R.id.currentLayer;
            // findChildViewById searches the descendants of view, not view itself. It returns null
            // when no child carries the ID or when view is not a ViewGroup.
            LinearLayout currentLayer = ViewBindings.findChildViewById(view, id);
            if (currentLayer == null) {
                break missingId;
            }

            id = R.id.imageDown;
            ImageView imageDown = ViewBindings.findChildViewById(view, id);
            if (imageDown == null) {
                break missingId;
            }

            id = R.id.imageProfile;
            ImageView imageProfile = ViewBindings.findChildViewById(view, id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.imgBackArrow;
            ImageView imgBackArrow = ViewBindings.findChildViewById(view, id);
            if (imgBackArrow == null) {
                break missingId;
            }

            id = R.id.imgCurrentCard;
            ImageView imgCurrentCard = ViewBindings.findChildViewById(view, id);
            if (imgCurrentCard == null) {
                break missingId;
            }

            id = R.id.imgNextCard;
            ImageView imgNextCard = ViewBindings.findChildViewById(view, id);
            if (imgNextCard == null) {
                break missingId;
            }

            id = R.id.imgPreviousCard;
            ImageView imgPreviousCard = ViewBindings.findChildViewById(view, id);
            if (imgPreviousCard == null) {
                break missingId;
            }

            id = R.id.layoutProfilePicker;
            RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(view, id);
            if (layoutProfilePicker == null) {
                break missingId;
            }

            id = R.id.llCardLayer;
            LinearLayout llCardLayer = ViewBindings.findChildViewById(view, id);
            if (llCardLayer == null) {
                break missingId;
            }

            // tvProfileName and txtProfileName are separate lookups of two different IDs. Both
            // must exist in the layout for bind to succeed.
            id = R.id.tvProfileName;
            TextView tvProfileName = ViewBindings.findChildViewById(view, id);
            if (tvProfileName == null) {
                break missingId;
            }

            id = R.id.txtCurrentCard;
            TextView txtCurrentCard = ViewBindings.findChildViewById(view, id);
            if (txtCurrentCard == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(view, id);
            if (txtDate == null) {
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

            id = R.id.txtNextCard;
            TextView txtNextCard = ViewBindings.findChildViewById(view, id);
            if (txtNextCard == null) {
                break missingId;
            }

            id = R.id.txtPreviousCard;
            TextView txtPreviousCard = ViewBindings.findChildViewById(view, id);
            if (txtPreviousCard == null) {
                break missingId;
            }

            id = R.id.txtProfileName;
            TextView txtProfileName = ViewBindings.findChildViewById(view, id);
            if (txtProfileName == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null. The cast of view is unchecked
            // until run time.
            return new ActivityDailyHoroscopeBinding((LinearLayout) view, currentLayer, imageDown,
                    imageProfile, imgBackArrow, imgCurrentCard, imgNextCard, imgPreviousCard,
                    layoutProfilePicker, llCardLayer, tvProfileName, txtCurrentCard, txtDate, txtDes,
                    txtDummy, txtNextCard, txtPreviousCard, txtProfileName, txtTitle);
        }
        // Only reached through a break. The ID name is resolved before throwing so the message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
     */
    public static ActivityDailyHoroscopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, the parent is passed to the inflater only so the root gets layout params suited
     * to it. Attaching happens afterwards through addView, so a true attachToParent needs a
     * non-null parent, or addView throws NullPointerException.
     */
    public static ActivityDailyHoroscopeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_daily_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }
}
