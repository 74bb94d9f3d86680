package android.support.v4.b;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Wraps a platform ValueAnimator from 0 to 1, so the fraction and updates come from the framework.
 */
class f implements c {
    @Override public g a() {
        return new b(ValueAnimator.ofFloat(0, 1));
    }

    /**
     * Forwards each Animator event to the matching listener method, passing the g wrapper, not the
     * Animator.
     */
    static class a_2 implements Animator.AnimatorListener {

        final android.support.v4.b.b a;
        final g b;

        public a_2(android.support.v4.b.b listener, g animation) {
            this.a = listener;
            this.b = animation;
        }

        @Override public void onAnimationStart(Animator animator) {
            a.a(b);
        }

        @Override public void onAnimationEnd(Animator animator) {
            a.b(b);
        }

        @Override public void onAnimationCancel(Animator animator) {
            a.c(b);
        }

        @Override public void onAnimationRepeat(Animator animator) {
            a.d(b);
        }
    }

    static class b implements g {

        final Animator a;

        public b(Animator animator) {
            this.a = animator;
        }

        @Override public void a(View target) {
            a.setTarget(target);
        }

        @Override public void a(android.support.v4.b.b listener) {
            // Each call adds a new adapter, so a listener added twice is called twice.
            a.addListener(new a_2(listener, this));
        }

        @Override public void a(long duration) {
            a.setDuration(duration);
        }

        @Override public void a() {
            a.start();
        }

        @Override public void b() {
            a.cancel();
        }

        @Override public void a(final d updateListener) {
            // Only a ValueAnimator reports updates. Any other Animator silently ignores the
            // listener.
            if (a instanceof ValueAnimator) {
                ((ValueAnimator) a).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override public void onAnimationUpdate(ValueAnimator animation) {
                        updateListener.a(b.this);
                    }
                });
            }
        }

        @Override public float c() {
            // Assumes a is a ValueAnimator, which holds for instances made by f.a().
            return ((ValueAnimator) a).getAnimatedFraction();
        }
    }
}
