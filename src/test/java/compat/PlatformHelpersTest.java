/*
 * Robolectric tests that pin down the behaviour expected of several platform helpers by driving
 * them and asserting on what comes back. Each test builds its own inputs, so the tests share no
 * state except Build.VERSION.CODENAME. One test rewrites that field through reflection and
 * restores it in a finally block. The cancel-listener test also runs a second thread and
 * coordinates with it through the monitor of the object under test. One test builds a small view
 * tree of Recorder states, which log every transition callback into one list so the order of
 * dispatch can be asserted.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcel;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import android.window.WindowOnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import V0.d_2;
import V0.f_2;
import V0.g_2;
import common.TransitionCallback;
import state.ViewTransitionState;
import ui.transition.TransitionListener;
import ui.transition.TransitionPropagation;
import ui.transition.TransitionValues;
import ui.transition.ViewStateTag;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    @Test
    public void cancelListenerIsCalledOnceOutsideTheLockAndOnlyWhenCanceled() throws Exception {
        d_2 signal = new d_2();
        int[] calls = new int[1];
        boolean[] heldLock = new boolean[1];
        // Counts calls and notes whether any call ran while the thread held the signal's monitor,
        // so the test can demand that the listener is invoked outside that lock.
        CancellationListener listener = () -> {
            calls[0]++;
            heldLock[0] |= Thread.holdsLock(signal);
        };
        signal.setCancelListener(listener);
        // Setting a listener on a signal that is not canceled must not call it.
        assertEquals(0, calls[0]);

        // The listener installed above is cleared first. The test expects exactly one call from
        // the next two settings, so setting the listener already in place must call nothing.
        // Without this reset, even the first setting would be that kind of repeat and make no
        // call.
        signal.listener = null;
        signal.canceled = true;
        signal.setCancelListener(listener);
        signal.setCancelListener(listener);
        assertEquals(1, calls[0]);
        assertFalse(heldLock[0]);
        // Clearing the listener of a canceled signal calls nothing.
        signal.setCancelListener(null);
        assertNull(signal.listener);

        // A running callback holds off the next listener until it has finished.
        d_2 busy = new d_2();
        // Marks a cancel callback as running, so the setter thread is expected to block instead of
        // installing the listener.
        busy.inCallback = true;
        Thread setter = new Thread(() -> busy.setCancelListener(listener));
        setter.start();
        // Waits at most 200 ms; the thread still being alive afterwards shows it is waiting.
        setter.join(200);
        assertTrue(setter.isAlive());
        // inCallback is cleared and notifyAll is called while holding busy's monitor, which
        // notifyAll requires. This wakes the setter, so the test expects the setter to be waiting
        // on that same monitor.
        synchronized (busy) {
            busy.inCallback = false;
            busy.notifyAll();
        }
        // The 5000 ms bound keeps the test from hanging if the setter is never woken; the assert
        // below then fails instead.
        setter.join(5000);
        assertSame(listener, busy.listener);
    }

    @Test
    public void localeListsCompareByTheirLocales() {
        f_2 a = new f_2(new g_2(new LocaleList(Locale.US, Locale.FRANCE)));
        f_2 b = new f_2(new g_2(new LocaleList(Locale.US, Locale.FRANCE)));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The text is the locales joined by commas with no spaces, so en_US and fr_FR give
        // [en_US,fr_FR].
        assertEquals("[en_US,fr_FR]", a.toString());
        // The same locales in the other order make an unequal value, so the comparison follows
        // order.
        assertNotEquals(a, new f_2(new g_2(new LocaleList(Locale.FRANCE, Locale.US))));
        // EMPTY prints as [] and equals a wrapper around the platform's empty LocaleList.
        assertEquals("[]", f_2.EMPTY.toString());
        assertEquals(f_2.EMPTY, new f_2(new g_2(LocaleList.getEmptyLocaleList())));
    }

    @Test
    public void codenameChecksFollowTheBuildCodename() {
        assertEquals(0, PlatformVersions.BASE_SDK_VERSION);
        // With Robolectric's release codename REL in place, VANILLA does not count as reached.
        assertFalse(PlatformVersions.isAtLeastCodename("VANILLA"));
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "VANILLA");
            // With VANILLA as the build codename, UPSIDE counts as reached because it sorts
            // earlier, and lower-case vanilla does too, so case is ignored. WAFFLE sorts later and
            // is not reached. BAKLAVA is not reached either, even though it sorts before VANILLA.
            assertTrue(PlatformVersions.isAtLeastCodename("UPSIDE"));
            assertTrue(PlatformVersions.isAtLeastCodename("vanilla"));
            assertFalse(PlatformVersions.isAtLeastCodename("WAFFLE"));
            assertFalse(PlatformVersions.isAtLeastCodename("BAKLAVA"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "Baklava");
            // With Baklava as the build codename, every name tried counts as reached, even ZZZ,
            // which sorts after it.
            assertTrue(PlatformVersions.isAtLeastCodename("baklava"));
            assertTrue(PlatformVersions.isAtLeastCodename("ZZZ"));
        } finally {
            // Restored in finally so that later tests see the release value again, even when an
            // assertion above fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "REL");
        }
    }

    @Test
    public void backCallbacksReachTheActivityDispatcher() {
        // Turns on the app's back-invoked-callback setting before the activity is built, so the
        // window dispatcher is in use.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OnBackInvokedDispatcher dispatcher = PlatformHelpers.getBackDispatcher(activity);
        // The ViewRootImpl's dispatcher is read directly, to check where the helper's registration
        // lands.
        WindowOnBackInvokedDispatcher window =
                activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        OnBackInvokedCallback callback = () -> { };
        PlatformHelpers.registerBackCallback(dispatcher, callback);
        assertSame(callback, window.getTopCallback());
        PlatformHelpers.unregisterBackCallback(dispatcher, callback);
        assertNotEquals(callback, window.getTopCallback());

        // Null arguments must throw a NullPointerException whose message names the offending
        // parameter.
        NullPointerException e = assertThrows(NullPointerException.class, () -> PlatformHelpers.registerBackCallback(null, callback));
        assertTrue(e.getMessage().contains("dispatcher"));
        e = assertThrows(NullPointerException.class, () -> PlatformHelpers.unregisterBackCallback(dispatcher, null));
        assertTrue(e.getMessage().contains("callback"));
    }

    @Test
    public void activityResultIsReadBackFromAParceledBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", new e.a_2(Activity.RESULT_OK, new Intent("done")));
        bundle.putParcelable("other", new Intent("x"));
        // Writing the bundle to a parcel and reading it back leaves read holding parcelled data
        // instead of the objects put in, so the lookup has to rebuild the values.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start, because createFromParcel reads from the current position, which
        // sits at the end after writing.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        e.a_2 result = (e.a_2) PlatformHelpers.getParcelableCompat("result", read);
        // The result code and the intent that were put in come back intact through the parcel.
        assertEquals(Activity.RESULT_OK, result.d);
        assertEquals("done", result.e.getAction());
        // A missing key gives null. So does a key holding an Intent, which is a Parcelable of
        // another class.
        assertNull(PlatformHelpers.getParcelableCompat("missing", read));
        assertNull(PlatformHelpers.getParcelableCompat("other", read));
    }

    /**
     * Transition state that logs each callback, tagged with its own name, into a shared list.
     * onProgress also keeps the values it received and returns its own out object, so a test can
     * see which values each child is handed.
     */
    static class Recorder extends ViewTransitionState {
        final String name;
        final List<String> events;
        final TransitionValues out = new TransitionValues();
        TransitionValues progressIn;

        Recorder(String name, int mode, List<String> events) {
            super(mode);
            this.name = name;
            this.events = events;
        }

        @Override public void onPrepare() { events.add("setup " + name); }
        @Override public void onStart(TransitionCallback bounds) { events.add("start " + name); }
        @Override public void onEnd(TransitionListener animation) { events.add("end " + name); }
        @Override public TransitionValues onProgress(TransitionValues values) {
            events.add("progress " + name);
            progressIn = values;
            return out;
        }
    }

    @Test
    public void insetsEventsWalkTheTreeAndStopBelowModeZero() {
        List<String> events = new ArrayList<>();
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout plain = new FrameLayout(root.getContext());
        FrameLayout mid = new FrameLayout(root.getContext());
        View leaf = new View(root.getContext());
        View other = new View(root.getContext());
        // Tree shape: root holds plain and other, plain holds mid, and mid holds leaf. plain's tag
        // is a String rather than a ViewStateTag, and mid is the only state with mode 0.
        root.addView(plain);
        root.addView(other);
        plain.addView(mid);
        mid.addView(leaf);
        Recorder r = new Recorder("root", 1, events), m = new Recorder("mid", 0, events);
        Recorder l = new Recorder("leaf", 1, events), o = new Recorder("other", 1, events);
        root.setTag(2131230811, new ViewStateTag(r));
        mid.setTag(2131230811, new ViewStateTag(m));
        leaf.setTag(2131230811, new ViewStateTag(l));
        other.setTag(2131230811, new ViewStateTag(o));
        plain.setTag(2131230811, "not a state");
        new TransitionPropagation(TransitionPropagation.hideImeInterpolator, 160L);
        TransitionValues v = new TransitionValues();

        // Prepare reaches root, mid and other but not leaf. The walk passes through plain despite
        // its non-state tag and stops below mid, whose mode is 0, while mid itself is still
        // called.
        TransitionPropagation.dispatchOnPrepare(root, new TransitionListener(), v, false);
        assertEquals(List.of("setup root", "setup mid", "setup other"), events);
        // The values still reach leaf's state, even though its onPrepare is not called.
        assertSame(v, l.values);
        events.clear();
        TransitionPropagation.dispatchOnStart(root, new TransitionListener(), new TransitionCallback());
        TransitionPropagation.dispatchOnProgress(root, v, Collections.emptyList());
        TransitionPropagation.dispatchOnEnd(new TransitionListener(), root);
        // Each phase visits the same states in the same order, root first.
        assertEquals(List.of("start root", "start mid", "start other", "progress root", "progress mid",
                "progress other", "end root", "end mid", "end other"), events);
        // Root gets the values passed in. mid and other both get what root's onProgress returned,
        // so each state receives its nearest ancestor state's result and not the original values.
        assertSame(v, r.progressIn);
        assertSame(r.out, m.progressIn);
        assertSame(r.out, o.progressIn);
        // A tag that is not a state and no tag at all both give null.
        assertNull(TransitionPropagation.getViewState(plain));
        assertNull(TransitionPropagation.getViewState(new View(root.getContext())));

        // The interpolator keeps 0 and 1 fixed but maps 0.5 to about 0.325, within 0.003, so it is
        // not linear.
        assertEquals(0f, TransitionPropagation.hideImeInterpolator.getInterpolation(0f), 1e-4f);
        assertEquals(1f, TransitionPropagation.hideImeInterpolator.getInterpolation(1f), 1e-4f);
        assertEquals(0.325f, TransitionPropagation.hideImeInterpolator.getInterpolation(0.5f), 3e-3f);
    }

    @Test
    public void insetsGoToTheViewUnlessItCarriesTheListenerTag() {
        int[] calls = new int[1];
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public WindowInsets onApplyWindowInsets(WindowInsets insets) {
                // Counts calls, so the test can show that the view was skipped once the tag is
                // set.
                calls[0]++;
                return WindowInsets.CONSUMED;
            }
        };
        WindowInsets insets = new WindowInsets.Builder().build();
        // Without the tag, the view's own onApplyWindowInsets runs and its CONSUMED result is
        // returned.
        assertSame(WindowInsets.CONSUMED, TransitionPropagation.dispatchApplyInsets(view, insets));
        // Any object under this tag key makes dispatch skip the view and hand back the insets
        // unchanged. The count staying at 1 shows the view was not called again.
        view.setTag(2131230802, new Object());
        assertSame(insets, TransitionPropagation.dispatchApplyInsets(view, insets));
        assertEquals(1, calls[0]);
    }
}
