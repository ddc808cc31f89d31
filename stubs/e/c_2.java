// Stand-in for androidx.activity.result.ActivityResultLauncher (minified): hands on to the real launcher.
package e;

import androidx.activity.result.ActivityResultLauncher;

public final class c_2<I> {
    private final ActivityResultLauncher<I> launcher;

    public c_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launcher.launch(input);
    }
}
