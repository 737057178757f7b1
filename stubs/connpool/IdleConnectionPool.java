/*
 * Stand-in for an HTTP client's connection pool: its connections, keep-alive, idle maximum and the
 * cleanup flag the eviction loop clears.
 */
package connpool;

import java.util.ArrayDeque;
import java.util.Deque;

import netio.Sockets;

public class IdleConnectionPool {
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final long keepAliveNanos;
    public final int maxIdleConnections;
    public boolean cleanupRunning;

    public IdleConnectionPool(int maxIdleConnections, long keepAliveNanos) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
    }

    /** The connection's live allocations; an idle one has none. */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        return connection.allocations;
    }

    public synchronized void evictAll() {
        for (PooledConnection connection : connections) Sockets.closeQuietly(connection.socket());
        connections.clear();
    }
}
