/*
 * Shared keys and one default number: database node names, folder names, intent extra keys, and a
 * starting coin count. FirebaseUserUtils resolves its references from the table, feed, comment and
 * chat names here, so renaming one points that code at a different node.
 */
package com.obleza.blend.firebase_handlar;

public interface Constant {

    public static final String FIRE_BASE_PROFILE_FOLDER = "Profile";

    public static final String FIRE_BASE_POST_TABLE = "Post";
    public static final String FIRE_BASE_USER_TABLE = "Users";

    public static final String FIRE_BASE_CHATS = "chats";
    public static final String FIRE_BASE_MESSAGES = "messages";
    /// Feed Table
    public static final String FIRE_BASE_FEEDS = "user_feeds";
    public static final String FIRE_BASE_FEEDS_IMAGES = "user_feed_images";
    public static final String FIRE_BASE_FEEDS_VIDEOS = "user_feed_VIDEOS";
    public static final String FIRE_BASE_USER_FEED_COMMENTS = "feed_comments";
    public static final String FIRE_BASE_CHAT_FOLDER = "chat_folder";

    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    public static final String VIDEO_TOTAL_DURATION = "VIDEO_TOTAL_DURATION";

    public static final int DEFAULT_COINS = 500;
}
