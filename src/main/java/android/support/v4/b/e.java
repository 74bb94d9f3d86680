package android.support.v4.b;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds frame-driven a_2 instances timed by the view's drawing time.
 */
class e implements c {

    @Override public g a() {
        return new a_2();
    }

    private static class a_2 implements g {

        View c;
        List<b> a = new ArrayList<>();
        List<d> b = new ArrayList<>();
        /**
         * Default duration is 200 ms. a(long) changes it only before a() has run.
         */
        private long e_3 = 200;
        private float f = 0.f;
        private boolean g = false, h = false;
        private long d;
        // Frame loop: advances the fraction about every 16 ms until it reaches 1.
        private Runnable i = new Runnable() {
            @Override public void run() {
                // Elapsed drawing time over duration: 100 ms into 200 gives 0.5.
                float nfraction = ((e() - d) * 1.f / e_3);
                // Clamped to 1. A view with no parent jumps straight to 1, so the loop ends.
                f = nfraction > 1 || c.getParent() == null ? 1 : nfraction;
                d();
                // Update listeners run before the end callbacks, so on the last frame they see 1.
                if (f >= 1) {
                    g();
                } else {
                    c.postDelayed(this, 16);
                }
            }
        };

        private void d() {
            // Listeners run in reverse order of registration.
            for (int i = b.size() - 1; i >= 0; i--) {
                b.get(i).a(this);
            }
        }

        @Override public void a(View view) {
            this.c = view;
        }

        @Override public void a(b listener) {
            this.a.add(listener);
        }

        @Override public void a(long duration) {
            if (!g) {
                this.e_3 = duration;
            }
        }

        /**
         * Runs once only. g stays true, so later calls do nothing, even after the run ends.
         */
        @Override public void a() {
            if (!g) {
                g = true;
                f();
                f = 0;
                // The start time is taken after the start callbacks, and the first frame is posted
                // 16 ms later.
                d = e();
                c.postDelayed(i, 16);
            }
        }

        private long e() {
            // Requires a(View) first, since c is null until then.
            return c.getDrawingTime();
        }

        private void f() {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).a(this);
            }
        }

        private void g() {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).b(this);
            }
        }

        private void h() {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).c(this);
            }
        }

        /**
         * Runs once only. c(this) callbacks fire only if started, and the frame loop stops then;
         * b(this) callbacks fire even if never started.
         */
        @Override public void b() {
            if (!h) {
                h = true;
                if (g) {
                    c.removeCallbacks(i);
                    h();
                }
                g();
            }
        }

        @Override public void a(d updateListener) {
            this.b.add(updateListener);
        }

        @Override public float c() {
            return f;
        }
    }
}
