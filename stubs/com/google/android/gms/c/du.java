// Stand-in for the extension descriptor of the obfuscated protobuf runtime: it records that values
// of type T travel on messages of type M. Nothing reads or writes extensions through it here.
package com.google.android.gms.c;

public final class du<M extends dt<M>, T extends dz> {
    final int type;
    final Class<T> clazz;
    final int tag;

    private du(int type, Class<T> clazz, int tag) {
        this.type = type;
        this.clazz = clazz;
        this.tag = tag;
    }

    public static <M extends dt<M>, T extends dz> du<M, T> a(int type, Class<T> clazz, int tag) {
        return new du<M, T>(type, clazz, tag);
    }
}
