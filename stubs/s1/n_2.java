// Stand-in for the ServiceConnection of Room's multi-instance client (minified).
package s1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class n_2 implements ServiceConnection {
    /**
     * Both callbacks do nothing here, whereas the real client's connection stores the bound
     * service and registers its callback with it.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
