/*
 * Adapts the platform ValueAnimator to the ValueAnimatorCompat interface. emptyValueAnimator
 * returns a wrapper around a float animator running from 0 to 1. Each listener added to the
 * wrapper is wrapped in turn, so callbacks receive the wrapper rather than the platform animator.
 * Calls for target, duration, start and cancel pass straight through to the wrapped animator.
 */
package android.support.v4.b;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v4.animation.AnimatorListenerCompat;
import android.support.v4.animation.AnimatorUpdateListenerCompat;
import android.support.v4.animation.ValueAnimatorCompat;
import android.view.View;

class f implements c {
    @Override public ValueAnimatorCompat emptyValueAnimator() {
        // The 0 to 1 range only gives the animator something to run; callers read progress through
        // getAnimatedFraction.
        return new AnimatorWrapper(ValueAnimator.ofFloat(0, 1));
    }

    /**
     * Forwards each Animator event to the matching listener method, passing the ValueAnimatorCompat
     * wrapper, not the Animator.
     */
    static class ListenerWrapper implements Animator.AnimatorListener {

        final AnimatorListenerCompat wrapped;
        final ValueAnimatorCompat animation;

        public ListenerWrapper(AnimatorListenerCompat listener, ValueAnimatorCompat animation) {
            this.wrapped = listener;
            this.animation = animation;
        }

        @Override public void onAnimationStart(Animator animator) {
            wrapped.onAnimationStart(animation);
        }

        @Override public void onAnimationEnd(Animator animator) {
            wrapped.onAnimationEnd(animation);
        }

        @Override public void onAnimationCancel(Animator animator) {
            wrapped.onAnimationCancel(animation);
        }

        @Override public void onAnimationRepeat(Animator animator) {
            wrapped.onAnimationRepeat(animation);
        }
    }

    static class AnimatorWrapper implements ValueAnimatorCompat {

        /**
         * Typed as Animator, so registering update listeners and reading the fraction both need a
         * cast to ValueAnimator.
         */
        final Animator wrapped;

        public AnimatorWrapper(Animator animator) {
            this.wrapped = animator;
        }

        @Override public void setTarget(View target) {
            wrapped.setTarget(target);
        }

        @Override public void addListener(AnimatorListenerCompat listener) {
            // Each call creates a fresh adapter holding this wrapper, so the listener sees the
            // same object it registered with.
            wrapped.addListener(new ListenerWrapper(listener, this));
        }

        @Override public void setDuration(long duration) {
            wrapped.setDuration(duration);
        }

        @Override public void start() {
            wrapped.start();
        }

        @Override public void cancel() {
            wrapped.cancel();
        }

        @Override public void addUpdateListener(final AnimatorUpdateListenerCompat updateListener) {
            // If wrapped is not a ValueAnimator, the update listener is not registered and never
            // called.
            if (wrapped instanceof ValueAnimator) {
                ((ValueAnimator) wrapped).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override public void onAnimationUpdate(ValueAnimator animation) {
                        // Reports the wrapper, not the platform ValueAnimator, matching what
                        // ListenerWrapper passes to the other callbacks.
                        updateListener.onAnimationUpdate(AnimatorWrapper.this);
                    }
                });
            }
        }

        @Override public float getAnimatedFraction() {
            // Assumes wrapped is a ValueAnimator, which holds for instances made by
            // emptyValueAnimator().
            return ((ValueAnimator) wrapped).getAnimatedFraction();
        }
    }
}
