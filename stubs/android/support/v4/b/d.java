// Stand-in for the support library's animation-compat update listener interface (obfuscated as
// android.support.v4.b.d), written from what e and f in src/main/java call on it.
package android.support.v4.b;

/**
 * Called on every frame of the animation.
 */
interface d {
    void a(g animation);
}
