// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name e.e_2): the real AppCompatActivity,
// through androidx.activity.g_2 (which carries the back dispatcher k).
package e;

import androidx.activity.g_2;

public class e_2 extends g_2 {
}
