/*
 * Five protobuf-nano message classes, in which d is the outer message and holds a repeated e,
 * optional a_2, b and c sub-messages, scalars and byte fields. Each class follows one pattern: the
 * constructor calls clear() to set defaults, and writeTo emits only fields that differ from those
 * defaults, in field-number order, before appending preserved unknown fields.
 * computeSerializedSize must add exactly what writeTo writes, field by field. mergeFrom loops over
 * tags (field number << 3 | wire type) until tag 0 or an unstorable tag, and grows repeated fields
 * by copying into a larger array. equals and hashCode cover every field plus the unknown field
 * data.
 */
package com.google.android.gms.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * The interface declares no methods of its own and only groups the nested message classes.
 */
public interface ed {

  /**
   * Message with a bytes field 1, a repeated bytes field 2 and a bool field 3; d stores one of
   * these as its field 16.
   */
  public static final class c extends ExtendableMessageNano<c> {

    /**
     * Field 1; a zero-length value counts as absent and is not written.
     */
    public byte[] a;
    /**
     * Field 2; null elements are skipped on write and in the size count.
     */
    public byte[][] b;
    /**
     * Field 3; written only when true.
     */
    public boolean c;

    public c() {
      clear();
    }

    /**
     * Restores defaults; cachedSize of -1 marks the serialized size as not yet computed, so the
     * next size query recomputes it.
     */
    public c clear() {
      a = WireFormatNano.EMPTY_BYTES;
      b = WireFormatNano.EMPTY_BYTES_ARRAY;
      c = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Arrays.equals compares contents, so any zero-length array is treated as the default, not
      // only the shared EMPTY_BYTES instance.
      if (!Arrays.equals(a, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, a);
      }
      if (b != null && b.length > 0) {
        for (int i = 0; i < b.length; i++) {
          byte[] element = b[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (c != false) {
        output.writeBool(3, c);
      }
      // Unknown fields kept by mergeFrom are written after all known fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the size of the preserved unknown fields, matching the super.writeTo call at
      // the end of writeTo.
      int size = super.computeSerializedSize();
      if (!Arrays.equals(a, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, a);
      }
      if (b != null && b.length > 0) {
        int i = 0;
        int dataSize = 0;
        for (int j = 0; j < b.length; j++) {
          byte[] element = b[j];
          if (element != null) {
            i++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        // Each non-null element costs one tag byte, because tag 18 fits in a single varint byte;
        // e.g. elements of 3 and 5 bytes give (1+3)+(1+5) = 10 data bytes plus 2 tag bytes = 12.
        size += 1 * i;
      }
      if (c != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, c);
      }
      return size;
    }

    public c mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // readTag yields 0 at the end of the input, which ends the loop through the case below.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            // storeUnknownField saves unrecognised fields into unknownFieldData so they survive a
            // later writeTo; a false result ends the parse without reading further.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited).
          case 10:
            a = input.readBytes();
            break;
          case 18: {
            // Counts how many consecutive tag-18 entries start here so the array is allocated
            // once; e.g. an existing b of length 2 followed by three entries yields a new array of
            // 5, with 2 copied and 3 read.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i;
            if (b == null) {
              i = 0;
            } else {
              i = b.length;
            }
            byte[][] bytes = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(b, 0, bytes, 0, i);
            }
            // Every element but the last is followed by a readTag that consumes the next entry's
            // tag, known to be 18 from the count; the last is read without consuming a tag, so the
            // outer loop's readTag sees the next field.
            while (i < bytes.length - 1) {
              bytes[i] = input.readBytes();
              input.readTag();
              i++;
            }
            bytes[i] = input.readBytes();
            b = bytes;
            break;
          }
          // Tag 24 is field 3 as a varint; as the last case it needs no break to leave the switch.
          case 24:
            c = input.readBool();
        }
      }
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof c) {
        c that = (c) other;
        return Arrays.equals(this.a, that.a)
            && InternalNano.equals(this.b, that.b)
            && this.c == that.c
            && unknownFieldDataEquals(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Standard 17/31 accumulation; 1231 and 1237 are the values Boolean.hashCode uses for true
      // and false.
      int result = 17;
      result = 31 * result + Arrays.hashCode(a);
      result = 31 * result + InternalNano.hashCode(b);
      result = 31 * result + (c ? 1231 : 1237);
      result = 31 * result + unknownFieldDataHashCode();
      return result;
    }
  }

  /**
   * Outer message with sixteen fields numbered 1 to 3 and 6 to 18; entries for other field
   * numbers, such as 4 or 5, end up in unknownFieldData.
   */
  public static final class d extends ExtendableMessageNano<d> {
    /**
     * Field 3, repeated sub-message; starts as the shared empty array from e.emptyArray().
     */
    public e[] g;
    /**
     * Field 7; null means absent.
     */
    public a_2 l;
    /**
     * Field 9; null means absent.
     */
    public b h;
    public long b;
    public boolean f;
    public String c;
    public int d;
    public long a;
    /**
     * Field 16; null means absent.
     */
    public c o;
    public byte[] i;
    public byte[] j;
    public byte[] k;
    public byte[] p;
    public int e_3;
    /**
     * Field 15, zigzag-encoded; its default is 180000 rather than 0.
     */
    public long n;
    public String m;

    public d() {
      clear();
    }

    /**
     * mergeFrom never resets fields, so call this before reusing an instance for a fresh parse.
     */
    public d clear() {
      a = 0L;
      b = 0L;
      c = "";
      d = 0;
      e_3 = 0;
      f = false;
      g = e.emptyArray();
      h = null;
      // Written as this.i so the field is not confused with the local counters named i in the
      // other methods.
      this.i = WireFormatNano.EMPTY_BYTES;
      j = WireFormatNano.EMPTY_BYTES;
      k = WireFormatNano.EMPTY_BYTES;
      l = null;
      m = "";
      // A parsed message without field 15 keeps 180000, and writeTo omits the field when it still
      // equals this value.
      n = 180000L;
      o = null;
      p = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (a != 0L) {
        output.writeInt64(1, a);
      }
      // c must not be null here; clear() sets it to "" and mergeFrom only stores strings it reads.
      if (!c.equals("")) {
        output.writeString(2, c);
      }
      // Each non-null element becomes its own length-delimited field 3 entry.
      if (g != null && g.length > 0) {
        for (int i = 0; i < g.length; i++) {
          e element = g[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (!Arrays.equals(this.i, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.i);
      }
      // A non-null sub-message is written even if all its fields are defaults, as a tag followed
      // by a length of 0.
      if (l != null) {
        output.writeMessage(7, l);
      }
      if (!Arrays.equals(j, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, j);
      }
      if (h != null) {
        output.writeMessage(9, h);
      }
      if (f != false) {
        output.writeBool(10, f);
      }
      if (d != 0) {
        output.writeInt32(11, d);
      }
      if (e_3 != 0) {
        output.writeInt32(12, e_3);
      }
      if (!Arrays.equals(k, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, k);
      }
      if (!m.equals("")) {
        output.writeString(14, m);
      }
      // Compared with the 180000 default, so 0 is written as an explicit value.
      if (n != 180000L) {
        output.writeSInt64(15, n);
      }
      if (o != null) {
        output.writeMessage(16, o);
      }
      // Field 17 comes after field 16 because output follows field numbers, not the order of the
      // field declarations.
      if (b != 0L) {
        output.writeInt64(17, b);
      }
      if (!Arrays.equals(p, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(18, p);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (a != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, a);
      }
      if (!c.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, c);
      }
      if (g != null && g.length > 0) {
        for (int i = 0; i < g.length; i++) {
          e element = g[i];
          if (element != null) {
            // computeMessageSize counts the tag, the length prefix and the sub-message's own
            // serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (!Arrays.equals(this.i, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.i);
      }
      if (l != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, l);
      }
      if (!Arrays.equals(j, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, j);
      }
      if (h != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, h);
      }
      if (f != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, f);
      }
      if (d != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, d);
      }
      if (e_3 != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, e_3);
      }
      if (!Arrays.equals(k, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(13, k);
      }
      if (!m.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, m);
      }
      if (n != 180000L) {
        // Field 15 uses a different encoder than the other long fields. It must match
        // output.writeSInt64(15, n) in writeTo.
        size += CodedOutputByteBufferNano.computeSInt64Size(15, n);
      }
      if (o != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(16, o);
      }
      if (b != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(17, b);
      }
      if (!Arrays.equals(p, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(18, p);
      }
      return size;
    }

    public d mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          case 8:
            a = input.readInt64();
            break;
          case 18:
            c = input.readString();
            break;
          case 26: {
            // Same counting and append scheme as the repeated bytes in c; new elements go after
            // any existing ones.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i;
            if (g == null) {
              i = 0;
            } else {
              i = g.length;
            }
            e[] protos = new e[i + arrayLength];
            if (i != 0) {
              System.arraycopy(g, 0, protos, 0, i);
            }
            while (i < protos.length - 1) {
              // Each element is a fresh e; readMessage reads the length prefix and merges only
              // within that many bytes.
              protos[i] = new e();
              input.readMessage(protos[i]);
              input.readTag();
              i++;
            }
            protos[i] = new e();
            input.readMessage(protos[i]);
            g = protos;
            break;
          }
          case 50:
            this.i = input.readBytes();
            break;
          case 58:
            // An existing l is reused, so a second field 7 entry merges into the first instead of
            // replacing it.
            if (l == null) {
              l = new a_2();
            }
            input.readMessage(l);
            break;
          case 66:
            j = input.readBytes();
            break;
          case 74:
            if (h == null) {
              h = new b();
            }
            input.readMessage(h);
            break;
          case 80:
            f = input.readBool();
            break;
          case 88:
            d = input.readInt32();
            break;
          case 96:
            e_3 = input.readInt32();
            break;
          case 106:
            k = input.readBytes();
            break;
          case 114:
            m = input.readString();
            break;
          case 120:
            n = input.readSInt64();
            break;
          // Tag 130 is field 16 with wire type 2; it takes two bytes on the wire, but the switch
          // sees the decoded value.
          case 130:
            if (o == null) {
              o = new c();
            }
            input.readMessage(o);
            break;
          // Tag 136 is field 17 as a varint.
          case 136:
            b = input.readInt64();
            break;
          // Tag 146 is field 18, length-delimited; as the last case it falls out of the switch.
          case 146:
            p = input.readBytes();
        }
      }
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof d) {
        d that = (d) other;
        // Strings and sub-messages are compared null-safely, byte arrays and repeated e by
        // content.
        return this.a == that.a
            && this.b == that.b
            && (this.c == null ? that.c == null : this.c.equals(that.c))
            && this.d == that.d
            && this.e_3 == that.e_3
            && this.f == that.f
            && InternalNano.equals(this.g, that.g)
            && (this.h == null ? that.h == null : this.h.equals(that.h))
            && Arrays.equals(this.i, that.i)
            && Arrays.equals(this.j, that.j)
            && Arrays.equals(this.k, that.k)
            && (this.l == null ? that.l == null : this.l.equals(that.l))
            && (this.m == null ? that.m == null : this.m.equals(that.m))
            && this.n == that.n
            && (this.o == null ? that.o == null : this.o.equals(that.o))
            && Arrays.equals(this.p, that.p)
            && unknownFieldDataEquals(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Folds the high and low 32 bits of the long, as Long.hashCode does.
      result = 31 * result + (int) (a ^ (a >>> 32));
      result = 31 * result + (int) (b ^ (b >>> 32));
      result = 31 * result + (c == null ? 0 : c.hashCode());
      result = 31 * result + d;
      result = 31 * result + e_3;
      result = 31 * result + (f ? 1231 : 1237);
      result = 31 * result + InternalNano.hashCode(g);
      result = 31 * result + (h == null ? 0 : h.hashCode());
      result = 31 * result + Arrays.hashCode(this.i);
      result = 31 * result + Arrays.hashCode(j);
      result = 31 * result + Arrays.hashCode(k);
      result = 31 * result + (l == null ? 0 : l.hashCode());
      result = 31 * result + (m == null ? 0 : m.hashCode());
      result = 31 * result + (int) (n ^ (n >>> 32));
      result = 31 * result + (o == null ? 0 : o.hashCode());
      result = 31 * result + Arrays.hashCode(p);
      result = 31 * result + unknownFieldDataHashCode();
      return result;
    }
  }

  /**
   * Message with an int field 1 restricted on read to 0 through 26, plus string fields 2 and 3.
   */
  public static final class b extends ExtendableMessageNano<b> {
    public int a;
    public String b;
    public String c;

    public b() {
      clear();
    }

    public b clear() {
      a = 0;
      b = "";
      c = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Zero is the default and is not written, so a value of 0 reads back the same as an absent
      // field.
      if (a != 0) {
        output.writeInt32(1, a);
      }
      if (!b.equals("")) {
        output.writeString(2, b);
      }
      if (!c.equals("")) {
        output.writeString(3, c);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (a != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, a);
      }
      if (!b.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, b);
      }
      if (!c.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, c);
      }
      return size;
    }

    public b mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          case 8:
            // The value is read into a local first so it can be checked before it is stored.
            int inputInt = input.readInt32();
            // values outside the known range are ignored
            switch (inputInt) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
              case 16:
              case 17:
              case 18:
              case 19:
              case 20:
              case 21:
              case 22:
              case 23:
              case 24:
              case 25:
              case 26:
                // Only values 0 through 26 reach this line; any other value, negatives included,
                // is not kept in unknownFieldData either, and a keeps its earlier value, e.g.
                // reading 27 after 5 leaves 5.
                this.a = inputInt;
            }
            break;
          case 18:
            this.b = input.readString();
            break;
          case 26:
            this.c = input.readString();
            break;
        }
      }
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof b) {
        b that = (b) other;
        return this.a == that.a
            && (this.b == null ? that.b == null : this.b.equals(that.b))
            && (this.c == null ? that.c == null : this.c.equals(that.c))
            && unknownFieldDataEquals(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + a;
      result = 31 * result + (b == null ? 0 : b.hashCode());
      result = 31 * result + (c == null ? 0 : c.hashCode());
      result = 31 * result + unknownFieldDataHashCode();
      return result;
    }
  }

  /**
   * Message with repeated strings in fields 1 and 2 and repeated int32 in fields 3 and 4; it
   * writes the ints unpacked but reads both unpacked and packed forms.
   */
  public static final class a_2 extends ExtendableMessageNano<a_2> {
    public String[] a;
    public String[] b;
    public int[] c;
    public int[] d;

    public a_2() {
      clear();
    }

    public a_2 clear() {
      a = WireFormatNano.EMPTY_STRING_ARRAY;
      b = WireFormatNano.EMPTY_STRING_ARRAY;
      c = WireFormatNano.EMPTY_INT_ARRAY;
      d = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (a != null && a.length > 0) {
        for (int i = 0; i < a.length; i++) {
          String element = a[i];
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      if (b != null && b.length > 0) {
        for (int i = 0; i < b.length; i++) {
          String element = b[i];
          if (element != null) {
            output.writeString(2, element);
          }
        }
      }
      // One tag per value (unpacked encoding), zeros included; int elements need no null check.
      if (c != null && c.length > 0) {
        for (int i = 0; i < c.length; i++) {
          output.writeInt32(3, c[i]);
        }
      }
      if (d != null && d.length > 0) {
        for (int i = 0; i < d.length; i++) {
          output.writeInt32(4, d[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (a != null && a.length > 0) {
        int i = 0;
        int dataSize = 0;
        for (int j = 0; j < a.length; j++) {
          String element = a[j];
          if (element != null) {
            i++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // One tag byte per non-null string, since tags 10 and 18 each fit in one byte.
        size += 1 * i;
      }
      if (b != null && b.length > 0) {
        int i = 0;
        int dataSize = 0;
        for (int j = 0; j < b.length; j++) {
          String element = b[j];
          if (element != null) {
            i++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * i;
      }
      if (c != null && c.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < c.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(c[i]);
        }
        size += dataSize;
        // One tag byte per value; e.g. c = {1, 300, -1} gives 1 + 2 + 10 data bytes, since a
        // negative int32 is sign-extended to a 10-byte varint, plus 3 tag bytes = 16.
        size += 1 * c.length;
      }
      if (d != null && d.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < d.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(d[i]);
        }
        size += dataSize;
        size += 1 * d.length;
      }
      return size;
    }

    public a_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i;
            if (a == null) {
              i = 0;
            } else {
              i = a.length;
            }
            String[] strings = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(a, 0, strings, 0, i);
            }
            while (i < strings.length - 1) {
              strings[i] = input.readString();
              input.readTag();
              i++;
            }
            strings[i] = input.readString();
            a = strings;
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i;
            if (b == null) {
              i = 0;
            } else {
              i = b.length;
            }
            String[] strings = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(b, 0, strings, 0, i);
            }
            while (i < strings.length - 1) {
              strings[i] = input.readString();
              input.readTag();
              i++;
            }
            strings[i] = input.readString();
            b = strings;
            break;
          }
          // Tag 24 is field 3 as a single varint (unpacked).
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i;
            if (c == null) {
              i = 0;
            } else {
              i = c.length;
            }
            int[] ints = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(c, 0, ints, 0, i);
            }
            while (i < ints.length - 1) {
              ints[i] = input.readInt32();
              input.readTag();
              i++;
            }
            ints[i] = input.readInt32();
            c = ints;
            break;
          }
          // Tag 26 is field 3 with wire type 2, i.e. packed; values from both encodings are
          // appended to the same array.
          case 26: {
            // packed encoding: count the values first, then rewind and read them
            int limit = input.pushLimit(input.readRawVarint32());
            int oldPos = input.getPosition();
            int arrayLength = 0;
            // Each value is decoded only to advance past it; e.g. a 3-byte payload holding 1 and
            // 300 counts 2 values.
            while (input.getBytesUntilLimit() > 0) {
              arrayLength++;
              input.readInt32();
            }
            input.rewindToPosition(oldPos);
            int i;
            if (c == null) {
              i = 0;
            } else {
              i = c.length;
            }
            int[] ints = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(c, 0, ints, 0, i);
            }
            // Unlike the unpacked branches, no readTag between values, because packed values carry
            // no per-value tags.
            while (i < ints.length) {
              ints[i] = input.readInt32();
              i++;
            }
            c = ints;
            input.popLimit(limit);
            break;
          }
          // Tag 32 is field 4 as a single varint (unpacked).
          case 32: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
            int i;
            if (d == null) {
              i = 0;
            } else {
              i = d.length;
            }
            int[] ints = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(d, 0, ints, 0, i);
            }
            while (i < ints.length - 1) {
              ints[i] = input.readInt32();
              input.readTag();
              i++;
            }
            ints[i] = input.readInt32();
            d = ints;
            break;
          }
          // Tag 34 is field 4 packed; as the last case it needs no break.
          case 34: {
            // packed encoding: count the values first, then rewind and read them
            int limit = input.pushLimit(input.readRawVarint32());
            int oldPos = input.getPosition();
            int arrayLength = 0;
            while (input.getBytesUntilLimit() > 0) {
              arrayLength++;
              input.readInt32();
            }
            input.rewindToPosition(oldPos);
            int i;
            if (d == null) {
              i = 0;
            } else {
              i = d.length;
            }
            int[] ints = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(d, 0, ints, 0, i);
            }
            while (i < ints.length) {
              ints[i] = input.readInt32();
              i++;
            }
            d = ints;
            input.popLimit(limit);
          }
        }
      }
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof a_2) {
        a_2 that = (a_2) other;
        return InternalNano.equals(this.a, that.a)
            && InternalNano.equals(this.b, that.b)
            && InternalNano.equals(this.c, that.c)
            && InternalNano.equals(this.d, that.d)
            && unknownFieldDataEquals(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + InternalNano.hashCode(a);
      result = 31 * result + InternalNano.hashCode(b);
      result = 31 * result + InternalNano.hashCode(c);
      result = 31 * result + InternalNano.hashCode(d);
      result = 31 * result + unknownFieldDataHashCode();
      return result;
    }
  }

  /**
   * Message with two string fields; d holds these as its repeated field 3.
   */
  public static final class e extends ExtendableMessageNano<e> {
    /**
     * Lazily created shared zero-length array, volatile so a thread that sees it non-null also
     * sees it fully built.
     */
    private static volatile e[] c;
    public String a;
    public String b;

    /**
     * d.clear() calls this, so every cleared d shares one empty array; a zero-length array holds
     * no elements to change.
     */
    public static e[] emptyArray() {
      if (c == null) {
        // The lock is the shared InternalNano.LAZY_INIT_LOCK, so creation here is serialised with
        // whatever else locks on it.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          // Checked again under the lock so that two threads passing the first check together
          // still create only one array.
          if (c == null) {
            c = new e[0];
          }
        }
      }
      return c;
    }

    public e() {
      clear();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // a must not be null here, or equals("") would throw.
      if (!a.equals("")) {
        output.writeString(1, a);
      }
      if (!b.equals("")) {
        output.writeString(2, b);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!a.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, a);
      }
      if (!b.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, b);
      }
      return size;
    }

    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated tag overwrites
     * the earlier string.
     */
    public e mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          case 10:
            this.a = input.readString();
            break;
          case 18:
            this.b = input.readString();
        }
      }
    }

    /**
     * Resets both strings to "" along with the cached size and unknown fields. The constructor
     * calls this, so writeTo never meets null strings unless they are assigned from outside.
     */
    public e clear() {
      this.a = "";
      this.b = "";
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof e) {
        e that = (e) other;
        // Strings are compared null-safely, so two instances whose fields were both set to null
        // still compare equal.
        return (this.a == null ? that.a == null : this.a.equals(that.a))
            && (this.b == null ? that.b == null : this.b.equals(that.b))
            && unknownFieldDataEquals(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + (a == null ? 0 : a.hashCode());
      result = 31 * result + (b == null ? 0 : b.hashCode());
      result = 31 * result + unknownFieldDataHashCode();
      return result;
    }
  }
}
