// Stand-in for androidx.appcompat.widget.AppCompatImageButton (renamed widget.BaseFrameView): the real view.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

public class BaseFrameView extends AppCompatImageButton {
    public BaseFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
