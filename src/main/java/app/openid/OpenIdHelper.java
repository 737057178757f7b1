/*
 * Serves two roles chosen by constructor, sharing five loosely typed fields. In client mode the
 * int constructor creates an OpenIdConnection; once that connection fills service, getOuid sends
 * the package name and the signing certificate's SHA-1 hex and returns the reply string. In cue
 * mode the four-argument constructor keeps a root node and three maps and precomputes sorted event
 * times. getNextEventTimeIndex, getEventTime and getEventTimeCount index those times, and getCues
 * builds bitmap and text outputs for a time.
 */
package app.openid;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.ttml.DeleteTextSpan;
import com.google.android.exoplayer2.text.ttml.TtmlNode;
import com.google.android.exoplayer2.text.ttml.TtmlRegion;
import com.google.android.exoplayer2.util.Util;

import aidl.IOpenID;
import aidl.OpenIdProxy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Depending on the constructor, either a client of the OpenID service
 * or a time-indexed set of cues built from a parsed node tree.
 */
public final class OpenIdHelper implements Subtitle {

    /**
     * In client mode service holds the IOpenID, and packageName and signatureHash hold cached
     * strings. In cue mode they hold the root node, the long[] of times and an unmodifiable map,
     * while lock and connection hold the region map and the key-to-Base64 map.
     */
    public Object service;
    public Serializable packageName;
    public final Object lock;
    public Object signatureHash;
    public Object connection;

    /**
     * Value 2 fills the fields with empty maps and lists and leaves connection null. Any other
     * value sets up client mode with a fresh lock and connection, leaving service null until the
     * callback runs.
     */
    public OpenIdHelper(int mode) {
        switch (mode) {
            case 2:
                this.service = new HashMap();
                this.packageName = new HashMap();
                new CopyOnWriteArrayList();
                this.signatureHash = new CopyOnWriteArrayList();
                new CopyOnWriteArrayList();
                this.lock = new CopyOnWriteArrayList();
                this.connection = null;
                break;
            default:
                this.service = null;
                this.packageName = null;
                this.signatureHash = null;
                this.lock = new Object();
                this.connection = new OpenIdConnection(this);
                break;
        }
    }

    // OUID
    public String getOuid(Context context) throws RemoteException {
        // The package name is read once from the context and reused on later calls.
        if (TextUtils.isEmpty((String) this.packageName)) {
            this.packageName = context.getPackageName();
        }
        // Only the first signature is hashed. If no signature or digest is available, the hash
        // stays null and is retried on the next call.
        if (TextUtils.isEmpty((String) this.signatureHash)) {
            String name = (String) this.packageName;
            Signature[] signatures = null;
            try {
                signatures = context.getPackageManager().getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String hash = null;
            if (signatures != null && signatures.length > 0) {
                byte[] byteArray = signatures[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing 256 forces three hex digits, so substring keeps exactly two:
                            // byte 0x0A gives 0x10A, "10a", then "0a", and byte -1 gives "1ff",
                            // then "ff".
                            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }
                        hash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.signatureHash = hash;
        }

        // Requires service to be set by the connection callback. It is cast to OpenIdProxy so the
        // binder can be called directly.
        IOpenID openId = (IOpenID) this.service;
        String pkgName = (String) this.packageName;
        String signatureHash = (String) this.signatureHash;

        OpenIdProxy proxy = (OpenIdProxy) openId;
        proxy.getClass();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            // The token, package name, hash and "OUID" key are written in this order before
            // transact code 1. readException rethrows a remote failure before the reply is read,
            // and both parcels are recycled even on failure.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkgName);
            data.writeString(signatureHash);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            ouid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply is normalized to an empty string.
        if (TextUtils.isEmpty(ouid)) {
            ouid = "";
        }
        return ouid;
    }

    // Collects the sorted event times of the root node.
    public OpenIdHelper(TtmlNode root, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.service = root;
        this.lock = hashMap2;
        this.connection = hashMap3;
        this.signatureHash = Collections.unmodifiableMap(hashMap);
        TreeSet treeSet = new TreeSet();
        // The TreeSet passed to getEventTimes drops duplicates and iterates in ascending order, so
        // reported times 5, 2, 5 become [2, 5].
        root.getEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.packageName = times;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // Returns binarySearchCeil's index for j in the sorted times, or -1 when that index is past
        // the end.
        int index = Util.binarySearchCeil((long[]) this.packageName, j, false);
        if (index < ((long[]) this.packageName).length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List getCues(long j) {
        TtmlNode root = (TtmlNode) this.service;
        ArrayList arrayList = new ArrayList();
        root.traverseForImage(j, root.regionId, arrayList);
        TreeMap treeMap = new TreeMap();
        root.traverseForText(j, false, root.regionId, treeMap);
        HashMap hashMap = (HashMap) this.lock;
        root.traverseForStyle(j, (Map) this.signatureHash, hashMap, root.regionId, treeMap);
        // After the root calls, arrayList holds pairs whose first is a region key and second an
        // image key, and treeMap maps region keys to Cue.Builder values.
        ArrayList arrayList2 = new ArrayList();
        for (Iterator it = arrayList.iterator(); it.hasNext(); ) {
            Pair pair = (Pair) it.next();
            String base64 = (String) ((HashMap) this.connection).get(pair.second);
            // Pairs without a Base64 entry are skipped; the rest are decoded into a Bitmap and
            // placed with the region's fields.
            if (base64 == null) {
                continue;
            } else {
                byte[] decode = Base64.decode(base64, Base64.DEFAULT);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                TtmlRegion region = (TtmlRegion) hashMap.get(pair.first);
                // getClass() acts as a null check: a region key missing from the region map throws
                // NullPointerException.
                region.getClass();
                arrayList2.add(new Cue(null, null, null, decodeByteArray, region.line, Cue.LINE_TYPE_FRACTION, region.lineAnchor, region.position, Cue.ANCHOR_TYPE_START, Cue.TYPE_UNSET, Cue.DIMEN_UNSET, region.width, region.height, false, Color.BLACK, region.verticalType, 0.0f));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            TtmlRegion region = (TtmlRegion) hashMap.get(entry.getKey());
            region.getClass();
            Cue.Builder value = (Cue.Builder) entry.getValue();
            CharSequence charSequence = value.text;
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Removes the text under every DeleteTextSpan before the whitespace cleanup.
            DeleteTextSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeleteTextSpan.class);
            for (DeleteTextSpan span : spans) {
                int spanStart = spannableStringBuilder.getSpanStart(span);
                int spanEnd = spannableStringBuilder.getSpanEnd(span);
                spannableStringBuilder.replace(spanStart, spanEnd, "");
            }
            // Collapse runs of spaces into a single space.
            for (int i = 0; i < spannableStringBuilder.length(); i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int next = i + 1;
                    int end = next;
                    while (end < spannableStringBuilder.length() && spannableStringBuilder.charAt(end) == ' ') {
                        end++;
                    }
                    int extra = end - next;
                    if (extra > 0) {
                        // Keeps one space and deletes the rest: in "a   b", i=1 finds two more
                        // spaces, and delete(1, 3) leaves "a b".
                        spannableStringBuilder.delete(i, extra + i);
                    }
                }
            }
            // Trims a leading space, a space after each newline, a trailing space, a space before
            // each newline and a trailing newline, so " x \n y " becomes "x\ny".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                if (spannableStringBuilder.charAt(i) == '\n') {
                    int next = i + 1;
                    if (spannableStringBuilder.charAt(next) == ' ') {
                        spannableStringBuilder.delete(next, i + 2);
                    }
                }
            }
            int length = spannableStringBuilder.length();
            boolean endsWithSpace = true;
            if (length <= 0 || spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != ' ') {
                endsWithSpace = false;
            }
            if (endsWithSpace) {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int next = i + 1;
                    if (spannableStringBuilder.charAt(next) == '\n') {
                        spannableStringBuilder.delete(i, next);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Copies eight region fields onto the value before build() makes the output, which is
            // added after all image outputs.
            value.line = region.line;
            value.lineType = region.lineType;
            value.lineAnchor = region.lineAnchor;
            value.position = region.position;
            value.size = region.width;
            value.textSize = region.textSize;
            value.textSizeType = region.textSizeType;
            value.verticalType = region.verticalType;
            arrayList2.add(value.build());
        }
        return arrayList2;
    }

    @Override
    public final long getEventTime(int i) {
        // The index must lie in 0 .. getEventTimeCount() - 1; otherwise the array access throws.
        return ((long[]) this.packageName)[i];
    }

    @Override
    public final int getEventTimeCount() {
        return ((long[]) this.packageName).length;
    }
}
