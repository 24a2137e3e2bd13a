// Stand-in for TypeAdapters.newFactory(Class, Class, TypeAdapter) and ReflectiveTypeAdapterFactory (merged as K2.m_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package K2;

import H2.o_2;
import J2.g_2;

import com.google.android.gms.internal.ads.Cj;

import java.util.List;

public class m_2 {
    public m_2(Class unboxed, Class boxed, o_2 adapter) {
    }

    public m_2(Cj constructorConstructor, g_2 excluder, c annotationFactory, List filters) {
    }
}
