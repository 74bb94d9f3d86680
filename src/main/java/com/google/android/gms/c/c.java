package com.google.android.gms.c;

public interface c {

        /**
         * A message with a repeated field 1 of type i, a single nested f in field 2 and a string
         * in field 3.
         */
        public static final class j extends dt<j> {
                public i[] a;
                public f b;
                public String c_3;

                public j() {
                        a = i.a();
                        b = null;
                        c_3 = "";
                        r = null;
                        s = -1;
                }

                @Override
                public void a(ds output) {
                        // Null elements are skipped on write. The size pass skips them too, so
                        // both counts stay equal.
                        if ((a != null) && (a.length > 0)) {
                                for (int i = 0; i < a.length; i++) {
                                        i element = a[i];

                                        if (element != null) {
                                                output.a(1, element);
                                        }

                                }

                        }

                        if (b != null) {
                                output.a(2, b);
                        }

                        // An empty string is the default. It is not written, so a decoder that
                        // starts from "" ends up with the same value.
                        if(!c_3.equals("")){
                        	output.a(3, c_3);
                        }
                        
                        // Base-class data is written after the declared fields.
                        super.a(output);
                }

                @Override
                protected int b() {
                        // Must count exactly what a(ds) writes. The writer and this size pass have
                        // to change together.
                        int size = super.b();

                        if ((a != null) && (a.length > 0)) {
                                for (int i = 0; i < a.length; i++) {
                                        i element = a[i];

                                        if (element != null) {
                                                size += ds.c(1, element);
                                        }

                                }

                        }

                        if (b != null) {
                                size += ds.c(2, b);
                        }

                        if(!c_3.equals("")){
                        	size += ds.b(3, c_3);
                        }
                        
                        return size;
                }

                /**
                 * Reads tags until tag 0 or until the base class declines an unknown tag. Each tag
                 * is the protobuf key, field number times 8 plus wire type, so 10, 18 and 26 are
                 * fields 1, 2 and 3 sent length-delimited.
                 */
                public j a(dr input)
                                {
                        while (true) {
                                int tag = input.a();

                                switch (tag) {
                                case 0:
                                        return this;
                                case 10: {
                                        // A run of consecutive field-1 entries is read in one
                                        // pass. The array grows by the count ec.a returns, and
                                        // entries already present are kept, so repeated runs
                                        // append rather than replace.
                                        int arrayLength = ec.a(input, 10);
                                        int i = a == null ? 0 : a.length;
                                        i[] newArray = new i[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(a, 0, newArray, 0, i);
                                        }

                                        // Every element except the last is followed by input.a(),
                                        // which consumes the next field-1 key. The last one is
                                        // not, so the outer loop reads whatever key comes next.
                                        // Keep this split, or a tag will be skipped or read twice.
                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = new i();
                                                input.a(newArray[i]);
                                                input.a();
                                        }

                                        newArray[i] = new i();
                                        input.a(newArray[i]);
                                        a = newArray;
                                        break;
                                }
                                // A second field-2 occurrence merges into the existing f instead
                                // of replacing it.
                                case 18:
                                        if (b == null) {
                                                b = new f();
                                        }

                                        input.a(b);
                                        break;
                                case 26: c_3 = input.h();break; 
                                default:
                                        // Unknown tags go to the base class. When it returns
                                        // false, parsing stops and returns what has been read so
                                        // far.
                                        if (!a(input, tag)) {
                                                return this;
                                        }
                                }
                        }
                }

                @Override
                public dz b(dr input) {
                        return a(input);
                }

                /**
                 * Decodes a whole byte array into a new j through dz.a.
                 */
                public static j a(byte[] data) {
                        return dz.a(new j(), data);
                }

                /**
                 * Resets every field to its constructor value, including r and s, and returns this
                 * so calls can be chained.
                 */
                public j a() {
                	a = i.a();
                	b = null;
                	c_3 = "";
                	r = null;
                	s = -1;
                	return this;
                }
                
                @Override
                public boolean equals(Object o) {
                        if (o == this) {
                                return true;
                        }

                        if (!(o instanceof j)) {
                                return false;
                        }

                        j other = (j) o;

                        // Compares field by field, then defers to the base class through a(other).
                        // hashCode mixes the same fields plus d(), so the two stay consistent.
                        return dx.a(a, other.a) ? ((b == null ? other.b == null : b
                                        .equals(other.b)) ? ((c_3 == null ? other.c_3 == null : c_3
                                                .equals(other.c_3)) ? a(other) : false)
                                        : false) : false;
                }

                @Override
                public int hashCode() {
                        // Standard 17/31 hash chain. Arrays are hashed by content through dx.a,
                        // matching the content comparison in equals.
                        int retVal = 31 * 17 + dx.a(a);
                        retVal = retVal * 31 + (b == null ? 0 : b.hashCode());
                        retVal = retVal * 31 + (c_3 == null ? 0 : c_3.hashCode());
                        return retVal * 31 + d();
                }
        }
        
        /**
         * A message with a string in field 1, a nested d.a_2 in field 2 and a nested d in field 3.
         */
        public static final class i extends dt<i> {
                /**
                 * One shared zero-length array serves as the empty default for every repeated
                 * field of type i. Having zero length, it can never hold anything.
                 */
                private static volatile i[] d;
                public String a;
                public com.google.android.gms.c.d.a_2 b;
                public d c;

                public i() {
                        a = "";
                        b = null;
                        c = null;
                        r = null;
                        s = -1;
                }

                /**
                 * Double-checked creation. d is volatile, so a thread that sees it non-null also
                 * sees the finished array. The lock is the shared dx.a monitor.
                 */
                public static i[] a() {
                        if (d == null) {
                                synchronized (dx.a) {
                                        if (d == null) {
                                                d = new i[0];
                                        }

                                }

                        }

                        return d;
                }

                @Override
                public void a(ds output) {
                        // A field equal to its default is skipped, matching the size pass in b().
                        if(!a.equals("")){
                        	output.a(1, a);
                        }
                                              
                        if (b != null) {
                                output.a(2, b);
                        }

                        if (c != null) {
                                output.a(3, c);
                        }

                        super.a(output);
                }

                @Override
                protected int b() {
                        int size = super.b();

                        if(!a.equals("")){
                        	size += ds.b(1, a);
                        }
                             
                        if (b != null) {
                                size += ds.c(2, b);
                        }

                        if (c != null) {
                                size += ds.c(3, c);
                        }

                        return size;
                }

                public i a(dr input)
                                {
                        while (true) {
                                int tag = input.a();

                                switch (tag) {
                                case 0:return this;
                                case 10:
                                	a = input.h();
                                	break;
                                // Nested messages merge into an existing instance when the same
                                // field appears more than once.
                                case 18:
                                        if (b == null) {
                                                b = new com.google.android.gms.c.d.a_2();
                                        }

                                        input.a(b);
                                        break;
                                case 26:
                                        if (c == null) {
                                                c = new d();
                                        }

                                        input.a(c);
                                        break;
                                default:
                                        if (!a(input, tag)) {
                                                return this;
                                        }
                                }
                        }
                }

                @Override
                public dz b(dr input) {
                        return a(input);
                }

                /**
                 * Resets to constructor values. It must be kept in step with the constructor.
                 */
                public i c() {
                	a = "";
                	b = null;
                	c = null;
                	r = null;
                	s = -1;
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

                        // Nested messages are compared with their own equals, then the base-class
                        // check runs.
                        return ((a == null ? other.a == null : a.equals(other.a)) ? ((b == null ? other.b == null :
                        	b.equals(other.b)) ? ((c == null ? other.c == null : c.equals(other.c)) ? a(other) : false) :
                        	false) : false);
                }

                @Override
                public int hashCode() {
                        int result = 17;

                        int keyHash = (a == null) ? 0 : a.hashCode();
                        result = 31 * result + keyHash;

                        int optionsHash = (b == null) ? 0 : b.hashCode();
                        result = 31 * result + optionsHash;

                        int bodyHash = (c == null) ? 0 : c.hashCode();
                        result = 31 * result + bodyHash;

                        return 31 * result + d();
                }
        }

        
        /**
         * A message with three repeated nested fields: d.a_2 in fields 1 and 2, and c_2 in field
         * 3.
         */
        public static final class d extends dt<d> {
        	public com.google.android.gms.c.d.a_2[] a;
            public com.google.android.gms.c.d.a_2[] b;
            public c_2[] c_3;

            public d() {
                    a = com.google.android.gms.c.d.a_2.a();
                    b = com.google.android.gms.c.d.a_2.a();
                    c_3 = c_2.a();
                    r = null;
                    s = -1;
            }

            /**
             * Resets all three arrays to the shared empty defaults.
             */
            public d a() {
            	a = com.google.android.gms.c.d.a_2.a();
            	b = com.google.android.gms.c.d.a_2.a();
            	c_3 = c_2.a();
            	r = null;
                s = -1;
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

                    // dx.a compares arrays by content. Two distinct empty arrays therefore compare
                    // equal.
                    return (dx.a(a, other.a) ? (dx.a(b, other.b) ? (dx.a(c_3,
                    		other.c_3) ? a(other) : false) : false) : false);
            }

            @Override
            public int hashCode() {
                    int hash = 31 * 17 + dx.a(a);
                    hash = 31 * hash + dx.a(b);
                    hash = 31 * hash + dx.a(c_3);

                    return 31 * hash + d();
            }

            @Override
            protected int b() {
                    int size = super.b();

                    if ((a != null) && (a.length > 0)) {
                            for (int i = 0; i < a.length; i++) {
                                    com.google.android.gms.c.d.a_2 element = a[i];

                                    if (element != null) {
                                            size += ds.c(1, element);
                                    }

                            }

                    }

                    if ((b != null) && (b.length > 0)) {
                            for (int i = 0; i < b.length; i++) {
                            	com.google.android.gms.c.d.a_2 element = b[i];

                                    if (element != null) {
                                            size += ds.c(2, element);
                                    }

                            }

                    }

                    if ((c_3 != null) && (c_3.length > 0)) {
                            for (int i = 0; i < c_3.length; i++) {
                                    c_2 element = c_3[i];

                                    if (element != null) {
                                            size += ds.c(3, element);
                                    }

                            }

                    }

                    return size;
            }

            @Override
            public void a(ds output) {
                    if ((a != null) && (a.length > 0)) {
                            for (int i = 0; i < a.length; i++) {
                            	com.google.android.gms.c.d.a_2 element = a[i];

                                    if (element != null) {
                                            output.a(1, element);
                                    }

                            }

                    }

                    if ((b != null) && (b.length > 0)) {
                            for (int i = 0; i < b.length; i++) {
                            	com.google.android.gms.c.d.a_2 element = b[i];

                                    if (element != null) {
                                            output.a(2, element);
                                    }

                            }

                    }

                    if ((c_3 != null) && (c_3.length > 0)) {
                            for (int i = 0; i < c_3.length; i++) {
                                    c_2 element = c_3[i];

                                    if (element != null) {
                                            output.a(3, element);
                                    }

                            }

                    }

                    super.a(output);
            }

            /**
             * Each of the three cases appends a run of entries to its own array. Every entry but
             * the last consumes the following key, as in j.
             */
            public d a(dr input)
                            {
                    while (true) {
                            int tag = input.a();

                            switch (tag) {
                            case 0:
                                    return this;
                            case 10: {
                                    int arrayLength = ec.a(input, 10);
                                    int i = a == null ? 0 : a.length;
                                    com.google.android.gms.c.d.a_2[] newArray = new com.google.android.gms.c.d.a_2[i + arrayLength];

                                    if (i != 0) {
                                    	System.arraycopy(a, 0, newArray, 0, i);
                                    }

                                    for (; i < (newArray.length - 1); i++) {
                                            newArray[i] = new com.google.android.gms.c.d.a_2();
                                            input.a(newArray[i]);
                                            input.a();
                                    }

                                    newArray[i] = new com.google.android.gms.c.d.a_2();
                                    input.a(newArray[i]);
                                    a = newArray;
                                    break;
                            }
                            case 18: {
                                    int arrayLength = ec.a(input, 18);
                                    int i = b == null ? 0 : b.length;
                                    com.google.android.gms.c.d.a_2[] newArray = new com.google.android.gms.c.d.a_2[i + arrayLength];

                                    if (i != 0) {
                                    	System.arraycopy(b, 0, newArray, 0, i);
                                    }

                                    for (; i < (newArray.length - 1); i++) {
                                            newArray[i] = new com.google.android.gms.c.d.a_2();
                                            input.a(newArray[i]);
                                            input.a();
                                    }

                                    newArray[i] = new com.google.android.gms.c.d.a_2();
                                    input.a(newArray[i]);
                                    b = newArray;
                                    break;
                            }
                            // c_2 entries are new instances for each element. Existing entries are
                            // copied by reference, not cloned.
                            case 26: {
                                    int arrayLength = ec.a(input, 26);
                                    int i = c_3 == null ? 0 : c_3.length;
                                    c_2[] newArray = new c_2[i + arrayLength];

                                    if (i != 0) {
                                            System.arraycopy(c_3, 0, newArray, 0, i);
                                    }

                                    for (; i < (newArray.length - 1); i++) {
                                            newArray[i] = new c_2();
                                            input.a(newArray[i]);
                                            input.a();
                                    }

                                    newArray[i] = new c_2();
                                    input.a(newArray[i]);
                                    c_3 = newArray;
                                    break;
                            }
                            default:
                                    if (!a(input, tag)) {
                                            return this;
                                    }
                            }
                    }

            }

            @Override
            public dz b(dr input) {
                    return a(input);
            }
        }
         
        /**
         * A message with a string (field 1), three 64-bit varints (fields 2, 3 and 5) and a
         * boolean (field 4).
         */
        public static final class c_2 extends dt<c_2> {
            /**
             * Shared empty array used as the default for repeated c_2 fields.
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
                    // c(), a(ds) and b() together.
                    c = 2147483647L;
                    d = false;
                    e = 0;
                    r = null;
                    s = -1;
            }

            public c_2 c() {
            	a = "";
            	b = 0;
            	c = 2147483647L;
            	d = false;
            	e = 0;
            	r = null;
            	s = -1;                    
            	return this;
            }
            
            public static c_2[] a() {
                    if (f == null) {
                            synchronized (dx.a) {
                                    if (f == null) {
                                            f = new c_2[0];
                                    }

                            }

                    }

                    return f;
            }

            @Override
            public void a(ds output)
                            {
            	
                    if(!a.equals("")){
                    	output.a(1, a);
                    }
                                        
                    if (b != 0) {
                            output.a(2, b);
                    }

                    // c is written only when it differs from 2147483647. A decoded message with c
                    // absent therefore gets 2147483647 back from the constructor.
                    if (c != 2147483647L) {
                            output.a(3, c);
                    }
                    
                    if(d){
                    	output.a(4,d);
                    }
                    
                    if (e != 0) {
                    	output.a(5, e);
                    }
                    
                    super.a(output);
            }

            @Override
            protected int b() {
                    int size = super.b();

                    if(!a.equals("")){
                    	size += ds.b(1, a);
                    }
                                       
                    // Zero is the default for b and e, so zero values are omitted from the output.
                    if (b != 0) {
                            size += ds.c(2, b);
                    }

                    if (c != 2147483647L) {
                            size += ds.c(3, c);
                    }

                    if(d){
                    	size += ds.b(4, d);
                    }
                    
                    if (e != 0) {
                    	size += ds.c(5, e);
                    }
                    
                    return size;
            }

            /**
             * Tag 16 is field 2 as a varint, 24 is field 3, 32 is field 4 and 40 is field 5.
             */
            public c_2 a(dr input) {
                    while (true) {
                            int tag = input.a();

                            switch (tag) {
                            case 0:
                                    return this;
                            case 10: a = input.h();break;
                            case 16:
                                    b = input.e();
                                    break;
                            case 24:
                                c = input.e();
                                break;
                            case 32:
                            	d = input.g();
                            	break;
                            case 40:
                            	e = input.e();
                            	break;
                            default:
                                    if (!a(input, tag)) {
                                            return this;
                                    }
                            }
                    }
            }

            @Override
            public dz b(dr input) {
                    return a(input);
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

                    return ((a == null ? other.a == null : a.equals(other.a)) ? (
                                    (b == other.b ? (c == other.c ? (d ==
                                                    other.d ? (e == other.e ? a(other) : false)
                                                            : false) : false) : false)) : false);
            }

            @Override
            public int hashCode() {
                    int result = 17;

                    int nameHash = (a == null) ? 0 : a.hashCode();
                    result = 31 * result + nameHash;

                    // Longs are folded to int by XOR of their high and low halves. For example,
                    // 1L<<32 becomes 1.
                    result = 31 * result + (int) (b ^ (b >>> 32));
                    result = 31 * result + (int) (c ^ (c >>> 32));
                    // Booleans hash to 1231 or 1237, as Boolean.hashCode does.
                    result = 31 * result + (d ? 1231 : 1237);
                    result = 31 * result + (int) (e ^ (e >>> 32));                
                    
                    return 31 * result + d();
            }
    }
         
        /**
         * The widest message here. Its fields are written in field-number order 1 through 19, with
         * 8 and 11 unused. Note that array a goes out as field 19 and b_3 as field 1.
         */
        public static final class f extends dt<f> {
        	 public String[] a;
             public String[] b_3;
             public com.google.android.gms.c.d.a_2[] c_3;
             public e[] d_3;
             public b[] e_3;
             public b[] f;
             public b[] g_3;
             public g[] h;           
             public String i;
             public String j;
             public String k;
             public String l;
             public a_2 m;
             public float n;
             public boolean o;
             public String[] p;
             public int q;

             public f() {
                     // String arrays default to the shared empty array ec.f, and message arrays to
                     // their class's shared empty array.
                     a = ec.f;
                     b_3 = ec.f;
                     c_3 = com.google.android.gms.c.d.a_2.a();
                     d_3 = e.a();
                     e_3 = b.a();
                     f = b.a();
                     g_3 = b.a();
                     h = g.a();
                     i = "";
                     j = "";
                     // k defaults to the string "0", not "". Both the writer and the size pass
                     // skip it only when it equals "0".
                     k = "0";
                     l = "";
                     m = null;
                     n = 0.0F;
                     o = false;
                     p = ec.f;
                     q = 0;
                     r = null;
                     s = -1;
             }

             public f a() {
            	 a = ec.f;
            	 b_3 = ec.f;
            	 c_3 = com.google.android.gms.c.d.a_2.a();
            	 d_3 = e.a();
            	 e_3 = b.a();
            	 f = b.a();
            	 g_3 = b.a();
            	 h = g.a();
            	 i = "";
            	 j = "";
            	 k = "0";
            	 l = "";
            	 m = null;
            	 n = 0.0F;
            	 o = false;
            	 p = ec.f;
            	 q = 0;
            	 r = null;
                 s = -1;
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

                     // n is compared through floatToIntBits. Because of this, NaN equals NaN,
                     // while 0.0f and -0.0f differ, and hashCode uses the same bits.
                     return (dx.a(a, other.a) ? (dx.a(b_3, other.b_3) ? (dx.a(c_3, other.c_3) ? (dx.a(d_3, other.d_3)
                                     ? (dx.a(e_3, other.e_3) ? (dx.a(f, other.f) ? (dx.a(g_3, other.g_3)
                                     ? (dx.a(h, other.h) ? ((i == null ? other.i == null : i.equals(other.i))
                                     ? ((j == null ? other.j == null : j.equals(other.j))
                                     ? ((k == null ? other.k == null : k.equals(other.k))
                                     ? ((l == null ? other.l == null : l.equals(other.l))
                                     ? ((m == null ? other.m == null : m.equals(other.m))
                                     ? (Float.floatToIntBits(n) == Float.floatToIntBits(other.n)
                                     ? (this.o == other.o ? (dx.a(p, other.p) ? (q == other.q ? a(other) : false)
                                     : false) : false) : false) : false) : false) : false) : false) : false)
                                     : false) : false) : false) : false) : false) : false) : false) : false);
             }

             @Override
             public int hashCode()
             {
                     int hash = 31 * 17 + dx.a(a);
                     hash = 31 * hash + dx.a(b_3);
                     hash = 31 * hash + dx.a(c_3);              
                     hash = 31 * hash + dx.a(d_3);
                     hash = 31 * hash + dx.a(e_3);
                     hash = 31 * hash + dx.a(f);
                     hash = 31 * hash + dx.a(g_3);
                     hash = 31 * hash + dx.a(h);
                     hash = 31 * hash + (i == null ? 0 : i.hashCode());
                     hash = 31 * hash + (j == null ? 0 : j.hashCode());
                     hash = 31 * hash + (k == null ? 0 : k.hashCode());
                     hash = 31 * hash + (l == null ? 0 : l.hashCode());
                     hash = 31 * hash + (m == null ? 0 : m.hashCode());
                     hash = 31 * hash + Float.floatToIntBits(n);
                     hash = 31 * hash + (o ? 1231 : 1237);
                     hash = 31 * hash + dx.a(p);
                     hash = 31 * hash + q;                    
                     return 31 * hash + d();
             }

             @Override
             protected int b()
             {
                     // Must match a(ds) byte for byte. Field order does not affect the total, but
                     // every write condition must appear here too.
                     int size = super.b();

                     // Repeated strings are sized as payload plus one key byte each. Field 1's key
                     // fits in one byte. For example, two strings of 3 bytes each, with a 1-byte
                     // length prefix, give 8 + 2 = 10.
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
                                             dataSize += ds.b(element);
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
                                             size += ds.c(2, element);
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
                                             size += ds.c(3, element);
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
                                             size += ds.c(4, element);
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
                                             size += ds.c(5, element);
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
                                             size += ds.c(6, element);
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
                                             size += ds.c(7, element);
                                     }

                             }

                     }

                     if (!i.equals("")){
                     	size += ds.b(9, i);
                     }
                     
                     if (!j.equals("")){
                      	size += ds.b(10, j);
                     }
                     
                     if (!k.equals("0")){
                   		size += ds.b(12, k);
                     }
                     
                     if (!l.equals("")){
                       	size += ds.b(13, l);
                     }
                     
                     if (m != null) {
                             size += ds.c(14, m);
                     }
                     
                     // Skips only +0.0f. A value of -0.0f has different bits, so it is still
                     // written.
                     if (Float.floatToIntBits(n) != Float.floatToIntBits(0.0F)){
                     	size += ds.b(15, n);
                     }
               
                     // Fields 16 and above need a two-byte key, hence 2 per element for p (field
                     // 16) here and a (field 19) below.
                     if ((p !=null) && (p.length >0)){                           
                    	 int dataSize = 0;
                         int count = 0;

                         for (int i = 0; i < p.length; i++)
                         {
                                 String element = p[i];

                                 if (element != null)
                                 {
                                         count++;
                                         dataSize += ds.b(element);
                                 }

                         }

                         // Keys for field 16 take two bytes each.
                         size = size + dataSize + (2 * count);
                    }
                     
                     
            		if(q !=0){
            			size += ds.c(17, q);
            		}
            		
            		if(o){
            			size += ds.b(18, o);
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
                                            dataSize += ds.b(element);
                                    }

                            }

                            size = size + dataSize + (2 * count);
                    }

                     return size;
             }

             @Override
             public void a(ds output)
             {
                     if ((b_3 != null) && (b_3.length > 0))
                     {
                             for (int i = 0; i < b_3.length; i++)
                             {
                                     String element = b_3[i];

                                     if (element != null)
                                     {
                                             output.a(1, element);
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
                                             output.a(2, element);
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
                                             output.a(3, element);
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
                                             output.a(4, element);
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
                                             output.a(5, element);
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
                                             output.a(6, element);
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
                                             output.a(7, element);
                                     }

                             }

                     }

                     if (!i.equals("")){
                      	output.a(9, i);
                     }                                   
                     
                     if (!j.equals("")){
                      	output.a(10, j);
                     }
                     
                     if (!k.equals("0")){
                   		output.a(12, k);
                     }
                     
                     if (!l.equals("")){
                       	output.a(13, l);
                     }
                     
                     if (m != null){
                      	output.a(14, m);
                     }
                     
                     if (Float.floatToIntBits(n) != Float.floatToIntBits(0.0F)){
                    	 output.a(15, n);
                     }
                                   
                     if ((p !=null) && (p.length >0)){                           
                          for (int i = 0; i < p.length; i++)
                              {
                                      String element = p[i];

                                      if (element != null)
                                      {
                                              output.a(16, element);
                                      }

                              }

                     }
            
             		if(q !=0){
             			output.a(17, q);
             		}
             		
             		if(o){
             			output.a(18, o);
             		}
             		
             		if ((a != null) && (a.length > 0))
                     {
                             for (int i = 0; i < a.length; i++)
                             {
                                     String element = a[i];

                                     if (element != null)
                                     {
                                             output.a(19, element);
                                     }

                             }

                     }
                     
                     super.a(output);
             }

             /**
              * Tags from 130 upward encode field numbers of 16 or more. For example, 130 is field
              * 16 with wire type 2, and 154 is field 19 with wire type 2.
              */
             public f a(dr input)
                             {
                     while (true)
                     {
                             int tag = input.a();

                             switch (tag)
                             {
                             case 0:
                                     return this;
                             case 10:
                             {
                                     int arrayLength = ec.a(input, 10);
                                     int i = b_3 == null ? 0 : b_3.length;
                                     String[] newArray = new String[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(b_3, 0, newArray, 0, i);
                                     }

                                     // Strings are read directly. The key between them is consumed
                                     // the same way as for message arrays.
                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = input.h();
                                             input.a();
                                     }

                                     newArray[i] = input.h();
                                     b_3 = newArray;
                                     break;
                             }
                             case 18:
                             {
                                     int arrayLength = ec.a(input, 18);
                                     int i = c_3 == null ? 0 : c_3.length;
                                     com.google.android.gms.c.d.a_2[] newArray = new com.google.android.gms.c.d.a_2[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(c_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new com.google.android.gms.c.d.a_2();
                                             input.a(newArray[i]);
                                             input.a();
                                     }

                                     newArray[i] = new com.google.android.gms.c.d.a_2();
                                     input.a(newArray[i]);
                                     c_3 = newArray;
                                     break;
                             }
                             case 26:
                             {
                                     int arrayLength = ec.a(input, 26);
                                     int i = d_3 == null ? 0 : d_3.length;
                                     e[] newArray = new e[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(d_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new e();
                                             input.a(newArray[i]);
                                             input.a();
                                     }

                                     newArray[i] = new e();
                                     input.a(newArray[i]);
                                     d_3 = newArray;
                                     break;
                             }
                             case 34:
                             {
                                     int arrayLength = ec.a(input, 34);
                                     int i = e_3 == null ? 0 : e_3.length;
                                     b[] newArray = new b[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(e_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new b();
                                             input.a(newArray[i]);
                                             input.a();
                                     }

                                     newArray[i] = new b();
                                     input.a(newArray[i]);
                                     e_3 = newArray;
                                     break;
                             }
                             case 42:
                             {
                                     int arrayLength = ec.a(input, 42);
                                     int i = f == null ? 0 : f.length;
                                     b[] newArray = new b[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(f, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new b();
                                             input.a(newArray[i]);
                                             input.a();
                                     }

                                     newArray[i] = new b();
                                     input.a(newArray[i]);
                                     f = newArray;
                                     break;
                             }
                             case 50:
                             {
                                     int arrayLength = ec.a(input, 50);
                                     int i = g_3 == null ? 0 : g_3.length;
                                     b[] newArray = new b[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(g_3, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new b();
                                             input.a(newArray[i]);
                                             input.a();
                                     }

                                     newArray[i] = new b();
                                     input.a(newArray[i]);
                                     g_3 = newArray;
                                     break;
                             }
                             case 58:
                             {
                                     int arrayLength = ec.a(input, 58);
                                     int i = h == null ? 0 : h.length;
                                     g[] newArray = new g[i + arrayLength];

                                     if (i != 0)
                                     {
                                             System.arraycopy(h, 0, newArray, 0, i);
                                     }

                                     for (; i < (newArray.length - 1); i++)
                                     {
                                             newArray[i] = new g();
                                             input.a(newArray[i]);
                                             input.a();
                                     }

                                     newArray[i] = new g();
                                     input.a(newArray[i]);
                                     h = newArray;
                                     break;
                             }
                             case 74:
                                     i = input.h();
                                     break;
                             case 82:
                                     j = input.h();
                                     break;
                             case 98:
                                 k = input.h();
                                 break;
                             case 106:
                                 l = input.h();
                                 break;
                             case 114:
                                 if (m == null)
                                 {
                                         m = new a_2();
                                 }

                                 input.a(m);
                                 break;
                             // 125 is field 15 with wire type 5, a 32-bit fixed value read as a
                             // float.
                             case 125:
                             	n = input.d();
                             	break;
                             // This case has no braces, so its locals arrayLength, i and newArray
                             // stay in scope and are reused by case 154 below. Adding braces here
                             // means declaring them again there.
                             case 130:
                                 int arrayLength = ec.a(input, 130);
                                 int i = p == null ? 0 : p.length;
                                 String[] newArray = new String[i + arrayLength];

                                 if (i != 0)
                                 {
                                         System.arraycopy(p, 0, newArray, 0, i);
                                 }

                                 for (; i < (newArray.length - 1); i++)
                                 {
                                         newArray[i] = input.h();
                                         input.a();
                                 }

                                 newArray[i] = input.h();
                                 p = newArray;                              
                                 break;
                             case 136:
                                 q = input.f();
                                 break;
                             case 144:
                                 o = input.g();
                                 break;
                             case 154:{
                                 // Reuses the variables declared in case 130.
                                 arrayLength = ec.a(input, 154);
                                 i = a == null ? 0 : a.length;
                                 newArray = new String[i + arrayLength];

                                 if (i != 0)
                                 {
                                         System.arraycopy(a, 0, newArray, 0, i);
                                 }

                                 for (; i < (newArray.length - 1); i++)
                                 {
                                         newArray[i] = input.h();
                                         input.a();
                                 }

                                 newArray[i] = input.h();
                                 a = newArray;                              
                                 break;
                             }
                             default:
                                     if (!a(input, tag))
                                     {
                                             return this;
                                     }
                             }
                     }
             }

             @Override
             public dz b(dr input)
             {
                     return a(input);
             }

             public static f a(byte[] data)
             {
                     return dz.a(new f(), data);
             }
        }
         
        /**
         * A message with three int fields. a defaults to 1, while b and c default to 0.
         */
        public static final class a_2 extends dt<a_2> {
        	
        	public int a;
            public int b;
            public int c;

            public a_2() {
                    a = 1;
                    b = 0;
                    c = 0;
                    r = null;
                    s = -1;
            }

            public a_2 a() {
            	a = 1;
            	b = 0;
            	c = 0;
            	r = null;
            	s = -1;
            	return this;
            }
            
            @Override
            public void a(ds output) {           
                    // a is skipped when it equals its default of 1, not 0.
                    if (a != 1) {
                            output.a(1, a);
                    }

                    if (b != 0) {
                            output.a(2, b);
                    }
                    
                    if (c != 0) {
                    	output.a(3, c);
                    }
                    
                    super.a(output);
            }

            @Override
            protected int b() {
                    int size = super.b();

                    if (a != 1) {
                            size += ds.c(1, a);
                    }

                    if (b != 0) {
                            size += ds.c(2, b);
                    }
                    
                    if (c != 0) {
                    	size += ds.c(3, c);
                    }
                    
                    return size;
            }

            public a_2 a(dr input)
                            {
                    while (true) {
                            int tag = input.a();

                            switch (tag) {
                            case 0:
                                    return this;
                            case 8: {
                                    int value = input.f();

                                    // only the values 1 to 3 are accepted
                                    switch (value) {
                                    case 1:
                                    case 2:
                                    case 3:
                                            a = value;
                                            break;
                                    }
                                    break;
                            }
                            case 16:
                                    b = input.f();
                                    break;
                            case 24:
                                    c = input.f();
                                    break;
                            default:
                                    if (!a(input, tag)) {
                                            return this;
                                    }
                            }
                    }
            }

            @Override
            public dz b(dr input) {
                    return a(input);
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

                    return ((a == other.a) ? ((b == other.b) ? (c == other.c? a(other) : false) : false) : false);
            }

            @Override
            public int hashCode() {
                    int result = 17;
                    result = 31 * result + a;
                    result = 31 * result + b;
                    result = 31 * result + c;
                    return 31 * result + d();
            }
    }
    
        /**
         * Ten repeated int fields, 1 to 10, each accepted in both unpacked and packed form.
         */
        public static final class g extends dt<g> {
            /**
             * Shared empty array used as the default for repeated g fields.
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
                    this.a = ec.a;
                    this.b = ec.a;
                    this.c = ec.a;
                    this.d = ec.a;
                    this.e = ec.a;
                    this.f = ec.a;
                    this.g = ec.a;
                    this.h = ec.a;
                    this.i = ec.a;
                    this.j = ec.a;
                    this.r = null;
                    this.s = -1;
            }
            
            public g c() {
            	a = ec.a;
            	b = ec.a;
            	c = ec.a;
            	d = ec.a;
            	e = ec.a;
            	f = ec.a;
            	g = ec.a;
            	h = ec.a;
            	i = ec.a;
            	j = ec.a;
            	r = null;
                s = -1;
                return this;
            }

            public static g[] a() {
                    if (k == null) {
                            synchronized (dx.a) {
                                    if (k == null) {
                                            k = new g[0];
                                    }

                            }

                    }

                    return k;
            }

            @Override
            public void a(ds output) {
                    // Always written unpacked, one key per value, even though the parser also
                    // accepts the packed form.
                    if ((this.a != null) && (this.a.length > 0)) {
                            for (int i = 0; i < this.a.length; i++) {
                                    output.a(1, this.a[i]);
                            }

                    }

                    if ((this.b != null) && (this.b.length > 0)) {
                            for (int i = 0; i < this.b.length; i++) {
                                    output.a(2, this.b[i]);
                            }

                    }

                    if ((this.c != null) && (this.c.length > 0)) {
                            for (int i = 0; i < this.c.length; i++) {
                                    output.a(3, this.c[i]);
                            }

                    }

                    if ((this.d != null) && (this.d.length > 0)) {
                            for (int i = 0; i < this.d.length; i++) {
                                    output.a(4, this.d[i]);
                            }

                    }

                    if ((this.e != null) && (this.e.length > 0)) {
                            for (int i = 0; i < this.e.length; i++) {
                                    output.a(5, this.e[i]);
                            }

                    }

                    if ((this.f != null) && (this.f.length > 0)) {
                            for (int i = 0; i < this.f.length; i++) {
                                    output.a(6, this.f[i]);
                            }

                    }

                    if ((this.g != null) && (this.g.length > 0)) {
                            for (int i = 0; i < this.g.length; i++) {
                                    output.a(7, this.g[i]);
                            }

                    }

                    if ((this.h != null) && (this.h.length > 0)) {
                            for (int i = 0; i < this.h.length; i++) {
                                    output.a(8, this.h[i]);
                            }

                    }

                    if ((this.i != null) && (this.i.length > 0)) {
                            for (int i = 0; i < this.i.length; i++) {
                                    output.a(9, this.i[i]);
                            }

                    }

                    if ((this.j != null) && (this.j.length > 0)) {
                            for (int i = 0; i < this.j.length; i++) {
                                    output.a(10, this.j[i]);
                            }

                    }

                    super.a(output);
            }

            @Override
            protected int b() {
                    int size = super.b();

                    if ((this.a != null) && (this.a.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.a.length; i++) {
                                    // Each value costs its varint size plus a one-byte key. Field
                                    // numbers 1 to 10 all have one-byte keys. For example, values
                                    // 1 and 300 take 1 + 2 + 2 = 5 bytes.
                                    dataSize += ds.c(this.a[i]);
                            }

                            size = size + dataSize + this.a.length * 1;
                    }

                    if ((this.b != null) && (this.b.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.b.length; i++) {
                                    dataSize += ds.c(this.b[i]);
                            }

                            size = size + dataSize + this.b.length * 1;
                    }

                    if ((this.c != null) && (this.c.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.c.length; i++) {
                                    dataSize += ds.c(this.c[i]);
                            }

                            size = size + dataSize + this.c.length * 1;
                    }

                    if ((this.d != null) && (this.d.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.d.length; i++) {
                                    dataSize += ds.c(this.d[i]);
                            }

                            size = size + dataSize + this.d.length * 1;
                    }

                    if ((this.e != null) && (this.e.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.e.length; i++) {
                                    dataSize += ds.c(this.e[i]);
                            }

                            size = size + dataSize + this.e.length * 1;
                    }

                    if ((this.f != null) && (this.f.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.f.length; i++) {
                                    dataSize += ds.c(this.f[i]);
                            }

                            size = size + dataSize + this.f.length * 1;
                    }

                    if ((this.g != null) && (this.g.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.g.length; i++) {
                                    dataSize += ds.c(this.g[i]);
                            }

                            size = size + dataSize + this.g.length * 1;
                    }

                    if ((this.h != null) && (this.h.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.h.length; i++) {
                                    dataSize += ds.c(this.h[i]);
                            }

                            size = size + dataSize + this.h.length * 1;
                    }

                    if ((this.i != null) && (this.i.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.i.length; i++) {
                                    dataSize += ds.c(this.i[i]);
                            }

                            size = size + dataSize + this.i.length * 1;
                    }

                    if ((this.j != null) && (this.j.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < this.j.length; i++) {
                                    dataSize += ds.c(this.j[i]);
                            }

                            size = size + dataSize + this.j.length * 1;
                    }

                    return size;
            }

            public g a(dr input) {
                    while (true) {
                            int tag = input.a();

                            switch (tag) {
                                case 0:
                                    return this;
                                // Tag 8 is the unpacked form of field 1. Tag 10, the same field
                                // with wire type 2, is the packed form handled next.
                                case 8:
                                {
                                        int arrayLength = ec.a(input, 8);
                                        int i = this.a == null ? 0 : this.a.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.a, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.a = newArray;
                                        break;
                                }
                                case 10: {
                                        // packed form: count the values first, then rewind and read them
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        // The first pass only counts values up to the end of the
                                        // block, so the array can be sized exactly. The position
                                        // saved in save is restored before the second pass reads
                                        // them.
                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.a == null ? 0 : this.a.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.a, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.a = newArray;
                                        // Restores the read limit captured in length once the
                                        // packed block has been read.
                                        input.e(length);
                                        break;
                                }
                                case 16: {
                                        int arrayLength = ec.a(input, 16);
                                        int i = this.b == null ? 0 : this.b.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.b, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.b = newArray;
                                        break;
                                }
                                // Packed form of field 2. The steps are the same as for field 1.
                                case 18: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.b == null ? 0 : this.b.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.b, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.b = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 24: {
                                        int arrayLength = ec.a(input, 24);
                                        int i = this.c == null ? 0 : this.c.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.c, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.c = newArray;
                                        break;
                                }
                                case 26: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.c == null ? 0 : this.c.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.c, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.c = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 32: {
                                        int arrayLength = ec.a(input, 32);
                                        int i = this.d == null ? 0 : this.d.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.d, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.d = newArray;
                                        break;
                                }
                                case 34: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.d == null ? 0 : this.d.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.d, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.d = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 40: {
                                        int arrayLength = ec.a(input, 40);
                                        int i = this.e == null ? 0 : this.e.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.e, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.e = newArray;
                                        break;
                                }
                                case 42: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.e == null ? 0 : this.e.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.e, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.e = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 48: {
                                        int arrayLength = ec.a(input, 48);
                                        int i = this.f == null ? 0 : this.f.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.f, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.f = newArray;
                                        break;
                                }
                                case 50: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.f == null ? 0 : this.f.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.f, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.f = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 56: {
                                        int arrayLength = ec.a(input, 56);
                                        int i = this.g == null ? 0 : this.g.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.g, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.g = newArray;
                                        break;
                                }
                                case 58: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.g == null ? 0 : this.g.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.g, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.g = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 64: {
                                        int arrayLength = ec.a(input, 64);
                                        int i = this.h == null ? 0 : this.h.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.h, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.h = newArray;
                                        break;
                                }
                                case 66: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.h == null ? 0 : this.h.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.h, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.h = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 72: {
                                        int arrayLength = ec.a(input, 72);
                                        int i = this.i == null ? 0 : this.i.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.i, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.i = newArray;
                                        break;
                                }
                                case 74: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.i == null ? 0 : this.i.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.i, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.i = newArray;
                                        input.e(length);
                                        break;
                                }
                                case 80: {
                                        int arrayLength = ec.a(input, 80);
                                        int i = this.j == null ? 0 : this.j.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(this.j, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        this.j = newArray;
                                        break;
                                }
                                case 82: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = this.j == null ? 0 : this.j.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(this.j, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        this.j = newArray;
                                        input.e(length);
                                        break;
                                }
                                default:
                                    if (!a(input, tag)) {
                                            return this;
                                    }
                            }
                    }
            }

            @Override
            public dz b(dr input) {
                    return a(input);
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
                    // Every one of the ten arrays is compared by content, then the base class.
                    return (dx.a(this.a, other.a) ? (dx.a(this.b, other.b) ? (dx.a(this.c, other.c) ? (dx.a(this.d, other.d) ? (dx.a(this.e, other.e) ? (dx.a(this.f, other.f) ? (dx.a(this.g, other.g) ? (dx.a(this.h, other.h) ? (dx.a(this.i, other.i) ? (dx.a(this.j, other.j) ? a(other) : false) : false) : false) : false) : false) : false) : false) : false) : false) : false);
            }

            @Override
            public int hashCode() {
                    int result = 17;
                    result = 31 * result + dx.a(this.a);
                    result = 31 * result + dx.a(this.b);
                    result = 31 * result + dx.a(this.c);
                    result = 31 * result + dx.a(this.d);
                    result = 31 * result + dx.a(this.e);
                    result = 31 * result + dx.a(this.f);
                    result = 31 * result + dx.a(this.g);
                    result = 31 * result + dx.a(this.h);
                    result = 31 * result + dx.a(this.i);
                    result = 31 * result + dx.a(this.j);
                    return result * 31 + d();
            }
    }

        /**
         * A message with booleans in fields 1 and 6, ints in fields 2 and 4, and a repeated int in
         * field 3.
         */
        public static final class b extends dt<b> {
                private static volatile b[] f;
                public int[] a;
                public int b;
                public int c;
                public boolean d;
                public boolean e;

                public b() {
                        a = ec.a;
                        b = 0;
                        c = 0;
                        d = false;
                        e = false;
                        r = null;
                        s = -1;
                }

                public b c() {
                	a = ec.a;
                	b = 0;
                	c = 0;                    
                	d = false;
                	e = false;
                	r = null;
                	s = -1;
                	return this;
                }
                
                public static b[] a() {
                        if (f == null) {
                                synchronized (dx.a) {
                                        if (f == null) {
                                                f = new b[0];
                                        }

                                }

                        }

                        return f;
                }

                @Override
                public void a(ds output) {
                	
                	// Written before field 2, so output follows field-number order: e, b, a, c, d.
                	if(e){
                		output.a(1, e);
                	}
                	
                    // Field 2 is written even when b is 0, unlike the other scalars. The size pass
                    // counts it unconditionally too, and the two must stay matched.
                    output.a(2, b);
                        
                    if ((a != null) && (a.length > 0)) {
                            for (int i = 0; i < a.length; i++) {
                                    output.a(3, a[i]);
                            }

                    }
                    
                    
                    if (c != 0) {
                            output.a(4, c);
                    }
                    
                    if(d){
                    	output.a(6, d);
                    }
                       
                    super.a(output);
                }

                @Override
                protected int b() {
                        int size = super.b();

                        if ((a != null) && (a.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < a.length; i++) {
                                        dataSize += ds.c(a[i]);
                                }

                                size = size + dataSize + (1 * a.length);
                        }

                       
                        if (c != 0) {
                                size += ds.c(4, c);
                        }
                        
                        if(d){
                                size += ds.b(6, d);
                        }
                        
                        if(e){
                    		size += ds.b(1, e);
                    	}
                        
                        // Counted unconditionally because a(ds) always writes field 2.
                        size += ds.c(2, b);
                        
                        return size;
                }

                public b a(dr input) {
                        while (true) {
                                int tag = input.a();

                                // Cases appear out of field order, but each tag maps to exactly
                                // one field: 8 is e, 16 is b, 24 and 26 are a, 32 is c, and 48 is
                                // d.
                                switch (tag) {
                                    case 0:
                                            return this;
                                    case 24: {
                                            int arrayLength = ec.a(input, 24);
                                            int i = a == null ? 0 : a.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(a, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.f();
                                                    input.a();
                                            }

                                            newArray[i] = input.f();
                                            a = newArray;
                                            break;
                                    }
                                    case 26: {
                                            // packed form: count the values first, then rewind and read them
                                            int length = input.d(input.l());
                                            int dataSize = 0;
                                            int save = input.r();

                                            while (input.p() > 0) {
                                                    input.f();
                                                    dataSize++;
                                            }

                                            input.f(save);
                                            int i = a == null ? 0 : a.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(a, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                    newArray[i] = input.f();
                                            }

                                            a = newArray;
                                            input.e(length);
                                            break;
                                    }
                                    case 32:
                                        c = input.f();
                                        break;
                                    case 48:
                                    	d = input.g();
                                    	break;
                                    case 8:
                                    	e = input.g();
                                    	break;
                                    case 16:
                                    	b = input.f();
                                    	break;
                                    default:
                                            if (!a(input, tag)) {
                                                    return this;
                                            }
                                }
                        }
                }

                @Override
                public dz b(dr input) {
                        return a(input);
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
                        
                        return (dx.a(a, other.a) ? ((b == other.b) ? ((c == other.c) ? ((d == other.d) ? ((e == other.e) ? a(other) : false) : false) : false) : false) : false);
                }

                @Override
                public int hashCode() {
                        int result = 17;
                        result = 31 * result + dx.a(a);
                        result = 31 * result + b;
                        result = 31 * result + c;
                        result = 31 * result + (d ? 1231 : 1237);
                        result = 31 * result + (e ? 1231 : 1237);
                        return 31 * result + d();
                }
        }

        /**
         * A message with two int fields. Both are always written, even when zero.
         */
        public static final class e extends dt<e> {
                private static volatile e[] c;
                public int a;
                public int b;

                public e() {
                        this.a =0;
                        this.b =0;
                        this.r = null;
                        this.s = -1;
                }

                public static e[] a() {
                        if (c == null) {
                                synchronized (dx.a) {
                                        if (c == null) {
                                                c = new e[0];
                                        }

                                }

                        }

                        return c;
                }

                public e c() {
                	a =0;
                	b =0;
                	r = null;
                    s = -1;
                	return this;
                }
                
                @Override
                public void a(ds output){
                        // Written unconditionally. The size pass in b() counts both fields
                        // unconditionally as well.
                        output.a(1, a);
                        output.a(2, b);
                        super.a(output);
                }

                @Override
                protected int b() {
                        int size = super.b();
                        size += ds.c(1, a);
                        size+= ds.c(2, b);
                        return size;
                }

                public e a(dr input){
                        while (true) {
                                int tag = input.a();

                                switch (tag) {
                                    case 0:
                                            return this;
                                    case 8:
                                            a = input.f();
                                            break;
                                    case 16:
                                            b = input.f();
                                            break;
                                    default:
                                            if (!a(input, tag)) {
                                                    return this;
                                            }
                                }
                        }
                }

                @Override
                public dz b(dr input){
                        return a(input);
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

                        return (this.a == oInfo.a ? this.b == oInfo.b ? a(oInfo) : false : false);
                }

                @Override
                public int hashCode() {
                        int hash = 17;
                        hash = 31 * hash + a;
                        hash = 31 * hash + b;
                        return 31 * hash + d();
                }
        }

        /**
         * A message registered through the extension descriptor a. It holds four repeated int
         * fields (1, 2, 3 and 5) and three single ints (4, 6 and 7).
         */
        public static final class h extends dt<h> {
                /**
                 * Declares this message as an extension value carried on d.a_2 messages, using the
                 * arguments given here.
                 */
                public static final du<com.google.android.gms.c.d.a_2, h> a = du.a(11, h.class, 810);
                private static final h[] i = new h[0];
                public int[] b;
                public int[] c;
                public int[] d;
                public int e;
                public int[] f;
                public int g;
                public int h;
                
                public h() {
                	b = ec.a;
                    c = ec.a;
                    d = ec.a;
                    e = 0;
                    f = ec.a;
                    g = 0;
                    h = 0;
                    r = null;
                    s = -1;
                }

                public h a() {
                	b = ec.a;
                    c = ec.a;
                    d = ec.a;
                    e = 0;
                    f = ec.a;
                    g = 0;
                    h = 0;
                    r = null;
                    s = -1;
                	return this;
                }
                
                @Override
                public void a(ds output)
                                {
                        // Repeated ints are written unpacked, one key per value.
                        if ((b != null) && (b.length > 0)) {
                                for (int i = 0; i < b.length; i++) {
                                        output.a(1, b[i]);
                                }

                        }

                        if ((c != null) && (c.length > 0)) {
                                for (int i = 0; i < c.length; i++) {
                                        output.a(2, c[i]);
                                }

                        }

                        if ((d != null) && (d.length > 0)) {
                                for (int i = 0; i < d.length; i++) {
                                        output.a(3, d[i]);
                                }

                        }
                        
                        if (e != 0) {
                    		output.a(4, e);
                    	}
                        
                        if ((f != null) && (f.length > 0)) {
                                for (int i = 0; i < f.length; i++) {
                                        output.a(5, f[i]);
                                }

                        }
                        
                    	if (g != 0) {
                    		output.a(6, g);
                    	}
                    	
                    	if (h != 0) {
                    		output.a(7, h);
                    	}
                
                		super.a(output);
                }

                @Override
                protected int b() {
                        int size = super.b();

                        if ((b != null) && (b.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < b.length; i++) {
                                        dataSize += ds.c(b[i]);
                                }

                                // Varint sizes plus one key byte per value.
                                size = size + dataSize + (1 * b.length);
                        }

                        if ((c != null) && (c.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < c.length; i++) {
                                        dataSize += ds.c(c[i]);
                                }

                                size = size + dataSize + (1 * c.length);
                        }

                        if ((d != null) && (d.length > 0)) {
                                int dataSize = 0;

                                for (int i = 0; i < d.length; i++) {
                                        dataSize += ds.c(d[i]);
                                }

                                size = size + dataSize + (1 * d.length);
                        }
                        
                       	if (e != 0) {
                    		size += ds.c(4, e);
                    	}
                        
                        if ((f != null) && (f.length > 0)) {
                            int dataSize = 0;

                            for (int i = 0; i < f.length; i++) {
                                    dataSize += ds.c(f[i]);
                            }

                            size += dataSize + (1 * f.length);
                    }

                    	if (g != 0) {
                    		size += ds.c(6, g);
                    	}
                       	
                    	if (h != 0) {
                    		size += ds.c(7, h);
                    	}
                        
                        return size;
                }

                public h a(dr input)
                                {
                        while (true) {
                                int tag = input.a();

                                // Even tags from 8 to 56 are the varint forms. Tags 10, 18, 26 and
                                // 42 are the packed forms of fields 1, 2, 3 and 5.
                                switch (tag) {
                                    case 0: return this;
                                    case 8: {
                                            int arrayLength = ec.a(input, 8);
                                            int i = b == null ? 0 : b.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(b, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.f();
                                                    input.a();
                                            }

                                            newArray[i] = input.f();
                                            b = newArray;
                                            break;
                                    }
                                    case 10: {
                                            // packed form: count the values first, then rewind and read them
                                            int length = input.d(input.l());
                                            int dataSize = 0;
                                            int save = input.r();

                                            while (input.p() > 0) {
                                                    input.f();
                                                    dataSize++;
                                            }

                                            input.f(save);
                                            int i = b == null ? 0 : b.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(b, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                newArray[i] = input.f();
                                            }

                                            b = newArray;
                                            input.e(length);
                                            break;
                                    }
                                    case 16: {
                                            int arrayLength = ec.a(input, 16);
                                            int i = c == null ? 0 : c.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(c, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.f();
                                                    input.a();
                                            }

                                            newArray[i] = input.f();
                                            c = newArray;
                                            break;
                                    }
                                    case 18: {
                                            int length = input.d(input.l());
                                            int dataSize = 0;
                                            int save = input.r();

                                            while (input.p() > 0) {
                                                    input.f();
                                                    dataSize++;
                                            }

                                            input.f(save);
                                            int i = c == null ? 0 : c.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(c, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                newArray[i] = input.f();
                                            }

                                            c = newArray;
                                            input.e(length);
                                            break;
                                    }
                                    case 24: {
                                            int arrayLength = ec.a(input, 24);
                                            int i = d == null ? 0 : d.length;
                                            int[] newArray = new int[i + arrayLength];

                                            if (i != 0) {
                                                    System.arraycopy(d, 0, newArray, 0, i);
                                            }

                                            for (; i < (newArray.length - 1); i++) {
                                                    newArray[i] = input.f();
                                                    input.a();
                                            }

                                            newArray[i] = input.f();
                                            d = newArray;
                                            break;
                                    }
                                    case 26: {
                                            int length = input.d(input.l());
                                            int dataSize = 0;
                                            int save = input.r();

                                            while (input.p() > 0) {
                                                    input.f();
                                                    dataSize++;
                                            }

                                            input.f(save);
                                            int i = d == null ? 0 : d.length;
                                            int[] newArray = new int[i + dataSize];

                                            if (i != 0) {
                                                    System.arraycopy(d, 0, newArray, 0, i);
                                            }

                                            for (; i < newArray.length; i++) {
                                                newArray[i] = input.f();
                                            }

                                            d = newArray;
                                            input.e(length);
                                            break;
                                    }
                                    case 32:
                                    	e = input.f();
                                    	break;
                                    case 40: {
                                        int arrayLength = ec.a(input, 40);
                                        int i = f == null ? 0 : f.length;
                                        int[] newArray = new int[i + arrayLength];

                                        if (i != 0) {
                                                System.arraycopy(f, 0, newArray, 0, i);
                                        }

                                        for (; i < (newArray.length - 1); i++) {
                                                newArray[i] = input.f();
                                                input.a();
                                        }

                                        newArray[i] = input.f();
                                        f = newArray;
                                        break;
                                	}
                                    case 42: {
                                        int length = input.d(input.l());
                                        int dataSize = 0;
                                        int save = input.r();

                                        while (input.p() > 0) {
                                                input.f();
                                                dataSize++;
                                        }

                                        input.f(save);
                                        int i = f == null ? 0 : f.length;
                                        int[] newArray = new int[i + dataSize];

                                        if (i != 0) {
                                                System.arraycopy(f, 0, newArray, 0, i);
                                        }

                                        for (; i < newArray.length; i++) {
                                            newArray[i] = input.f();
                                        }

                                        f = newArray;
                                        input.e(length);
                                        break;
                                   }
                                    case 48:
                                    	g = input.f();
                                    	break;
                                    case 56:
                                    	h = input.f();
                                    	break;
                                    default:
                                            if (!a(input, tag)) {
                                                    return this;
                                            }
                                    }
                            }
                }

                @Override
                public dz b(dr input) {
                        return a(input);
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
                       
                        // Arrays are compared by content and ints directly, then the base class.
                        return (dx.a(b, other.b) ? (dx.a(c, other.c) ? (dx.a(d, other.d) ? (e == other.e ? (dx.a(f, other.f) ? (g == other.g ? (h == other.h ? a(other) : false) : false) : false)  : false) : false) : false) : false);
                }

                @Override
                public int hashCode() {
                        int result = 17;
                        result = 31 * result + dx.a(b);
                        result = 31 * result + dx.a(c);
                        result = 31 * result + dx.a(d);
                        result = 31 * result + e;
                        result = 31 * result + dx.a(f);
                        result = 31 * result + g;
                        result = 31 * result + h;
                        return 31 * result + d();
                }
        }
}
