/*
 * Immutable value of three longs whose equals and hashCode AutoValue generates.
 */
package app.providers;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheKey {
    public abstract long timestamp();
    public abstract long version();
    public abstract long size();
}
