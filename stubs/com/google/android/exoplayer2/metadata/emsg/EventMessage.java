/* Stand-in for ExoPlayer's emsg event message: scheme, value, duration, id and data. */
package com.google.android.exoplayer2.metadata.emsg;

public class EventMessage {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final byte[] e;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        a = schemeIdUri;
        b = value;
        c = durationMs;
        d = id;
        e = messageData;
    }
}
