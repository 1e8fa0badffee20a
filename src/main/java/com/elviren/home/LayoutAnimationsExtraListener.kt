/*
 * Once an animation ends, hides the animated image, empties rlContainer2 and calls the dashboard
 * fragment's layoutAnimationsExtra.
 */
package com.elviren.home

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class LayoutAnimationsExtraListener(private val img: Ref.ObjectRef<ImageView>, private val fragment: DashboardFragment) :
    Animation.AnimationListener {
    /**
     * Only the end of the animation triggers work; start and repeat do nothing.
     */
    override fun onAnimationStart(animation: Animation?) {
    }
    override fun onAnimationEnd(animation: Animation?) {
        img.element.visibility = View.GONE
        fragment.fragmentDashboardBinding.rlContainer2.removeAllViews()
        fragment.layoutAnimationsExtra()
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
