// Stand-in for the mobile ads SDK's ad request, which no registry here serves: it only lets the app's code run.
package c.e.b.a.a;

import android.os.Bundle;

/**
 * An ad request. Its parameters stay empty.
 */
public final class c_2 {
    public final Bundle a;

    private c_2(Bundle parameters) {
        this.a = parameters;
    }

    // The request's builder: a() builds it.
    public static final class a_2 {
        public c_2 a() {
            return new c_2(new Bundle());
        }
    }
}
