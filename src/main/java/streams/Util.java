/*
 * The size is only the deque's starting capacity, and the deque grows past it.
 */
package streams;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Collection helpers.
 */
public final class Util {

    private Util() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
