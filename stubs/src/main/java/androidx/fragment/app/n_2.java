// Stand-in for the ActivityResultLauncher that Fragment.registerForActivityResult returns (obfuscated name n_2):
// a(input) is launch(input) on the real launcher.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

public final class n_2 {
    public final ActivityResultLauncher<Object> launcher;

    public n_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
