// Stand-in for com.google.android.gms.signin.SignInOptions.
package signin;

public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();
}
