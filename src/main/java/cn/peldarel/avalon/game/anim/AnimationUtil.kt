/*
 * Builds AnimatorSets that slide a view horizontally through translationX with linear timing. The
 * public builders wrap private single-animator factories. One set enters from the right screen
 * edge, holds for 3000 ms, then moves left by the view's width. The other sets carry the view from
 * the right edge fully past the left edge in one pass. The view must already be measured, because
 * distances and durations are computed from measuredWidth.
 */
package cn.peldarel.avalon.game.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.utils.BdUtilHelper

object AnimationUtil {

    /**
     * Read once when the object is first accessed, so the application instance must exist by then.
     * Later changes to the width are not picked up.
     */
    val SCREEN_WIDTH: Int = BdUtilHelper.getEquipmentWidth(BBBaseApplication.getInst())

    /**
     * playSequentially starts the exit only after the entry ends. The exit's 3000 ms start delay
     * is how long the view stays in place.
     */
    fun getNobleEnterAnim(view: View): AnimatorSet {
        val animatorSet = AnimatorSet()

        animatorSet.playSequentially(
                getEnterAnimation(view, 500L),
                getOutAnimation(view, 500L, 3000L)
        )

        return animatorSet
    }

    fun getNormalBulletAnim(view: View): AnimatorSet {
        val animatorSet = AnimatorSet()

        animatorSet.playSequentially(
                getNormalBulletAnimation(view, 5000L)
        )

        return animatorSet
    }

    /**
     * Follows the same path as the normal bullet but with an 8000 ms base, so it moves slower.
     */
    fun getScoreNormalBulletAnim(view: View): AnimatorSet {
        val animatorSet = AnimatorSet()

        animatorSet.playSequentially(
                getNormalBulletAnimation(view, 8000L)
        )

        return animatorSet
    }

    /**
     * Moves the view left by exactly its measured width from its laid-out position. A zero width
     * produces no movement.
     */
    private fun getOutAnimation(view: View, duration: Long, delay: Long = 0L): Animator {
        val nobleOutAnim = ObjectAnimator.ofFloat(view, "translationX", 0f, view.measuredWidth * -1f).setDuration(duration)
        nobleOutAnim.interpolator = LinearInterpolator()
        nobleOutAnim.startDelay = delay
        return nobleOutAnim
    }

    /**
     * Example: with a 1080 px screen, a 540 px view and 500 ms, the view goes from 1080 to 0 in
     * 1620 * 500 / 1080 = 750 ms. The Int times Long product is a Long, and the division
     * truncates.
     */
    private fun getEnterAnimation(view: View, duration: Long, delay: Long = 0L): Animator {
        val start = SCREEN_WIDTH
        val totalDistance = start + view.measuredWidth
        // duration is given per screen width; scale it to the full travel distance
        val nobleEnterAnim = ObjectAnimator.ofFloat(view, "translationX", start.toFloat(), 0f).setDuration(totalDistance * duration / start)
        nobleEnterAnim.interpolator = LinearInterpolator()
        nobleEnterAnim.startDelay = delay
        return nobleEnterAnim
    }

    private fun getNormalBulletAnimation(view: View, duration: Long, delay: Long = 0L): Animator {
        val start = SCREEN_WIDTH
        val totalDistance = start + view.measuredWidth
        // Example: with a 1080 px screen, a 270 px view and a 5000 ms base, the view goes from
        // 1080 to -1350 in 1350 * 5000 / 1080 = 6250 ms.
        val nobleEnterAnim = ObjectAnimator.ofFloat(view, "translationX", start.toFloat(), totalDistance * -1f)
                .setDuration(totalDistance * duration / start)
        nobleEnterAnim.interpolator = LinearInterpolator()
        nobleEnterAnim.startDelay = delay
        return nobleEnterAnim
    }
}
