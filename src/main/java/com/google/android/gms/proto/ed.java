package com.google.android.gms.proto;

import java.util.Arrays;

public interface ed {

  /**
   * Message with a bytes field 1, repeated bytes field 2 and boolean field 3. Fields equal to
   * their defaults are never written, and reads merge into the existing contents.
   */
  public static final class c extends dt<c> {

    public byte[] a;
    public byte[][] b;
    public boolean c;

    public c() {
      a();
    }

    /**
     * Resets every field to its default and clears the cached size (-1) and the unknown-field
     * store. It returns this for chaining.
     */
    public c a() {
      a = ec.h;
      b = ec.g;
      c = false;
      r = null;
      s = -1;
      return this;
    }

    @Override
    public void a(ds output) {
      // The default is compared by contents, not by reference, so an empty array assigned from
      // elsewhere is also skipped.
      if (!Arrays.equals(a, ec.h)) {
        output.a(1, a);
      }
      if (b != null && b.length > 0) {
        for (int i = 0; i < b.length; i++) {
          byte[] element = b[i];
          if (element != null) {
            output.a(2, element);
          }
        }
      }
      if (c != false) {
        output.a(3, c);
      }
      // Unknown fields kept from parsing are written after the known ones.
      super.a(output);
    }

    @Override
    protected int b() {
      int size = super.b();
      if (!Arrays.equals(a, ec.h)) {
        size += ds.b(1, a);
      }
      if (b != null && b.length > 0) {
        int i = 0;
        int dataSize = 0;
        for (int j = 0; j < b.length; j++) {
          byte[] element = b[j];
          if (element != null) {
            i++;
            dataSize += ds.c(element);
          }
        }
        size += dataSize;
        // Each present element costs one tag byte plus its length-prefixed data. Null elements are
        // skipped, matching the writer above, so only they are left out of the count.
        size += 1 * i;
      }
      if (c != false) {
        size += ds.b(3, c);
      }
      return size;
    }

    public c a(dr input) {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            // Unrecognised tags are handed to the base class. If it declines them, parsing stops
            // and the partially filled message is returned.
            if (!a(input, tag)) {
              return this;
            }
            break;
          case 10:
            a = input.i();
            break;
          case 18: {
            // Counts how many consecutive field-2 entries follow, so the array grows once rather
            // than once per entry. For example, 2 existing entries plus 3 incoming gives a new
            // array of length 5.
            int arrayLength = ec.a(input, 18);
            int i;
            if (b == null) {
              i = 0;
            } else {
              i = b.length;
            }
            // New entries are appended after any already present, so repeated fields merge across
            // reads instead of replacing earlier values.
            byte[][] bytes = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(b, 0, bytes, 0, i);
            }
            // Every element but the last is followed by reading the next tag. Reading it after the
            // last element would consume the tag that belongs to the following field, so the final
            // element is read outside the loop.
            while (i < bytes.length - 1) {
              bytes[i] = input.i();
              input.a();
              i++;
            }
            bytes[i] = input.i();
            b = bytes;
            break;
          }
          case 24:
            c = input.g();
        }
      }
    }

    @Override
    public dz b(dr input) {
      return a(input);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof c) {
        c that = (c) other;
        // Null and empty arrays compare by contents through Arrays.equals. The last term compares
        // unknown fields, so two messages differing only there are unequal.
        return Arrays.equals(this.a, that.a)
            && dx.a(this.b, that.b)
            && this.c == that.c
            && this.a(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + Arrays.hashCode(a);
      result = 31 * result + dx.a(b);
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      result = 31 * result + (c ? 1231 : 1237);
      result = 31 * result + d();
      return result;
    }
  }

  /**
   * Message with fields 1 to 3 and 6 to 18. Fields 4 and 5 have no case and are passed to the base
   * class's unknown-field handling.
   */
  public static final class d extends dt<d> {
    public e[] g;
    public a_2 l;
    public b h;
    public long b;
    public boolean f;
    public String c;
    public int d;
    public long a;
    public c o;
    public byte[] i;
    public byte[] j;
    public byte[] k;
    public byte[] p;
    public int e_3;
    public long n;
    public String m;

    public d() {
      a();
    }

    public d a() {
      a = 0L;
      b = 0L;
      c = "";
      d = 0;
      e_3 = 0;
      f = false;
      g = e.a();
      h = null;
      this.i = ec.h;
      j = ec.h;
      k = ec.h;
      l = null;
      m = "";
      // Field 15 defaults to 180000 rather than 0. It is therefore written only when it differs
      // from 180000, and a reset restores it.
      n = 180000L;
      o = null;
      p = ec.h;
      r = null;
      s = -1;
      return this;
    }

    @Override
    public void a(ds output) {
      if (a != 0L) {
        output.a(1, a);
      }
      if (!c.equals("")) {
        output.a(2, c);
      }
      if (g != null && g.length > 0) {
        for (int i = 0; i < g.length; i++) {
          e element = g[i];
          if (element != null) {
            output.a(3, element);
          }
        }
      }
      if (!Arrays.equals(this.i, ec.h)) {
        output.a(6, this.i);
      }
      if (l != null) {
        output.a(7, l);
      }
      if (!Arrays.equals(j, ec.h)) {
        output.a(8, j);
      }
      if (h != null) {
        output.a(9, h);
      }
      if (f != false) {
        output.a(10, f);
      }
      if (d != 0) {
        output.a(11, d);
      }
      if (e_3 != 0) {
        output.a(12, e_3);
      }
      if (!Arrays.equals(k, ec.h)) {
        output.a(13, k);
      }
      if (!m.equals("")) {
        output.a(14, m);
      }
      // This default must stay in step with the reset and with the size check below, or the size
      // and output will disagree.
      if (n != 180000L) {
        output.b(15, n);
      }
      if (o != null) {
        output.a(16, o);
      }
      if (b != 0L) {
        output.a(17, b);
      }
      if (!Arrays.equals(p, ec.h)) {
        output.a(18, p);
      }
      super.a(output);
    }

    @Override
    protected int b() {
      int size = super.b();
      if (a != 0L) {
        size += ds.c(1, a);
      }
      if (!c.equals("")) {
        size += ds.b(2, c);
      }
      if (g != null && g.length > 0) {
        for (int i = 0; i < g.length; i++) {
          e element = g[i];
          if (element != null) {
            size += ds.c(3, element);
          }
        }
      }
      if (!Arrays.equals(this.i, ec.h)) {
        size += ds.b(6, this.i);
      }
      if (l != null) {
        size += ds.c(7, l);
      }
      if (!Arrays.equals(j, ec.h)) {
        size += ds.b(8, j);
      }
      if (h != null) {
        size += ds.c(9, h);
      }
      if (f != false) {
        size += ds.b(10, f);
      }
      if (d != 0) {
        size += ds.c(11, d);
      }
      if (e_3 != 0) {
        size += ds.c(12, e_3);
      }
      if (!Arrays.equals(k, ec.h)) {
        size += ds.b(13, k);
      }
      if (!m.equals("")) {
        size += ds.b(14, m);
      }
      if (n != 180000L) {
        // Field 15 uses a different encoder than the other long fields. It must match output.b(15,
        // n) in a(ds).
        size += ds.d(15, n);
      }
      if (o != null) {
        size += ds.c(16, o);
      }
      if (b != 0L) {
        size += ds.c(17, b);
      }
      if (!Arrays.equals(p, ec.h)) {
        size += ds.b(18, p);
      }
      return size;
    }

    public d a(dr input) {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!a(input, tag)) {
              return this;
            }
            break;
          case 8:
            a = input.e();
            break;
          case 18:
            c = input.h();
            break;
          case 26: {
            int arrayLength = ec.a(input, 26);
            int i;
            if (g == null) {
              i = 0;
            } else {
              i = g.length;
            }
            // Same growing-append scheme as the byte arrays, but each element is a fresh e parsed
            // as a nested message.
            e[] protos = new e[i + arrayLength];
            if (i != 0) {
              System.arraycopy(g, 0, protos, 0, i);
            }
            while (i < protos.length - 1) {
              protos[i] = new e();
              input.a(protos[i]);
              input.a();
              i++;
            }
            protos[i] = new e();
            input.a(protos[i]);
            g = protos;
            break;
          }
          case 50:
            this.i = input.i();
            break;
          case 58:
            // An existing nested message is merged into rather than replaced, so repeated
            // occurrences of field 7 combine.
            if (l == null) {
              l = new a_2();
            }
            input.a(l);
            break;
          case 66:
            j = input.i();
            break;
          case 74:
            if (h == null) {
              h = new b();
            }
            input.a(h);
            break;
          case 80:
            f = input.g();
            break;
          case 88:
            d = input.f();
            break;
          case 96:
            e_3 = input.f();
            break;
          case 106:
            k = input.i();
            break;
          case 114:
            m = input.h();
            break;
          case 120:
            n = input.k();
            break;
          // Tag 130 needs two bytes because field 16 is above 15.
          case 130:
            if (o == null) {
              o = new c();
            }
            input.a(o);
            break;
          case 136:
            b = input.e();
            break;
          case 146:
            p = input.i();
        }
      }
    }

    @Override
    public dz b(dr input) {
      return a(input);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof d) {
        d that = (d) other;
        return this.a == that.a
            && this.b == that.b
            && (this.c == null ? that.c == null : this.c.equals(that.c))
            && this.d == that.d
            && this.e_3 == that.e_3
            && this.f == that.f
            && dx.a(this.g, that.g)
            && (this.h == null ? that.h == null : this.h.equals(that.h))
            && Arrays.equals(this.i, that.i)
            && Arrays.equals(this.j, that.j)
            && Arrays.equals(this.k, that.k)
            && (this.l == null ? that.l == null : this.l.equals(that.l))
            && (this.m == null ? that.m == null : this.m.equals(that.m))
            && this.n == that.n
            && (this.o == null ? that.o == null : this.o.equals(that.o))
            && Arrays.equals(this.p, that.p)
            && this.a(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Folds the high 32 bits into the low ones, as Long.hashCode does.
      result = 31 * result + (int) (a ^ (a >>> 32));
      result = 31 * result + (int) (b ^ (b >>> 32));
      result = 31 * result + (c == null ? 0 : c.hashCode());
      result = 31 * result + d;
      result = 31 * result + e_3;
      result = 31 * result + (f ? 1231 : 1237);
      result = 31 * result + dx.a(g);
      result = 31 * result + (h == null ? 0 : h.hashCode());
      result = 31 * result + Arrays.hashCode(this.i);
      result = 31 * result + Arrays.hashCode(j);
      result = 31 * result + Arrays.hashCode(k);
      result = 31 * result + (l == null ? 0 : l.hashCode());
      result = 31 * result + (m == null ? 0 : m.hashCode());
      result = 31 * result + (int) (n ^ (n >>> 32));
      result = 31 * result + (o == null ? 0 : o.hashCode());
      result = 31 * result + Arrays.hashCode(p);
      result = 31 * result + d();
      return result;
    }
  }

  /**
   * Message with an enum-like int field 1 and two string fields. Strings default to "" and are
   * written only when non-empty.
   */
  public static final class b extends dt<b> {
    public int a;
    public String b;
    public String c;

    public b() {
      a();
    }

    public b a() {
      a = 0;
      b = "";
      c = "";
      r = null;
      s = -1;
      return this;
    }

    @Override
    public void a(ds output) {
      if (a != 0) {
        output.a(1, a);
      }
      if (!b.equals("")) {
        output.a(2, b);
      }
      if (!c.equals("")) {
        output.a(3, c);
      }
      super.a(output);
    }

    @Override
    protected int b() {
      int size = super.b();
      if (a != 0) {
        size += ds.c(1, a);
      }
      if (!b.equals("")) {
        size += ds.b(2, b);
      }
      if (!c.equals("")) {
        size += ds.b(3, c);
      }
      return size;
    }

    public b a(dr input) {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!a(input, tag)) {
              return this;
            }
            break;
          case 8:
            int inputInt = input.f();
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
                this.a = inputInt;
            }
            break;
          case 18:
            this.b = input.h();
            break;
          case 26:
            this.c = input.h();
            break;
        }
      }
    }

    @Override
    public dz b(dr input) {
      return a(input);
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
            && this.a(that);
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
      result = 31 * result + d();
      return result;
    }
  }

  /**
   * Message with two repeated string fields and two repeated int fields. Int elements have no null
   * check, since primitives cannot be null.
   */
  public static final class a_2 extends dt<a_2> {
    public String[] a;
    public String[] b;
    public int[] c;
    public int[] d;

    public a_2() {
      a();
    }

    public a_2 a() {
      a = ec.f;
      b = ec.f;
      c = ec.a;
      d = ec.a;
      r = null;
      s = -1;
      return this;
    }

    @Override
    public void a(ds output) {
      if (a != null && a.length > 0) {
        for (int i = 0; i < a.length; i++) {
          String element = a[i];
          if (element != null) {
            output.a(1, element);
          }
        }
      }
      if (b != null && b.length > 0) {
        for (int i = 0; i < b.length; i++) {
          String element = b[i];
          if (element != null) {
            output.a(2, element);
          }
        }
      }
      if (c != null && c.length > 0) {
        for (int i = 0; i < c.length; i++) {
          output.a(3, c[i]);
        }
      }
      if (d != null && d.length > 0) {
        for (int i = 0; i < d.length; i++) {
          output.a(4, d[i]);
        }
      }
      super.a(output);
    }

    @Override
    protected int b() {
      int size = super.b();
      if (a != null && a.length > 0) {
        int i = 0;
        int dataSize = 0;
        for (int j = 0; j < a.length; j++) {
          String element = a[j];
          if (element != null) {
            i++;
            dataSize += ds.b(element);
          }
        }
        size += dataSize;
        // One tag byte per non-null string, matching the elements actually written.
        size += 1 * i;
      }
      if (b != null && b.length > 0) {
        int i = 0;
        int dataSize = 0;
        for (int j = 0; j < b.length; j++) {
          String element = b[j];
          if (element != null) {
            i++;
            dataSize += ds.b(element);
          }
        }
        size += dataSize;
        size += 1 * i;
      }
      if (c != null && c.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < c.length; i++) {
          dataSize += ds.c(c[i]);
        }
        size += dataSize;
        // Here every int is written, so the tag count is the full array length.
        size += 1 * c.length;
      }
      if (d != null && d.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < d.length; i++) {
          dataSize += ds.c(d[i]);
        }
        size += dataSize;
        size += 1 * d.length;
      }
      return size;
    }

    public a_2 a(dr input) {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!a(input, tag)) {
              return this;
            }
            break;
          case 10: {
            int arrayLength = ec.a(input, 10);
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
              strings[i] = input.h();
              input.a();
              i++;
            }
            strings[i] = input.h();
            a = strings;
            break;
          }
          case 18: {
            int arrayLength = ec.a(input, 18);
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
              strings[i] = input.h();
              input.a();
              i++;
            }
            strings[i] = input.h();
            b = strings;
            break;
          }
          // Field 3 can arrive unpacked (tag 24) or packed (tag 26). Both append to the same
          // array.
          case 24: {
            int arrayLength = ec.a(input, 24);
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
              ints[i] = input.f();
              input.a();
              i++;
            }
            ints[i] = input.f();
            c = ints;
            break;
          }
          case 26: {
            // packed encoding: count the values first, then rewind and read them
            int limit = input.d(input.l());
            // The position is saved so the values can be counted by reading them once, then read
            // again into the array after rewinding.
            int oldPos = input.r();
            int arrayLength = 0;
            while (input.p() > 0) {
              arrayLength++;
              input.f();
            }
            input.f(oldPos);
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
            // Unlike the unpacked case, no tag sits between packed values, so every element is
            // read inside the loop without reading a tag.
            while (i < ints.length) {
              ints[i] = input.f();
              i++;
            }
            c = ints;
            // Restores the outer limit saved when the packed length was pushed. Without it, later
            // fields would be cut off at the end of this field.
            input.e(limit);
            break;
          }
          // Field 4 can arrive unpacked (tag 32) or packed (tag 34). Both append to the same
          // array.
          case 32: {
            int arrayLength = ec.a(input, 32);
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
              ints[i] = input.f();
              input.a();
              i++;
            }
            ints[i] = input.f();
            d = ints;
            break;
          }
          case 34: {
            // packed encoding: count the values first, then rewind and read them
            int limit = input.d(input.l());
            int oldPos = input.r();
            int arrayLength = 0;
            while (input.p() > 0) {
              arrayLength++;
              input.f();
            }
            input.f(oldPos);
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
              ints[i] = input.f();
              i++;
            }
            d = ints;
            input.e(limit);
          }
        }
      }
    }

    @Override
    public dz b(dr input) {
      return a(input);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof a_2) {
        a_2 that = (a_2) other;
        return dx.a(this.a, that.a)
            && dx.a(this.b, that.b)
            && dx.a(this.c, that.c)
            && dx.a(this.d, that.d)
            && this.a(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + dx.a(a);
      result = 31 * result + dx.a(b);
      result = 31 * result + dx.a(c);
      result = 31 * result + dx.a(d);
      result = 31 * result + d();
      return result;
    }
  }

  public static final class e extends dt<e> {
    /**
     * Shared zero-length array used as the default for repeated e fields. It is created lazily
     * under double-checked locking, and volatile makes the published reference visible to other
     * threads.
     */
    private static volatile e[] c;
    public String a;
    public String b;

    public static e[] a() {
      if (c == null) {
        // The lock is the shared dx.a object, so creation here is serialised with whatever else
        // locks on it.
        synchronized (dx.a) {
          if (c == null) {
            c = new e[0];
          }
        }
      }
      return c;
    }

    public e() {
      c();
    }

    @Override
    public void a(ds output) {
      if (!a.equals("")) {
        output.a(1, a);
      }
      if (!b.equals("")) {
        output.a(2, b);
      }
      super.a(output);
    }

    @Override
    protected int b() {
      int size = super.b();
      if (!a.equals("")) {
        size += ds.b(1, a);
      }
      if (!b.equals("")) {
        size += ds.b(2, b);
      }
      return size;
    }

    public e a(dr input) {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!a(input, tag)) {
              return this;
            }
            break;
          case 10:
            this.a = input.h();
            break;
          case 18:
            this.b = input.h();
        }
      }
    }

    @Override
    public dz b(dr input) {
      return a(input);
    }

    /**
     * Resets both strings to "" along with the cached size and unknown fields. The constructor
     * calls this, so a(ds) never meets null strings unless they are assigned from outside.
     */
    public e c() {
      this.a = "";
      this.b = "";
      this.r = null;
      this.s = -1;
      return this;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof e) {
        e that = (e) other;
        return (this.a == null ? that.a == null : this.a.equals(that.a))
            && (this.b == null ? that.b == null : this.b.equals(that.b))
            && this.a(that);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + (a == null ? 0 : a.hashCode());
      result = 31 * result + (b == null ? 0 : b.hashCode());
      result = 31 * result + d();
      return result;
    }
  }
}
