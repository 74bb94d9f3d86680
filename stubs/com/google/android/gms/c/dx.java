// Stand-in for the internal helpers of the obfuscated protobuf runtime: the lazy-init lock and
// content equality and hashing of arrays, taken from javanano's InternalNano (null and empty
// arrays count as equal, null elements are skipped).
package com.google.android.gms.c;

import com.google.protobuf.nano.InternalNano;

public final class dx {
    public static final Object a = InternalNano.LAZY_INIT_LOCK;

    public static boolean a(Object[] x, Object[] y) {
        return InternalNano.equals(x, y);
    }

    public static int a(Object[] x) {
        return InternalNano.hashCode(x);
    }

    public static boolean a(int[] x, int[] y) {
        return InternalNano.equals(x, y);
    }

    public static int a(int[] x) {
        return InternalNano.hashCode(x);
    }
}
