// Stand-in for the support library's animation-compat animator interface (obfuscated as
// android.support.v4.b.g), written from the methods e and f in src/main/java implement.
package android.support.v4.b;

import android.view.View;

/**
 * An animation from 0 to 1: a(View) target, a(b) listener, a(long) duration, a() start,
 * b() cancel, a(d) update listener, c() current fraction.
 */
interface g {
    void a(View target);
    void a(b listener);
    void a(long duration);
    void a();
    void b();
    void a(d updateListener);
    float c();
}
