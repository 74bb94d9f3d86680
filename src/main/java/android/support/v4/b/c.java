package android.support.v4.b;

/**
 * Both implementations return a new g on every call.
 */
interface c {
    g a();
}
