// Stand-in for the support library's animation-compat listener interface (obfuscated as
// android.support.v4.b.b), written from what c, e and f in src/main/java call on it.
package android.support.v4.b;

/**
 * Start, end, cancel and repeat callbacks, each given the animation.
 */
interface b {
    void a(g animation);
    void b(g animation);
    void c(g animation);
    void d(g animation);
}
