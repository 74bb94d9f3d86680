// Stand-in for the field writer of the obfuscated protobuf runtime, with its static size helpers.
// It wraps a javanano CodedOutputByteBufferNano.
package com.google.android.gms.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class ds {
    final CodedOutputByteBufferNano out;

    ds(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    public void a(int field, int value) {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void a(int field, long value) {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void a(int field, boolean value) {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void a(int field, String value) {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a length-delimited byte array. */
    public void a(int field, byte[] value) {
        try {
            out.writeBytes(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a long zigzag-encoded; sized by d(int, long) and read by dr.k(). */
    public void b(int field, long value) {
        try {
            out.writeSInt64(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes msg length-delimited, using the size the size pass left in msg.s. */
    public void a(int field, dz msg) {
        try {
            out.writeTag(field, 2);
            out.writeRawVarint32(msg.s < 0 ? msg.b() : msg.s);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        msg.a(this);
    }

    public static int c(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int c(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    /** Size of a field written by b(int, long). */
    public static int d(int field, long value) {
        return CodedOutputByteBufferNano.computeSInt64Size(field, value);
    }

    public static int b(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    /** Size of a message field with its key and length; caches the message's size in msg.s. */
    public static int c(int field, dz msg) {
        int size = msg.s = msg.b();
        return CodedOutputByteBufferNano.computeTagSize(field)
                + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    /** Size of an int32 value without its key. */
    public static int c(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    /** Size of a string with its length but without its key. */
    public static int b(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    /** Size of a byte array with its length but without its key. */
    public static int c(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }
}
