// Stand-in for an outside message type, d.a_2, that the generated messages in c.java nest. Its
// fields are not known here, so everything it carries is kept as unknown fields and written back.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public interface d {

    final class a_2 extends ExtendableMessageNano<a_2> {
        private static final a_2[] EMPTY = new a_2[0];

        /** Shared empty array, the default for repeated a_2 fields. */
        public static a_2[] emptyArray() {
            return EMPTY;
        }

        @Override
        public a_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && unknownFieldDataEquals((a_2) other);
        }

        @Override
        public int hashCode() {
            return unknownFieldDataHashCode();
        }
    }
}
