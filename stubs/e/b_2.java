// Stand-in for androidx.activity.result.ActivityResultCallback (minified): the activity adapts its launchers to it.
package e;

public interface b_2 {
    void a(Object result);
}
