/* Stand-in for ExoPlayer's manifest parser: reads the root element's name and attributes. */
package manifest;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
public class ManifestParser {
    public final String uri;
    public ManifestParser(String uri) { this.uri = uri; }
    public Object parse(XmlPullParser parser) throws XmlPullParserException, java.io.IOException {
        Manifest m = new Manifest(uri);
        int ev = parser.getEventType();
        while (ev != XmlPullParser.START_TAG && ev != XmlPullParser.END_DOCUMENT) ev = parser.next();
        if (ev == XmlPullParser.START_TAG) {
            m.rootTag = parser.getName();
            for (int i = 0; i < parser.getAttributeCount(); i++) m.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return m;
    }
}
