// Stand-in for androidx.appcompat.widget.AppCompatEditText (renamed widget.EditTextBase): the real view.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBase extends AppCompatEditText {
    public EditTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
