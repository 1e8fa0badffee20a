/*
 * Reacts to an animation finishing by setting its repeat count to infinite; the start and repeat
 * callbacks do nothing.
 */
package com.elviren.birthchart

import android.view.animation.Animation

internal class VenusAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // The safe call skips this when the animation passed in is null.
        animation?.repeatCount = Animation.INFINITE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
