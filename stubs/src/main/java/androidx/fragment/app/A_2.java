// Stand-in for the R8-merged ActivityResultContracts (obfuscated name A_2): kind 4 is CreateDocument (file name in,
// Uri out), kind 5 is GetContent (MIME type in, Uri out). Hands every call on to the real contract.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class A_2 extends ActivityResultContract<Object, Uri> {
    public final ActivityResultContract<String, Uri> contract;

    public A_2(int kind) {
        contract = kind == 4 ? new ActivityResultContracts.CreateDocument() : new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, (String) input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
