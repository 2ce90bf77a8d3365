package com.elrovio.push.bean;

/** A message from the server, applied once per id; item holds its text and the app versions it is for. */
public class MessageConfig {
    public String id;
    public Item item;

    public static class Item {
        public int versionType;
        public String minVersion;
        public String maxVersion;
        public String title;
        public String content;
    }
}
