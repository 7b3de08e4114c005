package com.norledex.tools.models;

/**
 * Where a file is kept: the app's cache (the system may clear it) or its private files.
 */
public enum StorageType {
    CACHE,
    PERMANENT
}
