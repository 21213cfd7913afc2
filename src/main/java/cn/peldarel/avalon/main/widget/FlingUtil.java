/*
 * Both methods share one coefficient, scroll friction times physicalCoeff, and the exponent ratio
 * DECELERATION_RATE / (DECELERATION_RATE − 1). As a result getVelocityByDistance inverts
 * getDistanceByVelocity: feeding a distance back gives the starting speed, up to truncation to
 * int.
 */
package cn.peldarel.avalon.main.widget;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * How far a fling travels for a starting velocity, and the velocity that travels a given distance,
 * by the spline deceleration the platform's scrollers use (friction from ViewConfiguration, the
 * screen's density), so a fling can be split between a scroll view and the list inside it.
 */
public class FlingUtil {

    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    private static double physicalCoeff(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        return SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    private static double splineDeceleration(Context context, int velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (ViewConfiguration.getScrollFriction() * physicalCoeff(context)));
    }

    /** Distance in pixels a fling of the given velocity (px/s) covers before it stops. */
    public static double getDistanceByVelocity(Context context, int velocity) {
        // Zero velocity would make the log below infinite, so it returns 0 directly. A negative
        // velocity covers the same distance as its positive, through the abs.
        if (velocity == 0) {
            return 0;
        }
        double l = splineDeceleration(context, velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        // Works out to coeff × (INFLEXION × |v| / coeff) raised to DECELERATION_RATE /
        // (DECELERATION_RATE − 1).
        return ViewConfiguration.getScrollFriction() * physicalCoeff(context) * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /** Velocity (px/s, positive) whose fling covers the given distance in pixels. */
    public static int getVelocityByDistance(Context context, double distance) {
        // A zero or negative distance has no log, so it gives velocity 0.
        if (distance <= 0) {
            return 0;
        }
        double coeff = ViewConfiguration.getScrollFriction() * physicalCoeff(context);
        // Solves the distance formula for l, then undoes the log of splineDeceleration: |v| = e^l
        // × coeff / INFLEXION.
        double l = Math.log(distance / coeff) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE;
        return Math.abs((int) (Math.exp(l) * coeff / INFLEXION));
    }
}
