/*
 * Handles messages in a mode picked by an integer type. Types 0 and 3 poll a screenshot service's
 * ImageReader and pass frames on, 1 keeps a registry of client Messengers, 2 wraps another
 * Handler, and any other type feeds a CodecWorker's MediaCodec input queue. On the codec path,
 * BufferMessage objects arrive in message.obj and go back to the shared CodecWorker.pool after
 * queuing. Failures there are stored in the worker's error reference instead of thrown. The
 * constructor used decides the type and the Looper whose thread runs the messages.
 */
package app.screenshot.internal;

import android.media.Image;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.MessengerUtils$ServerService;
import com.blankj.utilcode.util.MessengerUtils;
import com.valtaza.screenshot.ScreenShotService;

import flc.ast.service.ScreenShotRetService;

import codec.BufferMessage;
import codec.CodecWorker;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageHandler extends Handler {
    // Selects which owner this handler serves; 2 wraps another handler.
    public final int type;
    /**
     * Owner cast by type on each message; not final, and left null by the no-argument constructor.
     */
    public Object target;

    @Override
    public void dispatchMessage(Message message) {
        // For type 2 the whole dispatch, message callbacks included, goes to the wrapped handler,
        // and any Exception it throws is only printed, so target must hold that handler before
        // messages arrive.
        switch (this.type) {
            case 2:
                try {
                    ((Handler) this.target).dispatchMessage(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                int what = message.what;
                ScreenShotRetService retService = (ScreenShotRetService) obj;
                // Message 1 polls for a frame. A null result and an exception from
                // acquireLatestImage both count as no frame, so the poll repeats every 50 ms until
                // one arrives, which is then passed on with false.
                if (what == 1) {
                    Image image = null;
                    try {
                        image = retService.imageReader.acquireLatestImage();
                    } catch (Exception unused) {
                        Log.d("ScreenShotRetService", "acquireImage: acquire image return null.");
                    }
                    if (image == null) {
                        sendEmptyMessageDelayed(1, 50);
                        return;
                    } else {
                        ScreenShotRetService.handleImage(retService, image, false);
                        return;
                    }
                }
                if (what != 2) {
                    return;
                }
                // Message 2 carries a Boolean in obj. True means a frame is fetched, retrying
                // after 50 ms through sendDelayedMessage; false skips the fetch and calls
                // handleImage with a null image and true.
                boolean fetchFrame = ((Boolean) message.obj).booleanValue();
                Image capturedImage = null;
                if (fetchFrame) {
                    try {
                        capturedImage = retService.imageReader.acquireLatestImage();
                    } catch (Exception unused) {
                        Log.d("ScreenShotRetService", "acquireImage: acquire image return null.");
                    }
                    if (capturedImage == null) {
                        retService.sendDelayedMessage(50, fetchFrame);
                        return;
                    }
                }
                ScreenShotRetService.handleImage(retService, capturedImage, true);
                return;
            }
            case 1: {
                int what = message.what;
                MessengerUtils$ServerService messengerUtils$ServerService =
                    (MessengerUtils$ServerService) obj;
                ConcurrentHashMap concurrentHashMap = messengerUtils$ServerService.mClientMap;
                // Clients are keyed by arg1 with their replyTo Messenger; registering an existing
                // key replaces its Messenger, and removing an unknown key does nothing.
                if (what == 0) {
                    concurrentHashMap.put(Integer.valueOf(message.arg1), message.replyTo);
                    return;
                }
                if (what == 1) {
                    concurrentHashMap.remove(Integer.valueOf(message.arg1));
                    return;
                }
                // Codes other than 0, 1 and 2 fall through to the base Handler.
                if (what != 2) {
                    super.handleMessage(message);
                    return;
                }
                messengerUtils$ServerService.sendMsg2Client(message);
                BaseBundle data = message.getData();
                if (data != null) {
                    String string = data.getString("MESSENGER_UTILS");
                    if (string != null && MessengerUtils.subscribers.get(string) != null) {
                        MessengerUtils.subscribers.get(string).messageCall(message.getData());
                    }
                    return;
                }
                return;
            }
            case 2:
                ((Handler) obj).handleMessage(message);
                return;
            case 3: {
                int what = message.what;
                // Same polling and flag handling as type 0, for ScreenShotService, passing frames
                // to saveImage.
                ScreenShotService shotService = (ScreenShotService) obj;
                if (what == 1) {
                    Image image = null;
                    try {
                        image = shotService.imageReader.acquireLatestImage();
                    } catch (Exception unused) {
                        Log.d("ScreenShotService", "acquireImage: acquire image return null.");
                    }
                    if (image == null) {
                        sendEmptyMessageDelayed(1, 50);
                        return;
                    } else {
                        ScreenShotService.saveImage(shotService, image, false);
                        return;
                    }
                }
                if (what != 2) {
                    return;
                }
                Image capturedImage = null;
                boolean fetchFrame = ((Boolean) message.obj).booleanValue();
                if (fetchFrame) {
                    try {
                        capturedImage = shotService.imageReader.acquireLatestImage();
                    } catch (Exception unused) {
                        Log.d("ScreenShotService", "acquireImage: acquire image return null.");
                    }
                    if (capturedImage == null) {
                        shotService.sendDelayedMessage(50, fetchFrame);
                        return;
                    }
                }
                ScreenShotService.saveImage(shotService, capturedImage, true);
                return;
            }
            default: {
                CodecWorker codecWorker = (CodecWorker) obj;
                int what = message.what;
                BufferMessage bufferMessage = null;
                // Code 0 queues a plain input buffer, 1 a secure one, and 2 releases through the
                // worker's releaser. Any other code records an IllegalStateException whose message
                // is that code.
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            AtomicReference atomicReference = codecWorker.error;
                            StringBuilder sb = new StringBuilder();
                            sb.append(message.what);
                            IllegalStateException illegalStateException =
                                new IllegalStateException(sb.toString());
                            // Stores this error only if none is recorded yet; once any error is
                            // set the loop exits, so the first failure wins and later ones are
                            // dropped.
                            while (!atomicReference.compareAndSet(null, illegalStateException)) {
                                if (atomicReference.get() != null) {
                                    break;
                                }
                            }
                        } else {
                            codecWorker.releaser.release();
                        }
                    } else {
                        Object payload = message.obj;
                        bufferMessage = (BufferMessage) payload;
                        int index = bufferMessage.index;
                        MediaCodec.CryptoInfo info = bufferMessage.cryptoInfo;
                        long presentationTimeUs = bufferMessage.presentationTimeUs;
                        int flags = bufferMessage.flags;
                        try {
                            // Secure queuing is serialised across all workers through the static
                            // CodecWorker.lock.
                            synchronized (CodecWorker.lock) {
                                codecWorker.codec
                                    .queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            for (AtomicReference atomicReference = codecWorker.error;
                                !atomicReference.compareAndSet(null, e);) {
                                if (atomicReference.get() != null) {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    Object payload = message.obj;
                    bufferMessage = (BufferMessage) payload;
                    int index = bufferMessage.index;
                    int offset = bufferMessage.offset;
                    long presentationTimeUs = bufferMessage.presentationTimeUs;
                    int flags = bufferMessage.flags;
                    // A RuntimeException from queueInputBuffer is recorded with the same
                    // first-error-wins loop instead of being thrown.
                    try {
                        codecWorker.codec.queueInputBuffer(index, 0, offset, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        for (AtomicReference atomicReference = codecWorker.error;
                            !atomicReference.compareAndSet(null, e);) {
                            if (atomicReference.get() != null) {
                                break;
                            }
                        }
                    }
                }
                // Each BufferMessage from code 0 or 1, including one whose queue call failed, goes
                // back to the shared pool under the pool's monitor for reuse; codes 2 and others
                // carry none.
                if (bufferMessage != null) {
                    ArrayDeque arrayDeque = CodecWorker.pool;
                    synchronized (arrayDeque) {
                        arrayDeque.add(bufferMessage);
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Runs messages on the given looper's thread with any type and owner.
     */
    public MessageHandler(Object target, Looper looper, int type) {
        super(looper);
        this.type = type;
        this.target = target;
    }

    /**
     * Binds to the calling thread's Looper as the no-argument Handler constructor does, so it must
     * be built on a thread that has one; fixes type 1 for the Messenger registry.
     */
    public MessageHandler(MessengerUtils$ServerService messengerUtils$ServerService) {
        super();
        this.type = 1;
        this.target = messengerUtils$ServerService;
    }

    /**
     * Wrapping mode with no target; target must be assigned before any message is dispatched.
     */
    public MessageHandler() {
        super();
        this.type = 2;
    }
}
