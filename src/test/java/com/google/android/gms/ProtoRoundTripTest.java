/*
 * Each test fills a message tree, writes it, then parses it with hand-built bytes appended. An
 * appended field whose number matches an embedded message merges into that sub-message, which is
 * how the packed repeated ints get in. A trailing undeclared field must make the parsed message
 * unequal to the expected one. It must also be written back unchanged after the known fields and
 * survive a second round trip with matching equals and hashCode. The field, varints and concat
 * helpers build the raw wire bytes.
 */
package com.google.android.gms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.c.c;
import com.google.android.gms.c.d;
import com.google.android.gms.proto.ed;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import org.junit.Test;

/**
 * Round trips through the generated messages of c.java and ed.java: every kind of field, packed
 * input (the writers only write unpacked) and a field the message does not declare.
 */
public class ProtoRoundTripTest {

    @Test
    public void cMessagesSurviveRoundTrip() throws IOException {
        c.j expected = new c.j();
        expected.c_3 = "root";
        c.i first = new c.i();
        first.a = "first";
        // d.a_2 declares no fields, so its content is all unknown fields.
        first.b = MessageNano.mergeFrom(new d.a_2(), field(5, new byte[] {1, 2}));
        first.c = new c.d();
        first.c.a = new d.a_2[] {new d.a_2()};
        c.c_2 entry = new c.c_2();
        entry.a = "entry";
        entry.b = -1L;
        entry.d = true;
        first.c.c_3 = new c.c_2[] {entry};
        // The default c.i beside the filled one checks that an empty nested message is written and
        // read back.
        expected.a = new c.i[] {first, new c.i()};
        c.f f = new c.f();
        f.a = new String[] {"x", "yy"};
        f.p = new String[] {"p"};
        f.i = "i";
        f.k = "1";
        f.n = 1.5f;
        f.o = true;
        f.q = 300;
        f.m = new c.a_2();
        f.m.a = 3;
        c.b b = new c.b();
        b.a = new int[] {4, -2};
        b.e = true;
        f.e_3 = new c.b[] {b, new c.b()};
        c.e e = new c.e();
        e.a = 9;
        f.d_3 = new c.e[] {e};
        expected.b = f;
        // These bytes are taken before f.h is set below, so they hold no g; the appended bytes
        // must supply it.
        byte[] written = MessageNano.toByteArray(expected);

        // A second field 2 merges into f and adds a g (field 7) whose field 1 comes packed,
        // followed by an unpacked field 2.
        byte[] g7 = concat(field(1, varints(1, 300, -5)), new byte[] {16, 7});
        byte[] packed = field(2, field(7, g7));
        c.g g = new c.g();
        g.a = new int[] {1, 300, -5};
        g.b = new int[] {7};
        f.h = new c.g[] {g};
        // The appended field 2 extends expected.b rather than replacing it, so expected, now
        // holding g, must equal the result.
        assertEquals(expected, c.j.parseFrom(concat(written, packed)));

        byte[] unknown = field(99, new byte[] {7, 8});
        c.j parsed = c.j.parseFrom(concat(written, packed, unknown));
        // The parser keeps the unknown field, and it counts in equals.
        assertNotEquals(expected, parsed);
        byte[] rewritten = MessageNano.toByteArray(parsed);
        // The rewrite must be expected's own bytes followed by the unknown field exactly as
        // received; the packed input comes back in the form expected writes.
        assertArrayEquals(concat(MessageNano.toByteArray(expected), unknown), rewritten);
        c.j copy = c.j.parseFrom(rewritten);
        assertEquals(parsed, copy);
        assertEquals(parsed.hashCode(), copy.hashCode());
        // The unknown field belongs to c.j itself, so parsed.b on its own must also round-trip
        // with matching equals and hashCode.
        c.f fCopy = c.f.parseFrom(MessageNano.toByteArray(parsed.b));
        assertEquals(parsed.b, fCopy);
        assertEquals(parsed.b.hashCode(), fCopy.hashCode());
    }

    @Test
    public void edMessagesSurviveRoundTrip() throws IOException {
        ed.d expected = new ed.d();
        // This value needs more than 32 bits, so the field is tested beyond int range.
        expected.a = 1L << 40;
        expected.b = 17;
        expected.c = "str";
        expected.d = -7;
        expected.f = true;
        expected.n = -5L;
        expected.i = new byte[] {1, 2, 3};
        expected.m = "m";
        ed.e e = new ed.e();
        e.a = "a";
        e.b = "b";
        expected.g = new ed.e[] {e, new ed.e()};
        expected.h = new ed.b();
        expected.h.a = 3;
        expected.h.c = "c";
        expected.o = new ed.c();
        // The empty inner array checks that a zero-length entry of the repeated bytes field is
        // kept.
        expected.o.b = new byte[][] {{9}, {}, {2, 3}};
        expected.o.c = true;
        expected.l = new ed.a_2();
        expected.l.a = new String[] {"s1", "s2"};
        byte[] written = MessageNano.toByteArray(expected);

        // A second field 7 merges into l, adding fields 3 and 4 packed.
        byte[] packed = field(7, concat(field(3, varints(1, 300)), field(4, varints(-1))));
        // These are set after written was taken, so only the appended bytes can supply them.
        expected.l.c = new int[] {1, 300};
        expected.l.d = new int[] {-1};
        assertEquals(expected, parse(concat(written, packed)));

        // Field 5 is not declared by ed.d; a varint this time.
        byte[] unknown = {5 << 3, 123};
        ed.d parsed = parse(concat(written, packed, unknown));
        assertNotEquals(expected, parsed);
        byte[] rewritten = MessageNano.toByteArray(parsed);
        assertArrayEquals(concat(MessageNano.toByteArray(expected), unknown), rewritten);
        ed.d copy = parse(rewritten);
        assertEquals(parsed, copy);
        assertEquals(parsed.hashCode(), copy.hashCode());
    }

    /**
     * Merging into a new instance reads the data the same way a parse would.
     */
    private static ed.d parse(byte[] data) throws IOException {
        return MessageNano.mergeFrom(new ed.d(), data);
    }

    /** A length-delimited field: key, length, payload. */
    private static byte[] field(int number, byte[] payload) throws IOException {
        // computeBytesSize counts key, length prefix and payload, so the buffer is filled exactly.
        byte[] out = new byte[CodedOutputByteBufferNano.computeBytesSize(number, payload)];
        CodedOutputByteBufferNano.newInstance(out).writeBytes(number, payload);
        return out;
    }

    /** Values as back-to-back int32 varints, the body of a packed field. */
    private static byte[] varints(int... values) throws IOException {
        // This first pass sizes the array exactly; a negative int32 such as -5 is sign-extended to
        // a ten-byte varint.
        int size = 0;
        for (int value : values) {
            size += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
        }
        byte[] out = new byte[size];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(out);
        for (int value : values) {
            output.writeInt32NoTag(value);
        }
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        byte[] out = new byte[size];
        // at is the next write offset; for example, parts of lengths 3 and 2 give a 5-byte array
        // with the second part at offset 3.
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, at, part.length);
            at += part.length;
        }
        return out;
    }
}
