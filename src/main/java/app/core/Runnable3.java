package app.core;

import android.content.Context;
import android.widget.Toast;

/** Work posted to the main thread; kind 26 shows first (the message) as a toast in second (a context). */
public final class Runnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Runnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Toast.makeText((Context) second, (String) first, Toast.LENGTH_LONG).show();
    }
}
