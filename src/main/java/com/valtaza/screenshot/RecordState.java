/*
 * Shared state of the screen recording: state (1 idle, 2 recording, 3 paused), the time recorded
 * before the current run (elapsed) and when that run began (startTime), and the projection granted
 * for recording. setState tells every registered listener on the main thread.
 */
package com.valtaza.screenshot;

import android.media.projection.MediaProjection;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecordState {
    private static final RecordState INSTANCE = new RecordState();

    public int state = 1;
    public long elapsed;
    public long startTime;
    public MediaProjection projection;
    private final List<RecordStateListener> listeners = new ArrayList<>();

    public static RecordState getInstance() {
        return INSTANCE;
    }

    public void addListener(RecordStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(RecordStateListener listener) {
        listeners.remove(listener);
    }

    public void setState(int newState) {
        state = newState;
        ThreadUtils.runOnUiThread(() -> {
            for (RecordStateListener l : new ArrayList<>(listeners)) l.onStateChanged(newState);
        });
    }
}
