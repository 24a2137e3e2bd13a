/*
 * Holds per-type item configs and a fallback config that the constructor fills.
 */
package lazylist;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The default config compares elements with equals until other callbacks are set.
 */
public final class LazyListConfig {
    public ArrayList itemConfigs = new ArrayList();
    public ItemConfig defaultConfig = new ItemConfig();

    public LazyListConfig() {
        // Objects.equals treats two nulls as equal and a null against a value as different.
        defaultConfig.areItemsTheSame = Objects::equals;
        defaultConfig.areContentsTheSame = Objects::equals;
    }
}
