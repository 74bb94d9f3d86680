// Stand-in for the base class of the obfuscated protobuf runtime that every generated message
// extends. It keeps the fields a message does not declare, so they survive a round trip.
package com.google.android.gms.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;
import java.util.Arrays;

public abstract class dt<M extends dt<M>> extends dz {
    /** Unknown fields as read, key and value bytes back to back, or null when there are none. */
    protected byte[] r;

    /** Writes the unknown fields, after the declared ones. */
    @Override
    public void a(ds output) {
        if (r != null) {
            try {
                output.out.writeRawBytes(r);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    protected int b() {
        return r == null ? 0 : r.length;
    }

    /**
     * Keeps the field whose key tag was just read. Returns false for a tag that ends a group, which
     * ends the message.
     */
    protected final boolean a(dr input, int tag) {
        CodedInputByteBufferNano in = input.in;
        int start = in.getPosition();
        try {
            if (!in.skipField(tag)) {
                return false;
            }
            byte[] value = in.getData(start, in.getPosition() - start);
            int old = r == null ? 0 : r.length;
            int length = old + CodedOutputByteBufferNano.computeRawVarint32Size(tag) + value.length;
            byte[] grown = r == null ? new byte[length] : Arrays.copyOf(r, length);
            CodedOutputByteBufferNano out =
                    CodedOutputByteBufferNano.newInstance(grown, old, length - old);
            out.writeRawVarint32(tag);
            out.writeRawBytes(value);
            r = grown;
            return true;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Compares the unknown fields. */
    protected final boolean a(M other) {
        return Arrays.equals(r, other.r);
    }

    /** Hash of the unknown fields. */
    protected final int d() {
        return Arrays.hashCode(r);
    }
}
