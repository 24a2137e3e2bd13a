// Stand-in for androidx.activity.ComponentActivity (obfuscated name g_2). The real chain is ComponentActivity <-
// FragmentActivity <- AppCompatActivity (e.e_2); as no class can go between the real ones, this stand-in sits
// below them: AppCompatActivity <- g_2 <- e.e_2. k is the real OnBackPressedDispatcher, wrapped.
package androidx.activity;

import androidx.appcompat.app.AppCompatActivity;

public class g_2 extends AppCompatActivity {
    public final l_2 k = new l_2(getOnBackPressedDispatcher());
}
