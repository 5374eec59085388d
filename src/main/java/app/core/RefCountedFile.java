/*
 * A reference-counted wrapper around a RandomAccessFile. openSection counts each FileSection it
 * hands out. close marks the wrapper closed but closes the file only if that count is zero at that
 * moment. The ReentrantLock guards the closed flag and the count, while file calls synchronize on
 * this object.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Incremented by openSection under the lock and read by close.
     */
    public int refCount;
    public boolean closed;

    /**
     * 一个类，实现了可读可写随机访问文件的引用计数包装
     */
    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public final void close() {
        final int count;
        this.lock.lock();
        try {
            // A second close returns without touching the file.
            if (this.closed) {
                return;
            }
            this.closed = true;
            count = this.refCount;
        } finally {
            this.lock.unlock();
        }

        // 仍有区段在使用时不关闭文件
        if (count != 0) {
            return;
        }

        try {
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // An IOException from close is rethrown unchecked, so close() needs no throws clause.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * 此文件中从给定地址开始的可寻址区段。
     */
    public final FileSection openSection(final long j) {
        final ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // Once closed, no new section can be opened, so sections are counted only while the
            // wrapper is open.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.refCount++;
        } finally {
            lock.unlock();
        }
        return new FileSection(this, j);
    }

    /**
     * 返回此文件的字节大小。如果文件已关闭，则抛出 IllegalStateException。
     */
    public final long size() throws IOException {

        final ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }

        synchronized (this) {
            return this.file.length();
        }
    }

    // 抛出受检异常而无需在签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception escapes
        // undeclared. The RuntimeException return type lets callers put throw in front of the
        // call.
        throw (T) thrown;
    }
}
