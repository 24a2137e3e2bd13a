// Stand-in for androidx.cardview.widget.CardView (obfuscated name q.a_2): the real view.
package q;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

public class a_2 extends CardView {
    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
