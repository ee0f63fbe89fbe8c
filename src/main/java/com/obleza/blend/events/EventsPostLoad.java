/*
 * Event carrying the posts loaded for a query; the list may be empty.
 */
package com.obleza.blend.events;

import com.obleza.blend.model.Post;

import java.util.List;

public class EventsPostLoad {
    public List<Post> posts;

    public EventsPostLoad(List<Post> posts) {
        this.posts = posts;
    }
}
