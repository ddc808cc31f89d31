// Stand-in for Room's IMultiInstanceInvalidationService (minified): c unregisters a callback.
package s1;

import android.os.RemoteException;

public interface f_2 {
    void c(Object callback, int clientId) throws RemoteException;
}
