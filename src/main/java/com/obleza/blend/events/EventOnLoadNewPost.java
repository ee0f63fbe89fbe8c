/*
 * Event asking listeners to load posts for the given category title.
 */
package com.obleza.blend.events;

public class EventOnLoadNewPost {
    public String title;

    public EventOnLoadNewPost(String title) {
        this.title = title;
    }
}
