/*
 * Stores arbitrary objects in SharedPreferences by Java-serializing them, Base64-encoding the
 * bytes and saving the result as a string; reads reverse the steps. Calls without a file name use
 * a private file named after the app package, and the others use the given name and mode. Every
 * write is committed synchronously, and ObjectOutputStream requires the stored value to be
 * Serializable.
 */
package com.rm.client.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MFSharedPreferences {
    public static SharedPreferences instance(String name, int mode) {
        return MFApplication.getContext().getSharedPreferences(name, mode);
    }

    public static SharedPreferences instance() {
        return MFApplication.getContext().getSharedPreferences(MFApplication.getContext().getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return instance().edit();
    }

    public static SharedPreferences.Editor editor(String name, int mode) {
        return instance(name, mode).edit();
    }

    public static void putObject(String key, Object value) throws Exception {
        putObject(key, value, editor());
    }

    public static void putObject(String key, Object value, String name, int mode) throws Exception {
        putObject(key, value, editor(name, mode));
    }

    private static void putObject(String key, Object value, SharedPreferences.Editor editor) throws Exception {
        // A null value is skipped, so any earlier value under the key stays in place rather than
        // being removed.
        if (value != null) editor.putString(key, serialize(value)).commit();
    }

    public static Object getObject(String key) throws Exception {
        return getObject(key, instance());
    }

    /**
     * Despite its name, this deserializes like getObject, so it only works for values written
     * through putObject or putString.
     */
    public static Object getString(String key) throws Exception {
        return getObject(key, instance());
    }

    public static Object getObject(String key, String name, int mode) throws Exception {
        return getObject(key, instance(name, mode));
    }

    private static Object getObject(String key, SharedPreferences prefs) throws Exception {
        // A missing key yields null from getString, which deserialize turns into a null result
        // instead of an error.
        return deserialize(prefs.getString(key, null));
    }

    public static void clear() {
        editor().clear().commit();
    }

    public static void clearObject(String key) {
        editor().remove(key).commit();
    }

    public static String serialize(Object object) throws IOException {
        if (object == null) return null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Base64.DEFAULT wraps lines. The decoder in deserialize uses the same flag.
        ObjectOutputStream oos = new ObjectOutputStream(
                new Base64OutputStream(bos, Base64.DEFAULT));
        oos.writeObject(object);
        oos.flush();
        oos.close();
        // Base64 output is ASCII, so converting the bytes with the default charset is lossless.
        return bos.toString();
    }

    public static Object deserialize(String data) throws Exception {
        if (data == null) return null;
        ObjectInputStream ois = new ObjectInputStream(
                new Base64InputStream(new ByteArrayInputStream(data.getBytes()), Base64.DEFAULT));
        return ois.readObject();
    }

    /**
     * The string is serialized and encoded like any object, so it must be read back through
     * getObject or getString here, not through SharedPreferences.getString.
     */
    public static void putString(String key, String object) throws Exception {
        putObject(key, object, editor());
    }
}
