// Stand-in for the wire-format helpers of the obfuscated protobuf runtime: shared empty defaults
// and the repeated-field count, taken from javanano's WireFormatNano.
package com.google.android.gms.proto;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ec {
    public static final int[] a = WireFormatNano.EMPTY_INT_ARRAY;
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;
    public static final byte[][] g = WireFormatNano.EMPTY_BYTES_ARRAY;
    public static final byte[] h = WireFormatNano.EMPTY_BYTES;

    /**
     * Number of consecutive fields with this tag, counting the one whose tag was just read. The
     * read position is left where it was.
     */
    public static int a(dr input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
