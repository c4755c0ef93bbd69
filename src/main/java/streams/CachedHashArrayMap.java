/*
 * Extends ArrayMap so that hashCode is computed once and reused until a write clears the cache.
 */
package streams;

/**
 * Map that caches its hash code; the cache is reset on every modification.
 */
public final class CachedHashArrayMap<K,V> extends androidx.collection.ArrayMap<K, V> {

    /**
     * Zero means not computed yet, so a map whose real hash is zero, such as an empty one, is
     * recomputed on every call.
     */
    private int cachedHash;

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> array) {
        // Cleared before delegating so that a cached value never outlives a change.
        this.cachedHash = 0;
        super.putAll(array);
    }

    @Override
    public V removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
