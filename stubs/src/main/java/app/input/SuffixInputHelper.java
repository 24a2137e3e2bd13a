// Stand-in for a Material-internal text-field helper (renamed app.input.SuffixInputHelper). Only the never-built
// kind 2 of app.todo.home.MultiTextWatcher names it: a plain stand-in with the members named there.
package app.input;

import com.google.android.material.textfield.TextInputLayout;

public class SuffixInputHelper {
    public TextInputLayout inputLayout;

    public static CharSequence computeText(SuffixInputHelper helper) {
        return null;
    }

    public void updateText(CharSequence text) {
    }
}
