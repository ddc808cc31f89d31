/*
 * Runs one of several no-argument actions chosen by kind against the receiver kept in the
 * inherited field e. Some kinds act on MainActivity by handing coroutines to C2.B.u or requesting
 * permissions. Others flush focus bookkeeping, clear view focus, or open a content capture
 * wrapper. The default kind closes an s1.B: it cancels its scope, tears down its multi-instance
 * client once, and then closes its connection manager. Every kind returns the shared d2.s_2.a
 * value except kind 7, which returns the capture wrapper or null.
 */
package app.sync;

import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.Q_2;

import com.bartslingerland.meetingmemory.MainActivity;

import j.J_2;

import java.util.concurrent.locks.ReentrantLock;

import p0.Z_2;

import s1.X_2;

public final class ActionRunner extends s2.g_2 implements r2.a_2 {
    /**
     * Selects the branch in a(); the values 0 through 8 have their own cases, and any other value
     * falls to the default close path.
     */
    public final int kind;

    /**
     * The superclass takes flags before owner and receiver, so the arguments are passed in a
     * different order than they arrive; kind is kept only for the switch.
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        d2.s_2 unit = d2.s_2.a;
        // Each case casts this receiver to the type it expects, so a kind paired with a receiver
        // of another type fails with ClassCastException.
        Object receiver = e;
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) receiver;
                // getClass() on a null receiver throws NullPointerException, so a missing activity
                // fails here, before anything is launched.
                activity.getClass();
                C2.B.u(Q_2.g(activity), null, null, new ConnectDriveCoroutine(activity, null), 3);
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) receiver;
                activity.getClass();
                // Any result other than 0 counts as not granted; both READ_PHONE_STATE and
                // POST_NOTIFICATIONS are then requested in one call, even if notifications were
                // already allowed.
                if (R0.b_2.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") != 0) {
                    activity.phonePermissionsLauncher.a(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS"});
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) receiver;
                activity.getClass();
                C2.B.u(Q_2.g(activity), null, null, new UpdateCheckCoroutine(activity, null), 3);
                break;
            }
            case 3: {
                X.e_2 invalidationManager = (X.e_2) receiver;
                // May be null; the null case and the q_3 case below each scan focusEventNodes, and
                // when neither applies the code goes straight to the reset.
                X.n_2 activeFocusTarget = invalidationManager.c.get();
                J_2 focusTargetNodes = invalidationManager.d;
                J_2 focusEventNodes = invalidationManager.e;
                // With no active focus target, every focus-event node is visited.
                if (activeFocusTarget == null) {
                    Object[] elements = focusEventNodes.b;
                    long[] metadata = focusEventNodes.a;
                    // length is the index of the last metadata word to visit; a metadata array
                    // shorter than two words makes it negative, and the scan is skipped.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            // a metadata byte below 0x80 marks an occupied slot
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // k is 8 for every word before the last and 7 for the last; for
                                // example, with i = 0 and length = 0, ~(0) >>> 31 is 1, so k = 7.
                                int k = 8 - (~(i - length) >>> 31);
                                for (int j2 = 0; j2 < k; j2++) {
                                    if ((j & 0xffL) < 128L) {
                                        // Each metadata word covers eight slots, so the element
                                        // index is i * 8 + j2; word 2, byte 3 gives index 19.
                                        int index = (i << 3) + j2;
                                        ((p0.c_2) elements[index]).w0();
                                        throw null;
                                    }
                                    j >>= 8;
                                }
                                // Only the last word has k below 8, so this break ends the scan
                                // after that word.
                                if (k != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeFocusTarget.q_3) {
                    // y0 runs only when focusTargetNodes' c call returns true for this node, and
                    // x0 runs in either case.
                    if (focusTargetNodes.c(activeFocusTarget)) {
                        activeFocusTarget.y0();
                    }
                    activeFocusTarget.x0();
                    if (!activeFocusTarget.d.q_3) {
                        m0.a_2.b("visitAncestors called on an unattached node");
                    }
                    S.l_2 node = activeFocusTarget.d;
                    // The ancestor walk starts from the node's d link and from the layout node
                    // p0.f_2.w returns for the focus target.
                    p0.E_2 layoutNode = p0.f_2.w(activeFocusTarget);
                    // Counts the nodes met on the walk whose kind set f has bit 0x400.
                    int focusCount = 0;
                    S.l_2 found = node;
                    // walk up through the ancestors
                    while (layoutNode != null) {
                        // Only layout nodes whose G_3.e.g shares a bit with 0x1400 have their
                        // nodes walked along the h links; other layout nodes are passed over
                        // whole.
                        if ((layoutNode.G_3.e.g & 0x1400) != 0) {
                            for (; found != null; found = found.h) {
                                int kindSet = found.f;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusCount++;
                                    }
                                    if (found instanceof p0.c_2 && focusEventNodes.c(found)) {
                                        if (focusCount <= 1) {
                                            ((p0.c_2) found).w0();
                                            throw null;
                                        }
                                        ((p0.c_2) found).w0();
                                        throw null;
                                    }
                                }
                            }
                        }
                        // Moves up to the parent layout node and restarts at that node's tail.
                        // With no parent, found becomes null and the walk ends.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            Z_2 nodes = layoutNode.G_3;
                            if (nodes != null) {
                                found = nodes.d;
                                continue;
                            }
                        }
                        found = null;
                    }
                    // After the walk, focusEventNodes is scanned the same way as in the branch
                    // above.
                    Object[] elements = focusEventNodes.b;
                    long[] metadata = focusEventNodes.a;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                int k = 8 - (~(i - length) >>> 31);
                                for (int j2 = 0; j2 < k; j2++) {
                                    if ((j & 0xffL) < 128L) {
                                        int i2 = (i << 3) + j2;
                                        ((p0.c_2) elements[i2]).w0();
                                        throw null;
                                    }
                                    j >>= 8;
                                }
                                if (k != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // Paths that reach here clear both node sets and reset f, so the next call starts
                // empty.
                invalidationManager.b.a();
                focusTargetNodes.b();
                focusEventNodes.b();
                invalidationManager.f = false;
                break;
            }
            case 4: {
                X.i focusOwner = (X.i) receiver;
                // Either condition alone is enough; with j_3 set and a state other than Inactive,
                // nothing happens.
                if (focusOwner.j_3 == null || focusOwner.d.x0() == X.m_2.Inactive) {
                    focusOwner.b.a();
                }
                break;
            }
            case 5: {
                app.activityresult.B handler = (app.activityresult.B) receiver;
                // Kinds 5 and 6 do the same thing, so either value may be paired with an
                // app.activityresult.B receiver.
                handler.e();
                break;
            }
            case 6: {
                app.activityresult.B handler = (app.activityresult.B) receiver;
                handler.e();
                break;
            }
            case 7: {
                View view = (View) receiver;
                // R0.a_2.j is only called on SDK 30 or newer; the session lookup below runs on
                // every version.
                if (Build.VERSION.SDK_INT >= 30) {
                    R0.a_2.j(view);
                }
                ContentCaptureSession session = view.getContentCaptureSession();
                // The only early return: callers get null instead of the unit value when the view
                // has no content capture session.
                if (session == null) {
                    return null;
                }
                return new s0.a_2(session, view);
            }
            case 8: {
                q0.s_2 owner = (q0.s_2) receiver;
                if (owner.isFocused() || owner.hasFocus()) {
                    owner.clearFocus();
                } else if (owner.hasFocus()) {
                    View focus = owner.findFocus();
                    if (focus != null) {
                        focus.clearFocus();
                    }
                    owner.clearFocus();
                }
                break;
            }
            default: {
                // Closes in a fixed order: cancel the coroutine scope, tear down the
                // multi-instance client, then close the connection manager.
                s1.B room = (s1.B) receiver;
                H2.d_2 coroutineScope = room.a;
                if (coroutineScope == null) {
                    s2.i.j("coroutineScope");
                    throw null;
                }
                // The scope is cancelled before any client teardown begins.
                C2.B.e(coroutineScope, null);
                s1.o_2 multiInstanceClient = room.i().i_2;
                // compareAndSet lets only the first close tear the client down, even when close
                // runs twice or from two threads.
                if (multiInstanceClient != null && multiInstanceClient.e.compareAndSet(false, true)) {
                    s1.j_2 invalidationTracker = multiInstanceClient.b;
                    R1.e_2 observer = multiInstanceClient.i_2;
                    s2.i.e(observer, "observer");
                    // The observer is removed under the tracker's lock, and the finally block
                    // releases the lock even if remove throws.
                    ReentrantLock tableObserverLock = invalidationTracker.e;
                    tableObserverLock.lock();
                    s1.t_2 removed;
                    try {
                        removed = (s1.t_2) invalidationTracker.d.remove(observer);
                    } finally {
                        tableObserverLock.unlock();
                    }
                    // Table tracking changes only if the observer was registered; when h.c reports
                    // a change for its table ids, a new s1.h_2 is handed to b3.l_2.F.
                    if (removed != null) {
                        X_2 tableTracker = invalidationTracker.c;
                        tableTracker.getClass();
                        int[] tableIds = removed.b;
                        s2.i.e(tableIds, "tableIds");
                        if (tableTracker.h.c(tableIds)) {
                            b3.l_2.F(new s1.h_2(invalidationTracker, null));
                        }
                    }
                    // A RemoteException from unregistering is logged, not rethrown, so unbinding
                    // the service still happens.
                    try {
                        s1.f_2 service = multiInstanceClient.g;
                        if (service != null) {
                            service.c(multiInstanceClient.j, multiInstanceClient.f);
                        }
                    } catch (RemoteException e) {
                        Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e);
                    }
                    s1.n_2 connection = multiInstanceClient.k;
                    multiInstanceClient.c.unbindService(connection);
                }
                s1.y_2 connectionManager = room.e;
                if (connectionManager == null) {
                    s2.i.j("connectionManager");
                    throw null;
                }
                // Runs whether or not there was a multi-instance client, and also when a second
                // close skipped the teardown.
                connectionManager.f.close();
                break;
            }
        }
        // All kinds except 7 reach this return.
        return unit;
    }
}
