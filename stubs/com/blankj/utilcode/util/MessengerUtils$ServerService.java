/*
 * Stand-in for utilcode's MessengerUtils.ServerService: keeps client Messengers by id (filled by
 * the app's MessageHandler) and relays a message to all of them. A top-level class under the
 * nested class's binary name.
 */
package com.blankj.utilcode.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

import app.screenshot.internal.MessageHandler;

public class MessengerUtils$ServerService extends Service {
    public final ConcurrentHashMap<Integer, Messenger> mClientMap = new ConcurrentHashMap<>();

    public void sendMsg2Client(Message msg) {
        for (Messenger m : mClientMap.values()) {
            try {
                m.send(Message.obtain(msg));
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(new MessageHandler(this)).getBinder();
    }
}
