/* Stand-in for the media library's extension loader: finds an optional extractor class by name. */
package loading;

import java.lang.reflect.Constructor;

public class ExtensionLoader {
    private final String mClassName;

    public ExtensionLoader(String className) {
        mClassName = className;
    }

    public Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(mClassName).getConstructor();
    }
}
