/*
 * Once an animation ends, hides the animated image, empties rlContainer1 and calls the dashboard
 * fragment's loadFadeOutAnimations.
 */
package com.elviren.home

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class FadeOutAnimationsListener(private val img: Ref.ObjectRef<ImageView>, private val fragment: DashboardFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The image is hidden before the container is cleared and the fragment is asked to load
        // again.
        img.element.visibility = View.GONE
        fragment.fragmentDashboardBinding.rlContainer1.removeAllViews()
        fragment.loadFadeOutAnimations()
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
