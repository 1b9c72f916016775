/*
 * Loads java.util.Properties from a stream, a file or a classpath resource, and can flatten them
 * into a String map or read a single key. Every route ends in one of the two stream-based
 * getProperties methods, which check the stream for null, load it and close it, so each call reads
 * its source exactly once. The instance methods resolve resource names through getClass(), while
 * the static ones use PropertiesUtils.class.
 */
package org.cymevo.thirdpartyutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class PropertiesUtils {

    public Properties getProperties(InputStream in,boolean isEncrypt) {
        Properties prop = null;
        if(!isEncrypt) {
            prop = new Properties();
        }
        // getResourceAsStream returns null for a missing resource, so this check turns that case
        // into a CommonsException instead of a failure inside load.
        AssertUtils.notNull(in, "读取配置文件异常.");
        // This method takes ownership of the stream and closes it after the load, even a failed
        // one, so callers must not reuse it.
        try (in) {
            prop.load(in);
            return prop;
        } catch (IOException e) {
            throw new CommonsException("读取配置文件异常.",e);
        }
    }
    public Properties getProperties(String file,boolean isEncrypt) {
        // getClass() is the concrete subclass, so a name without a leading slash is looked up in
        // that subclass's package, not in this one.
        return getProperties(getClass().getResourceAsStream(file),isEncrypt);
    }
    public Properties getProperties(File file,boolean isEncrypt) {
        try {
            return getProperties(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            throw new CommonsException(new StringBuilder("读取配置文件[").append(file.getName()).append("]异常.").toString(),e);
        }
    }

    public static Properties getProperties(File file) {
        try {
            return getProperties(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            throw new CommonsException(new StringBuilder("读取配置文件[").append(file.getName()).append("]异常.").toString(),e);
        }
    }
    public Properties getProperties(String file) {
        return getProperties(getClass().getResourceAsStream(file));
    }


    public static Properties getProperties(InputStream in) {
        Properties prop = new Properties();
        AssertUtils.notNull(in, "读取配置文件异常.");
        // The stream is closed here after loading, even a failed one, so the caller passes
        // ownership of it.
        try (in) {
            prop.load(in);
            return prop;
        } catch (IOException e) {
            throw new CommonsException("读取配置文件异常.",e);
        }
    }
    public static Map<String,String> toMap(InputStream in) {
        Properties prop = getProperties(in);
        Map<String,String> ps = new HashMap<String, String>();
        // Properties.load keeps the last value for a repeated key, so the map holds no duplicates,
        // and the HashMap keeps no particular order.
        for(Map.Entry<?,?> m : prop.entrySet()) {
            ps.put(m.getKey().toString(),m.getValue().toString());
        }
        return ps;
    }
    public static Map<String,String> toMap(String file) throws FileNotFoundException {
        // The name is resolved against PropertiesUtils.class, so a relative name means a resource
        // in this class's package, and a missing resource fails at the null check in
        // getProperties.
        return toMap(PropertiesUtils.class.getResourceAsStream(file));
    }
    public static Map<String,String> toMap(File file) {
        try {
            return toMap(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            throw new CommonsException("读取配置文件异常.",e);
        }
    }
    public static String getValue(InputStream in,String key) {
        // Returns null when the key is absent, and the whole source is still loaded just to read
        // one value.
        return getProperties(in).getProperty(key);
    }
    public static String getValue(File file,String key) {
        try {
            return getValue(new FileInputStream(file),key);
        } catch (FileNotFoundException e) {
            throw new CommonsException("读取配置文件异常.",e);
        }
    }
    public static String getValue(String file,String key) {
        return getValue(PropertiesUtils.class.getResourceAsStream(file),key);
    }
}
