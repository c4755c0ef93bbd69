/*
 * Wraps an InputStream, forwarding each call, and records the IOException thrown by read or skip
 * while still rethrowing it, so a caller can check getException after code that may swallow the
 * error. Instances are pooled: obtain reuses one from a shared queue or creates one and sets its
 * source, and release clears it and puts it back. After release an instance must not be used,
 * because its wrapped stream is null.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An InputStream that wraps another InputStream and catches and retains any exceptions thrown by
 * the wrapped InputStream.
 */
public final class ExceptionCatchingInputStream extends InputStream {

  /**
   * Shared across threads; every access synchronizes on the queue itself.
   */
  private static final Queue<ExceptionCatchingInputStream> pool = Util.createQueue(0);

  private InputStream wrapped;
  private IOException exception;

  ExceptionCatchingInputStream() {
  }

  public static ExceptionCatchingInputStream obtain(InputStream wrapped) {
    final ExceptionCatchingInputStream result;
    synchronized (pool) {
      result = pool.poll();
    }
    ExceptionCatchingInputStream toReturn = result != null ? result : new ExceptionCatchingInputStream();
    // Reused instances arrive with wrapped and exception cleared by release.
    toReturn.setInputStream(wrapped);
    return toReturn;
  }

  public IOException getException() {
    return exception;
  }

  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    // Closes only the wrapped stream; returning this object to the pool is left to release().
    wrapped.close();
  }

  public void release() {
    // Cleared before the instance is offered, so the next user sees no stale exception.
    exception = null;
    wrapped = null;
    synchronized (pool) {
      pool.offer(this);
    }
  }

  void setInputStream(InputStream wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      // Recorded and then rethrown; a later failure replaces an earlier one.
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
