/*
 * Stand-in for a resumable file copy job: a seekable source, a sink that knows its size and is
 * finished once complete, a cancel flag, an error count and progress callbacks.
 */
package transfer;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;

public class FileTransfer implements Closeable {
    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile boolean cancelled;
    public volatile int progress;
    public final Source source;
    public final Sink sink;

    public FileTransfer(Source source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }

    public void dispatchProgress(int percent) {
        progress = percent;
    }

    public void onTransferred(long written, long total) {
        if (total > 0) progress = (int) (written * 100 / total);
    }

    public static void logError(Throwable th) {
        Log.e("FileTransfer", "copy failed", th);
    }

    @Override
    public void close() {
        try {
            source.file.close();
            sink.file.close();
        } catch (IOException ignored) {
        }
    }

    public static class Source {
        final RandomAccessFile file;

        public Source(RandomAccessFile file) {
            this.file = file;
        }

        public void seek(long offset) throws IOException {
            file.seek(offset);
        }

        public long length() throws IOException {
            return file.length();
        }

        public int read(byte[] buffer) throws IOException {
            return file.read(buffer);
        }
    }

    public static class Sink {
        final RandomAccessFile file;
        public boolean finished;

        public Sink(RandomAccessFile file) throws IOException {
            this.file = file;
            file.seek(file.length());
        }

        public long size() throws IOException {
            return file.length();
        }

        public void write(byte[] buffer, int count) throws IOException {
            file.write(buffer, 0, count);
        }

        public void finish() {
            finished = true;
        }
    }
}
