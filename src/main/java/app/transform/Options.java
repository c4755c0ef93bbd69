/*
 * A map of options to values that serves as a cache Key. get falls back to an option's default
 * when no value is set. updateDiskCacheKey lets each stored option write its own bytes into the
 * digest, in the map's order. Equality compares only stored entries, so defaults never affect it.
 */
package app.transform;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import streams.CachedHashArrayMap;

public final class Options implements Key {
  private final ArrayMap<Option<?>, Object> values = new CachedHashArrayMap<>();

  private static <T> void updateEntry(Option<T> option, Object value, MessageDigest messageDigest) {
	// set ties each value's type to its option's type, so this unchecked cast matches what was
	// stored.
	option.update((T)value, messageDigest);
  }

  public <T> T get(Option<T> option) {
	boolean bool = this.values.containsKey(option);
	return (T) (bool ? this.values.get(option)  : option.getValue());
  }

  public void putAll(Options other) {
    // Entries from other replace entries here that have an equal option, meaning the same key
    // string.
    this.values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  public <T> Options set(Option<T> option, T value) {
    this.values.put(option, value);
    return this;
  }

  public boolean equals(Object object) {
    if ((object instanceof Options)) {
      Options other = (Options)object;
      boolean isEqual = this.values.equals(other.values);
      if (isEqual)
        return true;
    }
    return false;
  }

  public int hashCode() {
    return this.values.hashCode();
  }

  public String toString() {
	return "Options{values=" + this.values + '}';
  }
 
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; ; i++) {
      if (i >= this.values.size())
        return;
      updateEntry((Option<?>) this.values.keyAt(i), this.values.valueAt(i), messageDigest);
    }
  }
}
