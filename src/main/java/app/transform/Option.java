/*
 * A named option with a default value and a hook that writes a value into a disk cache key.
 * Identity is the key string alone, so equals and hashCode ignore the value and the updater. The
 * key's bytes are computed once, on first use.
 */
package app.transform;

import java.security.MessageDigest;

import streams.Preconditions;

public final class Option<T> {
	
  /**
   * Used by keyOnly and keyAndValue, so their options add nothing to a digest.
   */
  private static final KeyUpdater<Object> EMPTY_UPDATER = new KeyUpdater<Object>() {
	@Override
	public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
		
	}
  };
  private volatile byte[] keyBytes;
  private final String key;
  private final T value;
  private final KeyUpdater<T> keyUpdater;

  public static <T> Option<T> create(String key, T value, KeyUpdater<T> keyUpdater) {
    return new Option<T>(key, value, keyUpdater);
  }

  private static <T> KeyUpdater<T> emptyUpdater() {
    return (KeyUpdater<T>) EMPTY_UPDATER;
  }

  private byte[] getKeyBytes() {
    // Lazily caches the key encoded in Key.CHARSET; a race between threads only recomputes the
    // same bytes.
    if (this.keyBytes == null)
      this.keyBytes = this.key.getBytes(Key.CHARSET);
    return this.keyBytes;
  }

  public static <T> Option<T> keyOnly(String key) {
    return new Option<T>(key, null, emptyUpdater());
  }

  public static <T> Option<T> keyAndValue(String key, T value) {
    return new Option<T>(key, value, emptyUpdater());
  }

  public T getValue() {
    return this.value;
  }

  public boolean equals(Object object) {
    if ((object instanceof Option)) {
      Option<?> other = (Option<?>)object;
      boolean isEqual = this.key.equals(other.key);
      if (isEqual)
        return true;
    }
    return false;
  }

  /**
   * Hands the updater the cached key bytes and the caller's value, not the default held here.
   */
  public void update(T value, MessageDigest messageDigest) {
    this.keyUpdater.update(getKeyBytes(), value, messageDigest);
  }

  public int hashCode() {
    return this.key.hashCode();
  }

  private Option(String key, T value, KeyUpdater<T> keyUpdater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.keyUpdater = Preconditions.checkNotNull(keyUpdater);
  }

  public String toString() {
    return "Option{key='" + this.key + '\''+ '}';
  }

  public static abstract interface KeyUpdater<T> {
    public abstract void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
