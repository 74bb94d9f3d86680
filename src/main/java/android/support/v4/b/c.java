package android.support.v4.b;

import android.support.v4.animation.ValueAnimatorCompat;

/**
 * Both implementations return a new ValueAnimatorCompat on every call.
 */
interface c {
    ValueAnimatorCompat emptyValueAnimator();
}
