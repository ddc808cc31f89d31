/*
 * Composes each screen function with test callbacks, then checks the text of the resulting node
 * tree and the effect of clicking labelled nodes. Every callback appends to calls, either its name
 * through handler or the object it received, so a test can read which buttons fired and in what
 * order. Settings rows are checked through the next activity that Robolectric recorded as started.
 * The last tests cover the dynamic color scheme chosen for dark and light configurations and the
 * routing of DragEvents through DragAndDropListener.
 */
package app.recording.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.DragEvent;

import app.sync.Available;
import app.sync.Checking;
import app.sync.DownloadProgress;
import app.sync.ErrorState;
import app.sync.PrivateChannel;
import app.sync.UpToDate;
import app.sync.UpdateState;
import app.sync.Verified;
import app.update.UpdateManifest;
import dragdrop.DragAndDropListener;
import dragdrop.DragTargetNode;
import navigation.NavTransition;
import navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens composed on the stand-in renderer: what each shows and what its buttons call. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Passes the application's configuration and the application itself through provide under
     * q0.L_2.a and q0.L_2.b before anything is composed.
     */
    private G.p_2 composer() {
        G.p_2 composer = new G.p_2();
        composer.provide(q0.L_2.a, app.getResources().getConfiguration());
        composer.provide(q0.L_2.b, app);
        return composer;
    }

    private G.p_2.Node show(r2.f_2 body, Object scope) {
        // Each call builds a new composer, so nothing carries over between two shows.
        return composer().compose((composer, changed) -> body.f(scope, composer, 0));
    }

    /** The recorded tree as lines without indentation, so adjacent nodes read as "A\nB". */
    private static String flat(G.p_2.Node node) {
        return node.toString().replaceAll("(?m)^ +", "");
    }

    private r2.a_2 handler(String name) {
        // Records the given name when invoked, so assertions compare plain strings.
        return () -> calls.add(name);
    }

    @Test
    public void updateCardShowsEachStateWithItsButton() {
        UpdateManifest manifest = new UpdateManifest(2047, 1, "com.example", "2.0", 2, 29, "2025-01-01", "ab", 10L, "cd",
                "https://updates.example/app.apk", List.of("Faster uploads", "Fixes"));
        // Install hands over the manifest itself, so calls holds that object rather than a name.
        r2.c_2 onInstall = info -> calls.add(info);
        // States and expected texts are paired by index.
        UpdateState[] states = {PrivateChannel.INSTANCE, Checking.INSTANCE, UpToDate.INSTANCE, new Available(manifest),
                new DownloadProgress(40), Verified.INSTANCE, new ErrorState("Update check failed (503).")};
        String[] texts = {"Private signed update channel", "Checking…", "You have the latest version.",
                "Version 2.0 is ready", "Downloading and verifying · 40%",
                "Verified. Android is opening the install confirmation.", "Update check failed (503)."};
        for (int i = 0; i < states.length; i++) {
            // Cleared for each state, so every click is checked on its own.
            calls.clear();
            G.p_2.Node card = show(new AppUpdateSection(states[i], onInstall, handler("retry"), 1), new t.b_2());
            String tree = flat(card);
            assertTrue(tree, tree.contains("icon=Filled.SystemUpdate") && tree.contains("Text \"App updates\""));
            assertTrue(tree, tree.contains("Text \"" + texts[i] + "\""));
            boolean available = states[i] instanceof Available;
            // Busy means checking or downloading, and those states show no Button at all.
            boolean busy = states[i] == Checking.INSTANCE || states[i] instanceof DownloadProgress;
            assertEquals(tree, available, tree.contains("Text \"Install\""));
            // Check for updates appears in every state that is neither available nor busy, and
            // clicking it calls the retry handler.
            assertEquals(tree, !available && !busy, tree.contains("Text \"Check for updates\""));
            assertEquals(tree, busy, !tree.contains("Button"));
            if (available) {
                // Each release note becomes its own bullet Text that ends a line.
                assertTrue(tree, tree.contains("Text \"• Faster uploads\"\n") && tree.contains("Text \"• Fixes\"\n"));
                card.click("Install");
                assertEquals(List.of(manifest), calls);
            } else if (!busy) {
                card.click("Check for updates");
                assertEquals(List.of("retry"), calls);
            }
        }
        // A percent of 40 becomes a progress of 0.4; a null retry handler is passed here, and no
        // click follows.
        assertTrue(flat(show(new AppUpdateSection(new DownloadProgress(40), onInstall, null, 1), new t.b_2()))
                .contains("Progress progress=0.4"));
        // While checking, the progress indicator sits in a Row before the Checking… text.
        assertTrue(flat(show(new AppUpdateSection(Checking.INSTANCE, onInstall, null, 1), new t.b_2()))
                .contains("Row\nProgress\nText \"Checking…\""));
    }

    @Test
    public void callAssistRowsOpenSettingsOrCallTheHandler() {
        // The booleans in first, third and fourth position set the three switches, giving true,
        // false and true as asserted below.
        G.p_2.Node card = show(new CallAssistSettings(true, app, false, true, handler("phone"), 1), new t.b_2());
        String tree = flat(card);
        assertTrue(tree, tree.contains("icon=Filled.NotificationsActive") && tree.contains("Text \"Call assist\""));
        assertTrue(tree, tree.contains("Switch \"Call notifications\" checked=true [click]\n")
                && tree.contains("Switch \"Supported call screens\" checked=false [click]\n")
                && tree.contains("Switch \"Cellular call state\" checked=true [click]\n"));
        assertTrue(tree, tree.contains("Text \"Accessibility is optional and limited to supported call-window changes."));
        // The first two switches open system settings pages and never touch calls; the third goes
        // to the handler and starts no activity.
        card.click("Call notifications");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        card.click("Supported call screens");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(calls.isEmpty());
        card.click("Cellular call state");
        assertEquals(List.of("phone"), calls);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void voiceNoteCardIdleAndRecording() {
        r2.a_2 stop = handler("stop"), record = handler("record");
        // Idle means not recording, so only the start surface and the two hint texts appear.
        G.p_2.Node idle = show(new VoiceNoteCardContent(false, 0L, 0f, stop, record, new G.g0_2(0L), 1), new t.b_2());
        String tree = flat(idle);
        assertTrue(tree, tree.contains("Surface description=\"Start recording\" [click]\nIcon icon=Filled.Mic"));
        assertTrue(tree, tree.contains("Text \"Capture a conversation or voice note\"")
                && tree.contains("Text \"Audio is kept on your phone and queued for your private Google Drive.\""));
        assertFalse(tree, tree.contains("Stop") || tree.contains("Recording"));
        idle.click("Start recording");
        assertEquals(List.of("record"), calls);

        // With 10 000 and 75 000 the card must read 01:05, that is 65 000 ms, and a level of 1.5f
        // is capped to a progress of 1.0.
        G.p_2.Node busy = show(new VoiceNoteCardContent(true, 10_000L, 1.5f, stop, record, new G.g0_2(75_000L), 1), new t.b_2());
        tree = flat(busy);
        assertTrue(tree, tree.contains("Text \"Recording\"\nText \"01:05\" description=\"Recording duration 01:05\""));
        assertTrue(tree, tree.contains("Progress progress=1.0") && tree.contains("Text \"Recording safely on this phone\""));
        assertFalse(tree, tree.contains("Start recording"));
        busy.click("Stop");
        assertEquals(List.of("record", "stop"), calls);

        // A start of 80 000 against 75 000 would give a negative duration, so the time reads
        // 00:00, and -0.5f shows as progress 0.0.
        tree = flat(show(new VoiceNoteCardContent(true, 80_000L, -0.5f, stop, record, new G.g0_2(75_000L), 1), new t.b_2()));
        assertTrue(tree, tree.contains("Text \"00:00\"") && tree.contains("Progress progress=0.0"));
        // 3 661 000 ms is 3 661 s, past one hour, so the hours field appears: 1 h, 1 min, 1 s.
        assertEquals("1:01:01", util.ErrorReporter.formatDuration(3_661_000L));
    }

    @Test
    public void headsetCardSectionHeaderAndOutlinedLabel() {
        // The two calls differ in the trailing int and the scope object; only the second adds a
        // Row with the Headset icon.
        assertEquals("Root\n  Text \"Voice note\"\n", show(new HeadsetCardContent("Voice note", 0), new t.b_2()).toString());
        assertEquals("Root\n  Row\n    Icon icon=Filled.Headset\n    Text \"Use speaker or a headset\"\n",
                show(new HeadsetCardContent("Use speaker or a headset", 1), new r.t_2()).toString());
        // true shows Review and false shows Enable.
        assertEquals("Root\n  Text \"Review\"\n", show(new OutlinedActionContent(true), new r.Z_2()).toString());
        assertEquals("Root\n  Text \"Enable\"\n", show(new OutlinedActionContent(false), new r.Z_2()).toString());
    }

    @Test
    public void scaffoldShowsRailFrom760DpAndSwitchesDestinations() {
        // Holds the current destination; a click on a navigation item writes into it, as the
        // Settings click below shows.
        G.Y_2 destination = new G.Y_2(Destination.RECORD);
        D.z1_2 snackbar = new D.z1_2();
        // A pending message makes the Snackbar appear next to the TopBar.
        snackbar.message = "Saved";
        BoxWithConstraintsContent box = new BoxWithConstraintsContent(destination, new G.Y_2(null), snackbar,
                handler("start"), handler("stop"), new Navigator(), new NavTransition(), 0, handler("phone"),
                handler("check"), handler("done"), info -> calls.add(info), new G.Y_2(UpToDate.INSTANCE), new G.Y_2(null));
        // Kept in an array, so the lambda below reads the latest width at each recompose.
        int[] widthDp = {760};
        G.p_2 composer = composer();
        // The width argument is widthDp[0] * 2, so 1520 at 760 and 1518 at 759, on either side of
        // the rail threshold.
        r2.e_2 root = (c, changed) -> box.f(new r.q_2(new K0.b_2(2f), widthDp[0] * 2L), c, 0);
        String tree = flat(composer.compose(root));
        assertTrue(tree, tree.contains("Rail") && !tree.contains("BottomBar"));
        assertTrue(tree, tree.contains("TopBar\n") && tree.contains("Text \"Record\"")
                && tree.contains("Snackbar\n") && tree.contains("Text \"Saved\""));
        // The Record item is checked and clickable, and only the record content is shown.
        assertTrue(tree, tree.contains("Item checked=true [click]\nText \"Record\""));
        assertTrue(tree, tree.contains("Capture a conversation or voice note") && !tree.contains("Call assist"));
        // recompose returns the current tree, and a click on one of its labelled nodes runs the
        // matching handler.
        composer.recompose().click("Start recording");
        assertEquals(List.of("start"), calls);

        // The Settings click changes the destination holder, and the next recompose shows call
        // assist and the update state from its holder.
        composer.recompose().click("Settings");
        assertSame(Destination.SETTINGS, destination.getValue());
        tree = flat(composer.recompose());
        assertTrue(tree, tree.contains("Call assist") && tree.contains("You have the latest version.")
                && !tree.contains("Capture a conversation"));

        // One dp below the threshold, the rail gives way to a bottom bar while the Settings screen
        // stays.
        widthDp[0] = 759;
        G.p_2.Node narrow = composer.recompose();
        tree = flat(narrow);
        assertTrue(tree, tree.contains("BottomBar") && !tree.contains("Rail"));
        // Clicks on the narrow layout still reach the phone and check handlers, appended after
        // start.
        narrow.click("Cellular call state");
        narrow.click("Check for updates");
        assertEquals(List.of("start", "phone", "check"), calls);
        // Clicking the Record item switches the content back.
        narrow.click("Record");
        assertTrue(flat(composer.recompose()).contains("Capture a conversation or voice note"));
    }

    @Test
    public void themePicksTheDynamicSchemesOnSdk35() {
        for (boolean dark : new boolean[]{true, false}) {
            // Copies the current configuration and sets only the night bits, once for dark and
            // once for light.
            Configuration config = new Configuration(app.getResources().getConfiguration());
            config.uiMode = Configuration.UI_MODE_TYPE_NORMAL
                    | (dark ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            G.p_2 composer = new G.p_2();
            composer.provide(q0.L_2.a, config);
            composer.provide(q0.L_2.b, app);
            List<Object> seen = new ArrayList<>();
            // The content lambda stores what k returns for D.Y_2.a inside the theme; exactly one
            // entry is expected.
            O.d_2 content = new O.d_2(7, false, (r2.e_2) (c, changed) -> seen.add(((G.p_2) c).k(D.Y_2.a)));
            composer.compose((c, changed) -> {
                AppTheme.ApplyTheme(content, (G.p_2) c, 0);
                return d2.s_2.a;
            });
            assertEquals(1, seen.size());
            D.W_2 scheme = (D.W_2) seen.get(0);
            int primary = dark ? android.R.color.system_primary_dark : android.R.color.system_primary_light;
            int surfaceVariant = dark ? android.R.color.system_surface_variant_dark : android.R.color.system_surface_variant_light;
            // getColor returns a signed ARGB int; masking with 0xffffffffL keeps it positive as a
            // long, so colors with the top alpha bit set don't sign-extend.
            assertEquals(Z.x_2.b(app.getColor(primary) & 0xffffffffL), scheme.a);
            assertEquals(Z.x_2.b(app.getColor(surfaceVariant) & 0xffffffffL), scheme.r);
            // The chosen scheme must be neither AppTheme.darkColorScheme nor
            // AppTheme.lightColorScheme.
            assertTrue(scheme != AppTheme.darkColorScheme && scheme != AppTheme.lightColorScheme);
        }
    }

    private static DragEvent drag(int action, float x, float y) {
        // Builds an event of the given action at x and y, with no data or description.
        return DragEvent.obtain(action, x, y, 0f, 0f, 0, null, null, null, null, null, false);
    }

    @Test
    public void dragAndDropRoutesEachEvent() {
        DragAndDropListener listener = new DragAndDropListener();
        DragTargetNode root = listener.rootNode, child = new DragTargetNode(), target = new DragTargetNode();
        root.child = child;
        target.q_3 = true;
        // The packed long carries 100 in its upper 32 bits and 50 in its lower 32 bits.
        target.v(100L << 32 | 50L);
        assertFalse(listener.onDrag(null, drag(DragEvent.ACTION_DRAG_STARTED, 0f, 0f)));
        assertFalse(listener.onDrag(null, drag(DragEvent.ACTION_DRAG_ENTERED, 5f, 5f)));

        root.currentTarget = target;
        // At (99, 49) the target stays current, while at (100, 10) it is cleared.
        assertFalse(listener.onDrag(null, drag(DragEvent.ACTION_DRAG_LOCATION, 99f, 49f)));
        assertSame(target, root.currentTarget);
        listener.onDrag(null, drag(DragEvent.ACTION_DRAG_LOCATION, 100f, 10f));
        assertNull(root.currentTarget);

        root.currentTarget = target;
        // The target gets a child before EXITED, and exiting must still clear the root's current
        // target.
        target.child = child;
        assertFalse(listener.onDrag(null, drag(DragEvent.ACTION_DRAG_EXITED, 5f, 5f)));
        assertNull(root.currentTarget);
        assertFalse(listener.onDrag(null, drag(DragEvent.ACTION_DROP, 5f, 5f)));

        listener.interestedNodes.add(target);
        // Ending the drag empties interestedNodes and drops the root's child.
        assertFalse(listener.onDrag(null, drag(DragEvent.ACTION_DRAG_ENDED, 0f, 0f)));
        assertTrue(listener.interestedNodes.isEmpty());
        assertNull(root.child);
    }
}
