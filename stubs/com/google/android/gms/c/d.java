// Stand-in for an outside message type, d.a_2, that the generated messages in c.java nest. Its
// fields are not known here, so everything it carries is kept as unknown fields and written back
// unchanged.
package com.google.android.gms.c;

public interface d {

    final class a_2 extends dt<a_2> {
        private static final a_2[] EMPTY = new a_2[0];

        /** Shared empty array, the default for repeated a_2 fields. */
        public static a_2[] a() {
            return EMPTY;
        }

        @Override
        public dz b(dr input) {
            while (true) {
                int tag = input.a();
                if (tag == 0 || !a(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && a((a_2) other);
        }

        @Override
        public int hashCode() {
            return d();
        }
    }
}
