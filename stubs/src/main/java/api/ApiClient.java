// Stand-in for com.google.android.gms.common.api.Api.Client (the members BaseAccountClient overrides).
package api;

import android.accounts.Account;

import java.util.Set;

public interface ApiClient {
    Set getApiScopes();

    Account getAccount();
}
