// Stand-in for androidx.fragment.app.Fragment (obfuscated name p_2): extends the real Fragment and routes its
// callbacks to the obfuscated hooks. Subclasses set G (mCalled) instead of calling super, so the real super
// methods are called here. T is the content layout, Q the view lifecycle owner.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

public class p_2 extends Fragment {
    public int T;
    public boolean G;
    public LifecycleOwner Q;

    public p_2() {
        super();
    }

    /** onCreate. */
    public void n(Bundle bundle) {
    }

    /** onDestroy. */
    public void p() {
    }

    /** onDestroyView. */
    public void q() {
    }

    /** onResume. */
    public void t() {
    }

    /** onViewCreated. */
    public void x(View view) {
    }

    /** requireActivity. */
    public final AppCompatActivity B() {
        return (AppCompatActivity) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (T != 0) {
            return inflater.inflate(T, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Q = getViewLifecycleOwner();
        x(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        t();
    }

    @Override
    public void onDestroyView() {
        q();
        Q = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        p();
        super.onDestroy();
    }
}
