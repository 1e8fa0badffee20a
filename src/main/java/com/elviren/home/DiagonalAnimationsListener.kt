/*
 * Once an animation ends, hides the animated image, empties rlContainer and calls the dashboard
 * fragment's loadDiagonalAnimations.
 */
package com.elviren.home

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class DiagonalAnimationsListener(private val img: Ref.ObjectRef<ImageView>, private val fragment: DashboardFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
       // The image hidden is whichever one the shared holder points to when the animation ends.
       img.element.visibility = View.GONE
        fragment.fragmentDashboardBinding.rlContainer.removeAllViews()
        fragment.loadDiagonalAnimations()

    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
