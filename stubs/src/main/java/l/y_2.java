// Stand-in for androidx.appcompat.widget.AppCompatImageView (obfuscated name l.y_2): the real view.
package l;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

public class y_2 extends AppCompatImageView {
    public y_2(Context context) {
        super(context);
    }
}
