// Stand-in for the field reader of the obfuscated protobuf runtime. It wraps a javanano
// CodedInputByteBufferNano.
package com.google.android.gms.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

public final class dr {
    final CodedInputByteBufferNano in;

    dr(CodedInputByteBufferNano in) {
        this.in = in;
    }

    /** Next key tag, or 0 at the end of the input or of the current limit. */
    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reads a length-delimited message into msg, merging with what it holds. */
    public void a(dz msg) {
        try {
            int limit = in.pushLimit(in.readRawVarint32());
            msg.b(this);
            in.checkLastTagWas(0);
            in.popLimit(limit);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Limits reading to the next length bytes and returns the previous limit. */
    public int d(int length) {
        try {
            return in.pushLimit(length);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public long e() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Restores a limit returned by d(int). */
    public void e(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public int f() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Moves back to a position returned by r(). */
    public void f(int position) {
        in.rewindToPosition(position);
    }

    public boolean g() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String h() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public byte[] i() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reads a long written by ds.b(int, long). */
    public long k() {
        try {
            return in.readSInt64();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Raw varint, such as the length of a packed block. */
    public int l() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Bytes left before the current limit. */
    public int p() {
        return in.getBytesUntilLimit();
    }

    public int r() {
        return in.getPosition();
    }
}
