/*
 * One final class serves as a whole set of callbacks across media parsing, subtitle timing, codec
 * creation, web socket setup and app screens. Each instance holds an int type and two untyped
 * slots, primary and secondary, which its constructor fills. Each method casts those slots to the
 * objects it needs, and some methods also branch on type. Calling a method on a holder built for
 * another purpose therefore fails with a ClassCastException. The parser factory methods return
 * type 27 holders, and a type 27 holder's parse delegates to the parser it wraps.
 */
package app.media;

import loading.ExtensionLoader;
import loading.MainPlaylist;
import loading.MediaPlaylist;
import loading.ParserProvider;
import loading.PlaylistParser;

import text.Caption;
import text.CueTimeline;

import bits.BitReader;

import bytes.ByteReader;

import section.ProgramTableReader;

import core.AsyncCodecAdapter;
import core.DataStream;
import core.UriParser;

import VideoHandle.OnEditorListener;

import util.Checks;
import util.MediaUtil;
import util.TimeAdjuster;

import extractor.ContainerExtractor;
import extractor.DiscardingTrackSink;
import extractor.ExtractorSink;
import extractor.InputReader;
import extractor.SearchResult;
import extractor.TimestampSeeker;
import extractor.TrackSink;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PermissionUtils.OnExplainListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ts.ScrReader;
import ts.SectionPayloadConsumer;
import ts.SectionReader;
import ts.TrackIdGenerator;
import ts.TsReader;

import codec.CodecAdapterFactory;
import codec.CodecConfig;
import codec.ThreadSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

import chunk.SampleBuffer;

import loader.ParserFactory;

import hls.DefaultParserFactory;

import events.EventCallback;

import mpeg.StartCodes;

import manifest.FilterableManifest;

import connection.HttpExchange;
import connection.SocketStreams;

import internal.IoUtil;

import ws.WebSocketSession;

// Shared implementation of many callbacks; the behaviour is selected by {@code type}.
public final class MultiTypeHolder implements ParserProvider, CueTimeline, ObservableOnSubscribe, OnExplainListener.ShouldRequest, OnItemClickListener, ParserFactory, OnEditorListener, TimestampSeeker, SectionPayloadConsumer, CodecAdapterFactory, UriParser, Callback {
    /**
     * Chooses the branch in the switch-based methods: type 4 works on list-backed event times and
     * any other type on a long array, while the callback methods single out types 18 and 19.
     */
    public final int type;
    /**
     * Meaning depends on the constructor used, for example a parser, TimeAdjuster, HashMap,
     * BitReader or emitter; each method casts it without checking.
     */
    public Object primary;
    /**
     * Paired with primary; several methods, such as getCues and getEventTime, need it to hold
     * times that line up index by index with primary.
     */
    public Object secondary;

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * holder to another thread.
     */
    public static volatile MultiTypeHolder instance;

    /**
     * The char only picks this overload and is ignored; both slots stay null, so only methods that
     * touch neither slot can be used on such a holder.
     */
    public MultiTypeHolder(int type, char c) {
        this.type = type;
    }

    /**
     * Lazily builds one shared type 0 holder; the second null check inside the lock stops two
     * racing threads from each creating one.
     */
    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    instance = new MultiTypeHolder(0, '\0');
                }
            }
        }
        return instance;
    }

    @Override
    public final void consume(ByteReader sectionData) {
        // Proceeds only when the first byte is 0 and the top bit of the next byte is set; any
        // other section is ignored without changing state.
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() & 128) != 0) {
            sectionData.skip(6);
            // The bytes after the skipped header are read as 4-byte entries; leftover bytes that
            // don't fill a whole entry are not visited.
            int programCount = sectionData.bytesLeft() / 4;
            int index = 0;
            while (true) {
                // The 4-byte BitReader in primary is refilled for each entry, so every entry is
                // decoded from bit position 0.
                TsReader tsReader = (TsReader) this.secondary;
                if (index < programCount) {
                    BitReader bitReader = (BitReader) this.primary;
                    sectionData.readBytes(0, 4, bitReader.data);
                    bitReader.setPosition(0);
                    // Entry bytes 00 01 E1 00 give program 1; the three bits after it are skipped,
                    // and the remaining 13 bits, 0x0100, give pid 256.
                    int programNumber = bitReader.readBits(16);
                    bitReader.skipBits(3);
                    // Program number 0 carries no table pid to register, so its last 13 bits are
                    // just skipped.
                    if (programNumber == 0) {
                        bitReader.skipBits(13);
                    } else {
                        int pid = bitReader.readBits(13);
                        SparseArray readers = tsReader.readers;
                        // A pid already in readers is skipped, so a repeated section neither
                        // replaces its reader nor counts it twice in pmtCount.
                        if (readers.get(pid) == null) {
                            readers.put(pid, new SectionReader(new ProgramTableReader(tsReader, pid)));
                            tsReader.pmtCount++;
                        }
                    }
                    index++;
                } else {
                    // Unless the reader is in mode 2, the reader for pid 0 is removed once all
                    // entries are read; in mode 2 it stays registered.
                    if (tsReader.mode != 2) {
                        tsReader.readers.remove(0);
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final int getNextEventIndex(long timeUs) {
        // Returns the index of the first event time strictly after timeUs, or -1 when there is
        // none.
        switch (this.type) {
            case 4:
                // Boxed to Long because the list holds Long values for binarySearch to compare.
                Long time = (Long) timeUs;
                int sdkInt = MediaUtil.sdkInt;
                ArrayList times = (ArrayList) this.secondary;
                // For times [0, 5, 5, 9] and time 6, the search misses with insertion point 3, and
                // complementing the result gives 3.
                int binarySearch = Collections.binarySearch(times, time);
                if (binarySearch < 0) {
                    binarySearch = ~binarySearch;
                } else {
                    int size = times.size();
                    // On an exact hit, steps past every equal entry: for time 5 in [0, 5, 5, 9],
                    // the hit may be at 1 or 2, and either way this ends at 3.
                    do {
                        binarySearch++;
                        if (binarySearch >= size) {
                            break;
                        }
                    } while (((Comparable) times.get(binarySearch)).compareTo((Comparable) time) == 0);
                }
                // An index equal to size means every time is at or before timeUs.
                if (binarySearch < times.size()) {
                    return binarySearch;
                }
                return -1;
            default:
                // In every type other than 4, secondary holds a plain long array that
                // MediaUtil.binarySearchCeil searches.
                long[] timeArray = (long[]) this.secondary;
                // A result at or past the array length means no later event, so -1 is returned.
                int index = MediaUtil.binarySearchCeil(timeArray, timeUs, false);
                if (index < timeArray.length) {
                    return index;
                }
                return -1;
        }
    }

    /**
     * Left empty: this seeker needs no output or track setup before searching.
     */
    @Override
    public final void init(TimeAdjuster timeAdjuster, ExtractorSink output, TrackIdGenerator idGenerator) {
    }

    @Override
    public final SearchResult searchForTimestamp(InputReader input, long targetTimestamp) {
        // Offsets in the returned results are built from this start, since the scan works only on
        // a peeked copy and the input position is not moved.
        long startPosition = input.position;
        // At most 20000 bytes are scanned per call, fewer near the end; the cast to int is safe
        // because the value is at most 20000.
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ByteReader buffer = (ByteReader) this.secondary;
        buffer.reset(bytesToSearch);
        input.peekFully((byte[]) buffer.data, 0, bytesToSearch, false);
        // This value is the sentinel for no time; lastScrTime keeps it until the first readable
        // clock reference is seen.
        long lastScrTime = -9223372036854775807L;
        int lastScrPosition = -1;
        int lastPackEnd = -1;
        // Each pass needs four bytes to test for a start code; on a mismatch the scan slides
        // forward by one byte to resync.
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack start code
            if (StartCodes.peekInt((byte[]) buffer.data, buffer.position) != 442) {
                buffer.skip(1);
                continue;
            }
            // The 4-byte start code is consumed before the clock reference is read.
            buffer.skip(4);
            // A result equal to the sentinel means no usable reference; the pack is then skipped
            // without updating the last seen time or position.
            long scr = ScrReader.readScr(buffer);
            if (scr != -9223372036854775807L) {
                // Raw clock values go through the shared TimeAdjuster so they compare in the same
                // units as targetTimestamp.
                long scrTime = ((TimeAdjuster) this.primary).adjust(scr);
                // When the first reference found is already past the target, -1 reports that the
                // target lies before this window, together with the time found.
                if (scrTime > targetTimestamp) {
                    if (lastScrTime == -9223372036854775807L) {
                        return new SearchResult(-1, scrTime, startPosition);
                    }
                    // Otherwise the target lies between the previous pack and this one, so the
                    // search points at the previous reference.
                    return new SearchResult(0, -9223372036854775807L, startPosition + lastScrPosition);
                }
                // A reference within 100000 units before the target is close enough: for target
                // 1000000 and time 950000, this returns the current position.
                if (scrTime + 100000L > targetTimestamp) {
                    return new SearchResult(0, -9223372036854775807L, startPosition + buffer.position);
                }
                // Records where the last reference ended, as the fallback position when a later
                // pack overshoots the target.
                lastScrPosition = buffer.position;
                lastScrTime = scrTime;
            }
            // Skip the rest of the pack header, an optional system header and the following PES packets
            int limit = buffer.limit;
            // In each skip step, a shortage of bytes moves the position to the limit, which ends
            // the outer loop.
            if (buffer.bytesLeft() < 10) {
                buffer.setPosition(limit);
            } else {
                buffer.skip(9);
                // After the 9 bytes skipped from where readScr leaves the position, the low three
                // bits of the next byte give the stuffing length to skip.
                int stuffingLength = buffer.readUnsignedByte() & 7;
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(stuffingLength);
                    if (buffer.bytesLeft() < 4) {
                        buffer.setPosition(limit);
                    } else {
                        // An optional header with this start code carries a 2-byte length that is
                        // used to jump over its body.
                        if (StartCodes.peekInt((byte[]) buffer.data, buffer.position) == 443) {
                            buffer.skip(4);
                            int headerLength = buffer.readUnsignedShort();
                            if (buffer.bytesLeft() < headerLength) {
                                buffer.setPosition(limit);
                            } else {
                                buffer.skip(headerLength);
                            }
                        }
                        // Walks through following packets that begin with the 00 00 01 prefix,
                        // using each packet's 2-byte length, and stops at the next pack start or
                        // at code 441.
                        while (buffer.bytesLeft() >= 4) {
                            int startCode = StartCodes.peekInt((byte[]) buffer.data, buffer.position);
                            // A value whose top 24 bits are not 1 lacks the 00 00 01 prefix, so
                            // the walk stops there and the outer loop resyncs byte by byte.
                            if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                break;
                            }
                            buffer.skip(4);
                            if (buffer.bytesLeft() < 2) {
                                buffer.setPosition(limit);
                                break;
                            }
                            int packetLength = buffer.readUnsignedShort();
                            // The jump is clamped to the limit, so a packet length running past
                            // the scanned window cannot move the position beyond the data.
                            buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                        }
                    }
                }
            }
            // Marks the end of the last fully skipped pack, which becomes the resume position if
            // no decisive reference turns up.
            lastPackEnd = buffer.position;
        }
        // If every reference seen was before the target, -2 with the last time and pack end asks
        // the caller to search further on; with no references at all, the result is NOT_FOUND.
        return lastScrTime != -9223372036854775807L ? new SearchResult(-2, lastScrTime, startPosition + lastPackEnd) : SearchResult.NOT_FOUND;
    }

    @Override
    public final void onSeekFinished() {
        // Rewrapping the buffer around empty bytes drops the data peeked by the last search, so
        // nothing from it carries over into the next one.
        byte[] emptyBytes = MediaUtil.EMPTY_BYTES;
        ByteReader buffer = (ByteReader) this.secondary;
        buffer.wrap(emptyBytes, emptyBytes.length);
    }

    @Override
    public final List getCues(long timeUs) {
        // Returns the cues that are active at timeUs, with primary holding cue data in the same
        // order as the times in secondary.
        switch (this.type) {
            case 4:
                Long time = (Long) timeUs;
                // A floor index of -1 means timeUs comes before the first time, so no cues are
                // active yet.
                int listIndex = MediaUtil.binarySearchFloorInList((ArrayList) this.secondary, time, false);
                if (listIndex == -1) {
                    return Collections.EMPTY_LIST;
                }
                return (List) ((ArrayList) this.primary).get(listIndex);
            default:
                // In this branch each time in the array pairs with one Caption, and Caption.EMPTY
                // marks a gap that yields no cue.
                int index = MediaUtil.binarySearchFloor((long[]) this.secondary, timeUs, false);
                if (index != -1) {
                    Caption[] captions = (Caption[]) this.primary;
                    Caption caption = captions[index];
                    if (caption != Caption.EMPTY) {
                        return Collections.singletonList(caption);
                    }
                }
                return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final UriParser createParser() {
        // The factory's parser is wrapped in a type 27 holder, so manifests from it pass through
        // this class's parse.
        UriParser parser = ((DefaultParserFactory) this.primary).createParser();
        return new MultiTypeHolder(parser);
    }

    /**
     * Meaningful only when secondary holds a Boolean or null; any other object there makes the
     * cast throw.
     */
    public final boolean hasCache() {
        return ((Boolean) this.secondary) != null;
    }

    @Override
    public final long getEventTime(int index) {
        switch (this.type) {
            case 4:
                // Both branches reject negative indexes and indexes past the last time through
                // Checks.checkArgument before reading.
                Checks.checkArgument(index >= 0);
                ArrayList times = (ArrayList) this.secondary;
                Checks.checkArgument(index < times.size());
                return ((Long) times.get(index)).longValue();
            default:
                Checks.checkArgument(index >= 0);
                long[] timeArray = (long[]) this.secondary;
                Checks.checkArgument(index < timeArray.length);
                return timeArray[index];
        }
    }

    @Override
    public final UriParser createPlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist previousPlaylist) {
        // Each call builds a fresh PlaylistParser, with the previous media playlist as input, and
        // wraps it in a type 27 holder.
        PlaylistParser parser = new PlaylistParser(mainPlaylist, previousPlaylist);
        return new MultiTypeHolder(parser);
    }

    /**
     * Adding a key here also removes it from the pending list in secondary, so one key never sits
     * in both collections.
     */
    public final void registerItem(Object value, String key) {
        HashMap values = (HashMap) this.primary;
        // getClass throws NullPointerException for a null value, so a null is rejected before the
        // map is changed.
        value.getClass();
        values.put(key, value);
        ((ArrayList) this.secondary).remove(key);
    }

    /**
     * Drops both references; after this, any method that casts a slot will see null.
     */
    public final void clear() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public final Object parse(Uri uri, DataStream stream) throws IOException {
        // The wrapped parser's result must be a FilterableManifest, and it is returned as parsed
        // because the local list is empty.
        FilterableManifest manifest = (FilterableManifest) ((UriParser) this.primary).parse(uri, stream);
        List emptyList = Collections.emptyList();
        return (emptyList == null || emptyList.isEmpty()) ? manifest : manifest.copy();
    }

    @Override
    public final int getEventCount() {
        // Counts times from the same store that getEventTime and getNextEventIndex read, so their
        // indexes stay consistent.
        switch (this.type) {
            case 4:
                return ((ArrayList) this.secondary).size();
            default:
                return ((long[]) this.secondary).length;
        }
    }

    @Override
    public final AsyncCodecAdapter createAdapter(CodecConfig config) throws IOException {
        // The codec is created from the name in the config's codec info, and a failed creation
        // throws before any adapter exists.
        String codecName = config.codecInfo.name;
        AsyncCodecAdapter adapter = null;
        MediaCodec mediaCodec = null;
        try {
            // The trace section wraps only codec and adapter creation; it closes before configure
            // runs.
            Checks.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            adapter = new AsyncCodecAdapter(mediaCodec, (HandlerThread) ((ThreadSupplier) this.primary).get(), (HandlerThread) ((ThreadSupplier) this.secondary).get());
            // The primary supplier provides the adapter's first HandlerThread and the secondary
            // supplier its second.
            Checks.endSection();
            AsyncCodecAdapter.configure(adapter, config.format, config.surface, config.crypto);
            return adapter;
        } catch (Exception e) {
            // Cleanup matches how far creation got: a built adapter is released, otherwise only
            // the bare codec; the original exception is then rethrown.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter observableEmitter) {
        boolean copied;
        List list = (List) this.primary;
        // Progress is reported before each item moves on, with the percent taken from the items
        // finished so far: for three items the values are 0, 33 and 66.
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                copied = true;
                break;
            }
            SelectMediaEntity entity = (SelectMediaEntity) list.get(index);
            // Every entity maps to a file named after its media name in the copy directory, and
            // that path is where it is stored privately.
            String targetPath = WorkPathUtil.generateFilePathByNameInCopyDir(entity.getMediaName(), false);
            File file = new File(targetPath);
            // A missing file is copied; an existing file of the recorded size is reused, and one
            // with another size is copied again.
            if (!file.exists()) {
                String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) list.get(index)).getUri()), targetPath);
                // An empty path from the copy stops the loop at once, and the single emission then
                // reports false.
                if (TextUtils.isEmpty(copiedPath)) {
                    copied = false;
                    break;
                } else {
                    ((SelectMediaEntity) list.get(index)).setAndroidQPath(copiedPath);
                }
            } else if (file.length() == entity.getSize()) {
                ((SelectMediaEntity) list.get(index)).setAndroidQPath(targetPath);
            } else {
                String recopiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) list.get(index)).getUri()), targetPath);
                if (TextUtils.isEmpty(recopiedPath)) {
                    copied = false;
                    break;
                } else {
                    ((SelectMediaEntity) list.get(index)).setAndroidQPath(recopiedPath);
                }
            }
            ((PictureSelectActivity) this.secondary).setProgress((int) ((double) index / list.size() * 100.0d), index);
            index++;
        }
        observableEmitter.onNext(Boolean.valueOf(copied));
    }

    /**
     * When the request is not to go on, the transient activity finishes; otherwise the activity
     * and the secondary object go to PermissionRequest.requestPermissions.
     */
    public final void start(boolean start) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.primary;
        if (!start) {
            utilsTransActivity.finish();
        } else {
            com.blankj.utilcode.util.PermissionRequest.requestPermissions((com.blankj.utilcode.util.PermissionRequest) this.secondary, utilsTransActivity);
        }
    }

    /**
     * Scans the track types in primary in order and returns the SampleBuffer at the same index of
     * secondary, so with duplicate types the first one wins.
     */
    public final TrackSink getTrackOutput(int trackType) {
        int index = 0;
        while (true) {
            int[] trackTypes = (int[]) this.primary;
            if (index < trackTypes.length) {
                if (trackType == trackTypes[index]) {
                    return ((SampleBuffer[]) this.secondary)[index];
                }
                index++;
            } else {
                // An unknown type is logged and given a DiscardingTrackSink, so its samples are
                // dropped instead of failing the chunk.
                Checks.warn("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
                return new DiscardingTrackSink();
            }
        }
    }

    public MultiTypeHolder(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 27 wraps a parser for parse; the empty list stored in secondary is not read by parse.
     */
    public MultiTypeHolder(UriParser parser) {
        this.type = 27;
        List emptyList = Collections.emptyList();
        this.primary = parser;
        this.secondary = emptyList;
    }

    public MultiTypeHolder(DefaultParserFactory parserFactory) {
        this.type = 2;
        List emptyList = Collections.emptyList();
        this.primary = parserFactory;
        this.secondary = emptyList;
    }

    /**
     * Type 22 serves searchForTimestamp; the small ByteReader is resized by reset before each
     * scan.
     */
    public MultiTypeHolder(TimeAdjuster timeAdjuster) {
        this.type = 22;
        this.primary = timeAdjuster;
        this.secondary = new ByteReader(2, false);
    }

    /**
     * The int is passed to both ThreadSupplier instances together with 0 or 1, and the two
     * suppliers fill primary and secondary for createAdapter.
     */
    public MultiTypeHolder(int trackType) {
        this.type = 25;
        ThreadSupplier callbackThreadSupplier = new ThreadSupplier(trackType, 0);
        ThreadSupplier queueingThreadSupplier = new ThreadSupplier(trackType, 1);
        this.primary = callbackThreadSupplier;
        this.secondary = queueingThreadSupplier;
    }

    /**
     * The byte only picks this overload; type chooses the slot contents, and the default case
     * leaves secondary null so that getMap can build its snapshot later.
     */
    public MultiTypeHolder(int type, byte variant) {
        this.type = type;
        switch (type) {
            case 10:
                this.primary = new HashMap();
                this.secondary = new ArrayList();
                return;
            case 24:
                HashMap hashMap = new HashMap();
                SparseArray sparseArray = new SparseArray();
                this.primary = hashMap;
                this.secondary = sparseArray;
                return;
            case 26:
                // The DataOutputStream writes into this 512-byte starting buffer, which
                // serializeEvent resets and reads back.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            default:
                this.primary = new HashMap();
                return;
        }
    }

    public MultiTypeHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 12;
        this.primary = cryptoInfo;
        // Type 12 pairs the crypto info with a zeroed pattern.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public MultiTypeHolder(ExtensionLoader extensionLoader) {
        this.type = 13;
        this.primary = extensionLoader;
        // Starts false; createExtractor sets it after a class lookup failure so later calls give
        // up at once.
        this.secondary = new AtomicBoolean(false);
    }

    public MultiTypeHolder(EventCallback eventCallback) {
        this.type = 3;
        this.secondary = eventCallback;
        // The handler comes from MediaUtil.createHandler called with null.
        this.primary = MediaUtil.createHandler(null);
    }

    public MultiTypeHolder(TsReader tsReader) {
        this.type = 23;
        this.secondary = tsReader;
        // Four bytes is exactly one program entry, which consume decodes one at a time.
        this.primary = new BitReader(new byte[4], 4);
    }

    /**
     * The boolean only picks this overload, and the arguments come in the order secondary, then
     * primary.
     */
    public MultiTypeHolder(Object secondary, Object primary, int type, boolean flag) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The label argument is not stored; only the key and values are kept.
     */
    public MultiTypeHolder(String key, String label, String[] values) {
        this.type = 15;
        this.primary = key;
        this.secondary = values;
    }

    /**
     * Runs the clicked item's action with the activity held in secondary.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MoreItem) ((MoreItemAdapter) this.primary).getItem(position)).action((MoreInfoActivity) this.secondary);
    }

    @Override
    public void onFailure() {
        // Types 18 and the default both emit an empty string; type 19 posts a ResultRunnable built
        // with 1 to the activity's UI thread.
        switch (this.type) {
            case 18:
                ((ObservableEmitter) this.primary).onNext("");
                return;
            case 19:
                ((flc.ast.activity.video.VideoFontExportCallback) this.secondary).activity.runOnUiThread(new flc.ast.activity.video.ResultRunnable(this, 1));
                return;
            default:
                ((ObservableEmitter) this.primary).onNext("");
                return;
        }
    }

    @Override
    public void onProgress(int progress) {
        // Both branches show a progress dialog whose text is a string resource followed by the
        // whole percent.
        switch (this.type) {
            case 18:
                flc.ast.activity.video.VideoClipsSaveCallback clipsCallback = (flc.ast.activity.video.VideoClipsSaveCallback) this.secondary;
                clipsCallback.activity.showDialog(clipsCallback.activity.getString(flc.ast.R.string.video_saving) + progress + "%");
                return;
            default:
                flc.ast.activity.video.VideoExportCallback exportCallback = (flc.ast.activity.video.VideoExportCallback) this.secondary;
                exportCallback.activity.showDialog(exportCallback.activity.getString(flc.ast.R.string.video_saving) + progress + "%");
                return;
        }
    }

    @Override
    public void onProgress(float progress) {
        // Progress arrives as a fraction and is truncated to a whole percent: 0.456 shows as 45%.
        flc.ast.activity.video.VideoFontExportCallback videoFontExportCallback = (flc.ast.activity.video.VideoFontExportCallback) this.secondary;
        videoFontExportCallback.activity.showDialog(videoFontExportCallback.activity.getString(flc.ast.R.string.video_exporting) + ((int) (progress * 100.0f)) + "%");
    }

    /**
     * Posts a ResultRunnable built with 0 to the activity's UI thread, the success counterpart of
     * onFailure's 1.
     */
    @Override
    public void onSuccess() {
        ((flc.ast.activity.video.VideoFontExportCallback) this.secondary).activity.runOnUiThread(new flc.ast.activity.video.ResultRunnable(this, 0));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((WebSocketSession) this.primary).fail(e, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The exchange from the response is needed to check the upgrade and to take over the raw
        // socket streams.
        WebSocketSession session = (WebSocketSession) this.primary;
        HttpExchange exchange = response.exchange();
        // An IOException from the upgrade check or from opening streams fails the session with the
        // response, completes the exchange when there is one, and closes the response.
        try {
            session.checkUpgrade(response, exchange);
            SocketStreams streams = exchange.openStreams();
            // Once streams are open, any exception, including an IOException, is caught here and
            // fails the session without the response, so the outer handler does not run.
            try {
                session.initStreams("OkHttp WebSocket " + ((Request) this.secondary).url().redact(), streams);
                session.listener.onOpen(session, response);
                // The read loop runs on the callback's thread, after the listener has been told
                // the socket is open.
                session.loopReader();
            } catch (Exception e) {
                session.fail(e, null);
            }
        } catch (IOException e) {
            if (exchange != null) {
                exchange.complete(-1L, true, true, null);
            }
            session.fail(e, response);
            IoUtil.closeQuietly(response);
        }
    }

    @Override
    public void onSuccess(String result) {
        // Both branches emit the result string to the emitter in primary.
        switch (this.type) {
            case 18:
                ((ObservableEmitter) this.primary).onNext(result);
                return;
            default:
                ((ObservableEmitter) this.primary).onNext(result);
                return;
        }
    }

    /**
     * The output is a name and a value, each ended by a zero byte (a null value is written as
     * empty), then two longs and the raw bytes of messageData.
     */
    public byte[] serializeEvent(EventMessage eventMessage) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        // The stream pair is reused across calls, so calls on one holder must not overlap.
        byteArrayOutputStream.reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        try {
            // writeBytes keeps only the low eight bits of each char, so characters above that
            // range are not written intact.
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String value = eventMessage.value;
            if (value == null) {
                value = "";
            }
            dataOutputStream.writeBytes(value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(eventMessage.durationMs);
            dataOutputStream.writeLong(eventMessage.id);
            dataOutputStream.write(eventMessage.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public ContainerExtractor createExtractor(Object... args) {
        AtomicBoolean extensionMissing = (AtomicBoolean) this.secondary;
        Constructor constructor;
        // Locking on the flag serializes the constructor lookup and the first recording of a
        // missing class.
        synchronized (extensionMissing) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((ExtensionLoader) this.primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    // The extension is not on the classpath; do not try again
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        // A null here means the extension is unavailable, so callers get null instead of an
        // exception.
        if (constructor == null) {
            return null;
        }
        try {
            // The instance is created outside the lock, and its constructor errors are wrapped in
            // IllegalStateException.
            return (ContainerExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public synchronized Map getMap() {
        // The first call copies primary into an unmodifiable map and caches it in secondary, so
        // later changes to primary never show in the map returned.
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }
}
