// Stand-in for the message supertype of the obfuscated protobuf runtime these generated messages
// were built against. The wire work is handed to protobuf-javanano.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public abstract class dz {
    /** Size found by the last size pass, or -1 when not known. */
    protected int s = -1;

    public abstract void a(ds output);

    /** Serialised size of the message. */
    protected abstract int b();

    /** Reads fields into this message until the end of the input. */
    public abstract dz b(dr input);

    /** Decodes a whole byte array into msg and returns it. */
    public static <T extends dz> T a(T msg, byte[] data) {
        CodedInputByteBufferNano in = CodedInputByteBufferNano.newInstance(data);
        msg.b(new dr(in));
        try {
            in.checkLastTagWas(0);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException(e);
        }
        return msg;
    }

    /** Serialises msg into a new byte array. */
    public static byte[] a(dz msg) {
        byte[] data = new byte[msg.s = msg.b()];
        ds output = new ds(CodedOutputByteBufferNano.newInstance(data));
        msg.a(output);
        output.out.checkNoSpaceLeft();
        return data;
    }
}
