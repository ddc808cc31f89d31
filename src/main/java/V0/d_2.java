package V0;

import compat.CancellationListener;

public final class d_2 {
    public boolean canceled;
    public CancellationListener listener;
    public boolean inCallback;

    public final void setCancelListener(CancellationListener listener) {
        synchronized (this) {
            // Waits out a running callback so the listener is never replaced in the middle of a
            // call. An interrupt is ignored and the wait resumes.
            while (inCallback) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            // Setting the same listener again does nothing and does not notify it a second time.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            // Only an already canceled signal notifies the new listener, if there is one, and the lock
            // is released before that call.
            if (!canceled || listener == null) {
                return;
            }
        }
        // notified outside the lock
        listener.onCancel();
    }
}
