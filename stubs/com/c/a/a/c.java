// Stand-in for class com.c.a.a.c of a library that cannot be identified (MainActivity calls
// new c(activity, handler).a()). A plain stand-in: it keeps its arguments and a() does nothing.
package com.c.a.a;

import android.content.Context;
import android.os.Handler;

public class c {

    private final Context context;
    private final Handler handler;

    public c(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void a() {
    }
}
