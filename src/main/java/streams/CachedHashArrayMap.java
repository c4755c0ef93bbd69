package streams;

/**
 * Map that caches its hash code; the cache is reset on every modification.
 */
public final class CachedHashArrayMap<K,V> extends k.a_2<K, V> {

    /**
     * 0 means not computed, so a map whose real hash is 0 recomputes it on every call.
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
    public void m(k.g_2<? extends K, ? extends V> array) {
        this.cachedHash = 0;
        super.m(array);
    }

    @Override
    public V n(int index) {
        this.cachedHash = 0;
        return super.n(index);
    }

    @Override
    public V o(int index, V value) {
        this.cachedHash = 0;
        return super.o(index, value);
    }

    @Override
    public V put(K key, V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
