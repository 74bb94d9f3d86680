/*
 * Defines a family of protocol buffer nano message types that map public fields to numbered wire
 * fields. Every type provides writeTo, computeSerializedSize, mergeFrom, clear, equals and
 * hashCode. Only j and f expose parseFrom. From j, parsing goes down through readMessage into i,
 * f, d, c_2, a_2, e, b and g, so one call decodes the whole tree, while h is reached as an
 * extension carried by com.google.android.gms.c.d.a_2 messages. Serialization runs the other way:
 * writeTo emits fields in ascending field-number order, and nested messages are length-prefixed
 * with the size that computeSerializedSize reports, so every type's two methods must agree byte
 * for byte. Several types share lazily built zero-length arrays as defaults, and mergeFrom always
 * allocates new arrays, so those shared instances are never written into.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
/**
 * Declares no methods or fields of its own; it only groups the nested message classes, so from
 * outside the interface they are named c.j, c.f and so on.
 */
public interface c {

        /**
         * Top message of the tree. Field 1 is a repeated i (key 10), field 2 is a single f (key
         * 18) and field 3 is a string (key 26). Each key matched in mergeFrom is the field number
         * times 8 plus the wire type, and all three fields here use wire type 2
         * (length-delimited). When a field shows up again during parsing, a appends, b merges the
         * new data into the existing f, and c_3 is overwritten.
         */
        public static final class j extends ExtendableMessageNano<j> {
                public i[] a;
                public f b;
                /**
                 * The empty string is both the default and the skip value, so after a round trip
                 * an unset c_3 and one set to "" cannot be told apart.
                 */
                public String c_3;

                public j() {
                        // i.emptyArray() returns one shared zero-length array, so constructing
                        // many j objects allocates nothing for a until entries are parsed or
                        // assigned; mergeFrom swaps in a fresh array rather than writing into this
                        // one.
                        a = i.emptyArray();
                        b = null;
                        c_3 = "";
                        unknownFieldData = null;
                        cachedSize = -1;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        // Null slots inside a are skipped rather than written, and the size pass
                        // applies the same skip, so a null entry costs zero bytes on both sides
                        // and disappears after a round trip.
                        if ((a != null) && (a.length > 0)) {
                                for (int i = 0; i < a.length; i++) {
                                        i element = a[i];

                                        if (element != null) {
                                                // writeMessage emits key 10, then the element's size
                                                // as a varint length, then the element's fields.
                                                // That length comes from the element's own
                                                // computeSerializedSize, so a mismatch between an
                                                // i's writer and size pass would corrupt this
                                                // framing for everything that follows.
                                                output.writeMessage(1, element);
                                        }

                                }

                        }

                        // A non-null b is written even when every field of that f holds its
                        // default. Such an f has a zero-length body, so the record is just key 18
                        // followed by length 0, two bytes.
                        if (b != null) {
                                output.writeMessage(2, b);
                        }

                        // Worked example: c_3 = "ab" goes out as key 26, length 2 and the two
                        // bytes, four bytes in all; the matching size branch below adds the same
                        // 4.
                        if(!c_3.equals("")){
                        	output.writeString(3, c_3);
                        }
                        
                        // Runs after the known fields so that records kept by storeUnknownField
                        // during parsing, together with any extension data, are appended behind
                        // fields 1 to 3.
                        super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                        // Must count exactly what writeTo writes. Writer and size pass have
                        // to change together.
                        int size = super.computeSerializedSize();

                        if ((a != null) && (a.length > 0)) {
                                for (int i = 0; i < a.length; i++) {
                                        i element = a[i];

                                        if (element != null) {
                                                // Worked example: an i whose only non-default field
                                                // is a = "x" has a 3-byte body (key, length 1, one
                                                // character). This line then adds 1 for key 10, 1
                                                // for the length varint and 3 for the body, 5 in
                                                // all.
                                                size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                                        }

                                }

                        }

                        if (b != null) {
                                size += CodedOutputByteBufferNano.computeMessageSize(2, b);
                        }

                        if(!c_3.equals("")){
                        	size += CodedOutputByteBufferNano.computeStringSize(3, c_3);
                        }
                        
                        return size;
                }

                public j mergeFrom(CodedInputByteBufferNano input)
                                throws IOException {
                        while (true) {
                                // readTag returns 0 once the input is used up, and the case 0
                                // branch turns that into a normal return of this.
                                int tag = input.readTag();

                                switch (tag) {
                                case 0:
                                        return this;
                                case 10: {
                                        // A run of consecutive field-1 entries is read in one
                                        // pass. The array grows by the returned count, and
                                        // entries already present are kept, so repeated runs
                                        // append rather than replace.
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                                        // Here i is a local int, while new i() and i[] still name
                                        // the message type, because Java resolves type names and
                                        // variable names separately. Worked example: a already
                                        // holds 2 entries and a run of 3 field-1 records arrives,
                                        // so arrayLength is 3 and the new array has 5 slots. The
                                        // loop fills slots 2 and 3, and slot 4 is filled after the
                                        // loop.
                                        int i = a == null ? 0 : a.length;
                                        i[] newArray = new i[i + arrayLength];

                                        if (i != 0) {
                                                // The copy is skipped when a is empty, so the shared
                                                // empty array from the constructor is only read,
                                                // never written into.
                                                System.arraycopy(a, 0, newArray, 0, i);
                                        }

                                        // Each element but the last is followed by input.readTag(),
                                        // which consumes the next field-1 key. The last one is
                                        // not, so the outer loop reads whatever key comes next.
                                        // Keep this split, or a tag will be skipped or read twice.
                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = new i();
                                                input.readMessage(newArray[i]);
                                                input.readTag();
                                        }

                                        newArray[i] = new i();
                                        input.readMessage(newArray[i]);
                                        a = newArray;
                                        break;
                                }
                                // A second field-2 record does not replace b. readMessage merges
                                // its fields into the existing f, so that f's single fields take
                                // the newer values while its repeated fields keep appending.
                                case 18:
                                        if (b == null) {
                                                b = new f();
                                        }

                                        input.readMessage(b);
                                        break;
                                // A later field-3 record overwrites the earlier value; nothing is
                                // concatenated.
                                case 26: c_3 = input.readString();break; 
                                default:
                                        // Any key not matched above ends up here, including a
                                        // known field number sent with another wire type, such as
                                        // key 24 for field 3. storeUnknownField keeps such records
                                        // in unknownFieldData so that super.writeTo can emit them
                                        // again. A false return stops parsing at once and hands
                                        // back this as it stands.
                                        if (!storeUnknownField(input, tag)) {
                                                return this;
                                        }
                                }
                        }
                }

                /**
                 * Decodes a whole byte array into a new j through MessageNano.mergeFrom.
                 */
                public static j parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                        // The target is a new j, so every repeated field starts empty and the
                        // append logic in mergeFrom yields exactly the entries held in data.
                        // Malformed input comes out as InvalidProtocolBufferNanoException rather
                        // than as a partly filled object.
                        return MessageNano.mergeFrom(new j(), data);
                }

                /**
                 * Resets every field to its constructor value, including the unknown fields and
                 * cached size, and returns this so calls can be chained.
                 */
                public j clear() {
                	a = i.emptyArray();
                	b = null;
                	c_3 = "";
                	unknownFieldData = null;
                	// Setting cachedSize to -1 drops any size computed before the reset, so the
                	// next size query counts the cleared message instead of reusing a stale
                	// figure.
                	cachedSize = -1;
                	return this;
                }
                
                @Override
                public boolean equals(Object o) {
                        if (o == this) {
                                return true;
                        }

                        // j is final, so this instanceof test admits only j itself and the
                        // comparison stays symmetric.
                        if (!(o instanceof j)) {
                                return false;
                        }

                        j other = (j) o;

                        // Compares field by field, then calls unknownFieldDataEquals.
                        // hashCode mixes the same fields and unknownFieldDataHashCode() to match.
                        return InternalNano.equals(a, other.a) ? ((b == null ? other.b == null : b
                                        .equals(other.b)) ? ((c_3 == null ? other.c_3 == null : c_3
                                                .equals(other.c_3)) ? unknownFieldDataEquals(other) : false)
                                        : false) : false;
                }

                @Override
                public int hashCode() {
                        // Standard 17/31 hash chain. Arrays hash via InternalNano.hashCode,
                        // matching the content comparison in equals.
                        int retVal = 31 * 17 + InternalNano.hashCode(a);
                        retVal = retVal * 31 + (b == null ? 0 : b.hashCode());
                        retVal = retVal * 31 + (c_3 == null ? 0 : c_3.hashCode());
                        // unknownFieldDataHashCode() pairs with the unknownFieldDataEquals call in
                        // equals: two j values that differ only in unrecognized fields compare
                        // unequal, and that data is folded into the hash as well.
                        return retVal * 31 + unknownFieldDataHashCode();
                }
        }
        
        /**
         * Message with a string at field 1 (key 10), a com.google.android.gms.c.d.a_2 message at
         * field 2 (key 18) and a d message at field 3 (key 26). j keeps these as its repeated
         * field 1. Both message fields default to null and are written only when non-null.
         */
        public static final class i extends ExtendableMessageNano<i> {
                /**
                 * Shared zero-length i[] behind emptyArray(). The field is named d, and the type
                 * of field c is also d. In declarations and new expressions, d means the nested
                 * class c.d; in other expressions it means this array.
                 */
                private static volatile i[] d;
                public String a;
                public com.google.android.gms.c.d.a_2 b;
                public d c;

                public i() {
                        a = "";
                        b = null;
                        c = null;
                        unknownFieldData = null;
                        cachedSize = -1;
                }

                /**
                 * Double-checked creation. d is volatile, so a thread that sees it non-null also
                 * sees the finished array. The lock is InternalNano.LAZY_INIT_LOCK.
                 */
                public static i[] emptyArray() {
                        if (d == null) {
                                synchronized (InternalNano.LAZY_INIT_LOCK) {
                                        if (d == null) {
                                                d = new i[0];
                                        }

                                }

                        }

                        return d;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        // A field at its default is skipped, matching computeSerializedSize().
                        if(!a.equals("")){
                        	output.writeString(1, a);
                        }
                                              
                        // A null b adds nothing. A non-null b whose own size is zero still costs
                        // two bytes, key 18 and a zero length, so allocating b shows up on the
                        // wire.
                        if (b != null) {
                                output.writeMessage(2, b);
                        }

                        // As with j's field 2, a d that holds only empty arrays has a zero-length
                        // body and is still written as key 26 with length 0.
                        if (c != null) {
                                output.writeMessage(3, c);
                        }

                        super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();

                        // Worked example: a = "key" adds 1 for key 10, 1 for the length and 3 for
                        // the characters, 5 bytes.
                        if(!a.equals("")){
                        	size += CodedOutputByteBufferNano.computeStringSize(1, a);
                        }
                             
                        if (b != null) {
                                size += CodedOutputByteBufferNano.computeMessageSize(2, b);
                        }

                        if (c != null) {
                                size += CodedOutputByteBufferNano.computeMessageSize(3, c);
                        }

                        return size;
                }

                public i mergeFrom(CodedInputByteBufferNano input)
                                throws IOException {
                        while (true) {
                                int tag = input.readTag();

                                switch (tag) {
                                case 0:return this;
                                case 10:
                                	a = input.readString();
                                	break;
                                // If b already exists, the incoming record is merged into it
                                // rather than replacing it, which is the usual rule for a single
                                // message field that appears twice.
                                case 18:
                                        if (b == null) {
                                                b = new com.google.android.gms.c.d.a_2();
                                        }

                                        input.readMessage(b);
                                        break;
                                // Parsing recurses here. readMessage limits the input to the
                                // record's declared length and runs d.mergeFrom, which in turn
                                // reads its c_2 and com.google.android.gms.c.d.a_2 entries. Any
                                // trailing fields of this i resume once the limit is popped.
                                case 26:
                                        if (c == null) {
                                                c = new d();
                                        }

                                        input.readMessage(c);
                                        break;
                                default:
                                        // Same contract as in j: unmatched keys are kept for
                                        // re-emission, and a false result ends parsing at once.
                                        if (!storeUnknownField(input, tag)) {
                                                return this;
                                        }
                                }
                        }
                }

                public i clear() {
                	a = "";
                	b = null;
                	c = null;
                	unknownFieldData = null;
                	cachedSize = -1;
                	return this;
                }

                @Override
                public boolean equals(Object o) {
                        if (o == this) {
                                return true;
                        }

                        if (!(o instanceof i)) {
                                return false;
                        }

                        i other = (i) o;

                        // The nested conditionals stop at the first field that differs. Each
                        // reference field is compared null-safely, so two nulls match and a null
                        // never equals a non-null value. Unknown fields are checked only after all
                        // three declared fields match.
                        return ((a == null ? other.a == null : a.equals(other.a)) ? ((b == null ? other.b == null :
                        	b.equals(other.b)) ? ((c == null ? other.c == null : c.equals(other.c)) ? unknownFieldDataEquals(other) : false) :
                        	false) : false);
                }

                @Override
                public int hashCode() {
                        // Worked example: for a fresh i (a is "", b and c are null) every field
                        // term is 0, so result runs 17, 527, 16337, 506447. The method then
                        // returns 15699857 plus unknownFieldDataHashCode().
                        int result = 17;

                        int keyHash = (a == null) ? 0 : a.hashCode();
                        result = 31 * result + keyHash;

                        int optionsHash = (b == null) ? 0 : b.hashCode();
                        result = 31 * result + optionsHash;

                        int bodyHash = (c == null) ? 0 : c.hashCode();
                        result = 31 * result + bodyHash;

                        return 31 * result + unknownFieldDataHashCode();
                }
        }

        
        /**
         * Message holding three repeated fields. Fields 1 and 2 (keys 10 and 18) are arrays of
         * com.google.android.gms.c.d.a_2, and field 3 (key 26) is an array of c_2. It has no
         * emptyArray method, and i holds it as a single field.
         */
        public static final class d extends ExtendableMessageNano<d> {
        	public com.google.android.gms.c.d.a_2[] a;
            public com.google.android.gms.c.d.a_2[] b;
            public c_2[] c_3;

            public d() {
                    // Each array starts from its element type's emptyArray() result, and mergeFrom
                    // replaces that array instead of writing into it.
                    a = com.google.android.gms.c.d.a_2.emptyArray();
                    b = com.google.android.gms.c.d.a_2.emptyArray();
                    c_3 = c_2.emptyArray();
                    unknownFieldData = null;
                    cachedSize = -1;
            }

            /**
             * Returns this after restoring the constructor defaults. To parse into a reused d,
             * call clear() first; otherwise mergeFrom appends the new entries behind those left
             * from the previous message.
             */
            public d clear() {
            	a = com.google.android.gms.c.d.a_2.emptyArray();
            	b = com.google.android.gms.c.d.a_2.emptyArray();
            	c_3 = c_2.emptyArray();
            	unknownFieldData = null;
                cachedSize = -1;
            	return this;
            }
            
            @Override
            public boolean equals(Object o) {
                    if (o == this) {
                            return true;
                    }

                    if (!(o instanceof d)) {
                            return false;
                    }

                    d other = (d) o;

                    // InternalNano.equals compares arrays by content, so two distinct empty
                    // arrays compare equal.
                    return (InternalNano.equals(a, other.a) ? (InternalNano.equals(b, other.b) ? (InternalNano.equals(c_3,
                    		other.c_3) ? unknownFieldDataEquals(other) : false) : false) : false);
            }

            @Override
            public int hashCode() {
                    // Hashes a, b and c_3 in the same order equals checks them, each through
                    // InternalNano.hashCode, so the hash follows array content and not array
                    // identity.
                    int hash = 31 * 17 + InternalNano.hashCode(a);
                    hash = 31 * hash + InternalNano.hashCode(b);
                    hash = 31 * hash + InternalNano.hashCode(c_3);

                    return 31 * hash + unknownFieldDataHashCode();
            }

            @Override
            protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();

                    // Each non-null element is its own record of key, length and body, and null
                    // elements add nothing, which is the same condition writeTo uses.
                    if ((a != null) && (a.length > 0)) {
                            for (int i = 0; i < a.length; i++) {
                                    com.google.android.gms.c.d.a_2 element = a[i];

                                    if (element != null) {
                                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                                    }

                            }

                    }

                    if ((b != null) && (b.length > 0)) {
                            for (int i = 0; i < b.length; i++) {
                            	com.google.android.gms.c.d.a_2 element = b[i];

                                    if (element != null) {
                                            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                                    }

                            }

                    }

                    // Worked example: a c_2 whose only non-default field is b = 1 has a 2-byte
                    // body (key 16 and value 1), so that entry adds 1 + 1 + 2 = 4 bytes here.
                    if ((c_3 != null) && (c_3.length > 0)) {
                            for (int i = 0; i < c_3.length; i++) {
                                    c_2 element = c_3[i];

                                    if (element != null) {
                                            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                                    }

                            }

                    }

                    return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // All field-1 entries come first, then field 2, then field 3, each array in
                    // index order. A reader therefore meets each array as one consecutive run and
                    // can take it in a single counted pass.
                    if ((a != null) && (a.length > 0)) {
                            for (int i = 0; i < a.length; i++) {
                            	com.google.android.gms.c.d.a_2 element = a[i];

                                    if (element != null) {
                                            output.writeMessage(1, element);
                                    }

                            }

                    }

                    if ((b != null) && (b.length > 0)) {
                            for (int i = 0; i < b.length; i++) {
                            	com.google.android.gms.c.d.a_2 element = b[i];

                                    if (element != null) {
                                            output.writeMessage(2, element);
                                    }

                            }

                    }

                    if ((c_3 != null) && (c_3.length > 0)) {
                            for (int i = 0; i < c_3.length; i++) {
                                    c_2 element = c_3[i];

                                    if (element != null) {
                                            output.writeMessage(3, element);
                                    }

                            }

                    }

                    // Unknown fields kept during parsing are appended after the three arrays.
                    super.writeTo(output);
            }

            public d mergeFrom(CodedInputByteBufferNano input)
                            throws IOException {
                    while (true) {
                            int tag = input.readTag();

                            switch (tag) {
                            case 0:
                                    return this;
                            case 10: {
                                    // Same grow-and-append scheme as in j. A run of consecutive
                                    // key-10 records is counted, the old entries are copied to the
                                    // front, and the new ones fill the tail. Example: a holds 1
                                    // entry and a run of 2 arrives, giving a 3-slot array whose
                                    // slot 0 is the old entry.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                                    int i = a == null ? 0 : a.length;
                                    com.google.android.gms.c.d.a_2[] newArray = new com.google.android.gms.c.d.a_2[i + arrayLength];

                                    if (i != 0) {
                                    	System.arraycopy(a, 0, newArray, 0, i);
                                    }

                                    for (; i < (newArray.length - 1); i++) {
                                            newArray[i] = new com.google.android.gms.c.d.a_2();
                                            input.readMessage(newArray[i]);
                                            input.readTag();
                                    }

                                    newArray[i] = new com.google.android.gms.c.d.a_2();
                                    input.readMessage(newArray[i]);
                                    a = newArray;
                                    break;
                            }
                            case 18: {
                                    // Key 18 is field 2 with wire type 2. The code mirrors the
                                    // key-10 branch but fills b, so the two arrays that share an
                                    // element type stay separate by field number.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                                    int i = b == null ? 0 : b.length;
                                    com.google.android.gms.c.d.a_2[] newArray = new com.google.android.gms.c.d.a_2[i + arrayLength];

                                    if (i != 0) {
                                    	System.arraycopy(b, 0, newArray, 0, i);
                                    }

                                    for (; i < (newArray.length - 1); i++) {
                                            newArray[i] = new com.google.android.gms.c.d.a_2();
                                            input.readMessage(newArray[i]);
                                            input.readTag();
                                    }

                                    newArray[i] = new com.google.android.gms.c.d.a_2();
                                    input.readMessage(newArray[i]);
                                    b = newArray;
                                    break;
                            }
                            case 26: {
                                    // Key 26 fills c_3 with c_2 messages. Each new c_2 starts with
                                    // c at 2147483647, so an entry that omits its field 3 keeps
                                    // that value.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                                    int i = c_3 == null ? 0 : c_3.length;
                                    c_2[] newArray = new c_2[i + arrayLength];

                                    if (i != 0) {
                                            System.arraycopy(c_3, 0, newArray, 0, i);
                                    }

                                    for (; i < (newArray.length - 1); i++) {
                                            newArray[i] = new c_2();
                                            input.readMessage(newArray[i]);
                                            input.readTag();
                                    }

                                    newArray[i] = new c_2();
                                    input.readMessage(newArray[i]);
                                    c_3 = newArray;
                                    break;
                            }
                            default:
                                    if (!storeUnknownField(input, tag)) {
                                            return this;
                                    }
                            }
                    }

            }
        }
         
        /**
         * Message of five scalars: string a (field 1), int64 b (2), int64 c (3), bool d (4) and
         * int64 e (5). Each is put on the wire only when it differs from its default, and parsing
         * keeps the last value seen for each key.
         */
        public static final class c_2 extends ExtendableMessageNano<c_2> {
            /**
             * Shared zero-length c_2[] handed out by emptyArray(); d uses it as the default for
             * c_3.
             */
            private static volatile c_2[] f;
            public String a;
            public long b;
            public long c;
            public boolean d;
            public long e;

            public c_2() {
                    a = "";
                    b = 0;
                    // The default for c is 2147483647, not 0. The writer and size checks compare
                    // against this exact value, so a change here must be made in the constructor,
                    // clear(), writeTo and computeSerializedSize() together.
                    c = 2147483647L;
                    d = false;
                    e = 0;
                    unknownFieldData = null;
                    cachedSize = -1;
            }

            public c_2 clear() {
            	a = "";
            	b = 0;
            	c = 2147483647L;
            	d = false;
            	e = 0;
            	unknownFieldData = null;
            	cachedSize = -1;                    
            	return this;
            }
            
            /**
             * Same double-checked pattern as i.emptyArray(): the volatile field makes the finished
             * array visible, and the lock is taken only while f is still null.
             */
            public static c_2[] emptyArray() {
                    if (f == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                    if (f == null) {
                                            f = new c_2[0];
                                    }

                            }

                    }

                    return f;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                            throws IOException {
            	
                    if(!a.equals("")){
                    	output.writeString(1, a);
                    }
                                        
                    // int64 values go out as varints. b = 1 costs 2 bytes (key 16 and value),
                    // while a negative b such as -1 takes 10 value bytes, 11 in all.
                    if (b != 0) {
                            output.writeInt64(2, b);
                    }

                    // Because the skip value is 2147483647, c = 0 is written as key 24 and value
                    // 0, two bytes. A message with no field 3 parses back with c at 2147483647.
                    if (c != 2147483647L) {
                            output.writeInt64(3, c);
                    }
                    
                    // Only true is written, as key 32 followed by 1; false and an absent field
                    // both read back as false.
                    if(d){
                    	output.writeBool(4,d);
                    }
                    
                    // e follows the same rule as b: zero is skipped, and any other value costs one
                    // key byte plus its varint length.
                    if (e != 0) {
                    	output.writeInt64(5, e);
                    }
                    
                    super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();

                    if(!a.equals("")){
                    	size += CodedOutputByteBufferNano.computeStringSize(1, a);
                    }
                                       
                    // Worked example: b = -1 adds computeInt64Size(2, -1), which is 1 key byte
                    // plus 10 varint bytes, 11 in all.
                    if (b != 0) {
                            size += CodedOutputByteBufferNano.computeInt64Size(2, b);
                    }

                    if (c != 2147483647L) {
                            size += CodedOutputByteBufferNano.computeInt64Size(3, c);
                    }

                    if(d){
                    	size += CodedOutputByteBufferNano.computeBoolSize(4, d);
                    }
                    
                    if (e != 0) {
                    	size += CodedOutputByteBufferNano.computeInt64Size(5, e);
                    }
                    
                    return size;
            }

            public c_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                            int tag = input.readTag();

                            switch (tag) {
                            case 0:
                                    return this;
                            case 10: a = input.readString();break;
                            // Keys 16, 24, 32 and 40 are fields 2 to 5 with wire type 0 (varint);
                            // field 1 uses key 10 because strings are length-delimited. A field
                            // sent with any other wire type matches no case and goes to
                            // storeUnknownField.
                            case 16:
                                    b = input.readInt64();
                                    break;
                            case 24:
                                c = input.readInt64();
                                break;
                            case 32:
                            	d = input.readBool();
                            	break;
                            case 40:
                            	e = input.readInt64();
                            	break;
                            default:
                                    if (!storeUnknownField(input, tag)) {
                                            return this;
                                    }
                            }
                    }
            }

            @Override
            public boolean equals(Object o) {
                    if (o == this) {
                            return true;
                    }

                    if (!(o instanceof c_2)) {
                            return false;
                    }

                    c_2 other = (c_2) o;

                    // The longs and the boolean are compared with ==, and the string null-safely,
                    // before unknown fields are checked.
                    return ((a == null ? other.a == null : a.equals(other.a)) ? (
                                    (b == other.b ? (c == other.c ? (d ==
                                                    other.d ? (e == other.e ? unknownFieldDataEquals(other) : false)
                                                            : false) : false) : false)) : false);
            }

            @Override
            public int hashCode() {
                    int result = 17;

                    int nameHash = (a == null) ? 0 : a.hashCode();
                    result = 31 * result + nameHash;

                    // Folds each long to an int the way Long.hashCode does. Worked example: b =
                    // 4294967296 gives 4294967296 ^ 1 = 4294967297, whose low 32 bits are 1. The
                    // default c = 2147483647 contributes 2147483647.
                    result = 31 * result + (int) (b ^ (b >>> 32));
                    result = 31 * result + (int) (c ^ (c >>> 32));
                    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
                    result = 31 * result + (d ? 1231 : 1237);
                    result = 31 * result + (int) (e ^ (e >>> 32));                
                    
                    return 31 * result + unknownFieldDataHashCode();
            }
    }
         
        /**
         * Message with seventeen fields covering field numbers 1 to 19 except 8 and 11.
         * Declaration order does not follow field numbers; for example, a is field 19. Records
         * under field 8 or 11 match no case and are kept through storeUnknownField. j holds one f
         * as its field 2, and f can also be decoded on its own with parseFrom.
         */
        public static final class f extends ExtendableMessageNano<f> {
        	 /**
        	  * Field 19, repeated string, key 154. That key needs two varint bytes, so the size
        	  * pass adds 2 key bytes for each non-null element.
        	  */
        	 public String[] a;
             /**
              * Field 1, repeated string, key 10, one key byte per element.
              */
             public String[] b_3;
             /**
              * Field 2, repeated com.google.android.gms.c.d.a_2 messages, key 18.
              */
             public com.google.android.gms.c.d.a_2[] c_3;
             /**
              * Field 3, repeated e messages, key 26. Each e always writes both of its int32
              * fields, so no entry here has an empty body.
              */
             public e[] d_3;
             /**
              * Fields 4, 5 and 6 (keys 34, 42 and 50) all hold b messages; e_3, f and g_3 are kept
              * apart only by field number.
              */
             public b[] e_3;
             public b[] f;
             public b[] g_3;
             /**
              * Field 7, repeated g messages, key 58.
              */
             public g[] h;           
             /**
              * Fields 9, 10, 12 and 13 (keys 74, 82, 98 and 106) are single strings. i, j and l
              * default to "", while k defaults to "0", and each is written only when it differs
              * from its own default.
              */
             public String i;
             public String j;
             public String k;
             public String l;
             /**
              * Field 14, key 114: the a_2 declared in this interface, not the
              * com.google.android.gms.c.d.a_2 used by c_3.
              */
             public a_2 m;
             /**
              * Field 15, float, key 125, wire type 5 (fixed 32-bit), so a written value always
              * costs 1 + 4 bytes.
              */
             public float n;
             /**
              * Field 18, bool, key 144, which needs two varint bytes.
              */
             public boolean o;
             /**
              * Field 16, repeated string, key 130, which needs two varint bytes per element.
              */
             public String[] p;
             /**
              * Field 17, int32, key 136, which needs two varint bytes.
              */
             public int q;

             public f() {
                     // String arrays default to WireFormatNano.EMPTY_STRING_ARRAY, message
                     // arrays to their class's shared empty array.
                     a = WireFormatNano.EMPTY_STRING_ARRAY;
                     b_3 = WireFormatNano.EMPTY_STRING_ARRAY;
                     c_3 = com.google.android.gms.c.d.a_2.emptyArray();
                     d_3 = e.emptyArray();
                     e_3 = b.emptyArray();
                     f = b.emptyArray();
                     g_3 = b.emptyArray();
                     h = g.emptyArray();
                     i = "";
                     j = "";
                     // The default for k is "0", not "". writeTo and the size pass both compare
                     // against "0", so the constructor, clear(), writeTo and
                     // computeSerializedSize() must change together.
                     k = "0";
                     l = "";
                     m = null;
                     n = 0.0F;
                     o = false;
                     p = WireFormatNano.EMPTY_STRING_ARRAY;
                     q = 0;
                     unknownFieldData = null;
                     cachedSize = -1;
             }

             public f clear() {
            	 a = WireFormatNano.EMPTY_STRING_ARRAY;
            	 b_3 = WireFormatNano.EMPTY_STRING_ARRAY;
            	 c_3 = com.google.android.gms.c.d.a_2.emptyArray();
            	 d_3 = e.emptyArray();
            	 e_3 = b.emptyArray();
            	 f = b.emptyArray();
            	 g_3 = b.emptyArray();
            	 h = g.emptyArray();
            	 i = "";
            	 j = "";
            	 k = "0";
            	 l = "";
            	 m = null;
            	 n = 0.0F;
            	 o = false;
            	 p = WireFormatNano.EMPTY_STRING_ARRAY;
            	 q = 0;
            	 unknownFieldData = null;
                 cachedSize = -1;
            	 return this;
             }
             
             @Override
             public boolean equals(Object o)
             {
                     if (o == this)
                     {
                             return true;
                     }

                     if (!(o instanceof f))
                     {
                             return false;
                     }

                     f other = (f) o;

                     // n is compared through Float.floatToIntBits, so two NaN values with the same
                     // bits compare equal, while 0.0F and -0.0F compare unequal, unlike with ==.
                     // The remaining scalars use ==, strings and m are compared null-safely, and
                     // arrays by content.
                     return (InternalNano.equals(a, other.a) ? (InternalNano.equals(b_3, other.b_3) ? (InternalNano.equals(c_3, other.c_3) ? (InternalNano.equals(d_3, other.d_3)
                                     ? (InternalNano.equals(e_3, other.e_3) ? (InternalNano.equals(f, other.f) ? (InternalNano.equals(g_3, other.g_3)
                                     ? (InternalNano.equals(h, other.h) ? ((i == null ? other.i == null : i.equals(other.i))
                                     ? ((j == null ? other.j == null : j.equals(other.j))
                                     ? ((k == null ? other.k == null : k.equals(other.k))
                                     ? ((l == null ? other.l == null : l.equals(other.l))
                                     ? ((m == null ? other.m == null : m.equals(other.m))
                                     ? (Float.floatToIntBits(n) == Float.floatToIntBits(other.n)
                                     ? (this.o == other.o ? (InternalNano.equals(p, other.p) ? (q == other.q ? unknownFieldDataEquals(other) : false)
                                     : false) : false) : false) : false) : false) : false) : false) : false)
                                     : false) : false) : false) : false) : false) : false) : false) : false);
             }

             @Override
             public int hashCode()
             {
                     int hash = 31 * 17 + InternalNano.hashCode(a);
                     hash = 31 * hash + InternalNano.hashCode(b_3);
                     hash = 31 * hash + InternalNano.hashCode(c_3);              
                     hash = 31 * hash + InternalNano.hashCode(d_3);
                     hash = 31 * hash + InternalNano.hashCode(e_3);
                     hash = 31 * hash + InternalNano.hashCode(f);
                     hash = 31 * hash + InternalNano.hashCode(g_3);
                     hash = 31 * hash + InternalNano.hashCode(h);
                     hash = 31 * hash + (i == null ? 0 : i.hashCode());
                     hash = 31 * hash + (j == null ? 0 : j.hashCode());
                     hash = 31 * hash + (k == null ? 0 : k.hashCode());
                     hash = 31 * hash + (l == null ? 0 : l.hashCode());
                     hash = 31 * hash + (m == null ? 0 : m.hashCode());
                     // Uses the same bit pattern as equals, so values that equals treats as equal,
                     // such as identical NaNs, also hash alike.
                     hash = 31 * hash + Float.floatToIntBits(n);
                     hash = 31 * hash + (o ? 1231 : 1237);
                     hash = 31 * hash + InternalNano.hashCode(p);
                     hash = 31 * hash + q;                    
                     return 31 * hash + unknownFieldDataHashCode();
             }

             @Override
             protected int computeSerializedSize()
             {
                     // Must match writeTo byte for byte. Field order does not affect the total, but
                     // every write condition must appear here too.
                     int size = super.computeSerializedSize();

                     // Worked example: b_3 = {"ab", null, "c"} counts 2 non-null entries, with
                     // dataSize (1 + 2) + (1 + 1) = 5, so size grows by 5 + 2 = 7. The null entry
                     // is skipped here just as writeTo skips it.
                     if ((b_3 != null) && (b_3.length > 0))
                     {
                             int dataSize = 0;
                             int count = 0;

                             for (int i = 0; i < b_3.length; i++)
                             {
                                     String element = b_3[i];

                                     if (element != null)
                                     {
                                             count++;
                                             dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                                     }

                             }

                             size = size + dataSize + (1 * count);
                     }

                     if ((c_3 != null) && (c_3.length > 0))
                     {
                             for (int i = 0; i < c_3.length; i++)
                             {
                            	 com.google.android.gms.c.d.a_2 element = c_3[i];

                                     if (element != null)
                                     {
                                             size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                                     }

                             }

                     }

                     if ((d_3 != null) && (d_3.length > 0))
                     {
                             for (int i = 0; i < d_3.length; i++)
                             {
                                     e element = d_3[i];

                                     if (element != null)
                                     {
                                             size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                                     }

                             }

                     }

                     if ((e_3 != null) && (e_3.length > 0))
                     {
                             for (int i = 0; i < e_3.length; i++)
                             {
                            	 b element = e_3[i];

                                     if (element != null)
                                     {
                                             size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                                     }

                             }

                     }

                     if ((f != null) && (f.length > 0))
                     {
                             for (int i = 0; i < f.length; i++)
                             {
                            	 b element = f[i];

                                     if (element != null)
                                     {
                                             size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                                     }

                             }

                     }

                     if ((g_3 != null) && (g_3.length > 0))
                     {
                             for (int i = 0; i < g_3.length; i++)
                             {
                            	 b element = g_3[i];

                                     if (element != null)
                                     {
                                             size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                                     }

                             }

                     }

                     if ((h != null) && (h.length > 0))
                     {
                             for (int i = 0; i < h.length; i++)
                             {
                            	 g element = h[i];

                                     if (element != null)
                                     {
                                             size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                                     }

                             }

                     }

                     // Worked example: i = "abc" adds 1 for key 74, 1 for the length and 3 for the
                     // characters, 5 bytes.
                     if (!i.equals("")){
                     	size += CodedOutputByteBufferNano.computeStringSize(9, i);
                     }
                     
                     if (!j.equals("")){
                      	size += CodedOutputByteBufferNano.computeStringSize(10, j);
                     }
                     
                     // Worked example: k = "" is not "0", so it is counted as
                     // computeStringSize(12, ""), 1 key byte plus 1 length byte, 2 in all, while k
                     // = "0" costs nothing.
                     if (!k.equals("0")){
                   		size += CodedOutputByteBufferNano.computeStringSize(12, k);
                     }
                     
                     if (!l.equals("")){
                       	size += CodedOutputByteBufferNano.computeStringSize(13, l);
                     }
                     
                     if (m != null) {
                             size += CodedOutputByteBufferNano.computeMessageSize(14, m);
                     }
                     
                     // Comparing bits rather than values makes -0.0F non-default. Its bits differ
                     // from those of 0.0F, so it adds 5 bytes (key 125 plus 4 data bytes), while
                     // 0.0F adds none.
                     if (Float.floatToIntBits(n) != Float.floatToIntBits(0.0F)){
                     	size += CodedOutputByteBufferNano.computeFloatSize(15, n);
                     }
               
                     if ((p !=null) && (p.length >0)){                           
                    	 int dataSize = 0;
                         int count = 0;

                         for (int i = 0; i < p.length; i++)
                         {
                                 String element = p[i];

                                 if (element != null)
                                 {
                                         count++;
                                         dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                                 }

                         }

                         // Key 130 needs two varint bytes, hence 2 per element. Worked example: p
                         // = {"xy"} adds 3 (one length byte plus two characters) + 2 = 5.
                         size = size + dataSize + (2 * count);
                    }
                     
                     
            		// Worked example: q = 5 adds 2 key bytes for key 136 plus 1 value byte, 3 in
            		// all; a negative q such as -1 adds 2 + 10 = 12.
            		if(q !=0){
            			size += CodedOutputByteBufferNano.computeInt32Size(17, q);
            		}
            		
            		// Only true is counted: key 144 takes 2 bytes plus 1 value byte, 3 in all.
            		if(o){
            			size += CodedOutputByteBufferNano.computeBoolSize(18, o);
            		}
            		
            		if ((a != null) && (a.length > 0))
                    {
                            int dataSize = 0;
                            int count = 0;

                            for (int i = 0; i < a.length; i++)
                            {
                                    String element = a[i];

                                    if (element != null)
                                    {
                                            count++;
                                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                                    }

                            }

                            // Key 154 also needs two varint bytes, so each non-null element of a
                            // adds 2 on top of its length-prefixed text.
                            size = size + dataSize + (2 * count);
                    }

                     return size;
             }

             @Override
             public void writeTo(CodedOutputByteBufferNano output)
             throws IOException {
                     // Writes in ascending field-number order, starting with b_3 at field 1 even
                     // though a is declared first; a, at field 19, goes last before the unknown
                     // fields.
                     if ((b_3 != null) && (b_3.length > 0))
                     {
                             for (int i = 0; i < b_3.length; i++)
                             {
                                     String element = b_3[i];

                                     if (element != null)
                                     {
                                             output.writeString(1, element);
                                     }

                             }

                     }

                     if ((c_3 != null) && (c_3.length > 0))
                     {
                             for (int i = 0; i < c_3.length; i++)
                             {
                            	 com.google.android.gms.c.d.a_2 element = c_3[i];

                                     if (element != null)
                                     {
                                             output.writeMessage(2, element);
                                     }

                             }

                     }

                     if ((d_3 != null) && (d_3.length > 0))
                     {
                             for (int i = 0; i < d_3.length; i++)
                             {
                                     e element = d_3[i];

                                     if (element != null)
                                     {
                                             output.writeMessage(3, element);
                                     }

                             }

                     }

                     if ((e_3 != null) && (e_3.length > 0))
                     {
                             for (int i = 0; i < e_3.length; i++)
                             {
                            	 b element = e_3[i];

                                     if (element != null)
                                     {
                                             output.writeMessage(4, element);
                                     }

                             }

                     }

                     if ((f != null) && (f.length > 0))
                     {
                             for (int i = 0; i < f.length; i++)
                             {
                            	 b element = f[i];

                                     if (element != null)
                                     {
                                             output.writeMessage(5, element);
                                     }

                             }

                     }

                     if ((g_3 != null) && (g_3.length > 0))
                     {
                             for (int i = 0; i < g_3.length; i++)
                             {
                            	 b element = g_3[i];

                                     if (element != null)
                                     {
                                             output.writeMessage(6, element);
                                     }

                             }

                     }

                     if ((h != null) && (h.length > 0))
                     {
                             for (int i = 0; i < h.length; i++)
                             {
                            	 g element = h[i];

                                     if (element != null)
                                     {
                                             output.writeMessage(7, element);
                                     }

                             }

                     }

                     // Strings i, j and l are skipped when empty, while k below uses "0" as its
                     // skip value.
                     if (!i.equals("")){
                      	output.writeString(9, i);
                     }                                   
                     
                     if (!j.equals("")){
                      	output.writeString(10, j);
                     }
                     
                     // An empty k is written here as key 98 with length 0, and reads back as "",
                     // so "" and "0" survive a round trip as distinct values.
                     if (!k.equals("0")){
                   		output.writeString(12, k);
                     }
                     
                     if (!l.equals("")){
                       	output.writeString(13, l);
                     }
                     
                     // A non-null m is written even when it holds only defaults. A fresh a_2
                     // writes nothing of its own, so the record is just key 114 and length 0.
                     if (m != null){
                      	output.writeMessage(14, m);
                     }
                     
                     // -0.0F and NaN both pass this test and are written; only the exact bits of
                     // 0.0F are skipped.
                     if (Float.floatToIntBits(n) != Float.floatToIntBits(0.0F)){
                    	 output.writeFloat(15, n);
                     }
                                   
                     // Each non-null element of p gets its own key 130; the strings are not packed
                     // into one record.
                     if ((p !=null) && (p.length >0)){                           
                          for (int i = 0; i < p.length; i++)
                              {
                                      String element = p[i];

                                      if (element != null)
                                      {
                                              output.writeString(16, element);
                                      }

                              }

                     }
            
             		// Zero is skipped; any other q costs two key bytes plus its varint, and a
             		// negative value takes 10 varint bytes.
             		if(q !=0){
             			output.writeInt32(17, q);
             		}
             		
             		if(o){
             			output.writeBool(18, o);
             		}
             		
             		// a is written last among the known fields, under field 19.
             		if ((a != null) && (a.length > 0))
                     {
                             for (int i = 0; i < a.length; i++)
                             {
                                     String element = a[i];

                                     if (element != null)
                                     {
                                             output.writeString(19, element);
                                     }

                             }

                     }
                     
                     super.writeTo(output);
             }

             public f mergeFrom(CodedInputByteBufferNano input)
                             throws IOException {
                     while (true)
                     {
                             int tag = input.readTag();

                             switch (tag)
                             {
                             case 0:
                                     return this;
                             // Strings use the same count-then-fill scheme as message arrays, but
                             // readString fills each slot directly. Worked example: an empty b_3
                             // and a run of 2 key-10 records give a 2-slot array. Slot 0 is read
                             // and then readTag consumes the next key; slot 1 is read alone,
                             // leaving the next key to the outer loop.
                             case 10:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                                     int i = b_3 == null ? 0 : b_3.length;
                                     String[] newArray = new String[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(b_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             // The key consumed here belongs to the next record in
                                             // the run, which getRepeatedFieldArrayLength has
                                             // already counted as a key-10 record.
                                             newArray[i] = input.readString();
                                             input.readTag();
                                     }

                                     newArray[i] = input.readString();
                                     // The field now points at the new array, and the previous
                                     // array object is left as it was.
                                     b_3 = newArray;
                                     break;
                             }
                             case 18:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                                     int i = c_3 == null ? 0 : c_3.length;
                                     com.google.android.gms.c.d.a_2[] newArray = new com.google.android.gms.c.d.a_2[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(c_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new com.google.android.gms.c.d.a_2();
                                             input.readMessage(newArray[i]);
                                             input.readTag();
                                     }

                                     newArray[i] = new com.google.android.gms.c.d.a_2();
                                     input.readMessage(newArray[i]);
                                     c_3 = newArray;
                                     break;
                             }
                             case 26:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                                     int i = d_3 == null ? 0 : d_3.length;
                                     e[] newArray = new e[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(d_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new e();
                                             input.readMessage(newArray[i]);
                                             input.readTag();
                                     }

                                     newArray[i] = new e();
                                     input.readMessage(newArray[i]);
                                     d_3 = newArray;
                                     break;
                             }
                             // Keys 34, 42 and 50 all build b messages but store them in e_3, f
                             // and g_3. writeTo puts each array back under its own field number,
                             // so entries must not move between these arrays.
                             case 34:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                                     int i = e_3 == null ? 0 : e_3.length;
                                     b[] newArray = new b[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(e_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new b();
                                             input.readMessage(newArray[i]);
                                             input.readTag();
                                     }

                                     newArray[i] = new b();
                                     input.readMessage(newArray[i]);
                                     e_3 = newArray;
                                     break;
                             }
                             case 42:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                                     int i = f == null ? 0 : f.length;
                                     b[] newArray = new b[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(f, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new b();
                                             input.readMessage(newArray[i]);
                                             input.readTag();
                                     }

                                     newArray[i] = new b();
                                     input.readMessage(newArray[i]);
                                     f = newArray;
                                     break;
                             }
                             case 50:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                                     int i = g_3 == null ? 0 : g_3.length;
                                     b[] newArray = new b[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(g_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new b();
                                             input.readMessage(newArray[i]);
                                             input.readTag();
                                     }

                                     newArray[i] = new b();
                                     input.readMessage(newArray[i]);
                                     g_3 = newArray;
                                     break;
                             }
                             // Key 58 builds g entries, and each g in turn accepts its int32 lists
                             // in packed or unpacked form.
                             case 58:
                             {
                                     int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                                     int i = h == null ? 0 : h.length;
                                     g[] newArray = new g[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(h, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new g();
                                             input.readMessage(newArray[i]);
                                             input.readTag();
                                     }

                                     newArray[i] = new g();
                                     input.readMessage(newArray[i]);
                                     h = newArray;
                                     break;
                             }
                             // At this point in the switch block, the local int i declared under
                             // case 130 is not yet in scope, so i here is the String field.
                             case 74:
                                     i = input.readString();
                                     break;
                             case 82:
                                     j = input.readString();
                                     break;
                             case 98:
                                 k = input.readString();
                                 break;
                             case 106:
                                 l = input.readString();
                                 break;
                             // An existing m is merged into, like b in j, and a freshly made a_2
                             // starts with its a at 1.
                             case 114:
                                 if (m == null)
                                 {
                                         m = new a_2();
                                 }

                                 input.readMessage(m);
                                 break;
                             // Key 125 is field 15 with wire type 5; readFloat takes the next four
                             // bytes as a little-endian float.
                             case 125:
                             	n = input.readFloat();
                             	break;
                             // This case has no braces, so arrayLength, i and newArray are
                             // declared for the rest of the switch block. From here on, i is this
                             // local int and shadows the String field i.
                             case 130:
                                 int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
                                 int i = p == null ? 0 : p.length;
                                 String[] newArray = new String[i + arrayLength];

                                 if (i != 0)
                                 {
                                         System.arraycopy(p, 0, newArray, 0, i);
                                 }

                                 for (; i < (newArray.length - 1); i++)
                                 {
                                         newArray[i] = input.readString();
                                         input.readTag();
                                 }

                                 newArray[i] = input.readString();
                                 p = newArray;                              
                                 break;
                             case 136:
                                 q = input.readInt32();
                                 break;
                             case 144:
                                 o = input.readBool();
                                 break;
                             // Reuses the locals declared under case 130 by plain assignment.
                             // Jumping straight to this case skips their initializers, which Java
                             // allows because each one is assigned here before it is read. Giving
                             // case 130 its own braces would require declaring them again here.
                             case 154:{
                                 arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                                 i = a == null ? 0 : a.length;
                                 newArray = new String[i + arrayLength];

                                 if (i != 0)
                                 {
                                         System.arraycopy(a, 0, newArray, 0, i);
                                 }

                                 for (; i < (newArray.length - 1); i++)
                                 {
                                         newArray[i] = input.readString();
                                         input.readTag();
                                 }

                                 newArray[i] = input.readString();
                                 a = newArray;                              
                                 break;
                             }
                             default:
                                     if (!storeUnknownField(input, tag))
                                     {
                                             return this;
                                     }
                             }
                     }
             }

             public static f parseFrom(byte[] data)
             throws InvalidProtocolBufferNanoException {
                     // Like j.parseFrom, starts from a new f, so arrays begin empty and k begins
                     // at "0".
                     return MessageNano.mergeFrom(new f(), data);
             }
        }
         
        /**
         * Message of three int32 fields at keys 8, 16 and 24. a defaults to 1 and only 1, 2 or 3
         * are taken from the wire, while b and c default to 0. f holds one as its field m.
         */
        public static final class a_2 extends ExtendableMessageNano<a_2> {
        	
        	public int a;
            public int b;
            public int c;

            public a_2() {
                    // 1 is both the default and the skip value for a, so the constructor, clear()
                    // and writeTo all use the same 1.
                    a = 1;
                    b = 0;
                    c = 0;
                    unknownFieldData = null;
                    cachedSize = -1;
            }

            public a_2 clear() {
            	a = 1;
            	b = 0;
            	c = 0;
            	unknownFieldData = null;
            	cachedSize = -1;
            	return this;
            }
            
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {           
                    // Worked example: a = 2 writes key 8 and value 2, two bytes. a = 1 writes
                    // nothing, and a reader then keeps its default of 1.
                    if (a != 1) {
                            output.writeInt32(1, a);
                    }

                    if (b != 0) {
                            output.writeInt32(2, b);
                    }
                    
                    if (c != 0) {
                    	output.writeInt32(3, c);
                    }
                    
                    super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();

                    if (a != 1) {
                            size += CodedOutputByteBufferNano.computeInt32Size(1, a);
                    }

                    if (b != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(2, b);
                    }
                    
                    if (c != 0) {
                    	size += CodedOutputByteBufferNano.computeInt32Size(3, c);
                    }
                    
                    return size;
            }

            public a_2 mergeFrom(CodedInputByteBufferNano input)
                            throws IOException {
                    while (true) {
                            int tag = input.readTag();

                            switch (tag) {
                            case 0:
                                    return this;
                            case 8: {
                                    int value = input.readInt32();

                                    // only the values 1 to 3 are accepted
                                    switch (value) {
                                    case 1:
                                    case 2:
                                    case 3:
                                            a = value;
                                            break;
                                    }
                                    // A value outside 1 to 3 has already been consumed by
                                    // readInt32, so parsing moves on to the next key, but the
                                    // value is neither stored in a nor kept among the unknown
                                    // fields. Example: reading 7 into a fresh a_2 leaves a at 1.
                                    break;
                            }
                            case 16:
                                    // b and c take any int32 value with no range check; the last
                                    // record for each key wins.
                                    b = input.readInt32();
                                    break;
                            case 24:
                                    c = input.readInt32();
                                    break;
                            default:
                                    if (!storeUnknownField(input, tag)) {
                                            return this;
                                    }
                            }
                    }
            }

            @Override
            public boolean equals(Object o) {
                    if (o == this) {
                            return true;
                    }

                    if (!(o instanceof a_2)) {
                            return false;
                    }

                    a_2 other = (a_2) o;

                    // Compares the three ints, then the unknown fields.
                    return ((a == other.a) ? ((b == other.b) ? (c == other.c? unknownFieldDataEquals(other) : false) : false) : false);
            }

            @Override
            public int hashCode() {
                    int result = 17;
                    // Worked example: for a fresh a_2 (a = 1, b = c = 0) result runs 17, 528,
                    // 16368, 507408, and the method returns 15729648 plus
                    // unknownFieldDataHashCode().
                    result = 31 * result + a;
                    result = 31 * result + b;
                    result = 31 * result + c;
                    return 31 * result + unknownFieldDataHashCode();
            }
    }
    
        /**
         * Message of ten repeated int32 fields, numbered 1 to 10 in the order a to j. writeTo
         * always emits one key per value (unpacked). mergeFrom accepts each field both unpacked
         * (wire type 0, keys 8, 16 … 80) and packed (wire type 2, keys 10, 18 … 82), and appends
         * in either case. f holds these as its field 7.
         */
        public static final class g extends ExtendableMessageNano<g> {
            /**
             * Shared zero-length g[] returned by emptyArray(); k serves only as this cache and is
             * not one of the fields a to j.
             */
            private static volatile g[] k;
            public int[] a;
            public int[] b;
            public int[] c;
            public int[] d;
            public int[] e;
            public int[] f;
            public int[] g;
            public int[] h;
            public int[] i;
            public int[] j;

            public g() {
                    this.a = WireFormatNano.EMPTY_INT_ARRAY;
                    this.b = WireFormatNano.EMPTY_INT_ARRAY;
                    this.c = WireFormatNano.EMPTY_INT_ARRAY;
                    this.d = WireFormatNano.EMPTY_INT_ARRAY;
                    this.e = WireFormatNano.EMPTY_INT_ARRAY;
                    this.f = WireFormatNano.EMPTY_INT_ARRAY;
                    this.g = WireFormatNano.EMPTY_INT_ARRAY;
                    this.h = WireFormatNano.EMPTY_INT_ARRAY;
                    this.i = WireFormatNano.EMPTY_INT_ARRAY;
                    this.j = WireFormatNano.EMPTY_INT_ARRAY;
                    this.unknownFieldData = null;
                    this.cachedSize = -1;
            }
            
            public g clear() {
            	a = WireFormatNano.EMPTY_INT_ARRAY;
            	b = WireFormatNano.EMPTY_INT_ARRAY;
            	c = WireFormatNano.EMPTY_INT_ARRAY;
            	d = WireFormatNano.EMPTY_INT_ARRAY;
            	e = WireFormatNano.EMPTY_INT_ARRAY;
            	f = WireFormatNano.EMPTY_INT_ARRAY;
            	g = WireFormatNano.EMPTY_INT_ARRAY;
            	h = WireFormatNano.EMPTY_INT_ARRAY;
            	i = WireFormatNano.EMPTY_INT_ARRAY;
            	j = WireFormatNano.EMPTY_INT_ARRAY;
            	unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            public static g[] emptyArray() {
                    if (k == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                    if (k == null) {
                                            k = new g[0];
                                    }

                            }

                    }

                    return k;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Each value gets its own one-byte key, so n values cost n key bytes plus
                    // their varint sizes, and a negative value takes 10 varint bytes.
                    if ((this.a != null) && (this.a.length > 0)) {
                            for (int i = 0; i < this.a.length; i++) {
                                    output.writeInt32(1, this.a[i]);
                            }

                    }

                    if ((this.b != null) && (this.b.length > 0)) {
                            for (int i = 0; i < this.b.length; i++) {
                                    output.writeInt32(2, this.b[i]);
                            }

                    }

                    if ((this.c != null) && (this.c.length > 0)) {
                            for (int i = 0; i < this.c.length; i++) {
                                    output.writeInt32(3, this.c[i]);
                            }

                    }

                    if ((this.d != null) && (this.d.length > 0)) {
                            for (int i = 0; i < this.d.length; i++) {
                                    output.writeInt32(4, this.d[i]);
                            }

                    }

                    if ((this.e != null) && (this.e.length > 0)) {
                            for (int i = 0; i < this.e.length; i++) {
                                    output.writeInt32(5, this.e[i]);
                            }

                    }

                    if ((this.f != null) && (this.f.length > 0)) {
                            for (int i = 0; i < this.f.length; i++) {
                                    output.writeInt32(6, this.f[i]);
                            }

                    }

                    if ((this.g != null) && (this.g.length > 0)) {
                            for (int i = 0; i < this.g.length; i++) {
                                    output.writeInt32(7, this.g[i]);
                            }

                    }

                    if ((this.h != null) && (this.h.length > 0)) {
                            for (int i = 0; i < this.h.length; i++) {
                                    output.writeInt32(8, this.h[i]);
                            }

                    }

                    // The loop variable i shadows field i, so the field is reached as this.i;
                    // without the this. prefix the code would index the int counter and would not
                    // compile.
                    if ((this.i != null) && (this.i.length > 0)) {
                            for (int i = 0; i < this.i.length; i++) {
                                    output.writeInt32(9, this.i[i]);
                            }

                    }

                    if ((this.j != null) && (this.j.length > 0)) {
                            for (int i = 0; i < this.j.length; i++) {
                                    output.writeInt32(10, this.j[i]);
                            }

                    }

                    super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();

                    if ((this.a != null) && (this.a.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.a.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.a[i]);
                            }

                            // Keys 8 to 80 are all below 128 and fit in one byte, hence 1 per
                            // element. Worked example: a = {1, 300, -1} has dataSize 1 + 2 + 10 =
                            // 13 and adds 13 + 3 = 16.
                            size = size + dataSize + this.a.length * 1;
                    }

                    if ((this.b != null) && (this.b.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.b.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.b[i]);
                            }

                            size = size + dataSize + this.b.length * 1;
                    }

                    if ((this.c != null) && (this.c.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.c.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.c[i]);
                            }

                            size = size + dataSize + this.c.length * 1;
                    }

                    if ((this.d != null) && (this.d.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.d.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.d[i]);
                            }

                            size = size + dataSize + this.d.length * 1;
                    }

                    if ((this.e != null) && (this.e.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.e.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.e[i]);
                            }

                            size = size + dataSize + this.e.length * 1;
                    }

                    if ((this.f != null) && (this.f.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.f.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.f[i]);
                            }

                            size = size + dataSize + this.f.length * 1;
                    }

                    if ((this.g != null) && (this.g.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.g.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.g[i]);
                            }

                            size = size + dataSize + this.g.length * 1;
                    }

                    if ((this.h != null) && (this.h.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.h.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.h[i]);
                            }

                            size = size + dataSize + this.h.length * 1;
                    }

                    if ((this.i != null) && (this.i.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.i.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.i[i]);
                            }

                            size = size + dataSize + this.i.length * 1;
                    }

                    if ((this.j != null) && (this.j.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.j.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.j[i]);
                            }

                            size = size + dataSize + this.j.length * 1;
                    }

                    return size;
            }

            public g mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                            int tag = input.readTag();

                            switch (tag) {
                                case 0:
                                    return this;
                                // Unpacked form: a run of key-8 records, counted and read with the
                                // same split as elsewhere, so that the last key is left for the
                                // outer loop.
                                case 8:
                                {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                                        int i = this.a == null ? 0 : this.a.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.a, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.a = newArray;
                                        break;
                                }
                                case 10: {
                                        // packed form: count the values first, then rewind and read them
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        // Worked example: a packed payload of length 3 holding 1
                                        // (one byte) and 300 (two bytes) leaves this loop with
                                        // dataSize 2. After the rewind, both values are appended
                                        // behind any existing entries of a.
                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        // The first pass only counted values. Rewinding to save
                                        // lets the second pass read the same bytes into an array
                                        // of exactly the right size.
                                        input.rewindToPosition(save);
                                        int i = this.a == null ? 0 : this.a.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.a, 0, newArray, 0, i);
                                        }

                                        // Packed values carry no per-value key, so this loop reads
                                        // them back to back without calling readTag.
                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.a = newArray;
                                        // popLimit restores the limit returned by pushLimit;
                                        // without it, the remaining fields of g would be cut off
                                        // at the end of this payload.
                                        input.popLimit(length);
                                        break;
                                }
                                // Fields 2 to 10 repeat the field-1 pair exactly, changing only
                                // the key and the target array: for field n, key 8n marks the
                                // unpacked run and 8n + 2 the packed payload.
                                case 16: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                                        int i = this.b == null ? 0 : this.b.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.b, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.b = newArray;
                                        break;
                                }
                                case 18: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.b == null ? 0 : this.b.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.b, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.b = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                case 24: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                                        int i = this.c == null ? 0 : this.c.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.c, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.c = newArray;
                                        break;
                                }
                                case 26: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.c == null ? 0 : this.c.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.c, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.c = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                case 32: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                                        int i = this.d == null ? 0 : this.d.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.d, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.d = newArray;
                                        break;
                                }
                                case 34: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.d == null ? 0 : this.d.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.d, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.d = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                case 40: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                                        int i = this.e == null ? 0 : this.e.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.e, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.e = newArray;
                                        break;
                                }
                                case 42: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.e == null ? 0 : this.e.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.e, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.e = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                case 48: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                                        int i = this.f == null ? 0 : this.f.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.f, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.f = newArray;
                                        break;
                                }
                                case 50: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.f == null ? 0 : this.f.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.f, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.f = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                case 56: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                                        int i = this.g == null ? 0 : this.g.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.g, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.g = newArray;
                                        break;
                                }
                                case 58: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.g == null ? 0 : this.g.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.g, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.g = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                case 64: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
                                        int i = this.h == null ? 0 : this.h.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.h, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.h = newArray;
                                        break;
                                }
                                case 66: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.h == null ? 0 : this.h.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.h, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.h = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                // Field 9 targets this.i; the local int i declared in this block
                                // shadows that field, which is why the array is always reached
                                // through this.
                                case 72: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
                                        int i = this.i == null ? 0 : this.i.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.i, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.i = newArray;
                                        break;
                                }
                                case 74: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.i == null ? 0 : this.i.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.i, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.i = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                // Field 10 uses keys 80 and 82, both one-byte keys, so the size
                                // pass can still count one key byte per value.
                                case 80: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                                        int i = this.j == null ? 0 : this.j.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.j, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        this.j = newArray;
                                        break;
                                }
                                case 82: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = this.j == null ? 0 : this.j.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.j, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        this.j = newArray;
                                        input.popLimit(length);
                                        break;
                                }
                                default:
                                    if (!storeUnknownField(input, tag)) {
                                            return this;
                                    }
                            }
                    }
            }

            @Override
            public boolean equals(Object o){
                    if (o == this) {
                            return true;
                    }

                    if (!(o instanceof g)) {
                            return false;
                    }

                    g other = (g) o;
                    // Each int array is compared with InternalNano.equals, so arrays with equal
                    // content match even when they are distinct objects.
                    return (InternalNano.equals(this.a, other.a) ? (InternalNano.equals(this.b, other.b) ? (InternalNano.equals(this.c, other.c) ? (InternalNano.equals(this.d, other.d) ? (InternalNano.equals(this.e, other.e) ? (InternalNano.equals(this.f, other.f) ? (InternalNano.equals(this.g, other.g) ? (InternalNano.equals(this.h, other.h) ? (InternalNano.equals(this.i, other.i) ? (InternalNano.equals(this.j, other.j) ? unknownFieldDataEquals(other) : false) : false) : false) : false) : false) : false) : false) : false) : false) : false);
            }

            @Override
            public int hashCode() {
                    int result = 17;
                    // Fields are folded in declaration order a to j, each by content through
                    // InternalNano.hashCode.
                    result = 31 * result + InternalNano.hashCode(this.a);
                    result = 31 * result + InternalNano.hashCode(this.b);
                    result = 31 * result + InternalNano.hashCode(this.c);
                    result = 31 * result + InternalNano.hashCode(this.d);
                    result = 31 * result + InternalNano.hashCode(this.e);
                    result = 31 * result + InternalNano.hashCode(this.f);
                    result = 31 * result + InternalNano.hashCode(this.g);
                    result = 31 * result + InternalNano.hashCode(this.h);
                    result = 31 * result + InternalNano.hashCode(this.i);
                    result = 31 * result + InternalNano.hashCode(this.j);
                    return result * 31 + unknownFieldDataHashCode();
            }
    }

        /**
         * Message with a repeated int32 a (field 3, keys 24 and 26), int32 b (field 2), int32 c
         * (field 4), bool d (field 6) and bool e (field 1). f holds b entries in three separate
         * fields. Unlike the other scalars, b is always written.
         */
        public static final class b extends ExtendableMessageNano<b> {
                /**
                 * Shared zero-length b[] handed out by emptyArray(), which f uses as the default
                 * for e_3, f and g_3. Inside class b, an expression f means this array, not the
                 * class c.f.
                 */
                private static volatile b[] f;
                public int[] a;
                public int b;
                public int c;
                public boolean d;
                public boolean e;

                public b() {
                        a = WireFormatNano.EMPTY_INT_ARRAY;
                        b = 0;
                        c = 0;
                        d = false;
                        e = false;
                        unknownFieldData = null;
                        cachedSize = -1;
                }

                public b clear() {
                	a = WireFormatNano.EMPTY_INT_ARRAY;
                	b = 0;
                	c = 0;                    
                	d = false;
                	e = false;
                	unknownFieldData = null;
                	cachedSize = -1;
                	return this;
                }
                
                public static b[] emptyArray() {
                        if (f == null) {
                                synchronized (InternalNano.LAZY_INIT_LOCK) {
                                        if (f == null) {
                                                f = new b[0];
                                        }

                                }

                        }

                        return f;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                	
                	// Writes in field order 1, 2, 3, 4, 6 (e, b, a, c, d), not in declaration
                	// order. The size pass below adds the same records in a different order, which
                	// leaves the total unchanged.
                	if(e){
                		output.writeBool(1, e);
                	}
                	
                    // b is written even when 0, so a fresh b serializes to 2 bytes, key 16 and
                    // value 0, instead of an empty body.
                    output.writeInt32(2, b);
                        
                    if ((a != null) && (a.length > 0)) {
                            for (int i = 0; i < a.length; i++) {
                                    output.writeInt32(3, a[i]);
                            }

                    }
                    
                    
                    if (c != 0) {
                            output.writeInt32(4, c);
                    }
                    
                    if(d){
                    	output.writeBool(6, d);
                    }
                       
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();

                        if ((a != null) && (a.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < a.length; i++) {
                                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(a[i]);
                                }

                                // Each value of a has its own one-byte key 24. Worked example: a =
                                // {5, 6} adds 2 data bytes + 2 key bytes = 4.
                                size = size + dataSize + (1 * a.length);
                        }

                       
                        if (c != 0) {
                                size += CodedOutputByteBufferNano.computeInt32Size(4, c);
                        }
                        
                        if(d){
                                size += CodedOutputByteBufferNano.computeBoolSize(6, d);
                        }
                        
                        if(e){
                    		size += CodedOutputByteBufferNano.computeBoolSize(1, e);
                    	}
                        
                        // Counted unconditionally because writeTo always writes field 2.
                        size += CodedOutputByteBufferNano.computeInt32Size(2, b);
                        
                        return size;
                }

                public b mergeFrom(CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                                int tag = input.readTag();

                                switch (tag) {
                                    case 0:
                                            return this;
                                    // Unpacked run of key 24. The packed key-26 form below appends
                                    // to the same array, so when both forms appear in one message
                                    // the values end up in arrival order.
                                    case 24: {
                                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                                            int i = a == null ? 0 : a.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(a, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.readInt32();
                                                    input.readTag();
                                            }

                                            newArray[i] = input.readInt32();
                                            a = newArray;
                                            break;
                                    }
                                    case 26: {
                                            // packed form: count the values first, then rewind and read them
                                            int length = input.pushLimit(input.readRawVarint32());
                                            int dataSize = 0;
                                            int save = input.getPosition();

                                            while (input.getBytesUntilLimit() > 0) {
                                                    input.readInt32();
                                                    dataSize++;
                                            }

                                            input.rewindToPosition(save);
                                            int i = a == null ? 0 : a.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(a, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                    newArray[i] = input.readInt32();
                                            }

                                            a = newArray;
                                            input.popLimit(length);
                                            break;
                                    }
                                    case 32:
                                        c = input.readInt32();
                                        break;
                                    case 48:
                                    	d = input.readBool();
                                    	break;
                                    // Case labels need not follow field order: key 8 (field 1, e)
                                    // is matched here after key 48 with no effect on parsing.
                                    case 8:
                                    	e = input.readBool();
                                    	break;
                                    case 16:
                                    	b = input.readInt32();
                                    	break;
                                    default:
                                            if (!storeUnknownField(input, tag)) {
                                                    return this;
                                            }
                                }
                        }
                }

                @Override
                public boolean equals(Object o) {
                        if (o == this) {
                                return true;
                        }

                        if (!(o instanceof b)) {
                                return false;
                        }

                        b other = (b) o;
                        
                        // Compares the int array by content, then the four scalars, then the
                        // unknown fields.
                        return (InternalNano.equals(a, other.a) ? ((b == other.b) ? ((c == other.c) ? ((d == other.d) ? ((e == other.e) ? unknownFieldDataEquals(other) : false) : false) : false) : false) : false);
                }

                @Override
                public int hashCode() {
                        int result = 17;
                        result = 31 * result + InternalNano.hashCode(a);
                        result = 31 * result + b;
                        result = 31 * result + c;
                        result = 31 * result + (d ? 1231 : 1237);
                        result = 31 * result + (e ? 1231 : 1237);
                        return 31 * result + unknownFieldDataHashCode();
                }
        }

        /**
         * Message of two int32 fields, a at field 1 (key 8) and b at field 2 (key 16), both
         * written even when zero. f stores these as its field 3.
         */
        public static final class e extends ExtendableMessageNano<e> {
                /**
                 * Shared zero-length e[] behind emptyArray(), which f uses as the default for d_3;
                 * c here names this array.
                 */
                private static volatile e[] c;
                public int a;
                public int b;

                public e() {
                        this.a =0;
                        this.b =0;
                        this.unknownFieldData = null;
                        this.cachedSize = -1;
                }

                public static e[] emptyArray() {
                        if (c == null) {
                                synchronized (InternalNano.LAZY_INIT_LOCK) {
                                        if (c == null) {
                                                c = new e[0];
                                        }

                                }

                        }

                        return c;
                }

                public e clear() {
                	a =0;
                	b =0;
                	unknownFieldData = null;
                    cachedSize = -1;
                	return this;
                }
                
                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        // Written unconditionally. computeSerializedSize() counts both fields
                        // unconditionally as well.
                        output.writeInt32(1, a);
                        output.writeInt32(2, b);
                        super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // Worked example: a fresh e costs 2 + 2 = 4 bytes, and a = -1 raises the
                        // first term to 1 + 10 = 11.
                        size += CodedOutputByteBufferNano.computeInt32Size(1, a);
                        size+= CodedOutputByteBufferNano.computeInt32Size(2, b);
                        return size;
                }

                public e mergeFrom(CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                                int tag = input.readTag();

                                switch (tag) {
                                    case 0:
                                            return this;
                                    case 8:
                                            // The last key-8 record wins, and any int32 value is
                                            // accepted.
                                            a = input.readInt32();
                                            break;
                                    case 16:
                                            b = input.readInt32();
                                            break;
                                    default:
                                            if (!storeUnknownField(input, tag)) {
                                                    return this;
                                            }
                                }
                        }
                }

                @Override
                public boolean equals(Object o) {
                        if (o == this) {
                                return true;
                        }

                        if (!(o instanceof e)) {
                                return false;

                        }

                        e oInfo = (e) o;

                        // Without parentheses the conditional groups as a-match ? (b-match ?
                        // unknownFieldDataEquals : false) : false, so all three checks must pass.
                        return (this.a == oInfo.a ? this.b == oInfo.b ? unknownFieldDataEquals(oInfo) : false : false);
                }

                @Override
                public int hashCode() {
                        int hash = 17;
                        hash = 31 * hash + a;
                        hash = 31 * hash + b;
                        return 31 * hash + unknownFieldDataHashCode();
                }
        }

        /**
         * Message of seven int32 fields: repeated b, c, d and f at fields 1, 2, 3 and 5, and
         * single e, g and h at fields 4, 6 and 7. As in g, repeated fields are written unpacked
         * and read in both forms. It is also registered, through the handle a, as an extension of
         * com.google.android.gms.c.d.a_2.
         */
        public static final class h extends ExtendableMessageNano<h> {
                /**
                 * Extension handle: a com.google.android.gms.c.d.a_2 message can carry an h under
                 * key 810, which is field 101 with wire type 2 (101 * 8 + 2). The h is read and
                 * set with getExtension and setExtension on that message.
                 */
                public static final Extension<com.google.android.gms.c.d.a_2, h> a = Extension.createMessageTyped(11, h.class, 810);
                private static final h[] i = new h[0];
                public int[] b;
                public int[] c;
                public int[] d;
                public int e;
                public int[] f;
                public int g;
                public int h;
                
                public h() {
                	b = WireFormatNano.EMPTY_INT_ARRAY;
                    c = WireFormatNano.EMPTY_INT_ARRAY;
                    d = WireFormatNano.EMPTY_INT_ARRAY;
                    e = 0;
                    f = WireFormatNano.EMPTY_INT_ARRAY;
                    g = 0;
                    h = 0;
                    unknownFieldData = null;
                    cachedSize = -1;
                }

                public h clear() {
                	b = WireFormatNano.EMPTY_INT_ARRAY;
                    c = WireFormatNano.EMPTY_INT_ARRAY;
                    d = WireFormatNano.EMPTY_INT_ARRAY;
                    e = 0;
                    f = WireFormatNano.EMPTY_INT_ARRAY;
                    g = 0;
                    h = 0;
                    unknownFieldData = null;
                    cachedSize = -1;
                	return this;
                }
                
                @Override
                public void writeTo(CodedOutputByteBufferNano output)
                                throws IOException {
                        // Each value is written with its own key, while the parser below also
                        // takes packed payloads for fields 1, 2, 3 and 5.
                        if ((b != null) && (b.length > 0)) {
                                for (int i = 0; i < b.length; i++) {
                                        output.writeInt32(1, b[i]);
                                }

                        }

                        if ((c != null) && (c.length > 0)) {
                                for (int i = 0; i < c.length; i++) {
                                        output.writeInt32(2, c[i]);
                                }

                        }

                        if ((d != null) && (d.length > 0)) {
                                for (int i = 0; i < d.length; i++) {
                                        output.writeInt32(3, d[i]);
                                }

                        }
                        
                        // e, g and h are single int32 values written only when non-zero, so a zero
                        // reads back as the default 0.
                        if (e != 0) {
                    		output.writeInt32(4, e);
                    	}
                        
                        if ((f != null) && (f.length > 0)) {
                                for (int i = 0; i < f.length; i++) {
                                        output.writeInt32(5, f[i]);
                                }

                        }
                        
                    	if (g != 0) {
                    		output.writeInt32(6, g);
                    	}
                    	
                    	if (h != 0) {
                    		output.writeInt32(7, h);
                    	}
                
                		super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();

                        // Worked example: b = {7} adds 1 key byte + 1 value byte = 2. Every key in
                        // this message is below 128, so the per-element key cost is always 1.
                        if ((b != null) && (b.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < b.length; i++) {
                                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(b[i]);
                                }

                                size = size + dataSize + (1 * b.length);
                        }

                        if ((c != null) && (c.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < c.length; i++) {
                                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(c[i]);
                                }

                                size = size + dataSize + (1 * c.length);
                        }

                        if ((d != null) && (d.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < d.length; i++) {
                                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(d[i]);
                                }

                                size = size + dataSize + (1 * d.length);
                        }
                        
                       	if (e != 0) {
                    		size += CodedOutputByteBufferNano.computeInt32Size(4, e);
                    	}
                        
                        if ((f != null) && (f.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < f.length; i++) {
                                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(f[i]);
                            }

                            size += dataSize + (1 * f.length);
                    }

                    	if (g != 0) {
                    		size += CodedOutputByteBufferNano.computeInt32Size(6, g);
                    	}
                       	
                    	if (h != 0) {
                    		size += CodedOutputByteBufferNano.computeInt32Size(7, h);
                    	}
                        
                        return size;
                }

                public h mergeFrom(CodedInputByteBufferNano input)
                                throws IOException {
                        while (true) {
                                int tag = input.readTag();

                                switch (tag) {
                                    case 0: return this;
                                    // Field 1 unpacked; the packed key 10 below appends to the
                                    // same b array.
                                    case 8: {
                                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                                            int i = b == null ? 0 : b.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(b, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.readInt32();
                                                    input.readTag();
                                            }

                                            newArray[i] = input.readInt32();
                                            b = newArray;
                                            break;
                                    }
                                    case 10: {
                                            // packed form: count the values first, then rewind and read them
                                            int length = input.pushLimit(input.readRawVarint32());
                                            int dataSize = 0;
                                            int save = input.getPosition();

                                            while (input.getBytesUntilLimit() > 0) {
                                                    input.readInt32();
                                                    dataSize++;
                                            }

                                            input.rewindToPosition(save);
                                            int i = b == null ? 0 : b.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(b, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                newArray[i] = input.readInt32();
                                            }

                                            b = newArray;
                                            input.popLimit(length);
                                            break;
                                    }
                                    case 16: {
                                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                                            int i = c == null ? 0 : c.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(c, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.readInt32();
                                                    input.readTag();
                                            }

                                            newArray[i] = input.readInt32();
                                            c = newArray;
                                            break;
                                    }
                                    case 18: {
                                            int length = input.pushLimit(input.readRawVarint32());
                                            int dataSize = 0;
                                            int save = input.getPosition();

                                            while (input.getBytesUntilLimit() > 0) {
                                                    input.readInt32();
                                                    dataSize++;
                                            }

                                            input.rewindToPosition(save);
                                            int i = c == null ? 0 : c.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(c, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                newArray[i] = input.readInt32();
                                            }

                                            c = newArray;
                                            input.popLimit(length);
                                            break;
                                    }
                                    case 24: {
                                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                                            int i = d == null ? 0 : d.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(d, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.readInt32();
                                                    input.readTag();
                                            }

                                            newArray[i] = input.readInt32();
                                            d = newArray;
                                            break;
                                    }
                                    case 26: {
                                            int length = input.pushLimit(input.readRawVarint32());
                                            int dataSize = 0;
                                            int save = input.getPosition();

                                            while (input.getBytesUntilLimit() > 0) {
                                                    input.readInt32();
                                                    dataSize++;
                                            }

                                            input.rewindToPosition(save);
                                            int i = d == null ? 0 : d.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(d, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                newArray[i] = input.readInt32();
                                            }

                                            d = newArray;
                                            input.popLimit(length);
                                            break;
                                    }
                                    // A single int32; a later key-32 record overwrites an earlier
                                    // one.
                                    case 32:
                                    	e = input.readInt32();
                                    	break;
                                    case 40: {
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                                        int i = f == null ? 0 : f.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(f, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.readInt32();
                                                input.readTag();
                                        }

                                        newArray[i] = input.readInt32();
                                        f = newArray;
                                        break;
                                	}
                                    case 42: {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        int dataSize = 0;
                                        int save = input.getPosition();

                                        while (input.getBytesUntilLimit() > 0) {
                                                input.readInt32();
                                                dataSize++;
                                        }

                                        input.rewindToPosition(save);
                                        int i = f == null ? 0 : f.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(f, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.readInt32();
                                        }

                                        f = newArray;
                                        input.popLimit(length);
                                        break;
                                   }
                                    case 48:
                                    	g = input.readInt32();
                                    	break;
                                    // Assigns the int field h. The class is also named h, but in
                                    // an expression the name resolves to the field.
                                    case 56:
                                    	h = input.readInt32();
                                    	break;
                                    default:
                                            if (!storeUnknownField(input, tag)) {
                                                    return this;
                                            }
                                    }
                            }
                }

                @Override
                public boolean equals(Object o) {
                        if (o == this) {
                                return true;
                        }

                        if (!(o instanceof h)) {
                                return false;
                        }

                        h other = (h) o;
                       
                        // Arrays by content, ints with ==, in declaration order, before the
                        // unknown fields.
                        return (InternalNano.equals(b, other.b) ? (InternalNano.equals(c, other.c) ? (InternalNano.equals(d, other.d) ? (e == other.e ? (InternalNano.equals(f, other.f) ? (g == other.g ? (h == other.h ? unknownFieldDataEquals(other) : false) : false) : false)  : false) : false) : false) : false);
                }

                @Override
                public int hashCode() {
                        // Folds the same seven fields that equals compares, arrays through
                        // InternalNano.hashCode, so equal objects hash alike.
                        int result = 17;
                        result = 31 * result + InternalNano.hashCode(b);
                        result = 31 * result + InternalNano.hashCode(c);
                        result = 31 * result + InternalNano.hashCode(d);
                        result = 31 * result + e;
                        result = 31 * result + InternalNano.hashCode(f);
                        result = 31 * result + g;
                        result = 31 * result + h;
                        return 31 * result + unknownFieldDataHashCode();
                }
        }
}
