// Stand-in for Material's TextInputEditText (obfuscated name input.TextInputBase): the real class, with
// the list field that com.ixvabex.impview.ui.TextInput sets.
package input;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class TextInputBase extends TextInputEditText {
    public List items;

    public TextInputBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
