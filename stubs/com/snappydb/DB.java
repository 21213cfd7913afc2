// Stand-in for SnappyDB (com.snappydb.DB), replacing the served snappydb-lib whose native
// LevelDB library cannot load off a device: a key-value database of strings and serializable objects.
package com.snappydb;

import java.io.Serializable;

/**
 * Only strings and objects here; SnappyDB's DB also has typed calls such as getInt and getBoolean.
 */
public interface DB {
    void put(String key, String value) throws SnappydbException;

    void put(String key, Serializable value) throws SnappydbException;

    void put(String key, Object value) throws SnappydbException;

    String get(String key) throws SnappydbException;

    <T extends Serializable> T get(String key, Class<T> className) throws SnappydbException;

    boolean exists(String key) throws SnappydbException;

    void del(String key) throws SnappydbException;

    String[] findKeys(String prefix) throws SnappydbException;

    boolean isOpen() throws SnappydbException;

    void close() throws SnappydbException;

    void destroy() throws SnappydbException;
}
