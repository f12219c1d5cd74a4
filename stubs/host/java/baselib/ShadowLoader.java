// Stand-in for the native library base-lib under Robolectric: supplies Loader.d. It decodes
// nothing: it returns the value that stubs/base-lib.properties gives for the key, else the key.
package baselib;

import id.co.elrodor.khi.kompilasihukumislam.utils.Loader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Loader.class)
public class ShadowLoader {
    public static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = new FileInputStream("stubs/base-lib.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    public static String d(String key) {
        return SETTINGS.getProperty(key, key);
    }
}
