// Stand-in for an R8-merged Runnable "kind" class (app.callbacks.StartCapturingTask): each kind runs one
// task on its arguments.
package app.callbacks;

import android.content.Context;

import com.talreren.core.resource_loader.ResourceLoaderProxy;

public class StartCapturingTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public StartCapturingTask(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // the online load of a resource the router needs
                ResourceLoaderProxy.loadFromOnlineViaProxy((ResourceLoaderProxy) a, (Context) b, (String) c);
                break;
            default:
                break;
        }
    }
}
