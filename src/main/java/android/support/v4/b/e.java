package android.support.v4.b;

import android.support.v4.animation.AnimatorListenerCompat;
import android.support.v4.animation.AnimatorUpdateListenerCompat;
import android.support.v4.animation.ValueAnimatorCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds frame-driven FrameValueAnimator instances timed by the view's drawing time.
 */
class e implements c {

    @Override public ValueAnimatorCompat emptyValueAnimator() {
        return new FrameValueAnimator();
    }

    private static class FrameValueAnimator implements ValueAnimatorCompat {

        View target;
        List<AnimatorListenerCompat> listeners = new ArrayList<>();
        List<AnimatorUpdateListenerCompat> updateListeners = new ArrayList<>();
        /**
         * Default duration is 200 ms. setDuration changes it only before start() has run.
         */
        private long duration = 200;
        private float fraction = 0.f;
        private boolean started = false, ended = false;
        private long startTime;
        // Frame loop: advances the fraction about every 16 ms until it reaches 1.
        private Runnable frame = new Runnable() {
            @Override public void run() {
                // Elapsed drawing time over duration: 100 ms into 200 gives 0.5.
                float nfraction = ((getTime() - startTime) * 1.f / duration);
                // Clamped to 1. A view with no parent jumps straight to 1, so the loop ends.
                fraction = nfraction > 1 || target.getParent() == null ? 1 : nfraction;
                dispatchUpdate();
                // Update listeners run before the end callbacks, so on the last frame they see 1.
                if (fraction >= 1) {
                    dispatchEnd();
                } else {
                    target.postDelayed(this, 16);
                }
            }
        };

        private void dispatchUpdate() {
            // Listeners run in reverse order of registration.
            for (int i = updateListeners.size() - 1; i >= 0; i--) {
                updateListeners.get(i).onAnimationUpdate(this);
            }
        }

        @Override public void setTarget(View view) {
            this.target = view;
        }

        @Override public void addListener(AnimatorListenerCompat listener) {
            this.listeners.add(listener);
        }

        @Override public void setDuration(long duration) {
            if (!started) {
                this.duration = duration;
            }
        }

        /**
         * Runs once only. started stays true, so later calls do nothing, even after the run ends.
         */
        @Override public void start() {
            if (!started) {
                started = true;
                dispatchStart();
                fraction = 0;
                // The start time is taken after the start callbacks, and the first frame is posted
                // 16 ms later.
                startTime = getTime();
                target.postDelayed(frame, 16);
            }
        }

        private long getTime() {
            // Requires setTarget first, since target is null until then.
            return target.getDrawingTime();
        }

        private void dispatchStart() {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAnimationStart(this);
            }
        }

        private void dispatchEnd() {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAnimationEnd(this);
            }
        }

        private void dispatchCancel() {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAnimationCancel(this);
            }
        }

        /**
         * Runs once only. Cancel callbacks fire only if started, and the frame loop stops then;
         * end callbacks fire even if never started.
         */
        @Override public void cancel() {
            if (!ended) {
                ended = true;
                if (started) {
                    target.removeCallbacks(frame);
                    dispatchCancel();
                }
                dispatchEnd();
            }
        }

        @Override public void addUpdateListener(AnimatorUpdateListenerCompat updateListener) {
            this.updateListeners.add(updateListener);
        }

        @Override public float getAnimatedFraction() {
            return fraction;
        }
    }
}
