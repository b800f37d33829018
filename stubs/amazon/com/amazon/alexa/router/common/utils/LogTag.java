package com.amazon.alexa.router.common.utils;

/**
 * Stand-in for the VSK agent library's log tags, which no registry serves: a class's simple name,
 * cut to the 23 characters that Android allows a tag.
 */
public final class LogTag {
    private static final int MAX_LENGTH = 23;

    private LogTag() {
    }

    public static String forClass(Class<?> clazz) {
        String name = clazz.getSimpleName();
        return name.length() > MAX_LENGTH ? name.substring(0, MAX_LENGTH) : name;
    }
}
